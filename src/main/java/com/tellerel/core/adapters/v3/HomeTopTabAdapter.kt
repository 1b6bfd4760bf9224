/*
 * Supplies one ViewPager2 page per entry in titles and picks the fragment class from each entry's
 * type: types 0, 1 and 5 get fixed pages, and any other type gets a page built from that entry.
 */
package com.tellerel.core.adapters.v3

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elvonex.core.beans.IndexTop
import com.tellerel.core.fragments.v3.HomeFindFragment
import com.tellerel.core.fragments.v3.HomeGroupChatFragment
import com.tellerel.core.fragments.v3.HomeOthersFragment
import com.tellerel.core.fragments.v3.HomeRecomFragment

//顶部导航适配器
class HomeTopTabAdapter(val context:Fragment, val titles:ArrayList<IndexTop>): FragmentStateAdapter(context) {

    override fun getItemCount(): Int {
        return titles.size
    }
    override fun createFragment(position: Int): Fragment {
        // With types [1, 0, 3], positions 0, 1 and 2 give the recommend, find and entry-driven
        // pages.
        return when(titles[position].type){
            //类型0的界面是发现界面
            0->{
                HomeFindFragment()
            }
            //类型1的界面是推荐界面
            1->{
                HomeRecomFragment()
            }
            //类型5的界面是游戏圈子界面
            5->{
                HomeGroupChatFragment()
            }
            //其余界面是依托于api提供的内容
            else->{
                HomeOthersFragment.getNewInstance(titles[position])
            }
        }
    }




}
