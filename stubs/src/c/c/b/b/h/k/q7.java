// Stand-in for the telemetry load-event info.
package c.c.b.b.h.k;

import java.util.List;

public class q7 extends gj.Msg {
    public s7 type;
    public k5 error;
    public List<g9> errors;
    public long totalMs;
    public long loadMs;

    public static gj l() { return new gj(new q7()); }
    public static void o(q7 m, s7 v) { m.type = v; }
    public static void p(q7 m, k5 v) { m.error = v; }
    public static void u(q7 m, List<g9> v) { m.errors = v; }
    public static void s(q7 m, long v) { m.totalMs = v; }
    public static void t(q7 m, long v) { m.loadMs = v; }
}
