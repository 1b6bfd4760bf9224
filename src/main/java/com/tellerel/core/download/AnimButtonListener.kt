/*
 * Mirrors an OkServer download task onto an AnimDownloadProgressButton by mapping each Progress
 * status to a label, a button state or a percentage. AnimButtonState registers one instance per
 * button on a task. The button is held for the lifetime of the registration, and every callback
 * goes through the application singleton for strings and the service.
 */
package com.tellerel.core.download

import android.content.Intent
import android.util.Log
import com.tellerel.core.MyApplication
import com.tellerel.core.R
import com.tellerel.core.download.down.CaptureScreenService
import com.tellerel.core.uis.AnimDownloadProgressButton
import com.lzy.okgo.model.Progress
import com.lzy.okserver.download.DownloadListener
import java.io.File
import java.text.NumberFormat

/*动画按钮监听*/
class AnimButtonListener(
    tag: Any?,
    private val btnStart: AnimDownloadProgressButton
) : DownloadListener(tag) {
    /**
     * Only onProgress updates the button; start and end switch the download notification
     * (CaptureScreenService) on and off, the other callbacks just log.
     */
    override fun onStart(progress: Progress) {
        // Passes the task's URL and file name to CaptureScreenService as the extras "url" and
        // "name".
        MyApplication.instance.startService(notice().putExtra("url", progress.url).putExtra("name", progress.fileName))
    }

    /**
     * Builds a fresh Intent on each call; stopService identifies the service by its component, so
     * the stop calls need no extras.
     */
    private fun notice() = Intent(MyApplication.instance, CaptureScreenService::class.java)

    override fun onProgress(progress: Progress) {
        Log.e("flag", "onProgress: ${progress.fraction * 100}")
        // ERROR, NONE, PAUSE and any unlisted status show resume; WAITING shows inTheLine; FINISH
        // also resets the button to NORMAL.
        when(progress.status)
        {
            Progress.ERROR->{
                btnStart.setCurrentText(MyApplication.instance.getString(R.string.resume))
            }
            Progress.FINISH->{
                btnStart.state= AnimDownloadProgressButton.NORMAL
                btnStart.setCurrentText(MyApplication.instance.getString(R.string.install))
            }
            Progress.LOADING->{
                // For example, a fraction of 0.4567 is formatted by the percent formatter as
                // "45.67%" in an English locale, and 45.67 is passed as the progress value.
                btnStart.setProgressText(numberFormat.format(progress.fraction.toDouble()),progress.fraction*100)
                btnStart.state= AnimDownloadProgressButton.DOWNLOADING}
            Progress.NONE->{btnStart.setCurrentText(MyApplication.instance.getString(R.string.resume))}
            Progress.PAUSE->{btnStart.setCurrentText(MyApplication.instance.getString(
                R.string.resume
            ))}
            Progress.WAITING->{btnStart.setCurrentText(MyApplication.instance.getString(
                R.string.inTheLine
            ))}
            else->{btnStart.setCurrentText(MyApplication.instance.getString(
                R.string.resume
            ))}
        }
    }

    override fun onError(progress: Progress) {
        Log.e("flag", "onError: ")
        MyApplication.instance.stopService(notice())
    }

    override fun onFinish(file: File, progress: Progress) {
        Log.e("flag", "onFinish: ")
        MyApplication.instance.stopService(notice())
    }

    override fun onRemove(progress: Progress) {
        Log.e("flag", "onRemove: ")
        MyApplication.instance.stopService(notice())
    }

    /**
     * Property initialisers and init blocks run in declaration order during construction, so the
     * formatter is set up before any callback can reach onProgress.
     */
    private var numberFormat : NumberFormat = NumberFormat.getPercentInstance()
    init {
        // Raising the minimum also lifts the percent formatter's maximum fraction digits to at
        // least two.
        numberFormat.minimumFractionDigits = 2
    }

}
