// Stand-in for the ads SDK's banner size (no ad server here, so the size is never sent anywhere).
package o5;

public class g_2 {
    public static final g_2 q = new g_2(0, 0);

    public boolean d;

    public g_2(int width, int height) {
    }
}
