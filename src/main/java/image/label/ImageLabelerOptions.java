/*
 * Base class for labeler options, holding a confidence threshold copied from a self-typed builder.
 * Equality requires the same runtime class, so two different subclasses with equal thresholds are
 * never equal.
 */
package image.label;

import androidx.annotation.RecentlyNonNull;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

@Immutable
public abstract class ImageLabelerOptions implements c.c.e.b.a.b.c_2.b_2<List< ImageLabel >> {
    public final float confidenceThreshold;

    public ImageLabelerOptions(@RecentlyNonNull Builder<?> builder) {
        this.confidenceThreshold = builder.confidenceThreshold;
    }

    @Override
    public int hashCode() {
        // The runtime class is hashed too, which keeps the hash consistent with the class check in
        // equals.
        return Arrays.hashCode(new Object[]{getClass(), this.confidenceThreshold});
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ImageLabelerOptions)) {
            return false;
        }
        ImageLabelerOptions imageLabelerOptions = (ImageLabelerOptions) o;
        return getClass().equals(imageLabelerOptions.getClass()) && Float.compare(this.confidenceThreshold, imageLabelerOptions.confidenceThreshold) == 0;
    }

    /**
     * The self type B lets subclass builders share this base.
     */
    public static abstract class Builder<B extends Builder<B>> {
        /**
         * Defaults to -1.0f, and nothing in this builder validates the value.
         */
        public float confidenceThreshold = -1.0f;
    }
}
