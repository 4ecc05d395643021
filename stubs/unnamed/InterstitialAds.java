package unnamed;

import android.app.Activity;

/** Stand-in for the ad service's full-screen ads: sets up no provider and shows no ad. */
public class InterstitialAds {

    public static void initProviders() {
    }

    public static void show(Activity activity) {
    }
}
