// Stand-in for the legacy telemetry stats wrapper.
package c.c.b.b.h.k;

public class se extends gj.Msg {
    public final re a;

    public se(re a) {
        this.a = a;
    }
}
