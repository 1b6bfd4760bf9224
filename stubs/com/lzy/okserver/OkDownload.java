// Stand-in for OkServer's OkDownload (com.lzy.net:okserver, not served): the app's download queue,
// its tasks by tag and the folder they download into.
package com.lzy.okserver;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.download.DownloadTask;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class OkDownload {
    private static final OkDownload INSTANCE = new OkDownload();
    private final Map<String, DownloadTask> tasks = new LinkedHashMap<>();
    private String folder;

    public static OkDownload getInstance() {
        return INSTANCE;
    }

    /** A new task for {@code request} under {@code tag} (entered in the queue by its save()). */
    public static DownloadTask request(String tag, GetRequest<?> request) {
        return new DownloadTask(tag, request);
    }

    public String getFolder() { return folder; }

    public OkDownload setFolder(String folder) {
        this.folder = folder;
        return this;
    }

    public synchronized DownloadTask getTask(String tag) {
        return tag == null ? null : tasks.get(tag);
    }

    public synchronized void add(DownloadTask task) {
        tasks.put(task.progress.tag, task);
    }

    public synchronized void removeTask(String tag) {
        tasks.remove(tag);
    }

    /** Stops and forgets every download task; with {@code isDeleteFile} their files go too. */
    public void removeAll(boolean isDeleteFile) {
        for (DownloadTask t : new ArrayList<>(tasks.values())) t.remove(isDeleteFile);
    }
}
