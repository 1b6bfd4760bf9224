package kotlinx.android.synthetic.main.fragment_homefinditem

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.tellerel.core.R

/** Hand-written stand-in for the Kotlin synthetic accessors of fragment_homefinditem (Fragment receivers). */
val Fragment.rvNews: RecyclerView get() = requireView().findViewById(R.id.rvNews)!!
