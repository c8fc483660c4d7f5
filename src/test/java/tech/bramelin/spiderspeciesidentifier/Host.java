package tech.bramelin.spiderspeciesidentifier;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android does: Robolectric does not create the manifest's content providers,
 * so they are created here before MainActivity starts.
 */
public final class Host {
    private Host() {
    }

    @SuppressWarnings("unchecked")
    public static MainActivity start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (ProviderInfo info : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider((Class<ContentProvider>) Class.forName(info.name), info.authority);
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /** Runs the main looper until background work (loads, labeling, uploads) has settled. */
    public static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
