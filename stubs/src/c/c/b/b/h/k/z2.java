// Stand-in for the telemetry aggregate key (equal when all its fields are equal).
package c.c.b.b.h.k;

public class z2 extends gj.Msg {
    public s7 type;
    public k5 error;
    public boolean resultFlag;
    public y5 image;

    public static gj l() { return new gj(new z2()); }
    public static void t(z2 m, s7 v) { m.type = v; }
    public static void o(z2 m, k5 v) { m.error = v; }
    public static void p(z2 m, boolean v) { m.resultFlag = v; }
    public static void s(z2 m, y5 v) { m.image = v; }
}
