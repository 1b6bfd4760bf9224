package com.tellerel.core.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.elvonex.core.beans.GameTopDetail
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.impls.GameImpl
import com.tellerel.core.R

/** A game's detail: top info (`GameImpl.getGameInfoTop`). */
class GameDetailActivity1 : BaseActivity() {
    private lateinit var id: String
    var gameInfo: GameTopDetail? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game_detail1)
        id = intent.getStringExtra("id") ?: ""
        MMKVConsts.gid = id
        findViewById<ImageView>(R.id.ivBack)!!.setOnClickListener { finish() }
        GameImpl.getGameInfoTop(id) {
            gameInfo = it
            findViewById<TextView>(R.id.tvName)!!.text = it.name
        }
    }

    companion object {
        fun start(context: Context, id: String) {
            context.startActivity(Intent(context, GameDetailActivity1::class.java).putExtra("id", id))
        }
    }
}
