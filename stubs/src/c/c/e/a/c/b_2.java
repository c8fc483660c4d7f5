// Stand-in for the ML library's local model: a file path, an asset path or a Uri.
package c.c.e.a.c;

import android.net.Uri;

import java.util.Objects;

public class b_2 {
    public final String a;
    public final String b;
    public final Uri c_4;
    public final boolean d;

    public b_2(String filePath, String assetFilePath, Uri uri, boolean d) {
        this.a = filePath;
        this.b = assetFilePath;
        this.c_4 = uri;
        this.d = d;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof b_2)) {
            return false;
        }
        b_2 other = (b_2) o;
        return Objects.equals(a, other.a) && Objects.equals(b, other.b) && Objects.equals(c_4, other.c_4) && d == other.d;
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c_4, d);
    }

    @Override
    public String toString() {
        return "LocalModel{filePath=" + a + ", assetFilePath=" + b + ", uri=" + c_4 + ", d=" + d + "}";
    }
}
