// Stand-in for the labeling engine (no TFLite here). The model is plain text, one label a line:
// "<label>,<#RRGGBB colour>"; lines starting with '#' are comments. A label's confidence is how
// close the image's mean colour is to the label's colour (1 the same colour, 0 as far as can be).
package c.c.e.b.c;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class f_2 {
    private final Context context;
    private final m options;
    private List<String> names;
    private List<Integer> colours;

    public f_2(Context context, m options, Object unused) {
        this.context = context;
        this.options = options;
    }

    /** Reads and parses the model file. */
    public synchronized l b() {
        c.c.e.a.c.b_2 model = options.c;
        List<String> readNames = new ArrayList<>();
        List<Integer> readColours = new ArrayList<>();
        try (InputStream in = open(model)) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            for (String line; (line = reader.readLine()) != null; ) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                int comma = line.lastIndexOf(',');
                if (comma <= 0) {
                    throw new IOException("Bad model line: " + line);
                }
                readNames.add(line.substring(0, comma).trim());
                readColours.add(Color.parseColor(line.substring(comma + 1).trim()));
            }
            if (readNames.isEmpty()) {
                throw new IOException("The model has no labels");
            }
        } catch (IOException | RuntimeException e) {
            names = null;
            return new d_2(new c.c.e.a.a_2("Failed to load the model " + model, e));
        }
        names = readNames;
        colours = readColours;
        return new d_2(null);
    }

    private InputStream open(c.c.e.a.c.b_2 model) throws IOException {
        if (model.b != null) {
            return context.getAssets().open(model.b);
        }
        if (model.a != null) {
            return new FileInputStream(model.a);
        }
        if (model.c_4 != null) {
            InputStream in = context.getContentResolver().openInputStream(model.c_4);
            if (in != null) {
                return in;
            }
        }
        throw new IOException("The local model has no readable path");
    }

    /** Scores every label against the image's mean colour. */
    public synchronized k a(c.c.e.b.a.a_2 image, c.c.e.b.a.b.d_2 frame) {
        if (names == null) {
            return new c_2(new d_2(new c.c.e.a.a_2("The labeler is not loaded", null)), new ArrayList<>(), false);
        }
        Bitmap bitmap = image.bitmap;
        int stepX = Math.max(1, bitmap.getWidth() / 100);
        int stepY = Math.max(1, bitmap.getHeight() / 100);
        long red = 0, green = 0, blue = 0, count = 0;
        for (int y = 0; y < bitmap.getHeight(); y += stepY) {
            for (int x = 0; x < bitmap.getWidth(); x += stepX) {
                int pixel = bitmap.getPixel(x, y);
                red += Color.red(pixel);
                green += Color.green(pixel);
                blue += Color.blue(pixel);
                count++;
            }
        }
        double maxDistance = Math.sqrt(3) * 255;
        List<h_2> labels = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) {
            int colour = colours.get(i);
            double dr = (double) red / count - Color.red(colour);
            double dg = (double) green / count - Color.green(colour);
            double db = (double) blue / count - Color.blue(colour);
            float confidence = (float) (1 - Math.sqrt(dr * dr + dg * dg + db * db) / maxDistance);
            if (confidence >= options.a) {
                labels.add(new h_2(names.get(i), confidence, i));
            }
        }
        labels.sort((x, y) -> Float.compare(y.c(), x.c()));
        List<h_2> kept = new ArrayList<>(labels.subList(0, Math.min(options.b, labels.size())));
        return new c_2(new d_2(null), kept, false);
    }

    /** Releases the parsed model; b() loads it again. */
    public synchronized void c() {
        names = null;
    }
}
