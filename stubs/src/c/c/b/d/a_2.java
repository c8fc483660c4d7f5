// Stand-in for play-services statics: the logged model type, model id and status errors; storage child paths.
package c.c.b.d;

import android.net.Uri;

import c.c.b.b.h.k.bg;
import c.c.b.b.h.k.g9;
import c.c.b.b.h.k.s7;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    /** Model type: custom when options are given, and whether model info is known. */
    public static s7 V(Object options, c.c.e.a.b.a.b_2 info) {
        return new s7(options == null ? "UNKNOWN" : "CUSTOM", info != null);
    }

    /** Model id from the model's hash and size, or "unknown". */
    public static bg W(Object options, c.c.e.a.b.a.b_2 info) {
        return new bg(info == null ? "unknown" : info.b + ":" + info.a);
    }

    /** One entry with the status error's message, or none. */
    public static List<g9> X(c.c.e.b.c.l status) {
        List<g9> out = new ArrayList<>();
        c.c.e.a.a_2 error = status.b();
        if (error != null) out.add(new g9(error.getMessage()));
        return out;
    }

    public static List<g9> Y(c.c.e.b.c.l status) {
        return X(status);
    }

    /** The child path without leading, trailing or repeated '/'. */
    public static String A(String path) {
        StringBuilder out = new StringBuilder();
        for (String segment : path.split("/")) {
            if (segment.isEmpty()) continue;
            if (out.length() > 0) out.append('/');
            out.append(segment);
        }
        return out.toString();
    }

    /** Each segment Uri-encoded, '/' kept. */
    public static String F(String path) {
        return Uri.encode(path, "/");
    }
}
