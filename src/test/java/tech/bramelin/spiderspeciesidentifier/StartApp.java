/*
 * Renders the started app to an image. It starts MainActivity through Host.start in native
 * graphics mode on a 360 by 640 dp screen, draws the window's decor view into a bitmap of its
 * laid-out size and writes that as PNG.
 */
package tech.bramelin.spiderspeciesidentifier;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start here: launches MainActivity under Robolectric and saves the screen as
 * target/screen.png. Not part of the test run; the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {
    @Test
    public void start() throws Exception {
        MainActivity activity = Host.start();
        View screen = activity.getWindow().getDecorView();
        // The size comes from the decor view after setup and idle; a zero width or height would
        // make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target folder has to exist already, as FileOutputStream does not create missing
        // folders.
        try (FileOutputStream out = new FileOutputStream(new File("target", "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
