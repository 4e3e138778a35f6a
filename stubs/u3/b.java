// Stand-in for the VPN SDK's completion callback; a_4 is the one that does nothing.
package u3;

public class b {
    public static final b a_4 = new b();
}
