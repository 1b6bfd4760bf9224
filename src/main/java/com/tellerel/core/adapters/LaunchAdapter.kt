/*
 * Supplies a three-page intro pager. Each page inflates the same layout, then fills three image
 * views and the root background from one row of a drawable table, chosen by the page position.
 */
package com.tellerel.core.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.viewpager.widget.PagerAdapter
import com.tellerel.core.R

class LaunchAdapter(val context: Context) : PagerAdapter() {
    override fun getCount(): Int {
        return 3
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val rootView = View.inflate(context, R.layout.launch_item, null)

        // Each row holds the title, middle, light and background drawables in that order. The row
        // count must match getCount, because position indexes this list directly.
        val list = arrayListOf(arrayListOf(R.drawable.launch_title1, R.drawable.launch_mid1, R.drawable.launch_light1, R.drawable.launch_bg1)
                , arrayListOf(R.drawable.launch_title2, R.drawable.launch_mid2, R.drawable.launch_light2, R.drawable.launch_bg2)
                , arrayListOf(R.drawable.launch_title3, R.drawable.launch_mid3, R.drawable.launch_light3, R.drawable.launch_bg3))

        val iv1: ImageView = rootView.findViewById(R.id.imageview1)!!
        val iv2: ImageView = rootView.findViewById(R.id.imageview2)!!
        val iv3: ImageView = rootView.findViewById(R.id.imageview3)!!
        val rl: RelativeLayout = rootView.findViewById(R.id.root)!!

        iv1.setImageResource(list[position][0])
        iv2.setImageResource(list[position][1])
        iv3.setImageResource(list[position][2])
        rl.setBackgroundResource(list[position][3])

        // The inflated view is added to the container and also returned as the page key, so
        // isViewFromObject can compare by equality and destroyItem can cast the key back to a
        // View.
        container.addView(rootView)
        return rootView
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

}
