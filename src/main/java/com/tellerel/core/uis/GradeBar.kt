package com.tellerel.core.uis

import android.content.Context
import android.util.AttributeSet
import android.widget.RatingBar

/** A game's rating in stars. */
class GradeBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RatingBar(context, attrs, android.R.attr.ratingBarStyleSmall) {
    fun setGrade(grade: Float) {
        rating = grade
    }
}
