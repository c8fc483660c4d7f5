// Stand-in for the legacy telemetry aggregate-key info.
package c.c.b.b.h.k;

public class ia extends gj.Msg {
    public ef a;
    public boolean b;
    public y5 c;
    public bg d;
}
