// Stand-in for the legacy telemetry latency stats (max, min, avg, p25, median, p75).
package c.c.b.b.h.k;

public class re extends gj.Msg {
    public long a, b, c, d, e, f;
}
