/*
 * Calls the labeling library directly. Each test builds an ImageLabelerImpl from
 * CustomImageLabelerOptions with threshold 0 and a result cap, feeds it solid-colour images and
 * pumps Host.idle until the returned task succeeds or fails. The tests cover model sources
 * (bundled asset, file path, Uri), label order and count, close and reload, option checks and
 * equality, rotation checks, the model hash cached in SharedPreferences, and the log events
 * written under the MLKit and image-labeling-custom tags.
 */
package image.label;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import c.c.e.a.c.b_2;
import c.c.e.a.d.i_2;

import com.google.mlkit.vision.label.internal.ImageLabelerImpl;

import image.label.custom.CustomImageLabelerOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import tech.bramelin.spiderspeciesidentifier.Host;

/** The labeling library as SpiderIdentifierFragment calls it, on the ML context of an app start. */
@RunWith(RobolectricTestRunner.class)
public class LabelingTest {
    /**
     * Points at the asset path model/model.tflite, the model bundled with the app.
     */
    private static final b_2 BUNDLED = new b_2(null, "model/model.tflite", null, false);
    private static final int BROWN = Color.parseColor("#8B5A2B");
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private Context context;

    @Before
    public void start() throws Exception {
        // Installs the app's providers, as an app start would, before the application context is
        // read.
        Host.installProviders();
        context = RuntimeEnvironment.getApplication();
    }

    private static ImageLabeler labeler(b_2 model, int max) {
        CustomImageLabelerOptions.Builder builder = new CustomImageLabelerOptions.Builder(model);
        // A threshold of 0 keeps every label, so only max limits the count: max 2 returns two of
        // the four.
        builder.confidenceThreshold = 0f;
        builder.setMaxResultCount(max);
        return new ImageLabelerImpl(new CustomImageLabelerOptions(builder));
    }

    private static c.c.e.b.a.a_2 image(int colour, int rotation) {
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        // A 40 by 40 solid image; the rotation is passed on unchecked, and the labeler judges it.
        return new c.c.e.b.a.a_2(bitmap, rotation);
    }

    /** The task's labels, or its exception. */
    private static Object run(ImageLabeler labeler, c.c.e.b.a.a_2 image) throws Exception {
        // An array slot lets the listener lambdas store the outcome; the loop stops at the first
        // outcome or after 200 idle rounds, and returns null if neither came.
        Object[] out = new Object[1];
        labeler.process(image).addOnSuccessListener(labels -> out[0] = labels).addOnFailureListener(e -> out[0] = e);
        for (int i = 0; i < 200 && out[0] == null; i++) {
            Host.idle();
        }
        return out[0];
    }

    @SuppressWarnings("unchecked")
    private static List<ImageLabel> labels(Object result) {
        return (List<ImageLabel>) result;
    }

