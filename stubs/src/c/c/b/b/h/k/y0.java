// Stand-in for the telemetry library's multimap: a list of values per key, keys in insertion order.
package c.c.b.b.h.k;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class y0<K, V> {
    private final Map<K, List<V>> map = new LinkedHashMap<>();

    public synchronized void c(K key, V value) {
        map.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
    }

    public synchronized Iterable<K> o() {
        return new ArrayList<>(map.keySet());
    }

    /** The mutable list of that key (an empty list when the key is absent). */
    public synchronized List<V> a(Object key) {
        List<V> values = map.get(key);
        // An absent key gives a detached list, unlike a Guava multimap's write-through view.
        return values != null ? values : new ArrayList<>();
    }
}
