// Stand-in for the telemetry model-logger source.
package c.c.b.b.h.k;

public final class th {
    public static ih a(String tag) {
        return new ih(tag);
    }
}
