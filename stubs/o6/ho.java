// Stand-in for the ads SDK's native ad loader builder (no ad server here: only the ad listener is kept).
package o6;

public class ho {
    private final oq loader = new oq();

    public void w3(y40 nativeAdListener) {
    }

    public void K3(wt options) {
    }

    public void v1(km listener) {
        loader.listener = listener;
    }

    public nq b() {
        return new nq(loader);
    }
}
