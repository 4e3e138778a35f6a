// Stand-in for the ads SDK's video options (no ad server here, so they are never sent anywhere).
package o5;

public class s_2 {
    public s_2(a builder) {
    }

    public static class a {
        public boolean a;
    }
}
