// Stand-in for the legacy telemetry aggregated-detection info.
package c.c.b.b.h.k;

public class ha extends gj.Msg {
    public ja a;
    public int b;
    public se c;
}
