// Stand-in for the crop screen: crops the centre of the input at the asked aspect ratio, no UI.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Reads InputUri, writes its centred crop at AspectRatioX:AspectRatioY to OutputUri in
 * CompressionFormatName, and finishes with RESULT_OK and OutputUri; on failure finishes with
 * RESULT_ERROR and the error.
 */
public class UCropActivity extends Activity {
    private static final String PREFIX = "com.yalantis.ucrop.";
    public static final int RESULT_ERROR = 96;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        Uri input = in.getParcelableExtra(PREFIX + "InputUri");
        Uri output = in.getParcelableExtra(PREFIX + "OutputUri");
        float ratioX = in.getFloatExtra(PREFIX + "AspectRatioX", 0f);
        float ratioY = in.getFloatExtra(PREFIX + "AspectRatioY", 0f);
        String formatName = in.getStringExtra(PREFIX + "CompressionFormatName");
        try {
            if (input == null || output == null) {
                throw new IllegalArgumentException("Both input and output Uri must be given");
            }
            Bitmap.CompressFormat format =
                    formatName == null ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.valueOf(formatName);
            Bitmap source;
            try (InputStream stream = getContentResolver().openInputStream(input)) {
                source = BitmapFactory.decodeStream(stream);
            }
            if (source == null) {
                throw new IllegalArgumentException("Cannot decode " + input);
            }
            int w = source.getWidth();
            int h = source.getHeight();
            int cropW = w;
            int cropH = h;
            if (ratioX > 0 && ratioY > 0) {
                if (w * ratioY > h * ratioX) {
                    cropW = Math.max(1, Math.round(h * ratioX / ratioY));
                } else {
                    cropH = Math.max(1, Math.round(w * ratioY / ratioX));
                }
            }
            Bitmap crop = Bitmap.createBitmap(source, (w - cropW) / 2, (h - cropH) / 2, cropW, cropH);
            try (OutputStream stream = getContentResolver().openOutputStream(output)) {
                // Quality is always 90 here, while uCrop reads it from the CompressionQuality
                // extra and uses 90 only when that extra is absent.
                if (stream == null || !crop.compress(format, 90, stream)) {
                    throw new IllegalStateException("Cannot write " + output);
                }
            }
            // Only OutputUri is returned here, while uCrop also puts the crop's aspect ratio,
            // width, height and offsets in the result.
            setResult(RESULT_OK, new Intent().putExtra(PREFIX + "OutputUri", output));
        } catch (Exception e) {
            setResult(RESULT_ERROR, new Intent().putExtra(PREFIX + "Error", e));
        }
        finish();
    }
}
