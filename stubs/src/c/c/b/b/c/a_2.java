// Stand-in for the play-services preconditions: argument, not-null and not-empty checks, null-safe equality.
package c.c.b.b.c;

import java.util.Objects;

public final class a_2 {
    public static void b(boolean ok, String msg) {
        if (!ok) throw new IllegalArgumentException(msg);
    }

    public static void h(Object o, String msg) {
        if (o == null) throw new NullPointerException(msg);
    }

    public static void f(String s, String msg) {
        if (s == null || s.isEmpty()) throw new IllegalArgumentException(msg);
    }

    public static boolean w(Object x, Object y) {
        return Objects.equals(x, y);
    }
}
