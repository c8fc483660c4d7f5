// Stand-in for the legacy telemetry inference info.
package c.c.b.b.h.k;

import java.util.List;

public class ye extends gj.Msg {
    public long a;
    public ef b;
    public boolean c;
    public Boolean d;
    public Boolean e;
    public List<g9> f;
}
