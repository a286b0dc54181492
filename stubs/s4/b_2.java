// Stands in for a library internal the code shrinker merged and renamed (s4.b_2: a cross-process lock and the entry store that merged into it); not on the class path.
package s4;

import android.content.Context;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

import s6.d_2;
import s6.f_2;

/**
 * Two jobs of one merged class: a(context) takes a file lock shared by the app's processes (w()
 * releases it); as a store, v() reads the entry and t(entry) keeps it.
 */
public final class b_2 {
    private final FileChannel channel;
    private final FileLock lock;
    private f_2 entry;

    public b_2() {
        this(null, null);
    }

    private b_2(FileChannel channel, FileLock lock) {
        this.channel = channel;
        this.lock = lock;
    }

    /** The lock, or null when it cannot be had. */
    public static b_2 a(Context context) {
        try {
            FileChannel channel = new RandomAccessFile(new File(context.getFilesDir(), "generatefid.lock"), "rw").getChannel();
            return new b_2(channel, channel.lock());
        } catch (Exception e) {
            return null;
        }
    }

    public final void w() {
        try {
            if (lock != null) {
                lock.release();
            }
            if (channel != null) {
                channel.close();
            }
        } catch (Exception ignored) {
            // releasing a lock that is gone already
        }
    }

    public final synchronized f_2 v() {
        if (entry == null) {
            entry = new s6.b_2(null, d_2.NOT_GENERATED);
        }
        return entry;
    }

    public final synchronized void t(f_2 newEntry) {
        this.entry = newEntry;
    }
}
