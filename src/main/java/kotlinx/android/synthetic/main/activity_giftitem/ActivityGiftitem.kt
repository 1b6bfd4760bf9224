/*
 * Typed activity_giftitem views for an Activity. Each getter runs findViewById on every read, so
 * cache the result in hot code. The !! throws when the view is missing.
 */
package kotlinx.android.synthetic.main.activity_giftitem

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tellerel.core.R

/** Hand-written stand-in for the Kotlin synthetic accessors of activity_giftitem. */
val Activity.close: View get() = findViewById(R.id.close)!!
/**
 * Same id name as the coupon layout's list; the two packages are separate imports.
 */
val Activity.rvList: RecyclerView get() = findViewById(R.id.rvList)!!
val Activity.tvTitle: TextView get() = findViewById(R.id.tvTitle)!!
val Activity.tvName: TextView get() = findViewById(R.id.tvName)!!
val Activity.ivIcon: ImageView get() = findViewById(R.id.ivIcon)!!
val Activity.tvGameType: TextView get() = findViewById(R.id.tvGameType)!!
val Activity.btDetail: View get() = findViewById(R.id.btDetail)!!
