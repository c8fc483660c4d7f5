// Stand-in for the realtime database: one JSON tree read from the file named by stub.database.file.
package c.c.d.m;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class g_2 {
    private static volatile g_2 instance;

    /** The whole tree: Map (objects, keys sorted), List, String, Number, Boolean; null when empty. */
    final Object root;

    private g_2(Object root) {
        this.root = root;
    }

    /** The database, read from its file on first use after each app start. */
    public static g_2 a() {
        g_2 db = instance;
        if (db == null) {
            db = c();
        }
        return db;
    }

    /** Re-reads the file (none or unreadable: an empty database). Called at each app start. */
    public static g_2 c() {
        Object root = null;
        String name = System.getProperty("stub.database.file");
        if (name != null) {
            try {
                String text = new String(Files.readAllBytes(new File(name).toPath()), StandardCharsets.UTF_8);
                root = plain(new JSONObject(text));
            } catch (Exception e) {
                Log.w("Database", "Cannot read " + name + "; the database is empty", e);
            }
        }
        instance = new g_2(root);
        return instance;
    }

    /** A reference to the node at this path. */
    public e_2 b(String path) {
        return new e_2(this, k.join("", path));
    }

    /** The value at a '/'-separated path below a node, or null. */
    static Object at(Object node, String path) {
        for (String key : path.split("/")) {
            if (key.isEmpty() || node == null) {
                continue;
            }
            if (node instanceof Map) {
                node = ((Map<?, ?>) node).get(key);
            } else if (node instanceof List && key.matches("\\d{1,9}")) {
                List<?> list = (List<?>) node;
                int i = Integer.parseInt(key);
                node = i < list.size() ? list.get(i) : null;
            } else {
                node = null;
            }
        }
        return node;
    }

    private static Object plain(Object json) {
        if (json instanceof JSONObject) {
            JSONObject o = (JSONObject) json;
            // Keys sort as plain strings here, so "10" comes before "2"; the library orders keys
            // that are integers numerically, ahead of other keys.
            Map<String, Object> map = new TreeMap<>();
            for (Iterator<String> keys = o.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = plain(o.opt(key));
                if (value != null) {
                    map.put(key, value);
                }
            }
            return map.isEmpty() ? null : map;
        }
        if (json instanceof JSONArray) {
            JSONArray a = (JSONArray) json;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < a.length(); i++) {
                list.add(plain(a.opt(i)));
            }
            return list;
        }
        return json == JSONObject.NULL ? null : json;
    }
}
