// Stand-in for the legacy telemetry inference wrapper.
package c.c.b.b.h.k;

public class ze extends gj.Msg {
    public final ye a;

    public ze(ye a) {
        this.a = a;
    }
}
