/*
 * Adapts phone codes for an ArrayAdapter-backed picker. The closed view shows only the centered
 * code, while each dropdown row shows the name on the left and the code on the right. Both paths
 * inflate the same layout and store a two-TextView holder in the view's tag for reuse.
 */
package com.tellerel.core.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.elvonex.core.beans.PhoneCodeBean
import com.tellerel.core.R
import com.tellerel.core.utils.dip

class PhoneCodeAdapter(context: Activity, val layout: Int, val beans: ArrayList<PhoneCodeBean>) :
        ArrayAdapter<PhoneCodeBean>(context, layout, beans) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        val holder: ViewHolder
        val view: View
        // A recycled convertView is expected to carry the holder set here. The layout must contain
        // tv_left and tv_right, or the non-null assertions throw.
        if (null == convertView) {
            view = LayoutInflater.from(context).inflate(layout, null)
            holder = ViewHolder(view.findViewById(R.id.tv_left)!!, view.findViewById(R.id.tv_right)!!)
            view.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
            view = convertView
        }

        //绑定数据与View
        holder.textView.text = beans[position].code
        // Centering is set on every bind, so a recycled view shows the code centered no matter how
        // it was last bound.
        holder.textView.textAlignment = View.TEXT_ALIGNMENT_CENTER

        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {

        val holder: ViewHolder

        val view: View
        if (null == convertView) {
            view = LayoutInflater.from(context).inflate(layout, null)
            holder = ViewHolder(view.findViewById(R.id.tv_left)!!, view.findViewById(R.id.tv_right)!!)
            view.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
            view = convertView
        }

        // Each dropdown row gets both text heights set to dip(40) before the name and code are
        // written.
        getItem(position)?.let {
            holder.textView.height = context.dip(40)
            holder.textView2.height = context.dip(40)
            holder.textView.text = it.name
            holder.textView2.text = it.code
        }


        return view
    }

    inner class ViewHolder(val textView: TextView, val textView2: TextView)
}
