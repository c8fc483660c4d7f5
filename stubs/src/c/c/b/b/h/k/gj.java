// Stand-in for the telemetry message builder: holds the message being built; after a build, the next write copies it.
package c.c.b.b.h.k;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class gj {
    public boolean f;
    public Object e;

    gj(Msg message) {
        e = message;
    }

    /** Copy on write. */
    public void e() {
        e = ((Msg) e).copy();
    }

    /** Builds: the message is shared from now on. */
    public Object g() {
        f = true;
        return e;
    }

    /** Base of the telemetry messages: copy, equality and toString over their public fields. */
    public static class Msg implements Cloneable {
        Msg copy() {
            try {
                return (Msg) clone();
            } catch (CloneNotSupportedException x) {
                throw new IllegalStateException(x);
            }
        }

        private List<Object[]> fields() {
            List<Object[]> out = new ArrayList<>();
            for (Field f : getClass().getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || f.isSynthetic()) continue;
                try {
                    out.add(new Object[] {f.getName(), f.get(this)});
                } catch (IllegalAccessException x) {
                    throw new IllegalStateException(x);
                }
            }
            return out;
        }

        private List<Object> values() {
            List<Object> out = new ArrayList<>();
            for (Object[] f : fields()) out.add(f[1]);
            return out;
        }

        @Override
        public boolean equals(Object o) {
            return o != null && o.getClass() == getClass() && values().equals(((Msg) o).values());
        }

        @Override
        public int hashCode() {
            return values().hashCode();
        }

        @Override
        public String toString() {
            c.c.b.b.h.j.b_2 s = new c.c.b.b.h.j.b_2(getClass().getSimpleName());
            for (Object[] f : fields()) {
                if (f[1] != null) s.a((String) f[0], f[1]);
            }
            return s.toString();
        }
    }
}
