/*
 * Hosts one trade fragment per launch. The TYPE extra picks the fragment and its title, the title
 * bar shows that title, and the fragment is added only on a fresh start.
 */
package com.tellerel.core.activities

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.elvonex.core.dao.GlobalKeys
import com.tellerel.core.R
import com.tellerel.core.fragments.deal.DealDetailFragment
import com.tellerel.core.fragments.deal.MyDealFragment

/**
 * A title bar over one fragment chosen by the extra GlobalKeys.TYPE (DealActivity): 6 my trades,
 * 9 the product detail of listing GlobalKeys.KEY.
 */
class BaseFragmentActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base_fragment)
        // Any other type, including a missing extra (read as 0), finishes the activity before any
        // fragment is added.
        val fragment: Fragment = when (intent.getIntExtra(GlobalKeys.TYPE, 0)) {
            6 -> MyDealFragment().also { title = getString(R.string.myDeal) }
            // A missing KEY extra passes an empty listing id.
            9 -> DealDetailFragment.newInstance(intent.getStringExtra(GlobalKeys.KEY) ?: "")
                .also { title = getString(R.string.dealDetail) }
            else -> return finish()
        }
        findViewById<com.tellerel.core.uis.TitleView>(R.id.titleView)!!.title.text = title
        // On recreation the fragment manager restores the fragment it already holds, and the
        // instance built above goes unused.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.frame, fragment).commit()
        }
    }
}
