// Stand-in for the ads SDK's wrapper of the native ad listener (no ad server here, so it is never called).
package o6;

import b6.b;

public class y40 {
    public y40(b.b_2 listener) {
    }
}
