// Stand-in for the ads SDK's full-screen error (no ad server here, so none is ever raised).
package o5;

import mobileads.LoadAdError;

public class a extends LoadAdError {
}
