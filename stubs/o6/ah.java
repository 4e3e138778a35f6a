// Stand-in for the ads SDK's wrapper of the app-open load callback (no ad server here).
package o6;

import q5.a;

public class ah {
    final a.a_2 callback;

    public ah(a.a_2 callback, String adUnitId) {
        this.callback = callback;
    }
}
