package image.label.custom.impl;

import c.c.d.l.n;
import c.c.d.l.q;

/**
 * Stateless factory that ties the options class to the container's LabelerComponent.
 */
public final class LabelerRegistrarFactory implements q {
    @Override
    public final Object a(n container) {
        // LabelerComponent is obtained through the container's c method, unlike the a lookups in
        // the other factories.
        return new c.c.e.b.a.b.c_2.c_3(
                c.c.e.b.b.d.a_2.class,
                container.c(LabelerComponent.class)
        );
    }

    public static final q INSTANCE = new LabelerRegistrarFactory();
}
