package kotlinx.android.synthetic.main.fragment_giftitem

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tellerel.core.R

/** Hand-written stand-in for the Kotlin synthetic accessors of fragment_giftitem (Fragment receivers). */
val Fragment.rvList: RecyclerView get() = requireView().findViewById(R.id.rvList)!!
/**
 * requireView throws before onCreateView returns and after onDestroyView, so use these only while
 * the view exists.
 */
val Fragment.root: SwipeRefreshLayout get() = requireView().findViewById(R.id.root)!!
