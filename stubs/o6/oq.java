// Stand-in for the ads SDK's native ad loader state (no ad server here: it holds the ad listener).
package o6;

public class oq {
    km listener;
}
