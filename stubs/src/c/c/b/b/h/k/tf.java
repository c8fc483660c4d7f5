// Stand-in for the legacy telemetry create info.
package c.c.b.b.h.k;

public class tf extends gj.Msg {
    public bg a;
    public ef b;
}
