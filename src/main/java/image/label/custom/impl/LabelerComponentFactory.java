package image.label.custom.impl;

import c.c.b.b.h.k.ei;
import c.c.d.l.n;
import c.c.d.l.q;

/**
 * Stateless factory. It builds a CustomImageLabelerFactory from three container lookups.
 */
public final class LabelerComponentFactory implements q {
    public static final q INSTANCE = new LabelerComponentFactory();

    @Override
    public final Object a(n container) {
        // The argument order must match the CustomImageLabelerFactory constructor: loader first, then d_2,
        // then ei.
        return new CustomImageLabelerFactory(
                container.a(CustomLoader.class),
                container.a(c.c.e.a.d.d_2.class),
                container.a(ei.class)
        );
    }
}
