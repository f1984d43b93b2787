/*
 * Eagerly built singleton whose methods only log and hold no state.
 */
package com.mygame;

import android.util.Log;

/** Stand-in for the game's ad manager (ad service, not rebuilt): one instance that logs what it does. */
public class AdsManager {
    private static final AdsManager instance = new AdsManager();

    public static AdsManager getInstance() {
        return instance;
    }

    public void Init() {
        Log.i("AdsManager", "Init");
    }

    public void showExtraAd() {
        Log.i("AdsManager", "showExtraAd: interstitial");
    }
}
