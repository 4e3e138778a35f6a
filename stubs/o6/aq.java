// Stand-in for the ads SDK's ad request builder (no ad server here).
package o6;

import java.util.ArrayList;
import java.util.List;

public class aq {
    public final List<String> d = new ArrayList<>();
}
