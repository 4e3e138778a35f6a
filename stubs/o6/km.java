// Stand-in for the ads SDK's wrapper of the app's ad listener (no ad server here).
package o6;

import o5.c_2;

public class km {
    final c_2 listener;

    public km(c_2 listener) {
        this.listener = listener;
    }
}
