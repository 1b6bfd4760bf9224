/*
 * Builds the discovery screen, a ViewPager2 whose pages come from HomeFindTabAdapter, linked to a
 * TabLayout with five icon-and-title tabs. TabLayoutMediator looks up list[position] for each page
 * index, so the order of the local list must match the adapter's page order.
 */
package com.tellerel.core.fragments.v3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.elvonex.core.beans.Tab
import com.tellerel.core.R
import com.tellerel.core.adapters.v3.HomeFindTabAdapter
import kotlinx.android.synthetic.main.fragment_homefind.*

class HomeFindFragment : Fragment() {
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ) =
            inflater.inflate(R.layout.fragment_homefind, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Labels are resolved with getString here, so they follow the current locale.
        val list = arrayListOf(
                Tab(R.drawable.ic_homefind_0, getString(R.string.platformRecom)),
                Tab(R.drawable.ic_homefind_1, getString(R.string.gameNews)),
                Tab(R.drawable.ic_homefind_2, getString(R.string.gameStrategy)),
                Tab(R.drawable.ic_homefind_3, getString(R.string.newGameEval)),
                Tab(R.drawable.ic_homefind_4, getString(R.string.newGameTravel))
        )
        val adapter = HomeFindTabAdapter(this)
        viewpager.adapter = adapter
        // The first tab is selected every time the view is created.
        viewpager.currentItem = 0

        tabLayout.apply {
            // attach must run after viewpager.adapter is set. The callback runs once for each page
            // index, and list holds entries for indices 0 to 4.
            TabLayoutMediator(this, viewpager) { tab, position ->
                tab.icon = ContextCompat.getDrawable(requireActivity(),list[position].image)
                tab.text = list[position].text
            }.attach()
        }
    }
}
