/*
 * Builds a CustomLoader from the i_2 component taken from the given container; INSTANCE is the
 * shared factory.
 */
package image.label.custom.impl;

import c.c.d.l.n;
import c.c.d.l.q;
import c.c.e.a.d.i_2;

public final class CustomLoaderFactory implements q {
    public static final q INSTANCE = new CustomLoaderFactory();

    @Override
    public final Object a(n container) {
        return new CustomLoader(container.a(i_2.class));
    }
}
