// Stand-in for the try-with-resources helper: records a close error as suppressed by the first error.
package c.c.b.b.h.g;

public final class w {
    public static final w a = new w();

    public void a(Throwable primary, Throwable closeError) {
        if (primary != closeError) primary.addSuppressed(closeError);
    }
}
