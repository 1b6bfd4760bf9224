package com.tellerel.core.activities

import android.os.Bundle
import android.widget.ImageView
import com.tellerel.core.R
import com.tellerel.core.fragments.v3.GameServerFragment

/** The open-server lists (NavUtils 312) on their own page: the game tab's server page. */
class ServerActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_server)
        findViewById<ImageView>(R.id.ivBack)!!.setOnClickListener { finish() }
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.container, GameServerFragment()).commit()
        }
    }
}
