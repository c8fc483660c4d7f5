/*
 * Turns options passed as a plain Object into a new CustomImageLabeler that shares the one i_2
 * given at construction; any other argument type fails the cast with ClassCastException.
 */
package image.label.custom.impl;

import c.c.e.a.d.i_2;

import image.label.custom.CustomImageLabelerOptions;

public final class CustomLoader extends c.c.e.a.d.e_2 {
    public final i_2 modelManager;

    public CustomLoader(i_2 modelManager) {
        this.modelManager = modelManager;
    }

    @Override
    public final Object a(Object imageLabelerOptions) {
        return new CustomImageLabeler(this.modelManager, (CustomImageLabelerOptions) imageLabelerOptions);
    }
}
