// Stand-in for the ML context: the app context and a container that builds each component once.
package c.c.e.a.d;

import android.content.Context;

import c.c.d.l.n;
import c.c.d.l.o;
import c.c.d.l.p;
import c.c.d.l.q;
import c.c.d.l.r;

import java.util.HashMap;
import java.util.Map;
import java.util.ServiceLoader;

public class i_2 implements n {
    private static i_2 instance;

    private final Context context;
    private final Map<Class<?>, Object> built = new HashMap<>();
    private final Map<Class<?>, q> factories = new HashMap<>();

    private i_2(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
        built.put(i_2.class, this);
        built.put(d_2.class, new d_2());
        built.put(c.c.b.b.h.k.ei.class, new c.c.b.b.h.k.ei());
        built.put(l.class, new l(this.context));
        // Registrars are found the way a host finds components: through their service file.
        for (r registrar : ServiceLoader.load(r.class, r.class.getClassLoader())) {
            for (o component : registrar.a()) {
                factories.put(component.a, component.b);
            }
        }
    }

    /** Builds a new ML context for this app start (called by InitProvider). */
    public static synchronized void setUp(Context context) {
        instance = new i_2(context);
    }

    public static synchronized i_2 c() {
        if (instance == null) {
            throw new IllegalStateException("ML context is not set up: InitProvider did not run");
        }
        return instance;
    }

    public Context b() {
        return context;
    }

    @Override
    public synchronized <T> T a(Class<T> type) {
        Object value = built.get(type);
        if (value == null) {
            q factory = factories.get(type);
            if (factory == null) {
                throw new IllegalArgumentException("No component of type " + type.getName());
            }
            value = factory.a(this);
            built.put(type, value);
        }
        return type.cast(value);
    }

    @Override
    public <T> p<T> c(Class<T> type) {
        return () -> a(type);
    }
}
