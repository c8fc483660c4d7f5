// Stand-in for the telemetry library's empty list.
package c.c.b.b.h.k;

public final class g1 {
    public static final v0<Object> f = new v0<>(new Object[0]);
}
