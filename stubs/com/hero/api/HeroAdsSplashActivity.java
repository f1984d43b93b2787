/*
 * Forwarding runs wholly inside onCreate, so the next activity starts with no delay.
 */
package com.hero.api;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Stand-in for the Hero ad SDK's splash screen (ad SDK, not rebuilt): shows no ad, opens the
 * activity that its manifest entry names in the meta-data "hero.next_activity", and finishes.
 */
public class HeroAdsSplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            String next = getPackageManager().getActivityInfo(getComponentName(),
                    PackageManager.GET_META_DATA).metaData.getString("hero.next_activity");
            startActivity(new Intent().setClassName(this, next));
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        finish();
    }
}
