package com.tellerel.core.utils

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text that shows a few lines folded and opens to its full length on a tap;
 * `resetState(true)` folds it again (after new text is set).
 */
class TextViewExpandableAnimation @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    private var folded = true

    init {
        setOnClickListener { resetState(!folded) }
    }

    fun resetState(fold: Boolean) {
        folded = fold
        maxLines = if (fold) FOLDED_LINES else Int.MAX_VALUE
    }

    companion object {
        const val FOLDED_LINES = 4
    }
}
