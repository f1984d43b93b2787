/*
 * Splash activity that initializes the AdsManager singleton before the base splash screen runs its
 * own onCreate setup.
 */
package com.valvoria.Aidum;

import android.os.Bundle;

import com.hero.api.HeroAdsSplashActivity;
import com.mygame.AdsManager;

public class AidumLoginActivity extends HeroAdsSplashActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {

        AdsManager.getInstance().Init();
        super.onCreate(savedInstanceState);
    }
}
