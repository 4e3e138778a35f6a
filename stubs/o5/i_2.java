// Stand-in for the ads SDK's banner ad view (no ad server here: every load answers "no fill").
package o5;

import android.content.Context;

public class i_2 extends k_2 {
    public i_2(Context context) {
        super(context);
    }
}
