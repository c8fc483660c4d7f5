/*
 * Pairs each component class with the singleton factory that builds it; Arrays.asList returns a
 * fixed-size list in this order.
 */
package image.label.custom.impl;

import c.c.d.l.o;
import c.c.d.l.r;

import java.util.Arrays;
import java.util.List;

/**
 * Lists the labeler's three components; the ML context finds it through its service file.
 */
public final class LabelerRegistrar implements r {
    @Override
    public List<o> a() {
        return Arrays.asList(
                new o(CustomLoader.class, CustomLoaderFactory.INSTANCE),
                new o(CustomImageLabelerFactory.class, LabelerComponentFactory.INSTANCE),
                new o(c.c.e.b.a.b.c_2.c_3.class, LabelerRegistrarFactory.INSTANCE));
    }
}
