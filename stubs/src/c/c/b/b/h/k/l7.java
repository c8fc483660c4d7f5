// Stand-in for the telemetry create-event info.
package c.c.b.b.h.k;

public class l7 extends gj.Msg {
    public s7 type;
    public k5 error;

    public static gj l() { return new gj(new l7()); }
    public static void o(l7 m, s7 v) { m.type = v; }
    public static void p(l7 m, k5 v) { m.error = v; }
}
