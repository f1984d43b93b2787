/*
 * Shows a Unity player filling the screen, building a fresh view on every onCreate, so a recreated
 * activity holds no earlier player.
 */
package com.valvoria.Aidum;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

public class UnityPlayerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Unity player is the whole screen.
        setContentView(new UnityPlayer(this));
    }
}
