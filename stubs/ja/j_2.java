// Stand-in for Firebase remote config (no server here): the values are the defaults read from an XML resource.
package ja;

import android.app.ActivityThread;
import android.content.res.XmlResourceParser;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import remoteconfig.ConfigProvider;
import tasks.Task;

public class j_2 implements ConfigProvider {
    private static j_2 instance;

    /** Background executor for the config's tasks. */
    public final Executor c = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "remote-config");
        thread.setDaemon(true);
        return thread;
    });
    public o_2 settings;
    private final Map<String, String> values = new ConcurrentHashMap<>();

    public static synchronized j_2 c() {
        if (instance == null) {
            instance = new j_2();
        }
        return instance;
    }

    /** Reads the defaults: {@code <defaultsMap><entry><key>K</key><value>V</value></entry>...</defaultsMap>}. */
    public void e(int xmlRes) {
        try (XmlResourceParser parser = ActivityThread.currentApplication().getResources().getXml(xmlRes)) {
            String tag = null;
            String key = null;
            String value = "";
            for (int event = parser.getEventType(); event != XmlResourceParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlResourceParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlResourceParser.TEXT && "key".equals(tag)) {
                    key = parser.getText();
                } else if (event == XmlResourceParser.TEXT && "value".equals(tag)) {
                    value = parser.getText();
                } else if (event == XmlResourceParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        values.put(key, value);
                        key = null;
                        value = "";
                    }
                    tag = null;
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Unreadable config defaults " + xmlRes, e);
        }
    }

    /** Fetch and activate: with no server, the defaults are the active values and this succeeds. */
    public Task<Boolean> a() {
        Task<Boolean> task = new Task<>();
        task.finish(null);
        return task;
    }

    /** The active value, "" for a key it lacks. */
    @Override
    public String getString(String key) {
        String value = values.get(key);
        return value != null ? value : "";
    }
}
