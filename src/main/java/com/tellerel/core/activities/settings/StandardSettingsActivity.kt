/*
 * Builds a settings screen where each switch row starts from a stored MMKVConsts flag and writes
 * that flag back the moment it is toggled, so there is no separate save step. A cache row shows
 * the size of the app's external files directory and clears it on tap. A language spinner is
 * filled from JSON in MMKVConsts.languageConfig and preselected to the stored language. Choosing a
 * different language asks for confirmation, then stores and applies the new code and ends the
 * process.
 */
package com.tellerel.core.activities.settings

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.alibaba.fastjson.JSONObject
import com.elvonex.core.beans.IndexTop
import com.elvonex.core.dao.MMKVConsts
import com.tellerel.core.R
import com.tellerel.core.activities.BaseActivity
import com.tellerel.core.databinding.ActivityStandardSettingsBinding
import com.tellerel.core.databinding.ItemSettingsSwitchBinding
import com.tellerel.core.uis.alert
import com.tellerel.core.utils.Config
import com.tellerel.core.utils.FileUtils
import com.tellerel.core.utils.setLanguage
import com.lzy.okserver.OkDownload
import info.dornezo.appshare.adapters.LanguageAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.system.exitProcess

class StandardSettingsActivity : BaseActivity() {

    private lateinit var binding: ActivityStandardSettingsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_standard_settings)
        initView()
    }

    private fun initView() {
        // Each row's initial state is set before its listener is attached, so seeding the switch
        // from storage never triggers a write back.
        setInfo(
            binding.vReceiveNotice,
            getString(R.string.receiveEventNotice),
            MMKVConsts.receiveNotice
        )
        binding.vReceiveNotice.sw1.setOnCheckedChangeListener { buttonView, isChecked ->
            MMKVConsts.receiveNotice = isChecked
        }

        setInfo(
            binding.vNotificationBarNotice,
            getString(R.string.chatNoticeNotifyBar),
            MMKVConsts.notificationBarNotice
        )
        binding.vNotificationBarNotice.sw1.setOnCheckedChangeListener { _, isChecked ->
            MMKVConsts.notificationBarNotice = isChecked
        }



        setInfo(binding.vPointNotice, getString(R.string.getPointNotice), MMKVConsts.pointNotice)
        binding.vPointNotice.sw1.setOnCheckedChangeListener { buttonView, isChecked ->
            MMKVConsts.pointNotice = isChecked
        }


        setInfo(binding.vAutoUpdate, getString(R.string.autoCheckUpdate), MMKVConsts.autoUpdate)
        binding.vAutoUpdate.sw1.setOnCheckedChangeListener { buttonView, isChecked ->
            MMKVConsts.autoUpdate = isChecked
        }


        setInfo(
            binding.vSaveTraffic,
            getString(R.string.saveTraffic),
            MMKVConsts.saveTraffic,
            getString(R.string.saveTraffic1)
        )
        binding.vSaveTraffic.sw1.setOnCheckedChangeListener { buttonView, isChecked ->
            MMKVConsts.saveTraffic = isChecked
        }


        with(binding.vClearCache) {
            setText(getString(R.string.cleanCache))
            setDesc(getString(R.string.cleanCache1))
            // When getExternalFilesDir returns null, the elvis operator passes an empty path to
            // formatSize.
            setDesc2(
                FileUtils.formatSize(
                    getExternalFilesDir("")?.path
                        ?: ""
                )
            )
            // Download tasks are removed first and files under the directory are deleted next. The
            // size label is then measured again, so it shows only what is left.
            root.setOnClickListener {
                OkDownload.getInstance().removeAll(true)
                FileUtils.deleteFileExceptFolder(getExternalFilesDir("")!!.path)
                setDesc2(FileUtils.formatSize(getExternalFilesDir("")!!.path))
            }
        }

        Log.e("initView: ", MMKVConsts.languageConfig)
        // Each IndexTop's numeric type is the language code; it is compared against the string
        // stored in MMKVConsts.language.
        val list =JSONObject.parseArray(MMKVConsts.languageConfig,IndexTop::class.java)
        val adapter = LanguageAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            list
        )
        binding.spLanguage.setPopupBackgroundDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.bg_6dp_white
            )
        )
        binding.spLanguage.adapter = adapter
        // The loop does not break, so if several items share the stored type, the last one stays
        // selected.
        for ((index, item) in list.withIndex()) {
            if (item.type == MMKVConsts.language.toInt()) {
                binding.spLanguage.setSelection(index)
            }
        }
        binding.spLanguage.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // The spinner also calls this for the preselected item. With stored language "2" and
            // an item of type 2, "2" equals "2", so no dialog appears on first display.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if(list[position].type.toString() != MMKVConsts.language){
                    // Only the confirm callback changes anything. The cancel callback is empty, so
                    // storage and Config keep the old language.
                    alert(getString(R.string.restartAppNow),null,getString(R.string.sure),getString(R.string.cancel),{
                        MMKVConsts.language = list[position].type.toString()
                        Config.localLanguage = list[position].type.toString()
                        setLanguage(this@StandardSettingsActivity, list[position].type.toString())
                        //延迟后杀死进程
                        GlobalScope.launch(Dispatchers.Main) {
                            delay(500)
                            exitProcess(0)
                        }
                    },{

                    })
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    /**
     * desc defaults to an empty string, so rows given no description have their description set to
     * "".
     */
    private fun setInfo(view: ItemSettingsSwitchBinding, title: String, state: Boolean, desc: String = "") {
        view.setText(title)
        view.sw1.isChecked = state
        view.setDesc(desc)
    }
}
