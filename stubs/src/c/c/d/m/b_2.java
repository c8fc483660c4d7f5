// Stand-in for a database snapshot: one node's key and value.
package c.c.d.m;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class b_2 {
    private final String key;
    public final Indexed a;

    b_2(String key, Object value) {
        this.key = key;
        this.a = new Indexed(new Node(value));
    }

    /** The snapshot of a child path. */
    public b_2 a(String path) {
        // Any path is accepted here; the library rejects paths containing '.', '#', '$', '[' or
        // ']'.
        String child = k.join("", path);
        return new b_2(child.substring(child.lastIndexOf('/') + 1), g_2.at(a.e.value, child));
    }

    /** Whether the node holds a value. */
    public boolean b() {
        return a.e.value != null;
    }

    /** The children, in key order. */
    public Iterable<b_2> c() {
        List<b_2> out = new ArrayList<>();
        Object value = a.e.value;
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                out.add(new b_2((String) entry.getKey(), entry.getValue()));
            }
        } else if (value instanceof List) {
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) != null) {
                    out.add(new b_2(String.valueOf(i), list.get(i)));
                }
            }
        }
        return out;
    }

    /** The node's key (null for the root). */
    public String d() {
        return key;
    }

    /** The node as held in the snapshot. */
    public static final class Indexed {
        public final Node e;

        Indexed(Node node) {
            e = node;
        }
    }

    /** The node's data. */
    public static final class Node {
        final Object value;

        Node(Object value) {
            this.value = value;
        }

        /** String, Number, Boolean, Map or List; null when missing. */
        public Object getValue() {
            return value;
        }
    }
}
