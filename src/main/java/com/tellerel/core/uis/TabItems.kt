/*
 * Builds tab title views by inflating the same single-TextView layout and setting its text to the
 * name at the given position; a position outside the list throws.
 */
package com.tellerel.core.uis

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView

import com.elvonex.core.beans.Sort
import com.elvonex.core.beans.UserCenter
import com.tellerel.core.R

object TabItems {

    fun getGameRankTabView(context: Context, position: Int, list: ArrayList<Sort>): TextView {
        // With a null parent, layout params from the XML root are not applied until the caller
        // attaches the view.
        val view = LayoutInflater.from(context).inflate(R.layout.game_rank_tab_item, null) as TextView
        view.text = list[position].name
        return view
    }

    fun MeTabView(context: Context, position: Int, list: ArrayList<UserCenter.Lists>): TextView {
        val view = LayoutInflater.from(context).inflate(R.layout.game_rank_tab_item, null) as TextView
        view.text = list[position].name
        return view
    }

}
