// Stand-in for the telemetry library's toString helper (same as c.c.b.b.h.j.b_2).
package c.c.b.b.h.k;

public class r2 extends c.c.b.b.h.j.b_2 {
    public r2(String className) {
        super(className);
    }
}
