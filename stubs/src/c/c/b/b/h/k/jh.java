// Stand-in for the legacy telemetry log entry.
package c.c.b.b.h.k;

public class jh extends gj.Msg {
    public final gf a;

    public jh(gf a) {
        this.a = a;
    }
}
