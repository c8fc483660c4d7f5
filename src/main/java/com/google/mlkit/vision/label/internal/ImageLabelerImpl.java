/*
 * Wraps one detector chosen when the object is built. The constructor fetches a single
 * registration from i_2.c(), rejects options whose class is not the registered one, and asks the
 * registered factory for a detector. process and close then hand straight through to that
 * detector.
 */
package com.google.mlkit.vision.label.internal;

import c.c.e.a.d.i_2;
import c.c.e.b.a.b.c_2;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.internal.MobileVisionBase;

import image.label.ImageLabel;
import image.label.ImageLabeler;
import image.label.custom.CustomImageLabelerOptions;

import java.util.List;

/**
 * The image labeler: a detector built by the factory registered for the options' class.
 */
public class ImageLabelerImpl implements ImageLabeler {
    private final MobileVisionBase<List<ImageLabel>> detector;

    @SuppressWarnings("unchecked")
    public ImageLabelerImpl(CustomImageLabelerOptions options) {
        c_2.c_3 registration = i_2.c().a(c_2.c_3.class);
        // The match is on the exact class, so a subclass of CustomImageLabelerOptions is rejected
        // too.
        if (registration.a != options.getClass()) {
            throw new IllegalArgumentException("No labeler is registered for " + options.getClass().getName());
        }
        c_2.a_2 factory = (c_2.a_2) registration.b.get();
        this.detector = factory.a(options);
    }

    @Override
    public Task<List<ImageLabel>> process(c.c.e.b.a.a_2 image) {
        return detector.a(image);
    }

    @Override
    public void close() {
        detector.close();
    }
}
