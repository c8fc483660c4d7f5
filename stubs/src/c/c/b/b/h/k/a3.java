// Stand-in for the telemetry aggregated-detection info.
package c.c.b.b.h.k;

public class a3 extends gj.Msg {
    public int count;
    public z2 key;
    public i5 stats;

    public static gj l() { return new gj(new a3()); }
    public static void p(a3 m, int v) { m.count = v; }
    public static void o(a3 m, z2 v) { m.key = v; }
    public static void s(a3 m, i5 v) { m.stats = v; }
}
