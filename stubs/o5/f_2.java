// Stand-in for the ads SDK's ad request (no ad server here).
package o5;

public class f_2 {
    public f_2(a builder) {
    }

    public static class a {
    }
}
