/*
 * Robolectric tests of MainActivity. Each test starts a fresh activity through Host.start, works
 * the bottom navigation and the Home images, and checks which views sit inside fragment_layout to
 * tell which screen is showing.
 */
package tech.bramelin.spiderspeciesidentifier;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Start, bottom navigation and the two Home images. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        activity = Host.start();
    }

    /**
     * Idles first so pending fragment transactions have run. Returns null when the current screen
     * has no view with that id. Searching only the container keeps views outside it from counting.
     */
    private View shown(int id) throws InterruptedException {
        Host.idle();
        ViewGroup container = activity.findViewById(R.id.fragment_layout);
        return container.findViewById(id);
    }

    /**
     * Finds the item by its visible label and climbs to the first clickable ancestor, because the
     * label view itself does not take the click. found.get(0) throws if no view shows that title.
     */
    private void tapItem(String title) {
        ArrayList<View> found = new ArrayList<>();
        activity.bottomNavigation.findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        View item = found.get(0);
        while (!item.isClickable()) {
            item = (View) item.getParent();
        }
        item.performClick();
    }

    @Test
    public void startShowsHomeInFragmentLayout() throws InterruptedException {
        assertNotNull(activity.bottomNavigation);
        assertNotNull(shown(R.id.cameraImage));
        assertNotNull(shown(R.id.languageImage));
    }

    @Test
    public void bottomNavigationSwitchesBetweenHomeAndCommunity() throws InterruptedException {
        tapItem("Community");
        assertNull(shown(R.id.cameraImage));
        tapItem("Home");
        assertNotNull(shown(R.id.cameraImage));
    }

    @Test
    public void cameraImageOpensIdentifyScreenAndBackReturnsHome() throws InterruptedException {
        shown(R.id.cameraImage).performClick();
        assertNotNull(shown(R.id.addImage));
        assertNull(shown(R.id.cameraImage));
        // Back has to pop the screen pushed by the click, so Home's camera image shows again.
        activity.onBackPressed();
        assertNotNull(shown(R.id.cameraImage));
    }

    @Test
    public void languageImageOpensSpiderListAndBackReturnsHome() throws InterruptedException {
        shown(R.id.languageImage).performClick();
        assertNotNull(shown(R.id.searchList));
        activity.onBackPressed();
        assertNotNull(shown(R.id.cameraImage));
    }
}
