// Stand-in for the ads SDK's native ad media content (no ad server here, so none is ever delivered).
package o6;

import o5.VideoController;

public abstract class kq {
    public MediaSource a;
    public VideoController b;
}
