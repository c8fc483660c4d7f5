/*
 * Drives the identify screen end to end under Robolectric. Each test starts the app through Host
 * with stub database, storage and optional remote-config files named in system properties, opens
 * the identify fragment, and feeds it camera, gallery and crop results as activity results. The
 * helpers chain in order: pick taps through the source dialog, camera writes a photo to the
 * requested output and answers, and crop runs the real crop activity before handing its result
 * back. crop then waits for the loading dialog to close or a toast to appear. Assertions read the
 * fragment's fields, the result rows and the files written under the storage folder.
 */
package app.identify.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yalantis.ucrop.UCropActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import app.adapter.ResultListAdapter;
import app.spider.model.SpiderMatch;

import tech.bramelin.spiderspeciesidentifier.Host;
import tech.bramelin.spiderspeciesidentifier.MainActivity;
import tech.bramelin.spiderspeciesidentifier.R;
import tech.bramelin.spiderspeciesidentifier.ResultsActivity;

/** The identify screen driven by taps and activity results, as a user runs it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp")
public class IdentifyTest {
    /**
     * Two solid colours the bundled model ranks differently: brown puts Wolf spider first and
     * yellow Garden orb weaver, as the tests below assert.
     */
    private static final int BROWN = Color.parseColor("#8B5A2B");
    private static final int YELLOW = Color.parseColor("#E8C020");
    /**
     * A fresh folder per test, so stored photos and remote-config files never carry over between
     * tests.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private File storage;
    private MainActivity activity;
    private SpiderIdentifierFragment fragment;

    @Before
    public void setUp() throws Exception {
        // System properties are JVM-wide, so every test sets the database and its own storage
        // folder again, and clears any remote-config file an earlier test left set.
        System.setProperty("stub.database.file", "stubs/sample/database.json");
        storage = tmp.newFolder("storage");
        System.setProperty("stub.storage.dir", storage.getPath());
        System.clearProperty("stub.remoteconfig.file");
    }

    /** Starts the app (remote values fetched from this JSON, or none) and opens the identify screen. */
    private void start(String remote) throws Exception {
        // With null the property stays cleared from setUp, and the app starts with no remote
        // values.
        if (remote != null) {
            File file = tmp.newFile();
            Files.write(file.toPath(), remote.getBytes());
            System.setProperty("stub.remoteconfig.file", file.getPath());
        }
        activity = Host.start();
        // The country is set before any photo is taken, and the stored file name later carries it
        // as -us-.
        shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkCountryIso("us");
        activity.findViewById(R.id.cameraImage).performClick();
        // Running the pending transactions makes the fragment findable right away instead of after
        // the looper runs.
        activity.getSupportFragmentManager().executePendingTransactions();
        fragment = (SpiderIdentifierFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_layout);
    }

    private interface Check {
        boolean ok() throws Exception;
    }

    /**
     * Polls for work that finishes on other threads, doing up to 100 rounds of Host.idle; the last
     * check fails the test if the condition never held.
     */
    private void waitFor(Check done) throws Exception {
        for (int i = 0; i < 100 && !done.ok(); i++) {
            Host.idle();
        }
        assertTrue(done.ok());
    }

    /** Runs queued main-thread tasks one at a time until the check holds. */
    private static void step(Check until) throws Exception {
        // Unlike waitFor, this runs single main-thread tasks, so a test can see states between
        // tasks, such as an ad cleared before its reload. It runs 50 tasks at most.
        for (int i = 0; i < 50 && !until.ok(); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(until.ok());
    }

    /**
     * Encodes a solid w by h bitmap as a quality-95 JPEG, the bytes a camera or gallery would
     * deliver; JPEG shifts colours slightly, which assertColour allows for.
     */
    private static byte[] photo(int colour, int w, int h) {
        Bitmap photo = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        photo.eraseColor(colour);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.JPEG, 95, out);
        return out.toByteArray();
    }

    /** Taps addImage, then the dialog's camera or gallery entry; returns what that started. */
    private IntentForResult pick(int entry) throws Exception {
        fragment.addImage.performClick();
        // The idle between the two taps lets queued work run first, since with an ad held the
        // dialog is replaced only later.
        Host.idle();
        fragment.sourceDialog.findViewById(entry).performClick();
        // getNext consumes the started request, so a later call sees only newer ones.
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    /** Hands an activity result back; returns what the app then started (null: it toasted instead). */
    private IntentForResult answer(IntentForResult asked, int code, Intent data) throws Exception {
        // Counting toasts before the result lets the wait tell a new toast from an old one.
        int toasts = ShadowToast.shownToastCount();
        shadowOf(activity).receiveResult(asked.intent, code, data);
        // Either outcome ends the wait: a newly started activity or one more toast.
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null || ShadowToast.shownToastCount() > toasts);
        // Returns null when only a toast appeared, which the gallery test relies on.
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    /** The camera app writes a photo of this colour and answers RESULT_OK; returns the crop request. */
    private IntentForResult camera(int colour) throws Exception {
        IntentForResult capture = pick(R.id.cameraLinearLayout);
        // The fragment asked the camera to write to this Uri; writing through the content resolver
        // fills the file behind it, as a camera app would.
        Uri out = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream o = activity.getContentResolver().openOutputStream(out)) {
            // A 400 by 300 photo, so the square crop later decodes as 300 by 300.
            o.write(photo(colour, 400, 300));
        }
        return answer(capture, Activity.RESULT_OK, null);
    }

    /** Runs the crop screen on the request, hands its result back and waits for the first answer. */
    private void crop(IntentForResult request) throws Exception {
        // The real crop activity runs on the request intent; its result code and intent are handed
        // back the same way the camera's were.
        Activity crop = Robolectric.buildActivity(UCropActivity.class, request.intent).setup().get();
        // An array so the lambda can set the flag; the dismissal marks the end of labeling.
        boolean[] closed = {false};
        fragment.loadingDialog.setOnDismissListener(d -> closed[0] = true);
        int toasts = ShadowToast.shownToastCount();
        shadowOf(activity).receiveResult(request.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        // Waits until the loading dialog is dismissed or a new toast appears, whichever comes
        // first.
        waitFor(() -> closed[0] || ShadowToast.shownToastCount() > toasts);
        // An extra idle runs work queued around the dismissal before assertions read the rows.
        Host.idle();
    }

    /** The picture's centre holds this colour, give or take what JPEG changes. */
    private static void assertColour(int colour, Bitmap picture) {
        // The centre pixel is sampled because a solid photo keeps its colour there after cropping
        // and scaling.
        int centre = picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2);
        assertEquals(Color.alpha(colour), Color.alpha(centre));
        // Alpha must match exactly, but each channel may drift by 8: brown's red of 0x8B, which is
        // 139, passes anywhere from 131 to 147.
        assertEquals(Color.red(colour), Color.red(centre), 8);
        assertEquals(Color.green(colour), Color.green(centre), 8);
        assertEquals(Color.blue(colour), Color.blue(centre), 8);
    }

    private TextView row(int i, int id) {
        // getChildAt counts only rows laid out on screen, so i matches the list position only
        // while all rows fit.
        return fragment.resultsRecyclerView.getChildAt(i).findViewById(id);
    }

    private List<String> names() {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < fragment.resultsRecyclerView.getChildCount(); i++) {
            // Reads each laid-out row's recipeTV text, top to bottom.
            out.add(row(i, R.id.recipeTV).getText().toString());
        }
        return out;
    }

    private List<File> uploads() throws Exception {
        List<File> out = new ArrayList<>();
        // Walks the storage folder at any depth, so a stored photo is found whatever bucket path
        // it lands under.
        Files.walk(storage.toPath()).filter(Files::isRegularFile).forEach(p -> out.add(p.toFile()));
        return out;
    }

    @Test
    public void addImageOpensTheSourceDialogAtOnceWithoutAnAdElseAfterTheAd() throws Exception {
        start(null);
        // No ad is held right after start, so the tap below shows the dialog at once.
        assertNull(fragment.interstitialAd);
        fragment.addImage.performClick();
        assertTrue(fragment.sourceDialog.isShowing());
        assertNotNull(fragment.sourceDialog.findViewById(R.id.galleryLinearLayout));
        fragment.sourceDialog.dismiss();
        Host.idle();
        // After the queued work has run, an ad is held.
        assertNotNull(fragment.interstitialAd);
        android.app.Dialog before = fragment.sourceDialog;
        fragment.addImage.performClick();
        // With an ad held, the tap leaves the old dialog in place; a new, showing dialog appears
        // only after some main-thread tasks have run.
        assertSame(before, fragment.sourceDialog);
        step(() -> before != fragment.sourceDialog);
        assertTrue(fragment.sourceDialog.isShowing());
    }

    @Test
    public void cameraCapturesIntoAFileProviderUriAndSendsThePhotoFileToCrop() throws Exception {
        start(null);
        IntentForResult capture = pick(R.id.cameraLinearLayout);
        // Tapping an entry closes the source dialog.
        assertFalse(fragment.sourceDialog.isShowing());
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // The activity sees a fragment's request code in the low 16 bits of its own.
        assertEquals(1, capture.requestCode & 0xffff);
        Uri out = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", out.getScheme());
        // The camera gets a content Uri from the app's file provider, not a file Uri.
        assertEquals("com.example.spiderspeciesidentifier.fileprovider", out.getAuthority());
        assertEquals(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), fragment.tempFile.getParentFile());
        assertTrue(fragment.tempFile.getName().endsWith(".jpg"));
        try (OutputStream o = activity.getContentResolver().openOutputStream(out)) {
            o.write(photo(BROWN, 40, 30));
        }
        // The 40-pixel width decoded from tempFile shows that the provider maps the Uri onto that
        // file.
        assertEquals(40, BitmapFactory.decodeFile(fragment.tempFile.getPath()).getWidth());
        IntentForResult crop = answer(capture, Activity.RESULT_OK, null);
        // The crop request carries code 69 in its low 16 bits and takes the temp file's file Uri
        // as input, not the content Uri the camera wrote to.
        assertEquals(69, crop.requestCode & 0xffff);
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(Uri.fromFile(fragment.tempFile), crop.intent.getParcelableExtra("com.yalantis.ucrop.InputUri"));
    }

    @Test
    public void galleryPickGoesToCropAndAResultWithoutUriToastsCouldNotCrop() throws Exception {
        start(null);
        IntentForResult get = pick(R.id.galleryLinearLayout);
        assertEquals(Intent.ACTION_GET_CONTENT, get.intent.getAction());
        assertEquals("image/*", get.intent.getType());
        // Gallery requests use code 0, camera requests code 1.
        assertEquals(0, get.requestCode & 0xffff);
        // A RESULT_OK that carries no data Uri starts nothing: answer returns null and the toast
        // reports the failed crop.
        assertNull(answer(get, Activity.RESULT_OK, new Intent()));
        assertEquals("Could not crop image!", ShadowToast.getTextOfLatestToast());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // Registers the bytes behind a media Uri, so the crop activity can read a 30 by 50 yellow
        // photo.
        shadowOf(activity.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(photo(YELLOW, 30, 50)));
        IntentForResult crop = answer(pick(R.id.galleryLinearLayout), Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(69, crop.requestCode & 0xffff);
        // A gallery Uri reaches the crop unchanged.
        assertEquals(picked, crop.intent.getParcelableExtra("com.yalantis.ucrop.InputUri"));
        crop(crop);
        assertEquals("Garden orb weaver", names().get(0));
    }

    @Test
    public void cropWritesASquareJpegToCacheAndACancelledCropLabelsNothing() throws Exception {
        start(null);
        // A cancelled crop lists nothing, never shows or dismisses the loading dialog and shows no
        // toast.
        shadowOf(activity).receiveResult(camera(BROWN).intent, Activity.RESULT_CANCELED, null);
        Host.idle();
        assertEquals(0, fragment.resultsRecyclerView.getChildCount());
        assertFalse(shadowOf(fragment.loadingDialog).hasBeenDismissed() || fragment.loadingDialog.isShowing());
        assertNull(ShadowToast.getTextOfLatestToast());
        crop(camera(BROWN));
        File cropped = new File(activity.getCacheDir(), "image.jpg");
        // A finished crop is written to image.jpg in the cache folder, and the fragment keeps that
        // file's Uri.
        assertEquals(Uri.fromFile(cropped), fragment.imageUri);
        Bitmap square = BitmapFactory.decodeFile(cropped.getPath());
        assertEquals(300, square.getWidth());
        assertEquals(300, square.getHeight());
        assertEquals(4, names().size());
    }

    @Test
    public void cropResultIsLabelledAndListedBestMatchFirstAndPhotosDiffer() throws Exception {
        start(null);
        crop(camera(BROWN));
        assertFalse(fragment.loadingDialog.isShowing());
        // The add-image view now shows the cropped photo, still brown at its centre.
        assertColour(BROWN, ((BitmapDrawable) fragment.addImage.getDrawable()).getBitmap());
        List<String> brown = names();
        assertEquals(4, brown.size());
        assertEquals("Wolf spider", brown.get(0));
        // The top row reads 100.0% and carries the Best Match badge, which no other row shows.
        assertEquals("Confidence: 100.0%", row(0, R.id.confidenceTV).getText().toString());
        assertEquals("★ Best Match", row(0, R.id.bestMatchTV).getText().toString().trim());
        assertEquals(View.VISIBLE, row(0, R.id.bestMatchTV).getVisibility());
        assertEquals(View.GONE, row(1, R.id.bestMatchTV).getVisibility());
        // Every confidence is printed with one decimal; in this sample the fourth row's also ends
        // in .0.
        assertTrue(row(3, R.id.confidenceTV).getText().toString().matches("Confidence: \\d+\\.0%"));
        for (int i = 1; i < fragment.results.size(); i++) {
            // Every neighbouring pair in results must already be in LabelComparator's order.
            assertTrue(LabelComparator.INSTANCE.compare(fragment.results.get(i - 1), fragment.results.get(i)) <= 0);
        }
        // A score printed as 1.0E-5 still ranks below 0.9.
        List<SpiderMatch> scores = new ArrayList<>(List.of(new SpiderMatch("tiny", null, null, 1.0E-5f), new SpiderMatch("high", null, null, 0.9f)));
        scores.sort(LabelComparator.INSTANCE);
        assertEquals("high", scores.get(0).name);
        // A row holder that showed Best Match, recycled for a later row, hides it.
        ResultListAdapter.ResultViewHolder recycled = (ResultListAdapter.ResultViewHolder) fragment.resultsAdapter.onCreateViewHolder(fragment.resultsRecyclerView, 0);
        fragment.resultsAdapter.onBindViewHolder(recycled, 0);
        // The same holder is bound at position 0, then at 1, so the badge has to be hidden again
        // on rebind.
        fragment.resultsAdapter.onBindViewHolder(recycled, 1);
        assertEquals(View.GONE, recycled.bestMatchText.getVisibility());
        ImageView thumb = fragment.resultsRecyclerView.getChildAt(0).findViewById(R.id.profile_image);
        Bitmap wolf = BitmapFactory.decodeFile("stubs/sample/wolf_spider.png");
        // The thumbnail arrives after the rows are bound, hence the wait until it equals the
        // sample wolf spider image.
        waitFor(() -> wolf.sameAs(((BitmapDrawable) thumb.getDrawable()).getBitmap()));
        crop(camera(YELLOW));
        List<String> yellow = names();
        assertEquals("Garden orb weaver", yellow.get(0));
        // A second photo on the same screen replaces the list, so the yellow ranking differs from
        // the brown one.
        assertNotEquals(brown, yellow);
    }

    @Test
    public void aModelThatCannotBeReadFailsTheLabelingAndToastsItsMessage() throws Exception {
        start(null);
        // The same app with no model among its assets.
        Context app = activity.getApplicationContext();
        // The wrapper returns itself as its application context, so a caller that asks for that
        // still gets the wrapper and its system assets, where the bundled model cannot be found.
        c.c.e.a.d.i_2.setUp(new ContextWrapper(app) {
            @Override
            public Context getApplicationContext() {
                return this;
            }

            @Override
            public AssetManager getAssets() {
                return Resources.getSystem().getAssets();
            }
        });
        crop(camera(BROWN));
        // The labeling failure's message reaches the user as a toast, and no rows are listed.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed to load the model"));
        assertEquals(0, names().size());
    }

    @Test
    public void onePhotoIsStoredPerRunUnlessRemoteConfigTurnsStoringOff() throws Exception {
        start(null);
        crop(camera(BROWN));
        // Storing finishes after the list is shown, so the test waits until exactly one file
        // exists.
        waitFor(() -> uploads().size() == 1);
        List<File> stored = uploads();
        File file = stored.get(0);
        // The folder is local-bucket/Animal/Spiders_v1 followed by the best match's name.
        assertEquals(new File(storage, "local-bucket/Animal/Spiders_v1/Wolf spider"), file.getParentFile());
        // The name is -us-conf-, then the best confidence of 0.99 or more, then -t-, digits and
        // .jpg; the country comes from the TelephonyManager set in start.
        assertTrue(file.getName(), file.getName().matches("-us-conf-0\\.99\\d*-t-\\d+\\.jpg"));
        Bitmap jpeg = BitmapFactory.decodeFile(file.getPath());
        // The stored copy is 672 by 672, larger than the 300 by 300 crop, and still brown at its
        // centre.
        assertEquals(672, jpeg.getWidth());
        assertEquals(672, jpeg.getHeight());
        assertColour(BROWN, jpeg);
        // Deleted so the second run's count starts from zero.
        file.delete();
        // Storing turned off remotely still lists four rows but writes no file.
        start("{\"store_included_images\": false}");
        crop(camera(BROWN));
        Host.idle();
        assertEquals(4, names().size());
        assertEquals(0, uploads().size());
    }

    @Test
    public void remoteStoreFlagMatchesTrueWordsElseFallsBackToTheDefault() throws Exception {
        // YES passes in capitals, and maybe is not a true word and falls back to the default; both
        // runs store exactly one photo, which is deleted so the next round starts from zero.
        for (String value : new String[] {"YES", "maybe"}) {
            start("{\"store_included_images\": \"" + value + "\"}");
            crop(camera(BROWN));
            waitFor(() -> uploads().size() == 1);
            uploads().get(0).delete();
        }
    }

    @Test
    public void resultRowOpensDetailsAfterTheHeldAdElseRequestsAnAd() throws Exception {
        start(null);
        crop(camera(BROWN));
        // Labeling leaves an ad held for the next tap.
        assertNotNull(fragment.interstitialAd);
        fragment.resultsRecyclerView.getChildAt(0).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("Wolf spider", details.getStringExtra("name"));
        // location tells details this tap came from results, while the list screen sends lists.
        assertEquals("results", details.getStringExtra("location"));
        assertEquals("file:stubs/sample/chirp.wav", details.getStringExtra("audio"));
        // The captured photo travels as JPEG bytes, 672 pixels wide like the stored copy.
        byte[] jpeg = details.getByteArrayExtra("capturedImage");
        Bitmap captured = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        assertEquals(672, captured.getWidth());
        assertColour(BROWN, captured);
        // Showing the held ad clears the field.
        step(() -> fragment.interstitialAd == null);
        fragment.resultsRecyclerView.getChildAt(1).performClick();
        // With no ad held, the tap opens details for row 1 at once.
        assertEquals(names().get(1), shadowOf(activity).getNextStartedActivity().getStringExtra("name"));
        // Two loads are due: the reload after the dismissal, and the request of the tap without an ad.
        step(() -> fragment.interstitialAd != null);
        c.c.b.b.a.x.a_2 reloaded = fragment.interstitialAd;
        // The second load replaces the first ad with a different one.
        step(() -> fragment.interstitialAd != reloaded);
        assertNotNull(fragment.interstitialAd);
    }

    @Test
    public void aCropGoneBeforeItsUploadCopyIsReadToastsAndClosesTheDialog() throws Exception {
        start(null);
        IntentForResult request = camera(BROWN);
        Activity crop = Robolectric.buildActivity(UCropActivity.class, request.intent).setup().get();
        // The result is handed back without crop's wait, so main-thread tasks stay queued.
        shadowOf(activity).receiveResult(request.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        // Waits, without running main-thread tasks, for the result thread to have read the crop for labeling.
        while (fragment.imageLabeler == null) {
            Thread.sleep(5);
        }
        // Joins every thread whose stack is in one of the fragment's inner classes, so that work
        // has ended before the crop file is deleted.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            for (StackTraceElement frame : thread.getStackTrace()) {
                if (frame.getClassName().startsWith(SpiderIdentifierFragment.class.getName() + "$")) {
                    thread.join();
                }
            }
        }
        File cropped = new File(activity.getCacheDir(), "image.jpg");
        // With the file gone, the read that Host.idle runs fails with the file's not-found
        // message, which is toasted, and the loading dialog is still closed.
        assertTrue(cropped.delete());
        Host.idle();
        assertEquals(cropped.getPath() + " (No such file or directory)", ShadowToast.getTextOfLatestToast());
        assertFalse(fragment.loadingDialog.isShowing());
    }

    @Test
    public void labelingShowsAHeldAdOnceAndNotAgainOneShownOnTap() throws Exception {
        start(null);
        IntentForResult request = camera(BROWN);
        int[] shown = {0};
        // The listener's d increments shown; after labeling it must have run exactly once.
        fragment.interstitialAd.b(new c.c.b.b.a.k() {
            @Override
            public void d() {
                shown[0]++;
            }
        });
        crop(request);
        assertEquals(4, names().size());
        assertEquals(1, shown[0]);
        // After loadAd and an idle a fresh ad is held, and the second photo must still leave the
        // source dialog closed.
        fragment.loadAd();
        Host.idle();
        crop(camera(BROWN));
        assertFalse(fragment.sourceDialog.isShowing());
    }

    @Test
    public void detailsScreenKeepsItsAdClearsItWhenShownAndLoadsTheNext() throws Exception {
        start(null);
        crop(camera(BROWN));
        fragment.resultsRecyclerView.getChildAt(0).performClick();
        // Details is built from the intent the row tap started.
        ResultsActivity details = Robolectric.buildActivity(ResultsActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        Host.idle();
        // Once set up and idled, details holds an ad of its own.
        c.c.b.b.a.x.a_2 held = details.interstitialAd;
        assertNotNull(held);
        details.findViewById(R.id.playButton).performClick();
        // Play shows that ad and clears the field; after idling, a new and different ad is held.
        step(() -> details.interstitialAd == null);
        Host.idle();
        assertNotNull(details.interstitialAd);
        assertNotSame(held, details.interstitialAd);
    }
}
