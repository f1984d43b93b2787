/*
 * Calls the listener before showAD returns and ignores the type argument.
 */
package com.hero.api;

import android.util.Log;

/**
 * Stand-in for the Hero ad SDK's API (ad SDK, not rebuilt): shows no ad, logs its id and
 * reports state 0, the ad watched to the end.
 */
public class HeroAdsApi {
    public static void showAD(String itemId, int type, IHeroAdsListener listener) {
        Log.i("HeroAdsApi", "showAD " + itemId);
        listener.onAdsCurrentState(0);
    }
}