    private static long events(String tag, String kind) {
        // The trailing space keeps one event name from counting a longer one that starts with it.
        return ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.startsWith(kind + " ")).count();
    }

    private File model(String name, String text) throws Exception {
        File file = tmp.newFile(name);
        Files.write(file.toPath(), text.getBytes());
        return file;
    }

    @Test
    public void labelerLoadsItsModelOnceLabelsInEngineOrderAndLogsEveryEvent() throws Exception {
        File photo = tmp.newFile("photo.jpg");
        Bitmap bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.parseColor("#E8C020"));
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        ImageLabeler labeler = labeler(BUNDLED, 10);
        // The yellow photo comes from a file Uri read through the context, the brown one from a
        // bitmap.
        List<ImageLabel> yellow = labels(run(labeler, c.c.e.b.a.a_2.a(context, Uri.fromFile(photo))));
        List<ImageLabel> brown = labels(run(labeler, image(BROWN, 0)));
        assertEquals(4, yellow.size());
        assertEquals("Garden orb weaver", yellow.get(0).text);
        assertEquals("Wolf spider", brown.get(0).text);
        for (int i = 1; i < brown.size(); i++) {
            assertTrue(brown.get(i - 1).confidence >= brown.get(i).confidence);
        }
        // A labeler capped at 2 returns exactly two of the four labels.
        assertEquals(2, labels(run(labeler(BUNDLED, 2), image(BROWN, 0))).size());
        labeler.close();
        // The same labeler still labels after close, loading its engine again.
        assertEquals("Wolf spider", labels(run(labeler, image(BROWN, 0))).get(0).text);
        for (String tag : new String[] {"MLKit", "image-labeling-custom"}) {
            // Two labelers were created: the first one and the one capped at 2.
            assertEquals(tag, 2, events(tag, "CUSTOM_IMAGE_LABEL_CREATE"));
            // Once per labeler, and again after close released the engine.
            assertEquals(tag, 3, events(tag, "CUSTOM_IMAGE_LABEL_LOAD"));
            assertTrue(tag, events(tag, "CUSTOM_IMAGE_LABEL_DETECT") > 0);
            // Only one close happened, the explicit one above.
            assertEquals(tag, 1, events(tag, "CUSTOM_IMAGE_LABEL_CLOSE"));
        }
    }

    @Test
    public void modelLoadsFromAFileOrUriAndAnUnreadableOneFailsTheLabeling() throws Exception {
        // The text model lists label and colour pairs, and the red image's top label is Red.
        File file = model("m.txt", "Red,#FF0000\nBlue,#0000FF\n");
        assertEquals("Red", labels(run(labeler(new b_2(file.getPath(), null, null, false), 5), image(Color.RED, 0))).get(0).text);
        File other = model("u.txt", "Blue,#0000FF\nRed,#FF0000\n");
        // The same format read from a Uri, with the order reversed; the blue image gives Blue.
        assertEquals("Blue", labels(run(labeler(new b_2(null, null, Uri.fromFile(other), false), 5), image(Color.BLUE, 0))).get(0).text);
        // A missing file fails through the task's failure listener rather than being thrown by
        // process.
        Object failure = run(labeler(new b_2(new File(tmp.getRoot(), "none").getPath(), null, null, false), 5), image(Color.RED, 0));
        assertTrue(failure instanceof c.c.e.a.a_2);
        assertTrue(((Exception) failure).getMessage().startsWith("Failed to load the model"));
        assertTrue(ShadowLog.getLogsForTag("MLKit").stream().anyMatch(l -> l.msg.contains("LOCAL_MODEL_INVALID")));
    }

    @Test
    public void optionsBuilderChecksCountAndModelAndOptionsAndLabelsCompareByValue() {
        CustomImageLabelerOptions.Builder builder = new CustomImageLabelerOptions.Builder(BUNDLED);
        // A new builder starts at 10 results.
        assertEquals(10, builder.maxResultCount);
        try {
            builder.setMaxResultCount(0);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("maxResultCount value 0 should be positive", e.getMessage());
        }
        // The rejected value leaves the builder's count unchanged.
        assertEquals(10, builder.maxResultCount);
        try {
            new CustomImageLabelerOptions.Builder(null);
            fail();
        } catch (NullPointerException e) {
            assertEquals("null reference", e.getMessage());
        }
        // setMaxResultCount returns the builder, so it chains straight into the options.
        CustomImageLabelerOptions three = new CustomImageLabelerOptions(builder.setMaxResultCount(3));
        CustomImageLabelerOptions same = new CustomImageLabelerOptions(new CustomImageLabelerOptions.Builder(BUNDLED).setMaxResultCount(3));
        // Options compare and hash by value, and a different count makes them unequal.
        assertEquals(three, same);
        assertEquals(three.hashCode(), same.hashCode());
        assertNotEquals(three, new CustomImageLabelerOptions(new CustomImageLabelerOptions.Builder(BUNDLED)));
        assertTrue(three.toString().contains("maxResultCount=3"));
        ImageLabel label = new ImageLabel(null, 0.5f, 2);
        // A null text equals, hashes and prints like an empty one, and the index takes part in
        // equality.
        assertEquals(new ImageLabel("", 0.5f, 2), label);
        assertEquals(new ImageLabel("", 0.5f, 2).hashCode(), label.hashCode());
        assertNotEquals(new ImageLabel("", 0.5f, 3), label);
        assertEquals("ImageLabel{text=, confidence=0.5, index=2, mid=n/a}", label.toString());
    }

    @Test
    public void rotationMustBeAQuarterTurn() throws Exception {
        ImageLabeler labeler = labeler(BUNDLED, 10);
        for (int degrees : new int[] {0, 90, 180, 270}) {
            assertEquals(4, labels(run(labeler, image(BROWN, degrees))).size());
        }
        // 360 is rejected as well, so only 0, 90, 180 and 270 pass; the failure again arrives
        // through the task.
        for (int degrees : new int[] {45, 360}) {
            Object failure = run(labeler, image(BROWN, degrees));
            assertTrue(failure instanceof IllegalArgumentException);
            assertEquals("Invalid rotation: " + degrees, ((Exception) failure).getMessage());
        }
    }

    @Test
    public void modelHashIsCachedUnderPathAndSizeAndThenReadFromTheCache() throws Exception {
        long size = context.getAssets().openFd("model/model.tflite").getLength();
        // The key joins the asset path and the asset's length in bytes.
        String key = "cached_local_model_hash_model/model.tflite_" + size;
        android.content.SharedPreferences prefs = i_2.c().a(c.c.e.a.d.l.class).d();
        run(labeler(BUNDLED, 10), image(BROWN, 0));
        String hash = prefs.getString(key, null);
        // The cached hash is 64 lower-case hex digits, and the model id in the log is that hash, a
        // colon and the size.
        assertTrue(hash.matches("[0-9a-f]{64}"));
        assertTrue(ShadowLog.getLogsForTag("image-labeling-custom").stream().anyMatch(l -> l.msg.contains("id=" + hash + ":" + size)));
        // Overwriting the cached value shows a later labeler reads it as stored, both in the
        // preference and in the logged id, instead of hashing the model again.
        prefs.edit().putString(key, "feed").commit();
        run(labeler(BUNDLED, 3), image(BROWN, 0));
        assertEquals("feed", prefs.getString(key, null));
        assertTrue(ShadowLog.getLogsForTag("image-labeling-custom").stream().anyMatch(l -> l.msg.contains("id=feed:" + size)));
    }
}
