/*
 * Gives the truncated percentage sent, or 100 when the total is zero or less.
 */
package rxhttp.wrapper.entity;

/** Stand-in for RxHttp's upload progress: bytes sent of the total. */
public class Progress {
    public final long currentSize;
    public final long totalSize;

    public Progress(long currentSize, long totalSize) {
        this.currentSize = currentSize;
        this.totalSize = totalSize;
    }

    public int getProgress() {
        return totalSize <= 0 ? 100 : (int) (currentSize * 100 / totalSize);
    }

    @Override
    public String toString() {
        return "Progress{" + currentSize + "/" + totalSize + "}";
    }
}
