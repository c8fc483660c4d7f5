// Stand-in for the telemetry latency stats.
package c.c.b.b.h.k;

public class i5 extends gj.Msg {
    public long avg, max, p75, median, p25, min;

    public static gj l() { return new gj(new i5()); }
    public static void s(i5 m, long v) { m.avg = v; }
    public static void o(i5 m, long v) { m.max = v; }
    public static void v(i5 m, long v) { m.p75 = v; }
    public static void u(i5 m, long v) { m.median = v; }
    public static void t(i5 m, long v) { m.p25 = v; }
    public static void p(i5 m, long v) { m.min = v; }
}
