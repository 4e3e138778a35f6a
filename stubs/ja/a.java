// Stand-in for Firebase remote config's "set settings" task body: stores the settings in the config.
package ja;

import java.util.concurrent.Callable;

public class a implements Callable<Void> {
    private final j_2 config;
    private final o_2 settings;

    public a(j_2 config, o_2 settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.settings = settings;
        return null;
    }
}
