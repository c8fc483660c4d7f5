package tech.bramelin.spiderspeciesidentifier;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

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
    public static void installProviders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (ProviderInfo info : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider((Class<ContentProvider>) Class.forName(info.name), info.authority);
        }
    }

    public static MainActivity start() throws Exception {
        installProviders();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /** Points the database stand-in at a file holding this JSON tree (read at app start). */
    public static void database(String json) throws IOException {
        File file = File.createTempFile("database", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        System.setProperty("stub.database.file", file.getPath());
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
