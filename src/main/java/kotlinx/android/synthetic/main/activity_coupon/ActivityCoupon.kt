/*
 * Gives an Activity typed access to the activity_coupon views by id; each read calls findViewById
 * again, and the !! throws when the activity's current layout lacks that id.
 */
package kotlinx.android.synthetic.main.activity_coupon

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tellerel.core.R

/** Hand-written stand-in for the Kotlin synthetic accessors of activity_coupon. */
val Activity.appbar: AppBarLayout get() = findViewById(R.id.appbar)!!
/**
 * Typed as plain View, so callers get only View members such as click listeners and visibility.
 */
val Activity.toolbar: View get() = findViewById(R.id.toolbar)!!
val Activity.close: View get() = findViewById(R.id.close)!!
val Activity.closeImg: ImageView get() = findViewById(R.id.closeImg)!!
val Activity.tvTitle: TextView get() = findViewById(R.id.tvTitle)!!
val Activity.tvMy: TextView get() = findViewById(R.id.tvMy)!!
val Activity.srlRoot: SmartRefreshLayout get() = findViewById(R.id.srlRoot)!!
val Activity.rvList: RecyclerView get() = findViewById(R.id.rvList)!!
