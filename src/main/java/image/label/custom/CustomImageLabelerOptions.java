/*
 * Options for a labeler backed by a local model, adding a maximum result count and the model to
 * the base threshold. The Builder rejects a null model when it is constructed and a non-positive
 * count when it is set, and the constructor copies the builder's current values. A remote model
 * slot appears in hashCode, toString and equals, but it is always null.
 */
package image.label.custom;

import androidx.annotation.RecentlyNonNull;

import c.c.b.b.h.k.r2;
import c.c.e.a.c.b_2;

import image.label.ImageLabelerOptions;

import java.util.Arrays;
import java.util.Objects;

import javax.annotation.concurrent.Immutable;

@Immutable
public class CustomImageLabelerOptions extends ImageLabelerOptions {
    public final int maxResultCount;

    public final b_2 localModel;

    public CustomImageLabelerOptions(Builder builder) {
        super(builder);
        this.maxResultCount = builder.maxResultCount;
        this.localModel = builder.localModel;
    }

    @Override
    public int hashCode() {
        // super.hashCode already includes the runtime class and the threshold. The trailing null
        // fills the remote model slot.
        return Arrays.hashCode(new Object[]{super.hashCode(), this.maxResultCount, this.localModel, null});
    }

    @Override
    @RecentlyNonNull
    public String toString() {
        r2 helper = new r2(CustomImageLabelerOptions.class.getSimpleName());
        helper.a("localModel", this.localModel);
        helper.a("maxResultCount", String.valueOf(this.maxResultCount));
        helper.a("confidenceThreshold", String.valueOf(this.confidenceThreshold));
        // The remote model is always printed as null.
        helper.a("remoteModel", null);
        return helper.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CustomImageLabelerOptions)) {
            return false;
        }
        CustomImageLabelerOptions customImageLabelerOptions = (CustomImageLabelerOptions) obj;
        // super.equals checks the runtime class and the threshold. The final term compares null
        // with null in the remote model slot, so it never makes two options unequal.
        return super.equals(obj) && this.maxResultCount == customImageLabelerOptions.maxResultCount && com.google.android.gms.common.internal.Objects.equal(this.localModel, customImageLabelerOptions.localModel) && com.google.android.gms.common.internal.Objects.equal(null, null);
    }

    public static class Builder extends ImageLabelerOptions.Builder<Builder> {
        public b_2 localModel;

        /**
         * Used unless setMaxResultCount is called.
         */
        public int maxResultCount = 10;

        public Builder(@RecentlyNonNull b_2 localModel) {
            // A null model fails here with a NullPointerException whose message is "null
            // reference", before any options exist.
            Objects.requireNonNull(localModel, "null reference");
            this.localModel = localModel;
        }

        public Builder setMaxResultCount(int maxResultCount) {
            // Zero and negative values are rejected; for example, 0 throws with the message
            // "maxResultCount value 0 should be positive". A valid value returns this, so calls
            // can be chained.
            if (maxResultCount > 0) {
                this.maxResultCount = maxResultCount;
                return this;
            }
            throw new IllegalArgumentException(String.format("maxResultCount value %d should be positive", maxResultCount));
        }
    }
}
