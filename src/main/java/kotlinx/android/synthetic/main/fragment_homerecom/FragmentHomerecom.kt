package kotlinx.android.synthetic.main.fragment_homerecom

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tellerel.core.R

/** Hand-written stand-in for the Kotlin synthetic accessors of fragment_homerecom (Fragment receivers). */
val Fragment.srlRoot: SwipeRefreshLayout get() = requireView().findViewById(R.id.srlRoot)!!
/**
 * srlRoot is a SwipeRefreshLayout here, but a SmartRefreshLayout in activity_coupon.
 */
val Fragment.rvRecom: RecyclerView get() = requireView().findViewById(R.id.rvRecom)!!
