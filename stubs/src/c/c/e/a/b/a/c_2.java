// Stand-in for the ML library's model-file utilities: path checks and hashing.
package c.c.e.a.b.a;

import android.content.Context;

import com.google.android.gms.common.internal.GmsLogger;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class c_2 {
    public static final GmsLogger a = new GmsLogger("ModelUtils");

    /** The path if the asset or file exists, else null. */
    public static String b(String path, boolean isAsset, Context context) {
        if (!isAsset) {
            return new File(path).exists() ? path : null;
        }
        try {
            context.getAssets().open(path).close();
            return path;
        } catch (IOException e) {
            return null;
        }
    }

    /** Hex SHA-256 of the whole stream. */
    public static String c(InputStream in) throws IOException {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        byte[] buffer = new byte[8192];
        for (int read; (read = in.read(buffer)) != -1; ) {
            digest.update(buffer, 0, read);
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : digest.digest()) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
