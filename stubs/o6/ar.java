// Stand-in for the ads SDK's video options wrapper (no ad server here).
package o6;

import o5.s_2;

public class ar {
    public ar(s_2 videoOptions) {
    }
}
