/*
 * Opens the spider list through the language image with a chosen stub database file, checks the
 * loading dialog's message and that it closes, then reads the rows of the RecyclerView. Tests
 * cover row content, an empty database, searching through the SearchView and AnimalFilter, and the
 * intent a row tap starts.
 */
package app.identify.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import app.adapter.AnimalFilter;
import app.adapter.AnimalListAdapter;
import app.spider.model.AnimalInfo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import tech.bramelin.spiderspeciesidentifier.Host;
import tech.bramelin.spiderspeciesidentifier.MainActivity;
import tech.bramelin.spiderspeciesidentifier.R;
import tech.bramelin.spiderspeciesidentifier.ResultsActivity;

/** The spider list, its search and a row tap. */
@RunWith(RobolectricTestRunner.class)
public class SpiderListTest {
    private MainActivity activity;

    private ViewGroup openList(String databaseFile) throws Exception {
        // The property must be set before Host.start, since that start reads the database.
        System.setProperty("stub.database.file", databaseFile);
        activity = Host.start();
        activity.findViewById(R.id.languageImage).performClick();
        // A main-looper idle lets the loading dialog appear so its message can be read before
        // Host.idle lets loading finish and close it.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertEquals("Loading, please wait!", shadowOf((ProgressDialog) loading).getMessage().toString());
        Host.idle();
        assertFalse(loading.isShowing());
        return activity.findViewById(R.id.recycler_view);
    }

    private static String text(ViewGroup rows, int row, int id) {
        return ((TextView) rows.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsEverySpiderWithFamilyAndThumbnail() throws Exception {
        ViewGroup rows = openList("stubs/sample/database.json");
        assertEquals(4, rows.getChildCount());
        assertEquals("Black widow", text(rows, 0, R.id.mainTV));
        assertEquals("Theridiidae", text(rows, 0, R.id.secondaryTV));
        // the sample thumbnails are 24 px wide, the placeholder 48 px
        ImageView thumbnail = rows.getChildAt(0).findViewById(R.id.imageIV);
        assertEquals(24, ((BitmapDrawable) thumbnail.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void emptyDatabaseStillClosesTheLoadingDialog() throws Exception {
        // Host.database writes an empty JSON object and points the property at it, which openList
        // reads back.
        Host.database("{}");
        ViewGroup rows = openList(System.getProperty("stub.database.file"));
        // Zero rows, yet openList has already checked that the dialog closed.
        assertEquals(0, rows.getChildCount());
    }

    @Test
    public void searchFiltersByNameIgnoringCaseAndEmptyTextBringsAllBack() throws Exception {
        ViewGroup rows = openList("stubs/sample/database.json");
        // Filtering off the UI thread leaves the shown list alone until its result is published.
        AnimalListAdapter adapter = ((SpiderListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_layout)).adapter;
        List<AnimalInfo> shown = adapter.filteredAnimals;
        // performFiltering alone computes a result without publishing it, so filteredAnimals stays
        // the very same list object.
        new AnimalFilter(adapter).performFiltering("SPIDER");
        assertSame(shown, adapter.filteredAnimals);
        SearchView search = activity.findViewById(R.id.searchList);
        // The upper-case query still matches the two names containing spider, with Jumping spider
        // first.
        search.setQuery("SPIDER", false);
        Host.idle();
        assertEquals(2, rows.getChildCount());
        assertEquals("Jumping spider", text(rows, 0, R.id.mainTV));
        // Submitting empty text brings back all four rows.
        search.setQuery("", true);
        Host.idle();
        assertEquals(4, rows.getChildCount());
    }

    @Test
    public void rowTapOpensDetailsWithNameLocationIconAndAudio() throws Exception {
        ViewGroup rows = openList("stubs/sample/database.json");
        // Row 3 is Wolf spider in the sample database.
        rows.getChildAt(3).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("Wolf spider", details.getStringExtra("name"));
        // location is lists here, where the identify screen sends results.
        assertEquals("lists", details.getStringExtra("location"));
        assertEquals("file:stubs/sample/chirp.wav", details.getStringExtra("audio"));
        byte[] icon = details.getByteArrayExtra("capturedImage");
        // The row's icon goes along as decodable image bytes.
        assertNotNull(BitmapFactory.decodeByteArray(icon, 0, icon.length));
    }
}
