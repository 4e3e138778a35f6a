package app.state;

/**
 * Process-wide app state flag.
 */
public class AppState {
    public static int state;
}
