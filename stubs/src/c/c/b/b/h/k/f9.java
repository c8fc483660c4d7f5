// Stand-in for the telemetry library's iterator type.
package c.c.b.b.h.k;

import java.util.Iterator;

public interface f9<E> extends Iterator<E> {
}
