// Stand-in for the legacy telemetry detect info.
package c.c.b.b.h.k;

public class wf extends gj.Msg {
    public ze a;
    public bg b;
    public y5 c;
    public int d;
    public Float e;
}
