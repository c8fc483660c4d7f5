/*
 * Creates a running labeler from custom options. For each creation it first logs a create event
 * with status NO_ERROR to both metric loggers, using a model type and id derived from the options
 * with null model info. It then asks the custom loader for a loader for those options and wraps
 * that loader, with an executor taken from the executor source, in a MobileVisionBase. Model
 * details are not known yet at this point; ModelLoadingTask later derives them again with real
 * model info.
 */
package image.label.custom.impl;

import c.c.b.b.h.k.ef;
import c.c.b.b.h.k.ei;
import c.c.b.b.h.k.ff;
import c.c.b.b.h.k.gf;
import c.c.b.b.h.k.gj;
import c.c.b.b.h.k.ih;
import c.c.b.b.h.k.jh;
import c.c.b.b.h.k.k5;
import c.c.b.b.h.k.l7;
import c.c.b.b.h.k.m5;
import c.c.b.b.h.k.s7;
import c.c.b.b.h.k.t5;
import c.c.b.b.h.k.tf;
import c.c.b.b.h.k.th;
import c.c.b.b.h.k.u5;
import c.c.b.b.h.k.uh;
import c.c.b.b.h.k.vf;

import com.google.mlkit.vision.common.internal.MobileVisionBase;

import image.label.custom.CustomImageLabelerOptions;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class CustomImageLabelerFactory implements c.c.e.b.a.b.c_2.a_2 {
    public final CustomLoader customLoader;
    public final c.c.e.a.d.d_2 executorSource;
    public final ei metricLogger;
    public final ih legacyMetricLogger;

    public CustomImageLabelerFactory(CustomLoader customLoader, c.c.e.a.d.d_2 executorSource, ei metricLogger) {
        // The legacy logger is obtained under the name "image-labeling-custom".
        ih legacyLogger = th.a("image-labeling-custom");
        uh.a();
        this.customLoader = customLoader;
        this.executorSource = executorSource;
        this.metricLogger = metricLogger;
        this.legacyMetricLogger = legacyLogger;
    }

    @Override
    public final MobileVisionBase a(c.c.e.b.a.b.c_2.b_2 imageLabelerOptions) {
        // Any other options type throws a ClassCastException here, before anything is logged.
        CustomImageLabelerOptions customImageLabelerOptions = (CustomImageLabelerOptions) imageLabelerOptions;
        t5 event = u5.n();
        event.l();
        gj createEvent = l7.l();
        // The second argument is null because no model info has been read yet. ModelLoadingTask.b
        // later calls the same method with the info it reads from the model.
        s7 modelType = c.c.b.d.a_2.V(customImageLabelerOptions, null);
        // Each builder mutation below is preceded by the same check: when f is set, e() is called
        // and f is cleared.
        if (createEvent.f) {
            createEvent.e();
            createEvent.f = false;
        }
        l7.o((l7) createEvent.e, modelType);
        if (createEvent.f) {
            createEvent.e();
            createEvent.f = false;
        }
        l7.p((l7) createEvent.e, k5.NO_ERROR);
        if (event.f) {
            event.e();
            event.f = false;
        }
        // The finished create event is attached to the outer event, which is then logged as
        // CUSTOM_IMAGE_LABEL_CREATE.
        u5.v(event.e, (l7) createEvent.g());
        this.metricLogger.a(event, m5.CUSTOM_IMAGE_LABEL_CREATE);
        // The legacy event carries the same outcome, using W for the model id and ef.NO_ERROR for
        // the status.
        gf legacyEvent = new gf();
        legacyEvent.c = Boolean.TRUE;
        tf legacyCreateEvent = new tf();
        legacyCreateEvent.a = c.c.b.d.a_2.W(customImageLabelerOptions, null);
        legacyCreateEvent.b = ef.NO_ERROR;
        legacyEvent.d = new vf(legacyCreateEvent);
        this.legacyMetricLogger.b(new jh(legacyEvent), ff.CUSTOM_IMAGE_LABEL_CREATE);
        // The cast fails if the custom loader returns some other type. Both create events have
        // already been logged by then.
        c.c.e.a.d.f_2 loader = (c.c.e.a.d.f_2) this.customLoader.b(customImageLabelerOptions);
        c.c.e.a.d.d_2 executors = this.executorSource;
        // Fails if the factory was constructed with a null executor source.
        Objects.requireNonNull(executors);
        Executor executor = executors.a.get();
        return new MobileVisionBase<>(loader, executor);
    }
}
