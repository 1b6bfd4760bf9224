/*
 * Shows the clear icon while the search field holds non-blank text. Once the field is blank, it
 * hides the keyboard and the icon and reloads the coupons through fragment.getData(null).
 */
package com.tellerel.core.fragments.v3

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import com.tellerel.core.dialog.hideKeyboard
import com.tellerel.core.utils.setVisibility

class VipCentreCouponSearchWatcher(private val search: EditText, private val fragment: VipCentreCouponFragment, private val ivClean: ImageView) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Reads the field itself and trims it, so text made only of spaces counts as empty.
        if (TextUtils.isEmpty(search.text.toString().trim())) {
            hideKeyboard(fragment.requireActivity(),search)
            fragment.getData(null)
            ivClean.setVisibility(false)
        }
        else{
            ivClean.setVisibility(true)
        }
    }
}
