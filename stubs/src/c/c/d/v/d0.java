// Stand-in for an upload task: writes the bytes to <stub.storage.dir or files dir/storage>/<bucket>/<path>.
package c.c.d.v;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

public class d0 {
    private static final int CREATED = 1;

    private final y ref;
    private final byte[] bytes;
    private int state = CREATED;
    /** Success listeners, given a b_2. */
    public final Listeners<OnSuccessListener> d = new Listeners<>();
    /** Failure listeners. */
    public final Listeners<OnFailureListener> e = new Listeners<>();

    public d0(y ref, Object metadata, byte[] bytes) {
        this.ref = ref;
        this.bytes = bytes;
    }

    /** Moves a task that has not started yet to this state; false once it has. */
    public synchronized boolean A(int next, boolean byUser) {
        if (state != CREATED) {
            return false;
        }
        state = next;
        return true;
    }

    /** Starts the write on a background thread. */
    public void D() {
        synchronized (this) {
            if (state == CREATED || state < 0) {
                return;
            }
            state = -1;
        }
        new Thread(() -> {
            try {
                String base = System.getProperty("stub.storage.dir");
                File dir = base != null ? new File(base) : new File(ref.e.app.d.getFilesDir(), "storage");
                File file = new File(new File(dir, ref.e.d), ref.d.getPath());
                File parent = file.getParentFile();
                if (!parent.isDirectory() && !parent.mkdirs()) {
                    throw new IOException("Cannot create " + parent);
                }
                Files.write(file.toPath(), bytes);
                b_2 snapshot = new b_2(ref, bytes.length);
                e.done(l -> { });
                d.done(l -> l.onSuccess(snapshot));
            } catch (Exception ex) {
                d.done(l -> { });
                e.done(l -> l.onFailure(ex));
            }
        }, "upload").start();
    }

    /** What the finished upload reports. */
    public static final class b_2 {
        /** The reference written. */
        public final y a;
        /** Bytes written. */
        public final long b;

        b_2(y ref, long bytes) {
            a = ref;
            b = bytes;
        }
    }

    /** Listeners of one outcome; added before or after it, each is told later on the main thread. */
    public static final class Listeners<L> {
        private final List<L> added = new ArrayList<>();
        private Consumer<L> tell;

        public void a(Activity activity, Executor executor, L listener) {
            Consumer<L> now;
            synchronized (this) {
                added.add(listener);
                now = tell;
            }
            if (now != null) {
                new Handler(Looper.getMainLooper()).post(() -> now.accept(listener));
            }
        }

        void done(Consumer<L> how) {
            List<L> waiting;
            synchronized (this) {
                tell = how;
                waiting = new ArrayList<>(added);
            }
            for (L l : waiting) {
                new Handler(Looper.getMainLooper()).post(() -> how.accept(l));
            }
        }
    }
}
