/*
 * Keeps the search box and its clear icon in step. Whenever the trimmed text becomes blank, it
 * tells the fragment to reload through getData(null) and hides the icon; any other text only shows
 * the icon.
 */
package com.tellerel.core.fragments.v3

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import com.tellerel.core.utils.setVisibility

class HeaderSearchWatcher(
    private val search: EditText,
    private val fragment: VipCentreFragment,
    private val ivClean: ImageView
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // This reads the EditText itself rather than s and trims it, so input made only of spaces
        // counts as empty and triggers the reload.
        if (TextUtils.isEmpty(search.text.toString().trim())) {
            fragment.getData(null)
            ivClean.setVisibility(false)
        } else {
            ivClean.setVisibility(true)
        }
    }

    override fun afterTextChanged(s: Editable) {

    }
}
