/*
 * Runs a custom image-labeling model and reports each load, detect and close to two logging sinks,
 * metricLogger and modelLogger. The constructor checks its arguments, derives modelType and
 * modelId from the options, and fetches a task runner that all instances with the same local-model
 * key share. b() queues a ModelLoadingTask on that runner. d() labels one image with the current
 * labeler and turns the raw results into ImageLabel objects, and c() closes the labeler. d and c
 * synchronize on the instance; while labeler is null, d returns an empty list and c only logs.
 * Each detect call logs one gated per-call event and also adds its latency to a pool of latencies
 * per key, which is emitted as aggregated statistics when its own gate opens.
 */
package image.label.custom.impl;

import android.os.SystemClock;
import android.util.Log;

import c.c.b.b.h.g.z0;
import c.c.b.b.h.k.a3;
import c.c.b.b.h.k.a6;
import c.c.b.b.h.k.bg;
import c.c.b.b.h.k.ef;
import c.c.b.b.h.k.ei;
import c.c.b.b.h.k.ff;
import c.c.b.b.h.k.g1;
import c.c.b.b.h.k.g9;
import c.c.b.b.h.k.gf;
import c.c.b.b.h.k.gj;
import c.c.b.b.h.k.ha;
import c.c.b.b.h.k.i5;
import c.c.b.b.h.k.ia;
import c.c.b.b.h.k.ih;
import c.c.b.b.h.k.ja;
import c.c.b.b.h.k.jh;
import c.c.b.b.h.k.k5;
import c.c.b.b.h.k.ka;
import c.c.b.b.h.k.m5;
import c.c.b.b.h.k.n7;
import c.c.b.b.h.k.q7;
import c.c.b.b.h.k.re;
import c.c.b.b.h.k.s7;
import c.c.b.b.h.k.se;
import c.c.b.b.h.k.t5;
import c.c.b.b.h.k.th;
import c.c.b.b.h.k.u5;
import c.c.b.b.h.k.uh;
import c.c.b.b.h.k.v0;
import c.c.b.b.h.k.wf;
import c.c.b.b.h.k.xf;
import c.c.b.b.h.k.y0;
import c.c.b.b.h.k.y5;
import c.c.b.b.h.k.ye;
import c.c.b.b.h.k.yf;
import c.c.b.b.h.k.z2;
import c.c.b.b.h.k.ze;
import c.c.b.b.h.k.zf;
import c.c.e.a.d.i_2;
import c.c.e.b.c.k;
import c.c.e.b.c.l;

import com.google.android.gms.common.internal.Preconditions;

