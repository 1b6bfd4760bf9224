/*
 * Keeps its own activity stack. start resolves an intent to a class in the package and pushes a
 * set-up controller. settle advances time, pushes any activities the app started and pops finished
 * ones, bringing the one below back to the front. find and snapshot read the roots: a showing
 * dialog's decor view first, then the top activity's.
 */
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
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The app's host for README's run command (not part of the test run): launches the launcher
 * activity, replays the step file `-Drun.steps` and writes a screen dump (.txt) and a PNG after
 * each step into `-Drun.out`. Steps, one a line: `tap ID`, `type ID TEXT`, `back`, `wait MS`; where ID
 * is no id's name, `tap` takes the view that shows that text (or the clickable row or tab around it).
 * A showing dialog is looked in first and dumped after the screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RunApp {
    /**
     * Controllers in launch order; the last is the resumed front screen and those below are
     * stopped.
     */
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
                "tap" -> find(step.substringAfter(" ")).performClick()
                "type" -> (find(words[1]) as EditText).setText(words.getOrElse(2) { "" })
                "back" -> top()?.onBackPressed()
                "wait" -> settle(words[1].toLong())
                else -> error("unknown step: $step")
            }
            // Each step gets 200 ms before its snapshot; file n belongs to step n and file 00 to
            // the launch screen.
            settle(200)
            snapshot(out, i + 1, step)
        }
        // Reversed, the front screen comes first and is paused and stopped before destroy; the
        // rest were stopped when they were covered.
        stack.reversed().forEachIndexed { i, it -> if (i == 0) it.pause().stop(); it.destroy() }
    }

    private fun top(): Activity? = stack.lastOrNull()?.get()

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent) {
        val info = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        val type = Class.forName(info.name) as Class<out Activity>
        // Pausing the old front before setting up the new one, and stopping it after, follows
        // Android's order for a screen that gets covered.
        val below = stack.lastOrNull()?.pause()
        stack += Robolectric.buildActivity(type, intent.setClassName(app, info.name)).setup()
        below?.stop()
    }

    /** Runs the main looper and its clock for [ms], starts the activities the app asked for, drops finished ones. */
    private fun settle(ms: Long) {
        // The looper clock and the wall clock advance together in 20 ms slices, so network threads
        // answering in real time get their callbacks within the window.
        val end = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
        while (true) {
            // Each started activity is pushed and idled, so any activities it starts in turn are
            // caught by the same loop.
            val next = shadowOf(app).nextStartedActivity ?: break
            start(next)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val shown = stack.lastOrNull()
        // Only the screen that was in front still needs pause and stop before destroy; the ones
        // below were stopped when they were covered.
        stack.removeAll { it.get().isFinishing.also { gone -> if (gone) { if (it === shown) it.pause().stop(); it.destroy() } } }
        // The new front was stopped earlier, so it needs restart before resume.
        stack.lastOrNull()?.takeIf { it !== shown }?.restart()?.resume()   // the screen below comes back to the front
        top()?.let { shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun roots(): List<View> =
        listOfNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView, top()?.window?.decorView)

    private fun find(name: String): View {
        val id = app.resources.getIdentifier(name, "id", app.packageName)
        // getIdentifier returns 0 when no id has that name, and the name is then sought as visible
        // text; the dialog root is searched first.
        return roots().firstNotNullOfOrNull { if (id != 0) it.findViewById<View>(id) else withText(it, name) }
            ?: error("no view $name on ${top()!!.javaClass.simpleName}")
    }

    private fun withText(v: View, text: String): View? = when {
        v.visibility != View.VISIBLE -> null
        // Climbs to the first clickable ancestor, so tapping a label clicks its row or tab;
        // without one the label itself is used.
        v is TextView && v.text.toString() == text -> generateSequence<View>(v) { it.parent as? View }.firstOrNull { it.isClickable } ?: v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { withText(v.getChildAt(it), text) }
        else -> null
    }

    private fun snapshot(out: File, n: Int, step: String) {
        val activity = top() ?: return
        val root = activity.window.decorView
        val base = File(out, "%02d".format(n))
        val dialog = roots().takeIf { it.size == 2 }?.let { "# dialog\n" + dump(it[0]) } ?: ""
        File("$base.txt").writeText("# $step\n# ${activity.javaClass.name}\n" + dump(root) + dialog)
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("$base.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("run: step $n '$step' -> $base.txt, $base.png")
    }

    private fun dump(v: View, depth: Int = 0): String = buildString {
        if (v.visibility != View.VISIBLE) return@buildString
        append("  ".repeat(depth)).append(v.javaClass.simpleName)
        // getResourceEntryName throws for ids that do not come from resources, and the number is
        // printed instead.
        if (v.id != View.NO_ID) append(" #").append(runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault(v.id.toString()))
        append(" [${v.left},${v.top} ${v.width}x${v.height}]")
        if (v is TextView && v.text.isNotEmpty()) append(" \"").append(v.text).append('"')
        append('\n')
        if (v is ViewGroup) for (i in 0 until v.childCount) append(dump(v.getChildAt(i), depth + 1))
    }
}
