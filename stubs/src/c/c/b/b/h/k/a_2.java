// Stand-in for the telemetry library's list multimap.
package c.c.b.b.h.k;

public class a_2<K, V> extends y0<K, V> {
}
