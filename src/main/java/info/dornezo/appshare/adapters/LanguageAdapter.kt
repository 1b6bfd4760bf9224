/*
 * Shows each IndexTop's name, centered, in the text1 TextView of the given layout, for both the
 * collapsed view and the dropdown rows. Both methods inflate the layout only when no recycled view
 * is passed. They keep a ViewHolder in the view's tag so that recycled rows skip findViewById.
 */
package info.dornezo.appshare.adapters

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.elvonex.core.beans.IndexTop
import com.tellerel.core.utils.dip

class LanguageAdapter(context : Activity, val layout : Int, val beans : List<IndexTop>) : ArrayAdapter<IndexTop>(context, layout,beans) {
    inner class ViewHolder(val textView : TextView)
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view : View
        val holder : ViewHolder
        if (convertView == null){
            view = LayoutInflater.from(context).inflate(layout, null)
            // The layout must contain android.R.id.text1, or the !! throws on first inflation.
            val textView = view.findViewById<TextView>(android.R.id.text1)!!
            holder = ViewHolder(textView)
            view.tag = holder
        }else{
            view = convertView
            holder = convertView.tag as ViewHolder
        }
        holder.textView.text = beans[position].name
        holder.textView.apply {
            textAlignment = View.TEXT_ALIGNMENT_CENTER
        }
        return view;
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view : View
        val holder : ViewHolder
        if (convertView == null){
            view = LayoutInflater.from(context).inflate(layout, null)
            val textView = view.findViewById<TextView>(android.R.id.text1)!!
            holder = ViewHolder(textView)
            view.tag = holder
        }else{
            view = convertView
            holder = view.tag as ViewHolder
        }
        // A null item returns the row unchanged, keeping any text a recycled view already had.
        val item = getItem(position) ?: return view;
        holder.textView.apply {
            // Only dropdown rows get a fixed 40 dip height; getView keeps the layout's height.
            height = this@LanguageAdapter.context.dip(40)
            text = item.name
            gravity = Gravity.CENTER
        }
        return view;
    }

}
