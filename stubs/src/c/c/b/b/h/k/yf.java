// Stand-in for the legacy telemetry load info.
package c.c.b.b.h.k;

import java.util.List;

public class yf extends gj.Msg {
    public bg a;
    public v0<Object> b;
    public long c;
    public long d;
    public List<g9> e;
}
