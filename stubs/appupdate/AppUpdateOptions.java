// Stand-in for Play in-app update's options (update type 0 flexible, 1 immediate).
package appupdate;

public class AppUpdateOptions {
    public static AppUpdateOptions forType(int appUpdateType) {
        return new AppUpdateOptions();
    }
}
