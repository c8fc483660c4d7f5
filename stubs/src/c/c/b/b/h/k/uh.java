// Stand-in for a telemetry helper the labeler touches on creation; it holds nothing.
package c.c.b.b.h.k;

public final class uh {
    public static uh a() {
        return new uh();
    }
}
