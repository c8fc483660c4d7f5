// Stand-in for the step that applies remote-config settings.
package c.c.d.u;

import java.util.concurrent.Callable;

public class a_2 implements Callable<Void> {
    private final k config;
    private final p settings;

    public a_2(k config, p settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        // The settings are only stored, though the library's settings set the fetch timeout and
        // minimum fetch interval.
        config.settings = settings;
        return null;
    }
}
