// Stand-in for the legacy telemetry aggregate key (equal when its info is equal).
package c.c.b.b.h.k;

public class ja extends gj.Msg {
    public final ia a;

    public ja(ia a) {
        this.a = a;
    }
}
