package com.tellerel.core.utils

import android.content.Context
import android.util.AttributeSet
import com.zhangws.ExtendTextView

/**
 * A text that shows a few lines folded and opens to its full length on a tap;
 * `resetState(true)` folds it again (after new text is set). Built on ExtendTextView, so the
 * older detail's header (GameDetailFragment1) reads the same view as one.
 */
class TextViewExpandableAnimation @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ExtendTextView(context, attrs) {
    private var folded = true

    init {
        // Each tap flips the state: folded text opens, open text folds.
        setOnClickListener { resetState(!folded) }
    }

    fun resetState(fold: Boolean) {
        folded = fold
        // Int.MAX_VALUE lines puts no limit on the text.
        maxLines = if (fold) FOLDED_LINES else Int.MAX_VALUE
    }

    companion object {
        const val FOLDED_LINES = 4
    }
}
