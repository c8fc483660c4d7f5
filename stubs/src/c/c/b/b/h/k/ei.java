// Stand-in for the telemetry metric logger: writes events to android.util.Log, one per kind per interval.
package c.c.b.b.h.k;

import android.util.Log;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ei {
    static final long INTERVAL_MS = 30_000;

    /** Last send time per kind. */
    public final Map<m5, Long> i = new ConcurrentHashMap<>();
    /** Latencies gathered per kind. */
    public final Map<m5, y0<Object, Long>> j = new ConcurrentHashMap<>();

    public ei() {
    }

    public void a(t5 event, m5 kind) {
        // Nothing leaves the device in this stub; the event is only flagged.
        event.f = true;
        Log.i("MLKit", kind + " " + event.e);
    }

    /** True when this kind may be sent now. */
    public boolean c(m5 kind, long now) {
        Long last = i.get(kind);
        return last == null || now - last >= INTERVAL_MS;
    }

    /** The value at that percentile of a sorted list (0: first, 100: last). */
    public static long b(List<Long> sorted, double percentile) {
        int n = sorted.size();
        int index = (int) Math.ceil(percentile / 100.0 * n) - 1;
        return sorted.get(Math.max(0, Math.min(n - 1, index)));
    }
}
