// Stand-in for the telemetry detect-event info.
package c.c.b.b.h.k;

public class n7 extends gj.Msg {
    public a6 inference;
    public y5 image;
    public s7 type;
    public int labels;
    public Float topConfidence;

    public static gj l() { return new gj(new n7()); }
    public static void o(n7 m, a6 v) { m.inference = v; }
    public static void s(n7 m, y5 v) { m.image = v; }
    public static void p(n7 m, s7 v) { m.type = v; }
    public static void t(n7 m, int v) { m.labels = v; }
    public static void u(n7 m, float v) { m.topConfidence = v; }
}
