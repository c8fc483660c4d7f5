// Stand-in for the legacy telemetry load wrapper.
package c.c.b.b.h.k;

public class zf extends gj.Msg {
    public final yf a;

    public zf(yf a) {
        this.a = a;
    }
}
