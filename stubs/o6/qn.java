// Stand-in for the ads SDK's holder of its ad client factory (no ad server here).
package o6;

public class qn {
    public static final qn f = new qn();

    public final on b = new on();
}
