// Stand-in for the ML library's keyed factory: builds one value per key and keeps it.
package c.c.e.a.d;

import java.util.HashMap;
import java.util.Map;

public abstract class e_2 {
    private final Map<Object, Object> values = new HashMap<>();

    /** Makes the value for a key. */
    public abstract Object a(Object key);

    /** The value for a key, made on first use. */
    public synchronized Object b(Object key) {
        Object value = values.get(key);
        if (value == null) {
            value = a(key);
            values.put(key, value);
        }
        return value;
    }
}
