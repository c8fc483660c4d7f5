// Stand-in for play-services internal helpers: array checks, image info.
package c.c.b.b.h.g;

import c.c.b.b.h.k.y5;

public final class z0 {
    /** Checks that the first n elements are not null. */
    public static Object[] z(Object[] array, int n) {
        for (int i = 0; i < n; i++) {
            if (array[i] == null) throw new NullPointerException("at index " + i);
        }
        return array;
    }

    public static y5 k(int format, int size) {
        return new y5(format, size);
    }

    public static y5 l(int format, int size) {
        return new y5(format, size);
    }
}
