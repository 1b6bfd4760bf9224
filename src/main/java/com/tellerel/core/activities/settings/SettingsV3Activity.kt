/*
 * Builds the top-level settings menu from ItemSettingsV3Binding rows. setInfo gives each row an
 * icon and a label, and a click handler opens a sub-screen, opens a BrowserActivity page with LINK
 * and TITLE extras, or starts an update check. On entry it also calls UpdateApp().updateMain. The
 * account-removal row is built only when MMKVConsts.uid is non-empty, and its link combines
 * BASEURL with a time value and an httpSign signature over the uid.
 */
package com.tellerel.core.activities.settings

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.elvonex.core.base.Base.BASEURL
import com.elvonex.core.dao.GlobalConsts.PRIVACY_PACT
import com.elvonex.core.dao.GlobalConsts.REGISTER_PACT
import com.elvonex.core.dao.GlobalKeys.LINK
import com.elvonex.core.dao.GlobalKeys.TITLE
import com.elvonex.core.dao.MMKVConsts
import com.tellerel.core.R
import com.tellerel.core.activities.AboutActivity
import com.tellerel.core.activities.BaseActivity
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.databinding.ActivitySettingsv3Binding
import com.tellerel.core.databinding.ItemSettingsV3Binding
import com.tellerel.core.utils.UpdateApp
import com.tellerel.core.utils.getTime
import com.tellerel.core.utils.httpSign
import com.tellerel.core.utils.internalStartActivity

class SettingsV3Activity : BaseActivity() {

    private lateinit var binding: ActivitySettingsv3Binding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settingsv3)
        Log.e("initView111: ", MMKVConsts.languageConfig)
        initView()
    }

    private fun initView() {
        // Runs updateMain with an empty callback every time the screen is created, whereas the
        // update row below calls update only when tapped.
        UpdateApp().updateMain(this) {}
        binding.vStandard.setInfo(
            R.drawable.ic_settings_standard,
            getString(R.string.normalSetting)
        )
        binding.vStandard.root.setOnClickListener {
            internalStartActivity(this, StandardSettingsActivity::class.java)
        }
        binding.vNotice.setInfo(
            R.drawable.ic_settings_notice,
            getString(R.string.noticeSetting)
        )
        binding.vNotice.root.setOnClickListener {
            internalStartActivity(this, NoticeSettingsActivity::class.java)
        }
        binding.vRegister.setInfo(
            R.drawable.ic_settings_privacy,
            getString(R.string.registerAgreement)
        )
        // The register and privacy rows share one icon and differ only in the LINK constant and
        // title passed to BrowserActivity.
        binding.vRegister.root.setOnClickListener {
            internalStartActivity(
                this,
                BrowserActivity::class.java,
                LINK to REGISTER_PACT,
                TITLE to getString(R.string.registerAgreement)
            )
        }
        binding.vDownload.setInfo(
            R.drawable.ic_settings_download,
            getString(R.string.downloadAndInstall)
        )
        binding.vDownload.root.setOnClickListener {
            internalStartActivity(this, DownloadSettingsActivity::class.java)

        }
        binding.vPact.setInfo(
            R.drawable.ic_settings_privacy,
            getString(R.string.privacyPolicy)
        )
        binding.vPact.root.setOnClickListener {
            internalStartActivity(
                this,
                BrowserActivity::class.java,
                LINK to PRIVACY_PACT,
                TITLE to getString(R.string.privacyPolicy)
            )
        }
        binding.vUpdate.setInfo(
            R.drawable.ic_settings_update,
            getString(R.string.versionUpdate)
        )
        binding.vUpdate.root.setOnClickListener {
            UpdateApp().update(this)
        }
        binding.vAbout.setInfo(
            R.drawable.ic_settings_about,
            getString(R.string.aboutUs)
        )
        binding.vAbout.root.setOnClickListener {
            internalStartActivity(this, AboutActivity::class.java)
        }
        // An empty uid is treated as no signed-in account, so the removal row is hidden instead of
        // wired up.
        if (MMKVConsts.uid.isNotEmpty()) {
            binding.vLogoff.setInfo(
                R.drawable.icon_logoff,
                "账号注销"
            )
            binding.vLogoff.root.setOnClickListener {
                // The URL is built inside the click handler, so getTime() and httpSign() run on
                // each tap. For uid 42 it reads BASEURL followed by
                // "?ct=zhanwu&ac=userdelete&uid=42&t=", the current time, "&sign=" and
                // httpSign("42").
                internalStartActivity(
                    this,
                    BrowserActivity::class.java,
                    LINK to BASEURL + "?ct=zhanwu&ac=userdelete&uid=" + MMKVConsts.uid + "&t=" + getTime() + "&sign=" + httpSign(
                        MMKVConsts.uid
                    ),
                    TITLE to "账号注销"
                )
            }
        }else{
            // GONE takes the row out of the layout entirely, so no blank space is left in the
            // list.
            binding.vLogoff.root.visibility = View.GONE
        }
    }

    /**
     * Places the drawable ico at its intrinsic size on the left of tvStart and sets the row label
     * through the binding. getDrawable needs the activity as context because the receiver here is
     * the binding.
     */
    private fun ItemSettingsV3Binding.setInfo(ico: Int, text: String) {
        tvStart.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(
                this@SettingsV3Activity,
                ico
            ), null, null, null
        )
        setText(text)
    }
}
