/*
 * Typed activity_vip views on an Activity, found by id on every access; the !! throws when the
 * layout set on the activity has no such id.
 */
package kotlinx.android.synthetic.main.activity_vip

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.tellerel.core.R
import com.tellerel.core.uis.TitleView
import com.tellerel.core.uis.ZzHorizontalProgressBar
import de.hdodenhof.circleimageview.CircleImageView

/** Hand-written stand-in for the Kotlin synthetic accessors of activity_vip. */
val Activity.titleView: TitleView get() = findViewById(R.id.titleView)!!
/**
 * Plain TextView for the tips text.
 */
val Activity.tvTips: TextView get() = findViewById(R.id.tvTips)!!
val Activity.tvButton: TextView get() = findViewById(R.id.tvButton)!!
val Activity.viewButton: View get() = findViewById(R.id.viewButton)!!
/**
 * A ConstraintLayout Group: setting its visibility applies to every view it references, so one
 * call shows or hides a whole block.
 */
val Activity.groupTop1: Group get() = findViewById(R.id.groupTop1)!!
/**
 * Second Group, switched the same way as groupTop1.
 */
val Activity.groupTop2: Group get() = findViewById(R.id.groupTop2)!!
val Activity.viewBgNoVip: ImageView get() = findViewById(R.id.viewBgNoVip)!!
/**
 * CircleImageView for the round head image.
 */
val Activity.iconHead: CircleImageView get() = findViewById(R.id.iconHead)!!
val Activity.imgHuangGuan: ImageView get() = findViewById(R.id.imgHuangGuan)!!
val Activity.ivBg: ImageView get() = findViewById(R.id.ivBg)!!
val Activity.tvName: TextView get() = findViewById(R.id.tvName)!!
/**
 * The app's own ZzHorizontalProgressBar type, returned as is.
 */
val Activity.progress: ZzHorizontalProgressBar get() = findViewById(R.id.progress)!!
val Activity.imgUp: ImageView get() = findViewById(R.id.imgUp)!!
val Activity.tvUp: TextView get() = findViewById(R.id.tvUp)!!
val Activity.tvExp: TextView get() = findViewById(R.id.tvExp)!!
val Activity.tvTime: TextView get() = findViewById(R.id.tvTime)!!
val Activity.tvOpen: TextView get() = findViewById(R.id.tvOpen)!!
/**
 * The list under the short id rev.
 */
val Activity.rev: RecyclerView get() = findViewById(R.id.rev)!!
/**
 * The TabLayout under the id table.
 */
val Activity.table: TabLayout get() = findViewById(R.id.table)!!
