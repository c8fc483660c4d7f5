// Stand-in for the telemetry library's immutable list.
package c.c.b.b.h.k;

import java.util.AbstractList;
import java.util.Arrays;

public class v0<E> extends AbstractList<E> {
    private final Object[] items;

    v0(Object[] items) {
        this.items = items;
    }

    /** A list of the first n elements. */
    public static v0<Object> q(Object[] array, int n) {
        return new v0<>(Arrays.copyOf(array, n));
    }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int i) {
        return (E) items[i];
    }

    @Override
    public int size() {
        return items.length;
    }
}
