// Stand-in for the legacy telemetry event: one of the create, load, detect or aggregated infos.
package c.c.b.b.h.k;

public class gf extends gj.Msg {
    public Boolean c;
    public vf d;
    public zf e;
    public xf f;
    public ka g;
}
