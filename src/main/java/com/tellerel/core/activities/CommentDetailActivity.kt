/*
 * Shows one comment, passed as a Serializable extra, with its replies from
 * `GameImpl.getChildPingLun` in a BaseQuickAdapter. Like, delete and reply each pass `startLogin`
 * first. The like changes the `pinglun` object and the header only after the server reports
 * success. A successful delete closes the screen, and a sent reply clears the input and reloads
 * the reply list.
 */
package com.tellerel.core.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.beans.Pinglun
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.impls.GameImpl
import com.elvonex.core.toast
import com.tellerel.core.R
import com.tellerel.core.utils.startLogin

/**
 * One game comment with its replies (`GameImpl.getChildPingLun`): reply (`pushPingLun` with the
 * comment as parent), like (`pingLunZan`, flipped only on success), delete (`dellPingLun`).
 */
class CommentDetailActivity : BaseActivity() {
    private lateinit var pinglun: Pinglun
    private val adapter = Adapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_comment_detail)
        // Without a `Pinglun` extra the screen closes at once, and the return leaves `onCreate`
        // before any view reads the lateinit `pinglun`.
        pinglun = intent.getSerializableExtra("pinglun") as? Pinglun ?: run { finish(); return }
        findViewById<ImageView>(R.id.ivBack)!!.setOnClickListener { finish() }
        findViewById<TextView>(R.id.tvName)!!.text = pinglun.user_name
        findViewById<TextView>(R.id.tvContent)!!.text = pinglun.content
        findViewById<RecyclerView>(R.id.rvReply)!!.apply {
            layoutManager = LinearLayoutManager(this@CommentDetailActivity)
            adapter = this@CommentDetailActivity.adapter
        }
        adapter.setEmptyView(R.layout.empty)
        val zan = findViewById<TextView>(R.id.tvDianzan)!!
        zan.text = pinglun.zan
        // `is_zan` is a string flag: "1" means liked, and any other value means not liked.
        zan.isSelected = pinglun.is_zan == "1"
        zan.setOnClickListener {
            if (!startLogin()) return@setOnClickListener
            GameImpl.pingLunZan(pinglun.id) { done ->
                if (!done) return@pingLunZan
                pinglun.is_zan = if (pinglun.is_zan == "1") "0" else "1"
                // The count moves with the new flag: liking at "12" gives "13", and unliking gives
                // "11". `zan` has to parse as an Int, or `toInt` throws.
                pinglun.zan = "${pinglun.zan.toInt() + if (pinglun.is_zan == "1") 1 else -1}"
                zan.text = pinglun.zan
                zan.isSelected = pinglun.is_zan == "1"
            }
        }
        findViewById<TextView>(R.id.tvDelete)!!.setOnClickListener {
            if (!startLogin()) return@setOnClickListener
            // Closes only when the delete succeeds; on failure the screen stays open.
            GameImpl.dellPingLun(pinglun.id) { done -> if (done) finish() }
        }
        findViewById<TextView>(R.id.tvSend)!!.setOnClickListener {
            if (!startLogin()) return@setOnClickListener
            val input = findViewById<EditText>(R.id.etReply)!!
            val content = input.text.toString().trim()
            if (content.isEmpty()) {
                toast(getString(R.string.commentEmpty))
                return@setOnClickListener
            }
            // Sends the reply under the game in `MMKVConsts.gid`, with this comment's id in both
            // id arguments and the comment itself as the last argument. The same "5" is used as
            // for a top-level comment in GameDetailActivity1.
            GameImpl.pushPingLun(this, MMKVConsts.gid, null, null, content, "5", pinglun.id, pinglun.id, null, pinglun) { done ->
                if (done) {
                    input.setText("")
                    load()
                }
            }
        }
        load()
    }

    private fun load() {
        // A null result becomes an empty list, so the empty view replaces any earlier rows.
        GameImpl.getChildPingLun(pinglun.id) { adapter.setList(it ?: arrayListOf()) }
    }

    class Adapter : BaseQuickAdapter<Pinglun, BaseViewHolder>(R.layout.item_pinglun) {
        override fun convert(holder: BaseViewHolder, item: Pinglun) {
            // Each reply is one line: the author's name and the content joined by a colon.
            holder.setText(R.id.tvPingLun, "${item.user_name}:${item.content}")
        }
    }

    companion object {
        /**
         * A null `pinglun` is accepted here; `onCreate` then finishes right away.
         */
        fun start(context: Context, pinglun: Pinglun?) {
            context.startActivity(Intent(context, CommentDetailActivity::class.java).putExtra("pinglun", pinglun))
        }
    }
}
