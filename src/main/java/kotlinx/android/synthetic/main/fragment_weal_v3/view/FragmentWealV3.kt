/*
 * Fragment_weal_v3 views looked up on a View receiver, which findViewById searches together with
 * its descendants. Call them on the inflated root or an ancestor of these views; otherwise the !!
 * throws.
 */
package kotlinx.android.synthetic.main.fragment_weal_v3.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tellerel.core.R

/** Hand-written stand-in for the Kotlin synthetic accessors of fragment_weal_v3 (View receivers). */
val View.srlRoot: SwipeRefreshLayout get() = findViewById(R.id.srlRoot)!!
/**
 * The layout's title TextView.
 */
val View.tvTitle: TextView get() = findViewById(R.id.tvTitle)!!
/**
 * Typed as plain View, so only View members are reachable.
 */
val View.v1: View get() = findViewById(R.id.v1)!!
val View.rvWeal: RecyclerView get() = findViewById(R.id.rvWeal)!!
