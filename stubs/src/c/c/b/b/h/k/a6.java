// Stand-in for the telemetry inference info; t() and u() each set a flag.
package c.c.b.b.h.k;

import java.util.List;

public class a6 extends gj.Msg {
    public long latencyMs;
    public k5 error;
    public List<g9> errors;
    public boolean resultFlag;
    public boolean t;
    public boolean u;

    public static gj l() { return new gj(new a6()); }
    public static void o(a6 m, long v) { m.latencyMs = v; }
    public static void p(a6 m, k5 v) { m.error = v; }
    public static void v(a6 m, List<g9> v) { m.errors = v; }
    public static void s(a6 m, boolean v) { m.resultFlag = v; }
    public static void t(a6 m) { m.t = true; }
    public static void u(a6 m) { m.u = true; }
}
