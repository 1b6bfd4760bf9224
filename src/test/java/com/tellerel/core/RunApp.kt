package com.tellerel.core

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's host for README's run command (not part of the test run): launches the launcher
 * activity, replays the step file `-Drun.steps` and writes a screen dump (.txt) and a PNG after
 * each step into `-Drun.out`. Steps, one a line: `tap ID`, `type ID TEXT`, `back`, `wait MS`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RunApp {
    private val stack = ArrayList<ActivityController<out Activity>>()
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun run() {
        val steps = File(System.getProperty("run.steps", "run/steps.txt")).readLines()
            .map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }
        val out = File(System.getProperty("run.out", "run-out")).apply { deleteRecursively(); mkdirs() }
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        start(launch)
        snapshot(out, 0, "start")
        steps.forEachIndexed { i, step ->
            val words = step.split(" ", limit = 3)
            when (words[0]) {
                "tap" -> find(words[1]).performClick()
                "type" -> (find(words[1]) as EditText).setText(words.getOrElse(2) { "" })
                "back" -> top()?.onBackPressed()
                "wait" -> settle(words[1].toLong())
                else -> error("unknown step: $step")
            }
            settle(200)
            snapshot(out, i + 1, step)
        }
        stack.reversed().forEach { it.pause().stop().destroy() }
    }

    private fun top(): Activity? = stack.lastOrNull()?.get()

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent) {
        val info = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        val type = Class.forName(info.name) as Class<out Activity>
        stack += Robolectric.buildActivity(type, intent.setClassName(app, info.name)).setup()
    }

    /** Runs the main looper for [ms], starts the activities the app asked for, drops finished ones. */
    private fun settle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
        while (true) {
            val next = shadowOf(app).nextStartedActivity ?: break
            start(next)
            shadowOf(Looper.getMainLooper()).idle()
        }
        stack.removeAll { it.get().isFinishing.also { gone -> if (gone) it.pause().stop().destroy() } }
        top()?.let { shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun find(name: String): View {
        val id = app.resources.getIdentifier(name, "id", app.packageName)
        return top()!!.window.decorView.findViewById(id) ?: error("no view $name on ${top()!!.javaClass.simpleName}")
    }

    private fun snapshot(out: File, n: Int, step: String) {
        val activity = top() ?: return
        val root = activity.window.decorView
        val base = File(out, "%02d".format(n))
        File("$base.txt").writeText("# $step\n# ${activity.javaClass.name}\n" + dump(root))
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("$base.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("run: step $n '$step' -> $base.txt, $base.png")
    }

    private fun dump(v: View, depth: Int = 0): String = buildString {
        if (v.visibility != View.VISIBLE) return@buildString
        append("  ".repeat(depth)).append(v.javaClass.simpleName)
        if (v.id != View.NO_ID) append(" #").append(runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault(v.id.toString()))
        append(" [${v.left},${v.top} ${v.width}x${v.height}]")
        if (v is TextView && v.text.isNotEmpty()) append(" \"").append(v.text).append('"')
        append('\n')
        if (v is ViewGroup) for (i in 0 until v.childCount) append(dump(v.getChildAt(i), depth + 1))
    }
}
