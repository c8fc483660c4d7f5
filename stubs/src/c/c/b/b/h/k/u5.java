// Stand-in for the telemetry event: holds one of the create, load, detect or aggregated-detect infos.
package c.c.b.b.h.k;

public class u5 extends gj.Msg {
    public l7 create;
    public q7 load;
    public n7 detect;
    public a3 aggregated;

    public static t5 n() { return new t5(); }
    public static void v(u5 m, l7 v) { m.create = v; }
    public static void w(u5 m, q7 v) { m.load = v; }
    public static void x(u5 m, n7 v) { m.detect = v; }
    public static void A(u5 m, a3 v) { m.aggregated = v; }
}
