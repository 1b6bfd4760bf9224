// Stand-in for OkServer's DownloadTask (com.lzy.net:okserver, not served): downloads one URL into
// the queue's folder on OkHttp, with progress, pause/restart and listeners on the main thread.
package com.lzy.okserver.download;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadTask {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final Progress progress = new Progress();
    private final GetRequest<?> request;
    private final List<DownloadListener> listeners = new ArrayList<>();
    private volatile Thread worker;

    public DownloadTask(String tag, GetRequest<?> request) {
        this.request = request;
        progress.tag = tag;
        progress.url = request.getUrl();
        progress.folder = OkDownload.getInstance().getFolder();
    }

    public DownloadTask fileName(String name) {
        progress.fileName = name;
        return this;
    }

    public DownloadTask extra1(Serializable extra) {
        progress.extra1 = extra;
        return this;
    }

    /** Enters the task in the queue (OkDownload.getTask finds it by tag). */
    public DownloadTask save() {
        OkDownload.getInstance().add(this);
        return this;
    }

    public DownloadTask register(DownloadListener listener) {
        if (listener != null) listeners.add(listener);
        return this;
    }

    public void unRegister(DownloadListener listener) {
        listeners.remove(listener);
    }

    /**
     * Each start gets its own new thread, unlike OkServer, which runs tasks on a shared thread
     * pool that limits how many download at once.
     */
    public synchronized void start() {
        if (worker != null) return;
        progress.status = Progress.WAITING;
        post(false);
        worker = new Thread(this::run, "download-" + progress.tag);
        worker.start();
    }

    public synchronized void pause() {
        Thread w = worker;
        worker = null;
        if (w != null) w.interrupt();
        if (progress.status != Progress.FINISH) {
            progress.status = Progress.PAUSE;
            post(false);
        }
    }

    public void restart() {
        pause();
        if (progress.filePath != null) new File(progress.filePath).delete();
        progress.currentSize = 0;
        progress.fraction = 0;
        start();
    }

    public void remove(boolean deleteFile) {
        pause();
        if (deleteFile && progress.filePath != null) new File(progress.filePath).delete();
        OkDownload.getInstance().removeTask(progress.tag);
        MAIN.post(() -> { for (DownloadListener l : new ArrayList<>(listeners)) l.onRemove(progress); });
    }

    private void run() {
        Thread self = Thread.currentThread();
        File folder = new File(progress.folder == null ? System.getProperty("java.io.tmpdir") : progress.folder);
        folder.mkdirs();
        String name = progress.fileName == null || progress.fileName.isEmpty() ? "download_" + Math.abs(progress.url.hashCode()) : progress.fileName;
        File file = new File(folder, name);
        progress.filePath = file.getPath();
        progress.fileName = name;
        progress.status = Progress.LOADING;
        MAIN.post(() -> { for (DownloadListener l : new ArrayList<>(listeners)) l.onStart(progress); });
        try (Response response = CLIENT.newCall(request.toRequest()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) throw new java.io.IOException("HTTP " + response.code());
            progress.totalSize = body.contentLength();
            progress.currentSize = 0;
            // Each run opens the file fresh, and the GET carries no Range header, so a paused or
            // failed task starts again from byte zero; OkServer resumes from the size already
            // saved.
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    if (worker != self) return;
                    out.write(buf, 0, n);
                    progress.currentSize += n;
                    if (progress.totalSize > 0) progress.fraction = (float) progress.currentSize / progress.totalSize;
                    post(false);
                }
            }
            progress.fraction = 1f;
            progress.status = Progress.FINISH;
            post(true);
        } catch (Exception e) {
            if (worker != self) return;
            progress.exception = e;
            progress.status = Progress.ERROR;
            MAIN.post(() -> { for (DownloadListener l : new ArrayList<>(listeners)) { l.onProgress(progress); l.onError(progress); } });
        } finally {
            synchronized (this) { if (worker == self) worker = null; }
        }
    }

    private void post(boolean finished) {
        MAIN.post(() -> {
            for (DownloadListener l : new ArrayList<>(listeners)) {
                l.onProgress(progress);
                if (finished) l.onFinish(new File(progress.filePath), progress);
            }
        });
    }
}
