// Stand-in for Google Mobile Ads (an ad service that can't be had here), not the real SDK.
package com.google.android.gms.ads;

public final class AdSize {
    /** Full width of the screen, height by screen size. */
    public static final AdSize SMART_BANNER = new AdSize(-1, -2);

    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
