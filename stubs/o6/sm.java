// Stand-in for the ads SDK's app-open ad size (no ad server here).
package o6;

public class sm {
    public static sm c() {
        return new sm();
    }
}
