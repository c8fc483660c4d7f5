// Stand-in for the legacy telemetry detect wrapper.
package c.c.b.b.h.k;

public class xf extends gj.Msg {
    public final wf a;

    public xf(wf a) {
        this.a = a;
    }
}
