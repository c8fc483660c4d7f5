/*
 * A Robolectric shadow whose getBitmap forwards to the framework's real MediaStore code through
 * Robolectric's reflector, so a Uri served by a content provider yields the picture it holds.
 * MediaReflector declares the real static method; the shadow's only job is to call it.
 */
package tech.bramelin.spiderspeciesidentifier;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

/**
 * Host setup, registered in robolectric.properties: in native graphics mode Robolectric's own
 * shadow answers MediaStore.Images.Media.getBitmap with a new blank 100x100 bitmap, where Android
 * decodes the Uri's content. This shadow runs Android's own method instead.
 */
@Implements(MediaStore.Images.Media.class)
public class ShadowImagesMedia {
    @Implementation
    protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
        // The reflector call needs @Direct, or this same shadow would intercept it and recurse.
        return reflector(MediaReflector.class).getBitmap(resolver, uri);
    }

    @ForType(MediaStore.Images.Media.class)
    interface MediaReflector {
        @Static
        @Direct
        Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException;
    }
}
