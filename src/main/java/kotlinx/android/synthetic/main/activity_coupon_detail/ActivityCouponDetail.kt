package kotlinx.android.synthetic.main.activity_coupon_detail

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.tellerel.core.R

/** Hand-written stand-in for the Kotlin synthetic accessors of activity_coupon_detail. */
val Activity.coupon_detail_list: RecyclerView get() = findViewById(R.id.coupon_detail_list)!!
