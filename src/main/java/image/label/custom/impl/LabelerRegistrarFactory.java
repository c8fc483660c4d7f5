package image.label.custom.impl;

import c.c.d.l.n;
import c.c.d.l.q;

import image.label.custom.CustomImageLabelerOptions;

/**
 * Stateless factory that ties the options class to the container's CustomImageLabelerFactory.
 */
public final class LabelerRegistrarFactory implements q {
    @Override
    public final Object a(n container) {
        // CustomImageLabelerFactory is obtained through the container's c method, unlike the a lookups in
        // the other factories.
        return new c.c.e.b.a.b.c_2.c_3(
                CustomImageLabelerOptions.class,
                container.c(CustomImageLabelerFactory.class)
        );
    }

    public static final q INSTANCE = new LabelerRegistrarFactory();
}
