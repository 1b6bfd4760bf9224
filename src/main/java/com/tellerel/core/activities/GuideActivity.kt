package com.tellerel.core.activities

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.elvonex.core.dao.MMKVConsts
import com.tellerel.core.adapters.LaunchAdapter
import com.tellerel.core.databinding.ActGuideBinding

/**
 * The guide on first start: the three LaunchAdapter pages; "now in" on the last page marks the
 * guide seen and goes on to the main screen.
 */
class GuideActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val adapter = LaunchAdapter(this)
        binding.mainViewpager.adapter = adapter
        binding.mainViewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // onPageSelected is not called for the starting page, so at first the button keeps
                // its layout visibility. After that it shows only on the last page.
                binding.nowIn.visibility = if (position == adapter.count - 1) View.VISIBLE else View.GONE
            }
        })
        binding.nowIn.setOnClickListener {
            // The guide is marked seen before finishing, so it is not shown again.
            MMKVConsts.guide = true
            finish()
        }
    }
}
