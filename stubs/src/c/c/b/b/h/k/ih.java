// Stand-in for the telemetry model logger: writes events to android.util.Log, one per kind per interval.
package c.c.b.b.h.k;

import android.util.Log;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ih {
    private final String tag;
    /** Last send time per kind. */
    public final Map<ff, Long> i = new ConcurrentHashMap<>();
    /** Latencies gathered per kind. */
    public final Map<ff, y0<Object, Long>> j = new ConcurrentHashMap<>();

    public ih(String tag) {
        this.tag = tag;
    }

    public void b(jh event, ff kind) {
        Log.i(tag, kind + " " + event);
    }

    /** True when this kind may be sent now. */
    public boolean c(ff kind, long now) {
        Long last = i.get(kind);
        return last == null || now - last >= ei.INTERVAL_MS;
    }

    /** The value at that percentile of a sorted list (0: first, 100: last). */
    public static long a(List<Long> sorted, double percentile) {
        return ei.b(sorted, percentile);
    }
}
