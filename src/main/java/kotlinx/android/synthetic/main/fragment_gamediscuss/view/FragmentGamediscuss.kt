package kotlinx.android.synthetic.main.fragment_gamediscuss.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tellerel.core.R

/** Hand-written stand-in for the Kotlin synthetic accessors of fragment_gamediscuss (View receivers). */
val View.root: SwipeRefreshLayout get() = findViewById(R.id.root)!!
/**
 * Looked up inside the receiving view. A view that is not from fragment_gamediscuss throws through
 * !!.
 */
val View.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)!!
