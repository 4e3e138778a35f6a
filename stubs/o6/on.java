// Stand-in for the ads SDK's ad client factory (no ad server here).
package o6;

public class on {
}
