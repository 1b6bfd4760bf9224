/*
 * Shows two tabs of game servers, labelled by the willOpenServer and openServered strings, each
 * tab a ViewPager2 page holding one list with pull-to-refresh and load-more. The inner Adapter
 * builds each page in convert, giving it its own Server list, ServerListAdapter and page counters,
 * and asks for a refresh at once. Refresh and load-more both call WealImpl.getServer with the
 * page's adapter position as the first argument; refresh replaces the rows, while load-more
 * appends to them. Selecting a tab and resuming the fragment trigger further refreshes through
 * autoRefresh.
 */
package com.tellerel.core.fragments.v3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.elvonex.core.beans.Server
import com.elvonex.core.impls.WealImpl
import com.elvonex.core.listeners.ResultListener
import com.tellerel.core.R
import com.tellerel.core.adapters.ServerListAdapter
import com.tellerel.core.fragments.BaseFragment
import com.tellerel.core.utils.startGameDetailActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class GameServerFragment : BaseFragment() {


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_gameserver, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // This one list is both the pager's data and the tab titles, so index 0 or 1 picks the
        // same label for the tab and for its page.
        val list = arrayListOf(
            getString(R.string.willOpenServer),
            getString(R.string.openServered)
        )
        val mAdapter = Adapter(R.layout.recyclerview, list)
        requireView().findViewById<ViewPager2>(R.id.viewpager)!!.adapter = mAdapter
        requireView().findViewById<ViewPager2>(R.id.viewpager)!!.setCurrentItem(0)
        // With only two pages, a limit of 1 keeps the page next to the current one built as well,
        // so both pages get their convert call and first refresh.
        requireView().findViewById<ViewPager2>(R.id.viewpager)!!.offscreenPageLimit = 1
        // A page moved while the game tabs jump loses its pending refresh: an empty page loads when shown.
        requireView().findViewById<ViewPager2>(R.id.viewpager)!!.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // getViewByPosition gives null for a page that is not bound; the safe calls then
                // turn the comparison false, so only a bound page with no rows is refreshed.
                if ((mAdapter.getViewByPosition(position, R.id.recyclerView) as RecyclerView?)?.adapter?.itemCount == 0) {
                    (mAdapter.getViewByPosition(position, R.id.root) as SmartRefreshLayout).autoRefresh()
                }
            }
        })
        // attach fails if the pager has no adapter, which is why the mediator comes after the
        // adapter is set; it makes one tab per page and titles it from list.
        TabLayoutMediator(
            requireView().findViewById<TabLayout>(R.id.tab)!!,
            requireView().findViewById<ViewPager2>(R.id.viewpager)!!
        ) { tab, position ->
            tab.text = list[position]
        }.attach()
    }

    override fun onResume() {
        super.onResume()
        // Only the SmartRefreshLayout found first under R.id.root in this fragment's view is
        // refreshed, not necessarily the one on each page; none is there before the pages are built.
        requireView().findViewById<SmartRefreshLayout>(R.id.root)?.autoRefresh()
    }


    inner class Adapter(layoutResId: Int, data: MutableList<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {

        override fun convert(holder: BaseViewHolder, item: String) {
            // Each call to convert makes a fresh list, adapter and counters for the page, so
            // rebinding a page drops the rows it had loaded before.
            val refresh: SmartRefreshLayout = holder.getView(R.id.root)
            val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
            val list = ArrayList<Server>()
            recyclerView.layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }
            // Every bind asks for a refresh, so a page fills itself as soon as it is built.
            refresh.autoRefresh()
            val adapter = ServerListAdapter(R.layout.frag_home_notice_item, list)
            recyclerView.adapter = adapter
            adapter.setOnItemClickListener { _, _, position ->
                context.startGameDetailActivity(list[position].game_id)
            }
            // current page and last page reported by the server
            var page = 1
            // Both counters start at 1 and are overwritten from p and max in each response.
            var maxPage = 1
            refresh.setOnLoadMoreListener {
                // Example: after a response with p = 3 and max = 2, 3 > 2, so the noHaveMore toast
                // shows, no request is sent and the load-more animation ends at once.
                if (page > maxPage) {
                    Toast.makeText(context, getString(R.string.noHaveMore), Toast.LENGTH_SHORT)
                        .show()
                    refresh.finishLoadMore()
                } else {
                    // The page's position, 0 or 1, goes along with the current page number; the
                    // new rows are added after the ones already shown.
                    WealImpl.getServer(holder.adapterPosition, page, object : ResultListener {
                        override fun success(beans: Any, p: Int, max: Int) {
                            list.addAll(beans as ArrayList<Server>)
                            adapter.notifyDataSetChanged()
                            page = p
                            maxPage = max
                            refresh.finishLoadMore()
                        }
                    })
                }
            }
            refresh.setOnRefreshListener {
                // The shown rows stay until the response arrives; only then is the list replaced
                // and the adapter told.
                WealImpl.getServer(holder.adapterPosition, 1, object : ResultListener {
                    override fun success(beans: Any, p: Int, max: Int) {
                        list.clear()
                        list.addAll(beans as MutableList<Server>)
                        adapter.notifyDataSetChanged()
                        // The empty layout is only set once a refresh response has arrived, so the
                        // page stays blank before the first load returns.
                        adapter.setEmptyView(R.layout.empty)
                        page = p
                        maxPage = max
                        refresh.finishRefresh()
                    }
                })
            }
        }

    }
}
