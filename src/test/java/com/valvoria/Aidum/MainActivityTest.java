/*
 * Robolectric tests that check each MainActivity call only through what the stubs leave behind:
 * log lines under the tags "Unity", "AdsManager", "HeroAdsApi" and "yynl", and the latest toast.
 * The logs helper gives one tag's messages in order, start sets up whatever activity an intent
 * names, and game sets up a fresh MainActivity. Whole lists are compared, so an extra, missing or
 * reordered call fails a test. Every MainActivity set up sends its ad tag first, which is why some
 * tests read past index 0.
 */
package com.valvoria.Aidum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Toast;

import com.hero.api.HeroAdsApi;
import com.hero.api.IHeroAdsListener;
import com.unity3d.player.UnityPlayer;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.mockito.Mockito;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Plays the Unity game's part: calls MainActivity's public methods as its scripts would. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Only the message text is kept, in logging order, so assertions compare exact sequences of
     * calls.
     */
    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.toList());
    }

    /**
     * The class comes from the intent's component, so this follows whichever activity the launcher
     * or a previous activity chose; an intent without a component gives a NullPointerException
     * here.
     */
    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start and resume, so onCreate side effects are in the logs before
        // this returns.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static MainActivity game() {
        return Robolectric.setupActivity(MainActivity.class);
    }

    /** Also the README's start: from the manifest's launcher, as Android does. */
    @Test
    public void launcherInitsAdsThenOpensGame() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The launcher intent is resolved from the manifest, as a home screen would resolve it.
        Activity login = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        assertTrue(login instanceof AidumLoginActivity);
        assertEquals(List.of("Init"), logs("AdsManager"));
        assertTrue(login.isFinishing());
        // getNextStartedActivity is the intent the login screen fired; starting it must produce
        // the game activity.
        assertTrue(start(shadowOf(login).getNextStartedActivity()) instanceof MainActivity);
    }

    @Test
    public void gameShowsPlayerAndTagsAdsOnEveryCreation() {
        ActivityController<MainActivity> game = Robolectric.buildActivity(MainActivity.class).setup();
        ViewGroup content = game.get().findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
        // recreate destroys and creates the activity again, so two tag messages show the tag is
        // sent on each creation, not once per process.
        game.recreate();
        assertEquals(List.of("ADEMPTY.SetAdTagToTrue()", "ADEMPTY.SetAdTagToTrue()"), logs("Unity"));
    }

    /** Unity calls from a thread of its own, without a Looper. */
    @Test
    public void showMessageLogsAndToastsLong() throws InterruptedException {
        MainActivity game = game();
        // ShowMessage runs on a thread without a Looper; the toast can only be read after join and
        // after idle has run the work posted to the main looper.
        Thread unity = new Thread(() -> game.ShowMessage("hello"));
        unity.start();
        unity.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        assertEquals(List.of("MainActivity ShowMessage:hello"), logs("yynl"));
    }

    @Test
    public void rewardWatchedSendsTextBack() {
        // The HeroAdsApi stub reports state 0 before showAD returns, so the reply is already
        // logged; index 1 skips the tag message from onCreate.
        game().ADShowReward("coins");
        assertEquals(List.of("showAD videofreecoin"), logs("HeroAdsApi"));
        assertEquals("ADEMPTY.ReceiveRewardFromAndroid(coins)", logs("Unity").get(1));
    }

    @Test
    public void rewardNotWatchedSendsFailThenClose() {
        MainActivity game = game();
        // The static mock replaces showAD only inside this try and reports state 1 at once, giving
        // the not-watched path. The expected strings are matched exactly as MainActivity sends
        // them.
        try (MockedStatic<HeroAdsApi> api = Mockito.mockStatic(HeroAdsApi.class)) {
            api.when(() -> HeroAdsApi.showAD(eq("videofreecoin"), anyInt(), any()))
                    .thenAnswer(call -> {
                        call.<IHeroAdsListener>getArgument(2).onAdsCurrentState(1);
                        return null;
                    });
            game.ADShowReward("coins");
        }
        assertEquals(List.of("ADEMPTY.SetAdTagToTrue()", "ADEMPTY.ReceiveRewardFromAndroid(fail)",
                "ADEMPTY.ReceiveRewardFromAndroid(colose)"), logs("Unity"));
    }

    @Test
    public void rewardTextToastsSuccessOrLoadFailure() {
        MainActivity game = game();
        // true should give the success toast and false the load-failure toast; each check reads
        // the latest toast only.
        game.DelayShowRewardText(true);
        assertEquals("恭喜你成功获取奖励", ShadowToast.getTextOfLatestToast());
        game.DelayShowRewardText(false);
        assertEquals("广告加载失败,无法获取奖励!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void interstitialGoesThroughAdsManager() {
        // The interstitial must go through the AdsManager singleton's showExtraAd rather than
        // HeroAdsApi.
        game().showInterstitialAd();
        assertEquals(List.of("showExtraAd: interstitial"), logs("AdsManager"));
    }
}
