package com.tellerel.core.utils

import android.content.Context
import androidx.fragment.app.Fragment
import com.tellerel.core.activities.GameDetailActivity1

/** Opens a game's detail screen (GameDetailActivity1) by its id; no id, nothing to open. */
fun Context.startGameDetailActivity(id: String?) {
    if (!id.isNullOrEmpty()) GameDetailActivity1.start(this, id)
}

fun Fragment.startGameDetailActivity(id: String?) {
    context?.startGameDetailActivity(id)
}
