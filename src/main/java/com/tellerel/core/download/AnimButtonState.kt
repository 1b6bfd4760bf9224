/*
 * Decides what a download button shows and does for the OkDownload task whose tag is the download
 * URL. checkState paints the button from a stored task and attaches an AnimButtonListener while
 * the task is downloading. startDownload acts as a toggle: it pauses a running task, installs or
 * re-downloads a finished one, resumes anything else, or creates a new task. Every path that
 * starts or pauses a task registers a listener so that later progress reaches the button.
 */
package com.tellerel.core.download

import android.content.Context
import com.tellerel.core.MyApplication
import com.tellerel.core.R
import com.tellerel.core.uis.AnimDownloadProgressButton
import com.tellerel.core.utils.NetworkUtil
import com.tellerel.core.utils.appInstall
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Progress
import com.lzy.okserver.OkDownload
import java.io.File

/**
 * Holds no state; each call reads the task afresh from the OkDownload singleton.
 */
class AnimButtonState {

    /**
     * Shows resume, inTheLine or install together with the current percentage. LOADING leaves the
     * button untouched, because a registered listener updates it while downloading.
     */
    fun state(progress: Progress, btnStart: AnimDownloadProgressButton) {
        when (progress.status) {
            Progress.NONE ->{
                btnStart.setProgressText(MyApplication.instance.getString(
                    R.string.resume
                ), progress.fraction * 100)
            }
            Progress.PAUSE -> {
                btnStart.setProgressText(MyApplication.instance.getString(
                    R.string.resume
                ), progress.fraction * 100)
            }
            Progress.ERROR -> {
                btnStart.setProgressText(MyApplication.instance.getString(
                    R.string.resume
                ), progress.fraction * 100)
            }
            Progress.WAITING ->{
                btnStart.setProgressText(MyApplication.instance.getString(
                    R.string.inTheLine
                ), progress.fraction * 100)
            }
            Progress.LOADING -> {
            }
            Progress.FINISH -> {
                btnStart.setProgressText(MyApplication.instance.getString(
                    R.string.install
                ), progress.fraction * 100)
            }
        }
    }
    /*检查游戏下载状态*/
    fun checkState(tag: String?, btnStart: AnimDownloadProgressButton) {
        // A null task means no download was ever requested under this tag, so the button offers
        // install.
        val task=OkDownload.getInstance().getTask(tag)
        if (task != null)
        {
            state(task.progress,btnStart)
            // Only a running task gets a listener here; paused, failed or finished tasks produce
            // no progress to follow.
            if (task.progress.status == Progress.LOADING) {
                val listener = AnimButtonListener(task.progress.tag,btnStart)
                task.register(listener)
            }else state(task.progress,btnStart)
        }
        else
        {
            btnStart.setCurrentText(
                MyApplication.instance.getString(
                    R.string.install
                )
            )
        }
    }
    /*开始游戏下载*/
    fun startDownload(context: Context, tag:String?, name:String?, icon:String?, btnStart:AnimDownloadProgressButton?)
    {
        // On the LOADING, other-status and new-task paths btnStart must be non-null, since it is
        // unwrapped there; the FINISH path never touches it.
        var task=OkDownload.getInstance().getTask(tag)
        when {
            task != null -> {
                // A tap during download pauses it; the newly registered listener then receives the
                // pause and shows resume.
                if (task.progress.status == Progress.LOADING) {
                    task.pause()
                    val listener = AnimButtonListener(task.progress.tag,btnStart!!)
                    task.register(listener)
                }
                else if(task.progress.status == Progress.FINISH)
                {
                    // A finished task is installed only if its file is still on disk, otherwise
                    // the download starts over.
                    if (File(task.progress.filePath).exists())
                        appInstall(context,task)
                    else task.restart()
                }
                else {
                    // The network check runs before every start or resume.
                    NetworkUtil().checkNetworkState(context)
                    task.start()
                    val listener = AnimButtonListener(task.progress.tag,btnStart!!)
                    task.register(listener)
                }
            }
            else -> {
                NetworkUtil().checkNetworkState(context)
                // The tag serves both as the task key and as the URL of the GET request.
                task= OkDownload.request(
                    tag,
                    OkGo.get<Any>(tag)
                )
                    .fileName(name)
                    .extra1(ApkModel().apply {
                        this.iconUrl = icon
                        this.name = name
                    })
                    .save()
                val listener = AnimButtonListener(tag,btnStart!!)
                task.register(listener).start()
            }
        }
    }
}
