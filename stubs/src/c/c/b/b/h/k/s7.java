// Stand-in for the telemetry model type.
package c.c.b.b.h.k;

public class s7 extends gj.Msg {
    public final String type;
    public final boolean hasInfo;

    public s7(String type, boolean hasInfo) {
        this.type = type;
        this.hasInfo = hasInfo;
    }
}