import image.label.ImageLabel;
import image.label.custom.CustomImageLabelerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class CustomImageLabeler extends c.c.e.a.d.f_2 {
    public final CustomImageLabelerOptions options;
    public final i_2 context;
    public final ei metricLogger;
    public final ih modelLogger;
    public final c.c.e.a.d.n.b_2 taskRunner;
    /**
     * Set once in the constructor from the options; only the metric-side records use it, while the
     * model-side records use modelId.
     */
    public s7 modelType;
    public bg modelId;
    /**
     * A null value means not initialized: d logs an error and returns an empty list, and c skips
     * closing it.
     */
    public c.c.e.b.c.f_2 labeler;
    public CustomImageLabeler(i_2 context, CustomImageLabelerOptions options) {
        // The model logger comes from a fixed key and is fetched before the null checks, so it is
        // obtained even when the checks then throw.
        ih modelLogger = th.a("image-labeling-custom");
        uh.a();
        // These checks run before any field is set, so a null context fails here with this message
        // rather than at context.a below.
        Preconditions.checkNotNull(context, "Context can not be null");
        Preconditions.checkNotNull(options, "ImageLabelerOptions can not be null");
        this.context = context;
        this.options = options;
        metricLogger = context.a(ei.class);
        this.modelLogger = modelLogger;
        modelType = c.c.b.d.a_2.V(options, null);
        modelId = c.c.b.d.a_2.W(options, null);
        c.c.e.a.c.b_2 localModel = options.localModel;
        c.c.e.a.d.n.b_2 runner;
        // One task runner is shared per local model.
        synchronized (c.c.e.a.d.n.b_2.class) {
            // A null local model fails inside the class lock with the message "null reference".
            Objects.requireNonNull(localModel, "null reference");
            // The map key is the model's toString, so two distinct model objects with equal
            // strings get one runner, which is built with the first caller's context.
            String modelKey = localModel.toString();
            // A static map on the runner class; it is only read and written here while that
            // class's lock is held, so the check-then-put cannot race.
            Map<String, c.c.e.a.d.n.b_2> runners = c.c.e.a.d.n.b_2.b;
            if (!runners.containsKey(modelKey)) {
                runners.put(modelKey, new c.c.e.a.d.n.b_2(context, localModel, null));
            }
            runner = runners.get(modelKey);
        }
        this.taskRunner = runner;
    }

    /**
     * Builds a q7 load record from modelType, the error code, the errors that X derives from
     * status, and the two elapsed values. It wraps the record in a u5 event and sends it with
     * CUSTOM_IMAGE_LABEL_LOAD.
     */
    public static void logLoadToMetricLogger(CustomImageLabeler labelerTask, k5 errorCode, l status, long firstElapsed, long secondElapsed) {
        t5 event = u5.n();
        event.l();
        gj loadBuilder = q7.l();
        // Before every write to e, the same guard runs: when f is set, e() is called and f is
        // cleared. Each setter below keeps that guard, so new writes need it too.
        if (loadBuilder.f) {
            loadBuilder.e();
            loadBuilder.f = false;
        }
        q7.o((q7) loadBuilder.e, labelerTask.modelType);
        if (loadBuilder.f) {
            loadBuilder.e();
            loadBuilder.f = false;
        }
        q7.p((q7) loadBuilder.e, errorCode);
        List<g9> statusErrors = c.c.b.d.a_2.X(status);
        if (loadBuilder.f) {
            loadBuilder.e();
            loadBuilder.f = false;
        }
        q7.u((q7) loadBuilder.e, statusErrors);
        if (loadBuilder.f) {
            loadBuilder.e();
            loadBuilder.f = false;
        }
        q7.s((q7) loadBuilder.e, firstElapsed);
        if (loadBuilder.f) {
            loadBuilder.e();
            loadBuilder.f = false;
        }
        q7.t((q7) loadBuilder.e, secondElapsed);
        if (event.f) {
            event.e();
            event.f = false;
        }
        u5.w(event.e, (q7) loadBuilder.g());
        labelerTask.metricLogger.a(event, m5.CUSTOM_IMAGE_LABEL_LOAD);
    }

    /**
     * The model-logger counterpart of the method above; it records modelId instead of modelType,
     * and Y(status) instead of X(status).
     */
    public static void logLoadToModelLogger(CustomImageLabeler labelerTask, ef errorCode, l status, long firstElapsed, long secondElapsed) {
        gf event = new gf();
        event.c = Boolean.TRUE;
        yf loadInfo = new yf();
        loadInfo.a = labelerTask.modelId;
        Object[] errorCodes = {errorCode};
        z0.z(errorCodes, 1);
        loadInfo.b = v0.q(errorCodes, 1);
        loadInfo.e = c.c.b.d.a_2.Y(status);
        // Masking with Long.MAX_VALUE clears the sign bit: 5 stays 5, while -1 becomes
        // Long.MAX_VALUE.
        loadInfo.c = firstElapsed & Long.MAX_VALUE;
        loadInfo.d = secondElapsed & Long.MAX_VALUE;
        event.e = new zf(loadInfo);
        labelerTask.modelLogger.b(new jh(event), ff.CUSTOM_IMAGE_LABEL_LOAD);
    }

    @Override
    public final synchronized void c() {
        c.c.e.b.c.f_2 currentLabeler = labeler;
        if (currentLabeler != null) {
            currentLabeler.c();
        }
        t5 event = u5.n();
        event.l();
        metricLogger.a(event, m5.CUSTOM_IMAGE_LABEL_CLOSE);
        gf modelEvent = new gf();
        modelEvent.c = Boolean.TRUE;
        modelLogger.b(new jh(modelEvent), ff.CUSTOM_IMAGE_LABEL_CLOSE);
    }

    @Override
    public final Object d(c.c.e.a.d.h_2 input) {
        try {
            // Any other input type raises ClassCastException here, and the catch below rethrows it
            // unchanged.
            c.c.e.b.a.a_2 image = (c.c.e.b.a.a_2) input;
            ArrayList<ImageLabel> labels;
            synchronized (this) {
                Preconditions.checkNotNull(image, "Mobile vision input can not be null");
                // This time is taken before the null check and passed on as startTime, so the
                // logged latency covers labeling and the conversion to ImageLabel.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                c.c.e.b.c.f_2 currentLabeler = labeler;
                if (currentLabeler == null) {
                    Log.e("CustomImageLabelerTask", "Image labeler is not initialized.");
                    labels = new ArrayList<>();
                } else {
                    int imageWidth = image.b;
                    int imageHeight = image.c_4;
                    // A second timestamp, taken just before labeling, goes into the frame
                    // descriptor.
                    long elapsedRealtime2 = SystemClock.elapsedRealtime();
                    int rotationDegrees = image.d;
                    // Degrees map to an index: 0→0, 90→1, 180→2, 270→3. Any other value, such as
                    // 45, throws IllegalArgumentException before the labeler is called and before
                    // anything is logged.
                    int rotation = 0;
                    if (rotationDegrees != 0) {
                        if (rotationDegrees == 90) {
                            rotation = 1;
                        } else if (rotationDegrees == 180) {
                            rotation = 2;
                        } else if (rotationDegrees == 270) {
                            rotation = 3;
                        } else {
                            throw new IllegalArgumentException("Invalid rotation: " + image.d);
                        }
                    }
                    // The descriptor takes width, height, a literal 0, the timestamp and the
                    // rotation index, in that order.
                    k result = currentLabeler.a(image, new c.c.e.b.a.b.d_2(imageWidth, imageHeight, 0, elapsedRealtime2, rotation));
                    l status = ((c.c.e.b.c.c_2) result).a;
                    // On a failed status, both sinks get UNKNOWN_ERROR with the empty list g1.f.
                    // Only after that is the failure from status.b() thrown; when there is none,
                    // an empty list is returned.
                    if (!status.c()) {
                        v0 emptyLabels = g1.f;
                        logDetectToMetricLogger(k5.UNKNOWN_ERROR, status, image, emptyLabels, ((c.c.e.b.c.c_2) result).d, elapsedRealtime);
                        logDetectToModelLogger(ef.UNKNOWN_ERROR, status, image, emptyLabels, ((c.c.e.b.c.c_2) result).d, elapsedRealtime);
                        c.c.e.a.a_2 failure = status.b();
                        if (failure == null) {
                            labels = new ArrayList<>();
                        } else {
                            throw failure;
                        }
                    } else {
                        // Conversion keeps the labeler's order. The detect loggers treat element
                        // 0's confidence as the top confidence, so that order affects what is
                        // logged.
                        List<c.c.e.b.c.h_2> rawLabels = ((c.c.e.b.c.c_2) result).c_4;
                        if (!rawLabels.isEmpty()) {
                            labels = new ArrayList<>();
                            for (c.c.e.b.c.h_2 rawLabel : rawLabels) {
                                String text = rawLabel.d();
                                float confidence = rawLabel.c();
                                int index = rawLabel.b();
                                labels.add(new ImageLabel(text, confidence, index));
                            }
                        } else {
                            labels = new ArrayList<>();
                        }

                        // Success is logged after conversion, so the latency measured inside the
                        // loggers includes the conversion loop.
                        logDetectToMetricLogger(k5.NO_ERROR, status, image, labels, ((c.c.e.b.c.c_2) result).d, elapsedRealtime);
                        logDetectToModelLogger(ef.NO_ERROR, status, image, labels, ((c.c.e.b.c.c_2) result).d, elapsedRealtime);
                    }
                }
            }
            // The list is returned outside the lock; each call builds a new list.
            return labels;
        } catch (Throwable thrown) {
            // The original throwable, checked or not, reaches the caller without wrapping. The
            // throw keyword only satisfies the compiler, because sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Works in two stages. A per-call detect event is built only when metrics.c allows it for the
     * current time. Separately, the latency is always added under an aggregate key, and every
     * pooled key is emitted once the aggregated event's own gate opens.
     */
    public final void logDetectToMetricLogger(k5 errorCodes, l status, c.c.e.b.a.a_2 image, List<ImageLabel> mlKitLabels, boolean resultFlag, long startTime) {
        // Holds a duration since startTime, not a clock reading. For example, a start at 1000 and
        // a clock of 1040 give 40.
        long elapsedRealtime = SystemClock.elapsedRealtime() - startTime;
        ei metrics = metricLogger;
        m5 detectEvent = m5.CUSTOM_IMAGE_LABEL_DETECT;
        Objects.requireNonNull(metrics);
        long now = SystemClock.elapsedRealtime();
        if (metrics.c(detectEvent, now)) {
            // The send time is stored in map i before the event is built, so the next call's gate
            // check sees this time.
            metrics.i.put(detectEvent, now);
            gj detectBuilder = n7.l();
            gj inferenceBuilder = a6.l();
            if (inferenceBuilder.f) {
                inferenceBuilder.e();
                inferenceBuilder.f = false;
            }
            a6.o((a6) inferenceBuilder.e, elapsedRealtime);
            if (inferenceBuilder.f) {
                inferenceBuilder.e();
                inferenceBuilder.f = false;
            }
            a6.p((a6) inferenceBuilder.e, errorCodes);
            List<g9> statusErrors = c.c.b.d.a_2.X(status);
            if (inferenceBuilder.f) {
                inferenceBuilder.e();
                inferenceBuilder.f = false;
            }
            a6.v((a6) inferenceBuilder.e, statusErrors);
            if (inferenceBuilder.f) {
                inferenceBuilder.e();
                inferenceBuilder.f = false;
            }
            a6.s((a6) inferenceBuilder.e, resultFlag);
            if (inferenceBuilder.f) {
                inferenceBuilder.e();
                inferenceBuilder.f = false;
            }
            // Both t and u are called with no value. The model-side counterpart sets its d and e
            // fields to TRUE at the same point.
            a6.t((a6) inferenceBuilder.e);
            if (inferenceBuilder.f) {
                inferenceBuilder.e();
                inferenceBuilder.f = false;
            }
            a6.u((a6) inferenceBuilder.e);
            if (detectBuilder.f) {
                detectBuilder.e();
                detectBuilder.f = false;
            }
            n7.o((n7) detectBuilder.e, (a6) inferenceBuilder.g());
            c.c.e.b.a.b.b_2 moduleInfo = converter;
            Objects.requireNonNull(moduleInfo);
            // Image details come from image.e and the static converter's result for this image.
            // The same pair is computed again for the aggregate key below.
            y5 imageInfo = z0.k(image.e, moduleInfo.a(image));
            if (detectBuilder.f) {
                detectBuilder.e();
                detectBuilder.f = false;
            }
            n7.s((n7) detectBuilder.e, imageInfo);
            if (detectBuilder.f) {
                detectBuilder.e();
                detectBuilder.f = false;
            }
            n7.p((n7) detectBuilder.e, modelType);
            int size = mlKitLabels.size();
            if (detectBuilder.f) {
                detectBuilder.e();
                detectBuilder.f = false;
            }
            n7.t((n7) detectBuilder.e, size);
            // With an empty label list, the field set by u is left unset rather than set to zero.
            if (!mlKitLabels.isEmpty()) {
                float topConfidence = mlKitLabels.get(0).confidence;
                if (detectBuilder.f) {
                    detectBuilder.e();
                    detectBuilder.f = false;
                }
                n7.u((n7) detectBuilder.e, topConfidence);
            }
            t5 event = u5.n();
            event.l();
            n7 detectInfo = (n7) detectBuilder.g();
            if (event.f) {
                event.e();
                event.f = false;
            }
            u5.x(event.e, detectInfo);
            metrics.a(event, detectEvent);
        }
        // Latencies are pooled under this key, built from modelType, the error code, resultFlag
        // and the image details.
        gj aggregateKeyBuilder = z2.l();
        if (aggregateKeyBuilder.f) {
            aggregateKeyBuilder.e();
            aggregateKeyBuilder.f = false;
        }
        z2.t((z2) aggregateKeyBuilder.e, modelType);
        if (aggregateKeyBuilder.f) {
            aggregateKeyBuilder.e();
            aggregateKeyBuilder.f = false;
        }
        z2.o((z2) aggregateKeyBuilder.e, errorCodes);
        if (aggregateKeyBuilder.f) {
            aggregateKeyBuilder.e();
            aggregateKeyBuilder.f = false;
        }
        z2.p((z2) aggregateKeyBuilder.e, resultFlag);
        c.c.e.b.a.b.b_2 moduleInfo2 = converter;
        Objects.requireNonNull(moduleInfo2);
        y5 imageInfo2 = z0.k(image.e, moduleInfo2.a(image));
        if (aggregateKeyBuilder.f) {
            aggregateKeyBuilder.e();
            aggregateKeyBuilder.f = false;
        }
        z2.s((z2) aggregateKeyBuilder.e, imageInfo2);
        z2 aggregateKey = (z2) aggregateKeyBuilder.g();
        ei metrics2 = metricLogger;
        m5 aggregatedEvent = m5.AGGREGATED_CUSTOM_IMAGE_LABEL_DETECTION;
        // The pool for the aggregated event is created lazily on first use and dropped after each
        // flush.
        if (!metrics2.j.containsKey(aggregatedEvent)) {
            metrics2.j.put(aggregatedEvent, new c.c.b.b.h.k.a_2<>());
        }
        y0<Object, Long> aggregated = metrics2.j.get(aggregatedEvent);
        // The latency is added to the pool even when the per-call event above was gated off.
        aggregated.c(aggregateKey, elapsedRealtime);
        long elapsedRealtime2 = SystemClock.elapsedRealtime();
        if (metrics2.c(aggregatedEvent, elapsedRealtime2)) {
            metrics2.i.put(aggregatedEvent, elapsedRealtime2);
            for (Object key : aggregated.o()) {
                List<Long> latencies = aggregated.a(key);
                // Sorts in place before the five ei.b calls, so they read an ordered list.
                Collections.sort(latencies);
                gj statsBuilder = i5.l();
                long total = 0L;
                for (Long latency : latencies) {
                    total += latency;
                }
                // Integer division truncates: latencies 10, 20 and 25 total 55, and the average
                // stored is 18.
                long average = total / latencies.size();
                if (statsBuilder.f) {
                    statsBuilder.e();
                    statsBuilder.f = false;
                }
                i5.s((i5) statsBuilder.e, average);
                // ei.b is called on the sorted list with 100.0, 75.0, 50.0, 25.0 and 0.0, and the
                // results go to i5 setters o, v, u, t and p respectively.
                long maxLatency = ei.b(latencies, 100.0);
                if (statsBuilder.f) {
                    statsBuilder.e();
                    statsBuilder.f = false;
                }
                i5.o((i5) statsBuilder.e, maxLatency);
                long p75Latency = ei.b(latencies, 75.0);
                if (statsBuilder.f) {
                    statsBuilder.e();
                    statsBuilder.f = false;
                }
                i5.v((i5) statsBuilder.e, p75Latency);
                long medianLatency = ei.b(latencies, 50.0);
                if (statsBuilder.f) {
                    statsBuilder.e();
                    statsBuilder.f = false;
                }
                i5.u((i5) statsBuilder.e, medianLatency);
                long p25Latency = ei.b(latencies, 25.0);
                if (statsBuilder.f) {
                    statsBuilder.e();
                    statsBuilder.f = false;
                }
                i5.t((i5) statsBuilder.e, p25Latency);
                long minLatency = ei.b(latencies, 0.0);
                if (statsBuilder.f) {
                    statsBuilder.e();
                    statsBuilder.f = false;
                }
                i5.p((i5) statsBuilder.e, minLatency);
                i5 stats = (i5) statsBuilder.g();
                // The count is read again from the pool for this key and sent alongside the key
                // and the statistics.
                int size = aggregated.a(key).size();
                z2 detectKey = (z2) key;
                t5 event = u5.n();
                event.l();
                gj aggregateBuilder = a3.l();
                if (aggregateBuilder.f) {
                    aggregateBuilder.e();
                    aggregateBuilder.f = false;
                }
                a3.p((a3) aggregateBuilder.e, size);
                if (aggregateBuilder.f) {
                    aggregateBuilder.e();
                    aggregateBuilder.f = false;
                }
                a3.o((a3) aggregateBuilder.e, detectKey);
                if (aggregateBuilder.f) {
                    aggregateBuilder.e();
                    aggregateBuilder.f = false;
                }
                a3.s((a3) aggregateBuilder.e, stats);
                if (event.f) {
                    event.e();
                    event.f = false;
                }
                u5.A(event.e, (a3) aggregateBuilder.g());
                metrics2.a(event, aggregatedEvent);
            }
            // After every key is emitted, the whole pool is removed, so the next call starts a
            // fresh one.
            metrics2.j.remove(aggregatedEvent);
        }
    }

    /**
     * Mirrors logDetectToMetricLogger with the model-side record classes. It keys on modelId and
     * masks every numeric field to be non-negative.
     */
    public final void logDetectToModelLogger(ef errorCodes, l status, c.c.e.b.a.a_2 image, List<ImageLabel> mlKitLabels, boolean resultFlag, long startTime) {
        long elapsedRealtime = SystemClock.elapsedRealtime() - startTime;
        ih modelLog = modelLogger;
        ff detectEvent = ff.CUSTOM_IMAGE_LABEL_DETECT;
        Objects.requireNonNull(modelLog);
        long now = SystemClock.elapsedRealtime();
        if (modelLog.c(detectEvent, now)) {
            modelLog.i.put(detectEvent, now);
            wf detectInfo = new wf();
            int size = mlKitLabels.size();
            ye inferenceInfo = new ye();
            inferenceInfo.a = elapsedRealtime & Long.MAX_VALUE;
            inferenceInfo.b = errorCodes;
            inferenceInfo.f = c.c.b.d.a_2.Y(status);
            inferenceInfo.c = resultFlag;
            // The metric-side counterpart calls t() and u() at this point; here the matching
            // fields d and e are set to TRUE.
            Boolean enabled = Boolean.TRUE;
            inferenceInfo.d = enabled;
            inferenceInfo.e = enabled;
            detectInfo.a = new ze(inferenceInfo);
            c.c.e.b.a.b.b_2 moduleInfo = converter;
            Objects.requireNonNull(moduleInfo);
            detectInfo.c = z0.l(image.e, moduleInfo.a(image));
            detectInfo.b = modelId;
            // Masking with Integer.MAX_VALUE clears the sign bit of the count; a list size is
            // never negative, so the value is unchanged.
            detectInfo.d = size & Integer.MAX_VALUE;
            if (!mlKitLabels.isEmpty()) {
                // Left unset for an empty list, as on the metric side.
                detectInfo.e = mlKitLabels.get(0).confidence;
            }
            gf event = new gf();
            event.c = enabled;
            event.f = new xf(detectInfo);
            modelLog.b(new jh(event), detectEvent);
        }
        // The aggregate key uses modelId, the error code, resultFlag and the image details;
        // latencies are pooled under it in map j.
        ia aggregateKeyInfo = new ia();
        aggregateKeyInfo.d = modelId;
        aggregateKeyInfo.a = errorCodes;
        aggregateKeyInfo.b = resultFlag;
        c.c.e.b.a.b.b_2 moduleInfo2 = converter;
        Objects.requireNonNull(moduleInfo2);
        aggregateKeyInfo.c = z0.l(image.e, moduleInfo2.a(image));
        ja aggregateKey = new ja(aggregateKeyInfo);
        ih modelLog2 = modelLogger;
        ff aggregatedEvent = ff.AGGREGATED_CUSTOM_IMAGE_LABEL_DETECTION;
        if (!modelLog2.j.containsKey(aggregatedEvent)) {
            modelLog2.j.put(aggregatedEvent, new c.c.b.b.h.k.a_2<>());
        }
        y0<Object, Long> aggregated = modelLog2.j.get(aggregatedEvent);
        aggregated.c(aggregateKey, elapsedRealtime);
        long elapsedRealtime2 = SystemClock.elapsedRealtime();
        if (modelLog2.c(aggregatedEvent, elapsedRealtime2)) {
            modelLog2.i.put(aggregatedEvent, elapsedRealtime2);
            for (Object key : aggregated.o()) {
                List<Long> latencies = aggregated.a(key);
                Collections.sort(latencies);
                re statsInfo = new re();
                long total = 0L;
                for (Long latency : latencies) {
                    total += latency;
                }
                // Truncating average, then masked: 10, 20 and 25 give 18.
                statsInfo.c = (total / latencies.size()) & Long.MAX_VALUE;
                statsInfo.a = ih.a(latencies, 100.0) & Long.MAX_VALUE;
                statsInfo.f = ih.a(latencies, 75.0) & Long.MAX_VALUE;
                statsInfo.e = ih.a(latencies, 50.0) & Long.MAX_VALUE;
                statsInfo.d = ih.a(latencies, 25.0) & Long.MAX_VALUE;
                // The ih.a results for 100, 75, 50, 25 and 0 are stored in fields a, f, e, d and
                // b.
                statsInfo.b = ih.a(latencies, 0.0) & Long.MAX_VALUE;
                se stats = new se(statsInfo);
                int size2 = aggregated.a(key).size();
                ja detectKey = (ja) key;
                gf event = new gf();
                event.c = Boolean.TRUE;
                ha aggregateInfo = new ha();
                aggregateInfo.b = size2 & Integer.MAX_VALUE;
                aggregateInfo.a = detectKey;
                aggregateInfo.c = stats;
                event.g = new ka(aggregateInfo);
                modelLog2.b(new jh(event), aggregatedEvent);
            }
            // Clears the pool after the flush, just like the metric side.
            modelLog2.j.remove(aggregatedEvent);
        }
    }

    /**
     * One converter instance is shared by all labelers and read by both detect loggers.
     */
    public static final c.c.e.b.a.b.b_2 converter = c.c.e.b.a.b.b_2.b;
    @Override
    public final synchronized void b() {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        ModelLoadingTask modelLoadingTask = new ModelLoadingTask(this, elapsedRealtime);
        taskRunner.d(modelLoadingTask);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable is thrown as is,
        // without a cast check or wrapping.
        throw (T) thrown;
    }
}
