// Stand-in for the legacy telemetry aggregated-detection wrapper.
package c.c.b.b.h.k;

public class ka extends gj.Msg {
    public final ha a;

    public ka(ha a) {
        this.a = a;
    }
}
