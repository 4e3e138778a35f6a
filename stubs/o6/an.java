// Stand-in for the ads SDK's app-open orientation setting (no ad server here, so it is never sent anywhere).
package o6;

public class an {
    public an(int orientation) {
    }
}
