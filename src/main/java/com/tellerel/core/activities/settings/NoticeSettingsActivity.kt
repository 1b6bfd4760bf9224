/*
 * Shows three notification toggles (game, gift and sign) as data-binding switch rows, each kept in
 * step with its own MMKVConsts flag. initView seeds each row with a title and the stored state,
 * then attaches a listener that writes every change back, so seeding the switch never triggers a
 * write.
 */
package com.tellerel.core.activities.settings

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.elvonex.core.dao.MMKVConsts
import com.tellerel.core.R
import com.tellerel.core.activities.BaseActivity
import com.tellerel.core.databinding.ActivityNoticeSettingsBinding
import com.tellerel.core.databinding.ItemSettingsSwitchBinding

class NoticeSettingsActivity : BaseActivity() {

    private lateinit var binding: ActivityNoticeSettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notice_settings)
        initView()
    }

    private fun initView() {
        binding.vGameNotice.setInfo(
            getString(R.string.gameNotice),
            MMKVConsts.gameNotice
        )
        binding.vGameNotice.sw1.setOnCheckedChangeListener { _, isChecked ->
            MMKVConsts.gameNotice = isChecked
        }
        binding.vGiftNotice.setInfo(
            getString(R.string.giftNotice),
            MMKVConsts.giftNotice
        )
        binding.vGiftNotice.sw1.setOnCheckedChangeListener { _, isChecked ->
            MMKVConsts.giftNotice = isChecked
        }
        binding.vSignNotice.setInfo(
            getString(R.string.signNotice),
            MMKVConsts.signNotice
        )
        binding.vSignNotice.sw1.setOnCheckedChangeListener { _, isChecked ->
            MMKVConsts.signNotice = isChecked
        }
    }

    /**
     * Fills one switch row by setting its title and description through the binding's setters and
     * its switch state directly. No call here passes desc, so every row gets the empty default.
     */
    private fun ItemSettingsSwitchBinding.setInfo(title: String, state: Boolean, desc: String = "") {
        setText(title)
        sw1.isChecked = state
        setDesc(desc)
    }

}
