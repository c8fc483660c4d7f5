/*
 * Loads the model for a CustomImageLabeler in two steps that must run in order. b runs first: it
 * finds the model's size from an asset path, file path or URI, and takes its hash from a cache
 * keyed by path and size or computes and caches it. It then records the model type and id on the
 * labeler, creates the labeler if none exists, and stores the load result in modelSource. a reads
 * that result, logs success or failure to both loggers, and throws the model's error on failure.
 * Both rethrow any throwable unchecked through sneakyThrow.
 */
package image.label.custom.impl;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.SystemClock;

import c.c.b.b.h.g.w;
import c.c.b.b.h.g.z;
import c.c.b.b.h.k.ef;
import c.c.b.b.h.k.k5;
import c.c.e.a.d.i_2;
import c.c.e.b.c.l;
import c.c.e.b.c.m;

import com.google.android.gms.common.internal.GmsLogger;

import image.label.custom.CustomImageLabelerOptions;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class ModelLoadingTask implements c.c.e.a.d.n.b_2.a_2 {
    public final CustomImageLabeler task;

    /**
     * Must come from SystemClock.elapsedRealtime, because a() subtracts it from that same clock.
     */
    public final long startTimeMs;

    /**
     * Stays null until b() sets it. If a() runs first, it fails with a NullPointerException.
     */
    public l modelSource;

    /**
     * Time b() spent reading model info. It stays 0 if a() runs without b().
     */
    public long loadTimeMs;

    public ModelLoadingTask(CustomImageLabeler customImageLabeler, long startTimeMs) {
        this.task = customImageLabeler;
        this.startTimeMs = startTimeMs;
        this.loadTimeMs = 0;
        this.modelSource = null;
    }

    // Logs the outcome of loading and throws the model's error if loading failed.
    public final void a() {
        try {
            // Total time since the task started. For example, a start of 1000 and a current time
            // of 1450 give 450 ms, while loadTimeMs covers only the model info step.
            long latencyMs = SystemClock.elapsedRealtime() - this.startTimeMs;
            l source = this.modelSource;
            Objects.requireNonNull(source, "null reference");
            // When c() reports success, both loggers get NO_ERROR and the method returns without
            // throwing.
            if (source.c()) {
                l eventSource = this.modelSource;
                Objects.requireNonNull(eventSource, "null reference");
                CustomImageLabeler.logLoadToMetricLogger(this.task, k5.NO_ERROR, eventSource, latencyMs, this.loadTimeMs);
                l legacySource = this.modelSource;
                Objects.requireNonNull(legacySource, "null reference");
                CustomImageLabeler.logLoadToModelLogger(this.task, ef.NO_ERROR, legacySource, latencyMs, this.loadTimeMs);
                return;
            }
            CustomImageLabeler failedTask = this.task;
            // A task with a local model is reported as LOCAL_MODEL_INVALID, and one without as
            // REMOTE_MODEL_INVALID.
            k5 status = failedTask.options.localModel != null ? k5.LOCAL_MODEL_INVALID : k5.REMOTE_MODEL_INVALID;
            l eventSource = this.modelSource;
            Objects.requireNonNull(eventSource, "null reference");
            CustomImageLabeler.logLoadToMetricLogger(failedTask, status, eventSource, latencyMs, this.loadTimeMs);
            CustomImageLabeler legacyTask = this.task;
            ef legacyStatus = legacyTask.options.localModel != null ? ef.LOCAL_MODEL_INVALID : ef.REMOTE_MODEL_INVALID;
            l legacySource = this.modelSource;
            Objects.requireNonNull(legacySource, "null reference");
            CustomImageLabeler.logLoadToModelLogger(legacyTask, legacyStatus, legacySource, latencyMs, this.loadTimeMs);
            l errorSource = this.modelSource;
            Objects.requireNonNull(errorSource, "null reference");
            c.c.e.a.a_2 error = errorSource.b();
            // Throws only if the source reports an error. With a null error, a() returns normally
            // even after logging a failure.
            if (error != null) {
                throw error;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Reads the model's size and hash, records the model info, then loads the labeler.
    public final boolean b(c.c.e.a.c.b_2 modelSpec) {
        try {
            CustomImageLabeler customImageLabeler = this.task;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Context context = customImageLabeler.context.b();
            GmsLogger logger = c.c.e.a.b.a.c_2.a;
            String assetPath = modelSpec.b;
            String filePath = modelSpec.a;
            Uri uri = modelSpec.c_4;
            // Stays null whenever the lookup is abandoned, so V and W then receive null, as they
            // do in the factory.
            c.c.e.a.b.a.b_2 modelInfo = null;
            // Each "break lookup" skips only the rest of the size and hash lookup. Model type
            // recording and labeler loading below still run, so a model whose size or hash can't
            // be read is still loaded.
            lookup:
            {
                long length;
                // Only the first non-null source is used, in this order: asset path, then file
                // path, then URI.
                if (assetPath != null) {
                    // When modelSpec.d is set, the path is first passed through c_2.b, and a null
                    // result abandons the lookup.
                    if (modelSpec.d) {
                        assetPath = c.c.e.a.b.a.c_2.b(assetPath, true, context);
                        if (assetPath == null) {
                            break lookup;
                        }
                    }
                    try {
                        AssetFileDescriptor assetFileDescriptor = context.getAssets().openFd(assetPath);
                        // If getLength throws, the descriptor is closed and any close failure is
                        // passed with the original to w.a.a before rethrowing. IOExceptions are
                        // caught below and logged.
                        try {
                            length = assetFileDescriptor.getLength();
                        } catch (Throwable th) {
                            if (assetFileDescriptor != null) {
                                try {
                                    assetFileDescriptor.close();
                                } catch (Throwable closeError) {
                                    w.a.a(th, closeError);
                                }
                            }
                            throw th;
                        }
                        assetFileDescriptor.close();
                    } catch (IOException e) {
                        logger.e("ModelUtils", "Failed to open model file", e);
                        break lookup;
                    }
                } else if (filePath != null) {
                    if (modelSpec.d) {
                        filePath = c.c.e.a.b.a.c_2.b(filePath, false, context);
                        if (filePath == null) {
                            break lookup;
                        }
                    }
                    // File.length returns 0 for a missing file instead of throwing, so a bad file
                    // path still reaches the hash step.
                    length = new File(filePath).length();
                } else if (uri == null) {
                    // A spec with no asset path, file path or URI is logged at info level and gets
                    // no model info.
                    logger.i("ModelUtils", "Local model doesn't have any valid path.");
                    break lookup;
                } else {
                    try {
                        AssetFileDescriptor assetFileDescriptor = z.a(context, uri, "r");
                        try {
                            length = assetFileDescriptor.getLength();
                        } catch (Throwable th) {
                            if (assetFileDescriptor != null) {
                                try {
                                    assetFileDescriptor.close();
                                } catch (Throwable closeError) {
                                    w.a.a(th, closeError);
                                }
                            }
                            throw th;
                        }
                        assetFileDescriptor.close();
                    } catch (IOException e) {
                        logger.e("ModelUtils", "Failed to open model file", e);
                        break lookup;
                    }
                }
                c.c.e.a.d.l hashStore = i_2.c().a(c.c.e.a.d.l.class);
                String modelPath;
                // Same priority order as the size lookup; a URI is keyed by its string form.
                if (assetPath != null) {
                    modelPath = assetPath;
                } else if (filePath != null) {
                    modelPath = filePath;
                } else {
                    Objects.requireNonNull(uri, "null reference");
                    modelPath = uri.toString();
                }
                // Look up the hash cached for this model path and size.
                String cachedHash;
                // Locks the store so that this read does not interleave with other code that locks
                // the same store.
                synchronized (hashStore) {
                    SharedPreferences preferences = hashStore.d();
                    Objects.requireNonNull(modelPath, "null reference");
                    // For example, asset "model.tflite" with length 2048 gives the key
                    // "cached_local_model_hash_model.tflite_2048". Because the size is part of the
                    // key, a replaced file of a different size misses the cache and is hashed
                    // again, while one of the same size reuses the old hash.
                    cachedHash = preferences.getString(String.format("cached_local_model_hash_%1s_%2s", modelPath, length), null);
                }
                // On a cache miss the model is opened again and hashed. Only a non-null hash is
                // cached, but model info is still built, with an empty hash.
                if (cachedHash == null) {
                    InputStream inputStream = null;
                    try {
                        if (assetPath != null) {
                            inputStream = context.getAssets().open(assetPath);
                        } else if (filePath != null) {
                            File file = new File(filePath);
                            inputStream = new FileInputStream(file);
                        } else {
                            Objects.requireNonNull(uri, "null reference");
                            inputStream = z.b(context, uri);
                        }
                        String modelHash;
                        if (inputStream != null) {
                            modelHash = c.c.e.a.b.a.c_2.c(inputStream);
                        } else {
                            modelHash = null;
                        }
                        if (modelHash != null) {
                            hashStore.c(modelPath, length, modelHash);
                        }
                        modelInfo = new c.c.e.a.b.a.b_2(length, modelHash == null ? "" : modelHash, modelSpec.d);
                    } catch (IOException e) {
                        logger.e("ModelUtils", "Failed to open model file", e);
                    } finally {
                        // The stream is closed even when hashing fails; a close failure is only
                        // logged.
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (IOException closeError) {
                                logger.e("ModelUtils", "Failed to close model file", closeError);
                            }
                        }
                    }
                } else {
                    modelInfo = new c.c.e.a.b.a.b_2(length, cachedHash, modelSpec.d);
                }
            }
            // Recomputes the model type and id, this time with the real model info, overwriting
            // the previous values.
            customImageLabeler.modelType = c.c.b.d.a_2.V(customImageLabeler.options, modelInfo);
            customImageLabeler.modelId = c.c.b.d.a_2.W(customImageLabeler.options, modelInfo);
            // Measured from the start of b() through the model info lookup; labeler creation is
            // not included.
            this.loadTimeMs = SystemClock.elapsedRealtime() - elapsedRealtime;
            CustomImageLabeler labelerTask = this.task;
            // The labeler is built only once and reused by later calls, unless it is cleared
            // below.
            if (labelerTask.labeler == null) {
                Context labelerContext = labelerTask.context.b();
                CustomImageLabelerOptions options = labelerTask.options;
                // The labeler gets the options' threshold and max result count together with this
                // model spec.
                labelerTask.labeler = new c.c.e.b.c.f_2(labelerContext, new m(options.confidenceThreshold, options.maxResultCount, modelSpec), null);
            }
            c.c.e.b.c.f_2 labeler = labelerTask.labeler;
            Objects.requireNonNull(labeler, "null reference");
            this.modelSource = labeler.b();
            // If the result's flag a is false, c() is called on the labeler and the field is
            // cleared, so the next b() builds a new labeler. The cast throws if the result is of
            // another type.
            if (!((c.c.e.b.c.d_2) this.modelSource).a) {
                c.c.e.b.c.f_2 unusedLabeler = this.task.labeler;
                Objects.requireNonNull(unusedLabeler, "null reference");
                unusedLabeler.c();
                this.task.labeler = null;
            }
            l source = this.modelSource;
            Objects.requireNonNull(source, "null reference");
            // Returns the same success check that a() later uses to pick its logging path.
            return source.c();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable propgates unchanged. The
        // RuntimeException return type lets callers write "throw sneakyThrow(t)", which tells the
        // compiler the branch ends there.
        throw (T) thrown;
    }
}
