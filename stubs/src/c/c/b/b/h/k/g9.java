// Stand-in for a telemetry status-error entry.
package c.c.b.b.h.k;

public class g9 extends gj.Msg {
    public final String message;

    public g9(String message) {
        this.message = message;
    }
}
