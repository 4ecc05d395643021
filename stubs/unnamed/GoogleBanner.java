package unnamed;

import android.app.Activity;
import android.widget.RelativeLayout;

/** Stand-in for the ad service's banner: shows no ad and leaves the container empty. */
public class GoogleBanner {

    public static void loadBannerWithFallback(Activity activity, RelativeLayout container) {
    }
}
