// Stand-in for the VPN SDK's adapter that hands a server lookup answer to a ResultListener.
package e3;

import callbacks.ResultListener;

public class b {
    private final ResultListener listener;

    public b(ResultListener listener) {
        this.listener = listener;
    }

    public void a(Object result) {
        listener.onSuccess(result);
    }
}
