package app.ui;

/**
 * Ad unit ids and links that the screens share.
 */
public final class AppConstants {
    public static final String bannerAdUnitId = "ca-app-pub-0000000000000000/0000000000";
    public static final String interstitialAdUnitId = "ca-app-pub-0000000000000000/0000000000";
    public static final String rewardedAdUnitId = "ca-app-pub-0000000000000000/0000000000";
    public static final String interstitialPlacementId = "0000000000000000_0000000000000000";
    public static final String testDeviceId = "TEST_DEVICE_ID";
    /** Where the bundled banner leads: the app's store page. */
    public static final String fallbackBannerLink = "market://details?id=com.renlerel.shayari";

    private AppConstants() {
    }
}
