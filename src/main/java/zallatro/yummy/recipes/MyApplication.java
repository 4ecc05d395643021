/*
 * Application class, based on MultiDexApplication, that calls InterstitialAds.initProviders once
 * the superclass onCreate has run.
 */
package zallatro.yummy.recipes;

import android.support.multidex.MultiDexApplication;

import unnamed.InterstitialAds;

public class MyApplication extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();

        InterstitialAds.initProviders();
    }
}
