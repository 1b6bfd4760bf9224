/*
 * Lists one of the user's small accounts for sale. The accounts and the trade fee text load in
 * parallel when the page opens. The picker dialog offers only the accounts that have arrived by
 * then, so it is empty until the list loads. Submitting checks for an account, a title and a
 * price, asks the user to accept the trade notice, then sends the listing and closes the page on
 * success.
 */
package com.tellerel.core.activities

import android.app.AlertDialog
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import com.elvonex.core.beans.Small
import com.elvonex.core.impls.GameImpl
import com.elvonex.core.impls.UserImpl
import com.elvonex.core.impls.WealImpl
import com.elvonex.core.listeners.ResultListener
import com.elvonex.core.toast
import com.tellerel.core.R
import com.tellerel.core.uis.alert1

/**
 * Sell an account (DealActivity "sell"): pick one of the user's small accounts, describe it and set
 * a price; after the trade notice is accepted the listing goes up (`trade_add`).
 */
class SmallActivity : BaseActivity() {
    private var smalls = arrayListOf<Small>()
    /**
     * The picked account. It stays null until one is chosen in the dialog, and submit refuses to
     * go on while it is null.
     */
    private var small: Small? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_small)
        val tvSmall = findViewById<TextView>(R.id.tvSmall)!!
        UserImpl.small(object : ResultListener {
            @Suppress("UNCHECKED_CAST")
            override fun success(bean: Any) {
                smalls = bean as ArrayList<Small>
            }

            override fun error(error: String) {
                toast(error)
            }
        })
        GameImpl.getTradeConfig {
            // The fee line is filled only when a config comes back; otherwise the layout's own
            // text stays.
            if (it != null) findViewById<TextView>(R.id.tvConfig)!!.text = getString(R.string.tradeFee, it.fee, it.min_money)
        }
        tvSmall.setOnClickListener {
            AlertDialog.Builder(this).setTitle(R.string.chooseSmall)
                .setItems(smalls.map { "${it.game_name} - ${it.name}" }.toTypedArray()) { _, which ->
                    small = smalls[which]
                    tvSmall.text = "${smalls[which].game_name} - ${smalls[which].name}"
                }.show()
        }
        findViewById<TextView>(R.id.btSubmit)!!.setOnClickListener { submit() }
    }

    /**
     * Trimmed text of an input on this page, so whitespace-only input counts as empty.
     */
    private fun text(id: Int) = findViewById<EditText>(id)!!.text.toString().trim()

    private fun submit() {
        // The checks run in this order, and the first one that fails shows its toast and stops.
        // Intro, content, server and second password may be left empty.
        val small = small ?: return toast(getString(R.string.chooseSmall))
        if (text(R.id.etTitle).isEmpty()) return toast(getString(R.string.inputTitle))
        if (text(R.id.etMoney).isEmpty()) return toast(getString(R.string.inputPrice))
        alert1(getString(R.string.dealKnow), null, getString(R.string.sure), getString(R.string.cancel)) {
            it.success { ->
                WealImpl.addDeal(text(R.id.etTitle), text(R.id.etIntro), text(R.id.etContent), small.game_name,
                    text(R.id.etServer), small.gid, text(R.id.etTwoPassword), "", small.id, text(R.id.etMoney), 0,
                    object : ResultListener {
                        override fun success(bean: Any) {
                            toast(getString(R.string.sellSuccess))
                            finish()
                        }

                        override fun error(error: String) {
                            toast(error)
                        }
                    })
            }
        }
    }
}
