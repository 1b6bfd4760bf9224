/*
 * Shows share history as two pager pages, switched by a TabLayout with custom tab views from
 * ShareHistoryTabAdapter. Position 0 uses left-side drawables and any other position uses
 * right-side ones, each in a select or unselect form. The starting look (tab 0 selected) is set by
 * hand, because the restyling listener is added afterwards.
 */
package com.tellerel.core.activities.v3

import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.tellerel.core.R
import com.tellerel.core.activities.BaseActivity
import com.tellerel.core.adapters.ShareHistoryTabAdapter
import kotlinx.android.synthetic.main.activity_share_history.*

class ShareHistoryActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_share_history)
        val list = arrayListOf(getString(R.string.inviteFriend),getString(R.string.earnRewards))
        val adapter = ShareHistoryTabAdapter(this, list)
        viewPager.adapter = adapter
        // Page 0 is made current before the tabs are linked, so tab 0 starts selected, which
        // matches the styling applied by hand below.
        viewPager.currentItem = 0
        // Linking rebuilds the tabs from the adapter, so the custom views have to be attached
        // after this call.
        tabLayout.setupWithViewPager(viewPager)
        for (i in 0 until tabLayout.tabCount) {
            tabLayout.getTabAt(i)?.customView = adapter.getTabView(i)
        }
        // Both labels are the TextView with id root; the ?. chain skips styling when a tab or view
        // is missing.
        var tv1 = tabLayout.getTabAt(0)?.customView?.findViewById<TextView>(R.id.root)
        var tv2 = tabLayout.getTabAt(1)?.customView?.findViewById<TextView>(R.id.root)
        tv1?.setBackgroundResource(R.drawable.couponleft_select)
        tv2?.setBackgroundResource(R.drawable.couponright_unselect)
        tv1?.setTextColor(ContextCompat.getColor(this,R.color.white))
        tv2?.setTextColor(ContextCompat.getColor(this,R.color.font_33))

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Reselecting applies the select drawable again.
            override fun onTabReselected(tab: TabLayout.Tab) {
                val view = tab.customView
                val tv = view?.findViewById<TextView>(R.id.root)
                if (tab.position == 0) {
                    tv?.setBackgroundResource(R.drawable.couponleft_select)
                    tv?.setTextColor(ContextCompat.getColor(this@ShareHistoryActivity,R.color.white))
                } else {
                    tv?.setBackgroundResource(R.drawable.couponright_select)
                    tv?.setTextColor(ContextCompat.getColor(this@ShareHistoryActivity,R.color.font_33))
                }
            }

            // An unselected tab always gets font_33 text and the unselect drawable for its side.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                val view = tab.customView
                val tv = view?.findViewById<TextView>(R.id.root)
                if (tab.position == 0) {
                    tv?.setBackgroundResource(R.drawable.couponleft_unselect)
                    tv?.setTextColor(ContextCompat.getColor(this@ShareHistoryActivity,R.color.font_33))
                } else {
                    tv?.setBackgroundResource(R.drawable.couponright_unselect)
                    tv?.setTextColor(ContextCompat.getColor(this@ShareHistoryActivity,R.color.font_33))
                }
            }

            // Switching tabs fires onTabUnselected for the old tab and this method for the new
            // one, so both are restyled.
            override fun onTabSelected(tab: TabLayout.Tab) {
                val view = tab.customView
                val tv = view?.findViewById<TextView>(R.id.root)
                if (tab.position == 0) {
                    tv?.setBackgroundResource(R.drawable.couponleft_select)
                    tv?.setTextColor(ContextCompat.getColor(this@ShareHistoryActivity,R.color.white))
                } else {
                    tv?.setBackgroundResource(R.drawable.couponright_select)
                    tv?.setTextColor(ContextCompat.getColor(this@ShareHistoryActivity,R.color.white))
                }
            }
        })
    }
}
