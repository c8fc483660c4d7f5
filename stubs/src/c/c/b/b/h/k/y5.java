// Stand-in for the telemetry image info: image format and size.
package c.c.b.b.h.k;

public class y5 extends gj.Msg {
    public final int format;
    public final int size;

    public y5(int format, int size) {
        this.format = format;
        this.size = size;
    }
}
