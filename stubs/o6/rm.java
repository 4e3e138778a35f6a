// Stand-in for the ads SDK's request factory (no ad server here: the request is handed on as it is).
package o6;

import android.content.Context;

public class rm {
    public static final rm a = new rm();

    public bq a(Context context, bq request) {
        return request;
    }
}
