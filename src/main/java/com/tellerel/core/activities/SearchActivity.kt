/*
 * Searches games by keyword and lists the results, offering hot words as chips before the first
 * search. A tap on the search text, the keyboard's search action or a tap on a hot word all end in
 * search, which falls back to the rotating hint word when the box is blank. The first successful
 * search hides the hot-word area and turns on the empty view, so the empty layout can only appear
 * after a search.
 */
package com.tellerel.core.activities

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.beans.Game
import com.elvonex.core.beans.Text
import com.elvonex.core.impls.SearchImpl
import com.elvonex.core.listeners.ResultListener
import com.elvonex.core.toast
import com.google.android.flexbox.FlexboxLayoutManager
import com.tellerel.core.R
import com.tellerel.core.adapters.v3.GameListBorderAdapter
import com.tellerel.core.sysavan.helper.SearchWordsManager

/**
 * Game search: hot words (`SearchImpl.hot`), the rotating hint of `SearchWordsManager` as the
 * keyword when the box is left empty, results (`SearchImpl.search`) in the bordered game list.
 */
class SearchActivity : BaseActivity() {
    private val searchImpl = SearchImpl()
    private val games = ArrayList<Game>()
    private val adapter = GameListBorderAdapter(R.layout.item_game_border, games)
    private val hotAdapter = HotAdapter()
    private lateinit var etSearch: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        etSearch = findViewById(R.id.etSearch)!!
        findViewById<ImageView>(R.id.ivBack)!!.setOnClickListener { finish() }
        findViewById<TextView>(R.id.tvSearch)!!.setOnClickListener { search() }
        // Consumes only the search action; returning false for any other action leaves it to the
        // default handling.
        etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) search()
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
        // The hint follows the rotating word, but not while the activity is finishing.
        SearchWordsManager.setListener { if (!isFinishing) etSearch.hint = it }
        findViewById<RecyclerView>(R.id.rvHot)!!.apply {
            layoutManager = FlexboxLayoutManager(this@SearchActivity)
            adapter = hotAdapter
        }
        hotAdapter.setOnItemClickListener { _, _, position ->
            etSearch.setText(hotAdapter.data[position].name)
            search()
        }
        findViewById<RecyclerView>(R.id.rvResult)!!.apply {
            layoutManager = LinearLayoutManager(this@SearchActivity)
            adapter = this@SearchActivity.adapter
        }
        searchImpl.hot(object : ResultListener {
            override fun success(bean: Any) {
                hotAdapter.setList(bean as ArrayList<Text>)
            }
        })
    }

    private fun search() {
        // A blank box uses the default search word. The search is refused with a toast only when
        // that word is empty too.
        val keyword = etSearch.text.toString().trim().ifEmpty { SearchWordsManager.defaultSearch }
        if (keyword.isEmpty()) {
            toast(getString(R.string.searchEmpty))
            return
        }
        searchImpl.search(keyword, object : ResultListener {
            override fun success(bean: Any) {
                // The adapter holds this same list, so the list is replaced in place and then
                // redrawn in one go.
                games.clear()
                games.addAll(bean as ArrayList<Game>)
                adapter.notifyDataSetChanged()
                // Set here rather than in onCreate, so the empty layout does not show before
                // anything has been searched.
                adapter.setEmptyView(R.layout.empty)
                findViewById<View>(R.id.llHot)!!.visibility = View.GONE
            }

            override fun error(error: String) {
                toast(error)
            }
        })
    }

    class HotAdapter : BaseQuickAdapter<Text, BaseViewHolder>(R.layout.item_hot_word) {
        override fun convert(holder: BaseViewHolder, item: Text) {
            holder.setText(R.id.tvWord, item.name)
        }
    }
}
