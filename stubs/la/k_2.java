// Stand-in for the JSON library's engine (hands on to com.google.gson.Gson).
package la;

import com.google.gson.Gson;

public class k_2 {
    public final Gson gson = new Gson();
}
