// Stand-in for the legacy telemetry create wrapper.
package c.c.b.b.h.k;

public class vf extends gj.Msg {
    public final tf a;

    public vf(tf a) {
        this.a = a;
    }
}
