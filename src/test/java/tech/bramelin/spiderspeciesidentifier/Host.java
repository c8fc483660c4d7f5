/*
 * Helpers that start the app under Robolectric as a device would. installProviders empties
 * FileProvider's static path cache, then builds and creates every provider the manifest declares.
 * start calls it before setting up MainActivity and idles afterwards. database writes a JSON tree
 * to a new temp file and puts its path in the stub.database.file property, so it has to run before
 * start. idle advances the main looper while real time passes, so work on other threads can post
 * back and be run.
 */
package tech.bramelin.spiderspeciesidentifier;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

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
        // A new process has no cached FileProvider paths; this JVM keeps them from the last test's folders.
        Field paths = FileProvider.class.getDeclaredField("sCache");
        paths.setAccessible(true);
        ((java.util.Map<?, ?>) paths.get(null)).clear();
        // GET_PROVIDERS fills providers from the manifest. Each provider is created with its own
        // ProviderInfo, so it gets its authority and metadata. The loop expects the manifest to
        // declare at least one provider.
        for (ProviderInfo info : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(info.name)).create(info);
        }
    }

    public static MainActivity start() throws Exception {
        // Providers go first so they exist when setup runs the activity's create, start and
        // resume.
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

    /** Runs the main looper, frames included, until background work (loads, labeling, uploads) has settled. */
    public static void idle() throws InterruptedException {
        // Twenty rounds of 20 ms of looper time plus 20 ms of real sleep give other threads about
        // 400 ms. The final idle runs whatever they posted in the last round.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }
}
