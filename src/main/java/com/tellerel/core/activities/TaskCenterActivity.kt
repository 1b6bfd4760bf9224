/*
 * Shows the user's points and a top image, then the new-user tasks followed by today's tasks in
 * one list. The three requests run independently. Each task list replaces its own copy, and
 * showTasks rebuilds the combined list, so the page may show one group alone until the other
 * arrives. Claiming a reward reloads all three.
 */
package com.tellerel.core.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.beans.Task
import com.elvonex.core.requests.UserRequest
import com.elvonex.core.requests.WealRequest
import com.tellerel.core.R
import com.tellerel.core.databinding.ActivityTodayTaskBinding
import com.tellerel.core.utils.loadImage

/**
 * The task centre: the points held and the top image (`UserRequest.task`), the new-user tasks
 * (`WealRequest.newTask`) and today's tasks (`WealRequest.TodayTask`); a done task's reward is
 * taken with `WealRequest.getTaskPoint(type)`, then everything reloads.
 */
class TaskCenterActivity : BaseActivity() {
    private lateinit var binding: ActivityTodayTaskBinding
    private lateinit var tvPoint: TextView
    private val newTasks = arrayListOf<Task>()
    private val todayTasks = arrayListOf<Task>()
    /**
     * The adapter's backing list, always with the new tasks first and today's tasks after them.
     */
    private val beans = arrayListOf<Task>()
    private val adapter = TaskAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTodayTaskBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.close.setOnClickListener { finish() }
        // Inflated against the list to get its layout parameters but not attached, since the
        // adapter adds it as a header above the rows.
        tvPoint = LayoutInflater.from(this).inflate(R.layout.item_task_top, binding.rvList, false) as TextView
        adapter.addHeaderView(tvPoint)
        binding.rvList.adapter = adapter
        initData()
    }

    private fun initData() {
        UserRequest.task(this) {
            tvPoint.text = getString(R.string.weal_my_point, it.point)
            binding.ivTop.loadImage(this, it.image)
        }
        WealRequest.newTask {
            newTasks.clear()
            newTasks.addAll(it)
            showTasks()
        }
        WealRequest.TodayTask {
            todayTasks.clear()
            todayTasks.addAll(it)
            showTasks()
        }
    }

    private fun showTasks() {
        beans.clear()
        beans.addAll(newTasks)
        beans.addAll(todayTasks)
        adapter.notifyDataSetChanged()
    }

    inner class TaskAdapter : BaseQuickAdapter<Task, BaseViewHolder>(R.layout.item_weal_row, beans) {
        override fun convert(holder: BaseViewHolder, item: Task) {
            // Status 1 means a reward is ready to take, 2 means it was already taken, and any
            // other value means the task is still to do.
            holder.setText(R.id.tvTitle, item.title + "  " + getString(R.string.weal_task_point, item.point))
                .setText(R.id.tvContent, item.content)
                .setText(
                    R.id.tvRight, when (item.status) {
                        1 -> R.string.weal_task_take
                        2 -> R.string.weal_task_taken
                        else -> R.string.weal_task_todo
                    }
                )
            val tvRight = holder.getView<TextView>(R.id.tvRight)
            // Only a task with a reward to take is enabled. A disabled view does not perform
            // clicks, so the listener acts only for status 1.
            tvRight.isEnabled = item.status == 1
            tvRight.setOnClickListener {
                // The task's type identifies the reward. After the claim, the points and both
                // lists load again.
                WealRequest.getTaskPoint(item.type) { initData() }
            }
        }
    }
}
