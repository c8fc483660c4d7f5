// Stand-in for the telemetry model id.
package c.c.b.b.h.k;

public class bg extends gj.Msg {
    public final String id;

    public bg(String id) {
        this.id = id;
    }
}
