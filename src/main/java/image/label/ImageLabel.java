/*
 * Immutable value holding one label's text, confidence score and index, plus an entity id that the
 * one constructor always sets to "n/a". Equality, hashing and the string form all cover these four
 * fields.
 */
package image.label;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

@Immutable
public class ImageLabel {
    public final String text;
    public final float confidence;
    public final int index;
    public final String entityId;

    /**
     * A null text is stored as an empty string, so equals, hashCode and toString never meet a null
     * text.
     */
    public ImageLabel(@Nullable String text, float confidence, int index) {
        this.text = text == null ? "" : text;
        this.confidence = confidence;
        this.index = index;
        this.entityId = "n/a";
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ImageLabel)) {
            return false;
        }
        ImageLabel imageLabel = (ImageLabel) o;
        // Float.compare is used rather than ==, so a NaN confidence equals itself and 0.0f differs
        // from -0.0f. This matches hashCode, which boxes the float into a Float.
        return Objects.equal(this.text, imageLabel.text) && Float.compare(this.confidence, imageLabel.confidence) == 0 && this.index == imageLabel.index && Objects.equal(this.entityId, imageLabel.entityId);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.text, this.confidence, this.index, this.entityId});
    }

    @Override
    @RecentlyNonNull
    public String toString() {
        c.c.b.b.h.j.b_2 helper = new c.c.b.b.h.j.b_2(ImageLabel.class.getSimpleName());
        helper.a("text", this.text);
        helper.a("confidence", String.valueOf(this.confidence));
        helper.a("index", String.valueOf(this.index));
        // The entity id is printed under the key "mid", not "entityId".
        helper.a("mid", this.entityId);
        return helper.toString();
    }
}
