/*
 * Robolectric tests of ResultsActivity, each built from the name, location and capturedImage
 * extras the app sends. open points stub.database.file at the sample JSON or at a temp tree,
 * installs providers, sets up the activity and idles. Assertions then read views and the fields
 * the activity exposes. Robolectric shadows for the package manager, text-to-speech and media
 * player decide which intents resolve, when the engine is ready and how playback moves through its
 * states.
 */
package tech.bramelin.spiderspeciesidentifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** The details screen, started with the extras the app sends. */
@RunWith(RobolectricTestRunner.class)
public class ResultsActivityTest {
    private static final String SAMPLE = "stubs/sample/database.json";

    /**
     * The property is set before providers and the activity, so setup reads the chosen database.
     * photoWidth sets both sides of the blank square PNG sent as capturedImage.
     */
    private ResultsActivity open(String database, String name, String location, int photoWidth) throws Exception {
        System.setProperty("stub.database.file", database);
        Host.installProviders();
        ByteArrayOutputStream photo = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 has no effect.
        Bitmap.createBitmap(photoWidth, photoWidth, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, photo);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultsActivity.class)
                .putExtra("name", name).putExtra("location", location).putExtra("capturedImage", photo.toByteArray());
        ResultsActivity activity = Robolectric.buildActivity(ResultsActivity.class, intent).setup().get();
        Host.idle();
        return activity;
    }

    private static String text(ResultsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Expects the view to hold a BitmapDrawable, so the image must already have been set from a
     * bitmap by the time this runs.
     */
    private static int imageWidth(ResultsActivity activity, int id) {
        return ((BitmapDrawable) ((ImageView) activity.findViewById(id)).getDrawable()).getBitmap().getWidth();
    }

    /** Lets only intents equal to this one resolve, as on a device with just that app. */
    private static void onlyResolves(Intent intent) {
        // With checks on, startActivity throws ActivityNotFoundException for an intent that has no
        // resolve info. The app then takes its fallback, and only intents registered below still
        // start.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        // Any package and class name will do; what matters is that a match exists.
        info.activityInfo.packageName = "browser";
        info.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    @Test
    public void detailsShowNameHtmlDescriptionFamilyCoverAndThumbnailForLists() throws Exception {
        // With location lists, both views are expected to show a 24-wide image rather than the
        // 10-wide photo from the extra. The results location in the next test keeps the photo.
        ResultsActivity activity = open(SAMPLE, "Wolf spider", "lists", 10);
        assertEquals("Wolf spider", text(activity, R.id.resultTitle));
        assertEquals("A ground hunter that runs down its prey instead of building a web.", text(activity, R.id.resultDesc).trim());
        assertEquals("Lycosidae", text(activity, R.id.familyTextView));
        assertEquals(24, imageWidth(activity, R.id.animalImageView));
        assertEquals(24, imageWidth(activity, R.id.animalCapturedImageView));
    }

    @Test
    public void resultsLocationKeepsTheCapturedPhoto() throws Exception {
        ResultsActivity activity = open(SAMPLE, "Wolf spider", "results", 10);
        assertEquals(10, imageWidth(activity, R.id.animalCapturedImageView));
    }

    @Test
    public void appEntryFillsTheSectionAndDownloadFallsBackToItsLink() throws Exception {
        ResultsActivity activity = open(SAMPLE, "Wolf spider", "lists", 10);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.appLinearLayout).getVisibility());
        assertEquals("Spider Field Guide", text(activity, R.id.appTitle));
        // Built before the clicks so onlyResolves can register an intent equal to the one the app
        // falls back to.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/spiderguide"));
        activity.findViewById(R.id.downloadButton).performClick();
        // Checks are still off here, so every started intent is recorded and the first click
        // yields the store intent.
        assertEquals("market://details?id=com.example.spiderguide", shadowOf(activity).getNextStartedActivity().getDataString());
        onlyResolves(link);
        // Now the store intent has no match and throws, so the app starts the web link.
        // filterEquals compares action, data, type, class and categories, not extras.
        activity.findViewById(R.id.downloadButton).performClick();
        assertTrue(link.filterEquals(shadowOf(activity).getNextStartedActivity()));
    }

    @Test
    public void withoutAppEntryTheFixedPromotionShows() throws Exception {
        // The sample's Black widow entry is expected to have no app entry, so the fixed promotion
        // and its store link show.
        ResultsActivity activity = open(SAMPLE, "Black widow", "lists", 10);
        assertEquals("Fruitable: Fruit and Vegetables Identification", text(activity, R.id.appTitle));
        activity.findViewById(R.id.downloadButton).performClick();
        assertEquals("market://details?id=com.example.fruitable", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    /** Robolectric's text-to-speech engine does not report back by itself: this does, as the engine would. */
    private static void engineReady(ResultsActivity activity) {
        // Has to run after open, because the activity creates textToSpeech during setup.
        shadowOf(activity.textToSpeech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
    }

    @Test
    public void playSpeaksTheNameOnceTextToSpeechIsReadyInUsEnglish() throws Exception {
        // Registered before the engine reports ready, so the activity's US English check passes
        // and play becomes enabled. The next test registers nothing and expects the toast instead.
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        ResultsActivity activity = open(SAMPLE, "Wolf spider", "lists", 10);
        engineReady(activity);
        assertTrue(activity.playButton.isEnabled());
        activity.playButton.performClick();
        assertEquals("Wolf spider", shadowOf(activity.textToSpeech).getLastSpokenText());
    }

    @Test
    public void textToSpeechWithoutUsEnglishToasts() throws Exception {
        ResultsActivity activity = open(SAMPLE, "Wolf spider", "lists", 10);
        engineReady(activity);
        assertEquals("Text to Speech is not Supported on Your Device.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void soundButtonPlaysTheAudioUrl() throws Exception {
        // Gives this data source a 500 ms duration and a 0 ms preparation delay. The string must
        // match the audio url the app passes, or the shadow player does not know the source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("file:stubs/sample/chirp.wav"), new ShadowMediaPlayer.MediaInfo(500, 0));
        ResultsActivity activity = open(SAMPLE, "Wolf spider", "lists", 10);
        assertEquals(View.VISIBLE, activity.soundButton.getVisibility());
        activity.soundButton.performClick();
        MediaPlayer first = activity.mediaPlayer;
        // Prepared off the UI thread, then started.
        assertEquals(ShadowMediaPlayer.State.PREPARING, shadowOf(first).getState());
        Host.idle();
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(first).getState());
        // A second tap releases the first player.
        activity.soundButton.performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
    }

    @Test
    public void wikiButtonOpensChromeFirstThenAnyBrowser() throws Exception {
        ResultsActivity activity = open(SAMPLE, "Wolf spider", "lists", 10);
        activity.wikiButton.performClick();
        // With checks off, the intent aimed at Chrome is recorded even though no such package is
        // installed.
        Intent chrome = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.android.chrome", chrome.getPackage());
        // A copy with no package is what the app falls back to. Letting only it resolve makes the
        // Chrome intent throw on the second click.
        Intent any = new Intent(chrome).setPackage(null);
        onlyResolves(any);
        activity.wikiButton.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertNull(opened.getPackage());
        assertEquals("https://en.wikipedia.org/wiki/Wolf_spider", opened.getDataString());
    }

    @Test
    public void classificationAndFactsRevealTheirRowsOnce() throws Exception {
        ResultsActivity activity = open(SAMPLE, "Wolf spider", "lists", 10);
        activity.viewClassificationButton.performClick();
        // Idling lets the RecyclerView lay out its rows; getChildCount counts only attached rows,
        // five for classification and two for facts in the sample.
        Host.idle();
        assertEquals(View.GONE, activity.viewClassificationButton.getVisibility());
        assertEquals(View.VISIBLE, activity.classificationLayout.getVisibility());
        assertEquals(5, activity.recyclerView.getChildCount());
        assertEquals("Class", ((TextView) activity.recyclerView.getChildAt(0).findViewById(R.id.classTV)).getText().toString());
        activity.viewFactsButton.performClick();
        Host.idle();
        assertEquals(View.GONE, activity.viewFactsButton.getVisibility());
        assertEquals(2, activity.factsRecyclerView.getChildCount());
    }

    @Test
    public void spiderWithoutOptionalEntriesShowsNoButtons() throws Exception {
        // A minimal tree of one spider with only desc and family, so there are no sound, wiki,
        // classification, facts or app entries. The bold tag is expected to be dropped from the
        // shown text.
        Host.database("{\"spiders\":{\"Lone\":{\"desc\":\"<b>Plain</b>\",\"family\":\"Solo\"}}}");
        // Passes back the temp path Host.database stored, so open's own setProperty leaves it
        // unchanged.
        ResultsActivity activity = open(System.getProperty("stub.database.file"), "Lone", "lists", 10);
        assertEquals("Plain", text(activity, R.id.resultDesc).trim());
        for (View button : new View[] {activity.soundButton, activity.wikiButton, activity.viewClassificationButton, activity.viewFactsButton}) {
            assertEquals(View.GONE, button.getVisibility());
        }
        assertEquals("Fruitable: Fruit and Vegetables Identification", text(activity, R.id.appTitle));
    }
}
