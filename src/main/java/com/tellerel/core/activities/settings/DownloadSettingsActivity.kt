/*
 * Lets the user view and change download preferences kept in MMKVConsts: two switches mirror
 * selectNetwork and selectDeleteFile, a tappable row opens a numeric dialog for
 * selectDownloadNumber, and a label shows downloadDir. initView fills every view from the stored
 * values first and only then attaches listeners, and inputCount is the single place where the
 * download count is validated and written.
 */
package com.tellerel.core.activities.settings

import android.app.AlertDialog
import android.os.Bundle
import android.os.Environment
import android.text.InputType
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.toast
import com.tellerel.core.R
import com.tellerel.core.activities.BaseActivity

class DownloadSettingsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_download_settings)
        initView()
    }

    private fun initView() {
        findViewById<Switch>(R.id.select_net)!!.isChecked = MMKVConsts.selectNetwork
        findViewById<Switch>(R.id.select_delete)!!.isChecked = MMKVConsts.selectDeleteFile
        // Listeners are attached after the isChecked assignments above; attaching them first would
        // make those initial assignments fire the listener and write the same value straight back.
        findViewById<Switch>(R.id.select_net)!!.setOnCheckedChangeListener { _, isChecked ->
            MMKVConsts.selectNetwork = isChecked
        }
        findViewById<Switch>(R.id.select_delete)!!.setOnCheckedChangeListener { _, isChecked ->
            MMKVConsts.selectDeleteFile = isChecked
        }
        findViewById<TextView>(R.id.select_download_count)!!.text =
            getString(R.string.downloadNum, MMKVConsts.selectDownloadNumber.toString())
        findViewById<RelativeLayout>(R.id.select_download_count_root)!!.setOnClickListener {
            inputCount()
        }
        // Shows the stored download directory without the external storage root.
        findViewById<TextView>(R.id.select_download_dir)!!.text =
            MMKVConsts.downloadDir.substringAfter(Environment.getExternalStorageDirectory().path)
    }

    /**
     * Accepts only whole numbers from 1 to 5. For example, 3 updates the label and
     * selectDownloadNumber, while 0, 6 or empty input only shows a toast and keeps the old value.
     */
    private fun inputCount() {
        val editText = EditText(this)
        editText.inputType = InputType.TYPE_CLASS_NUMBER
        AlertDialog.Builder(this).setTitle(getString(R.string.pleaseInputDownloadNum)).setView(editText)
            .setPositiveButton(getString(R.string.sure)) { _, _ ->
                if (editText.text.toString().trim().isNotEmpty()) {
                    val count = editText.text.toString().trim().toInt()
                    if (count < 1) {
                        toast(getString(R.string.numberMustBePositiveInteger))
                        // return@setPositiveButton exits only the click lambda, so nothing is
                        // stored, but the dialog still closes as usual after a button press.
                        return@setPositiveButton
                    }
                    if (count > 5) {
                        toast(getString(R.string.numberNotMoreThanFive))
                        return@setPositiveButton
                    }
                    findViewById<TextView>(R.id.select_download_count)!!.text =
                        getString(R.string.downloadNum, count.toString())
                    // The label is updated before the value is stored, so both show the same
                    // accepted count.
                    MMKVConsts.selectDownloadNumber = count
                    toast(getString(R.string.restartingAppToSave))
                } else {
                    toast(getString(R.string.numberIsNotEmpty))
                }
            }.setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }.show()
    }
}
