// Stand-in for OkServer's OkDownload (com.lzy.net:okserver, not served): the app's download queue.
// Holds only what the app calls so far; the download issue brings in its tasks.
package com.lzy.okserver;

public class OkDownload {
    private static final OkDownload INSTANCE = new OkDownload();

    public static OkDownload getInstance() {
        return INSTANCE;
    }

    /** Stops and forgets every download task; with {@code isDeleteFile} their files go too. */
    public void removeAll(boolean isDeleteFile) {
    }
}
