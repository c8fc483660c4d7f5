// Stand-in for the vision library's detector registry types.
package c.c.e.b.a.b;

import com.google.mlkit.vision.common.internal.MobileVisionBase;

public final class c_2 {
    private c_2() {
    }

    /** Builds a detector from options. */
    public interface a_2 {
        MobileVisionBase a(b_2 options);
    }

    /** Marker of detector options whose detector gives T. */
    public interface b_2<T> {
    }

    /** Registration of an options class with the provider of its detector factory. */
    public static final class c_3 {
        public final Class<?> a;
        public final c.c.d.l.p<?> b;

        public c_3(Class<?> optionsClass, c.c.d.l.p<?> factoryProvider) {
            this.a = optionsClass;
            this.b = factoryProvider;
        }
    }
}
