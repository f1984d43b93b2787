/*
 * Unity player activity that passes game-side ad requests to the ad libraries and reports results
 * back to the Unity object "ADEMPTY". On creation it runs the base setup, then EnterGame sends
 * that object the SetAdTagToTrue message. Rewarded ads go through HeroAdsApi.showAD, whose
 * listener turns the ad state code into UnitySendMessage calls. Interstitials are handed to the
 * AdsManager singleton. Toasts that may be requested off the main thread are posted through the
 * shared MainHandler.
 */
package com.valvoria.Aidum;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.hero.api.HeroAdsApi;
import com.hero.api.IHeroAdsListener;
import com.mygame.AdsManager;
import com.unity3d.player.UnityPlayer;

public class MainActivity extends UnityPlayerActivity {
    /**
     * Static, so one handler bound to the main looper is shared by every instance; ShowMessage
     * uses it to reach the UI thread.
     */
    public static final Handler MainHandler = new Handler(Looper.getMainLooper());
    public UnityPlayerActivity act;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d("CTKJLogcat", "UnityPlayerActivity.onCreate() 进入Unity主页面....");
        super.onCreate(savedInstanceState);
        // act points to this same instance once onCreate has run; it is null before that.
        this.act = this;

        // Called after super.onCreate, so the base activity's setup is done before the message
        // goes to Unity.
        EnterGame();

    }

    //正式进入游戏主页面,准备展示广告
    private void EnterGame() {
        Log.d("CTKJLogcat", "EnterGame 正式进入游戏,如果是测试版/正式版则播放广告...");
        SetAdTagToTrue();
    }

    public void SetPortrait() {
    }

    public void SetLandscape() {
    }


    public void ShowMessage(String message) {
        Log.e("yynl", "MainActivity ShowMessage:" + message);
        // Toast.makeText needs the calling thread to have a Looper; Unity's thread has none.
        MainHandler.post(new Runnable() {
            @Override
            public void run() {
                // message is captured by the Runnable, so the parameter must not be reassigned
                // inside ShowMessage.
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
            }
        });
    }

    // Tells the Unity "ADEMPTY" object that ads are enabled
    private void SetAdTagToTrue() {
        Log.e("CTKJLogcat", "设置游戏Tag标签=true!无论是否是有广告版还是无广告版！");
        UnityPlayer.UnitySendMessage("ADEMPTY", "SetAdTagToTrue", "");
    }


	public void PreloadNativeAd() {
	}

    public void ShowBannerAd() {
        Log.d("CTKJLogcat", "ShowBannerAd()...");
    }
    void loadBannerAD() {
    }
    private void DelayChangedBanner() {
    }

    private void addBannerAd() {
        Log.d("CTKJLogcat", "执行addBannerAd()");
        this.DestoryBannerAd();
        this.loadBannerAD();
    }

    private void delayShowBannerAd() {
    }

    private void DestoryBannerAd() {
    }

    public void ADShowBanner() {
    }

    static void HideFloatWindow(Activity activity, String s) {
    }

    static void ShowFloatWindow(Activity activity, String s) {
    }

    //   #------------------------------激励广告

    public void DelayShowRewardText(boolean success) {
        // Unlike ShowMessage, these toasts are made on the calling thread, so a caller must be on
        // a thread with a Looper.
        if (success)
            Toast.makeText(getApplicationContext(), "恭喜你成功获取奖励", Toast.LENGTH_LONG).show();
        else
            Toast.makeText(getApplicationContext(), "广告加载失败,无法获取奖励!", Toast.LENGTH_LONG).show();
    }
    public void ADShowReward(String msg) {
        Log.e("yynl", "MainActivity ADShowReward");
        // The ad item is always "videofreecoin"; msg does not pick the ad and is only echoed back
        // on success.
        String itemID = "videofreecoin";
        HeroAdsApi.showAD(itemID, 0, new IHeroAdsListener() {
            @Override
            public void onAdsCurrentState(int code) {
                // State 0 grants the reward; any other state reports failure and close to Unity
                if (code == 0) {
                    // msg returns unchanged: ADShowReward("coin10") with code 0 sends "coin10" to
                    // ReceiveRewardFromAndroid.
                    UnityPlayer.UnitySendMessage("ADEMPTY", "ReceiveRewardFromAndroid", msg);
                } else {
                    // Failure sends two messages in order to the same method, "fail" and then
                    // "colose", so the failure is sent before the close.
                    UnityPlayer.UnitySendMessage("ADEMPTY", "ReceiveRewardFromAndroid", "fail");
                    UnityPlayer.UnitySendMessage("ADEMPTY", "ReceiveRewardFromAndroid", "colose");
                }
            }
        });
    }

    private void loadRewardAd() {
        Log.e("yynl", "MainActivity loadRewardAd");
    }

    public void rewardAdShow() {
        Log.e("yynl", "MainActivity rewardAdShow");
    }

    public void DestroyRewardAd() {
        Log.d("CTKJLogcat", "CloseRewardAd()....");
    }


    void addRewardAD() {

    }

    //--------------插屏广告
    void addInterstitialAd() {
    }



    //-----------Native Ads
    private void DelayShowTwoNativeAds() {
        Log.e("yynl", "MainActivity DelayShowTwoNativeAds");
    }

    public void ADShowNative() {
        Log.e("yynl", "MainActivity ADShowNative");
    }

    private void DelayPreloadNativeAd() {
        Log.d("CTKJLogcat", "delayPreloadNativeAd()延迟预加载原生广告...");
    }

    public void loadNative() {
        Log.d("CTKJLogcat", "loadNative() 加载原生广告...");
    }

    private void NoPreloadNativeAd() {
        Log.d("CTKJLogcat", "NoPreloadNative() 不采用预加载来加载原生广告...");
    }

    public void DestroyNativeLayout() {
        Log.d("CTKJLogcat", "DestroyNativeLayout() 清空原先原生广告布局文件....");


    }


    /**
     * ----------------------Interstitial----------------------
     */

    private void DelayShowChaPing() {
        // Shows the interstitial at once; no delay or scheduling is applied here.
        showInterstitialAd();
    }


    private void loadInterstitialAd() {
        Log.d("CTKJLogcat", "加载插屏");
    }


    public void showInterstitialAd() {
        Log.e("yynl", "MainActivity showInterstitialAd");
        // Uses the same AdsManager singleton that AidumLoginActivity initializes before its splash
        // screen.
        AdsManager.getInstance().showExtraAd();
    }

    public void ADShowQuit(){
        Log.e("CTKJLogcat","ADShowQuit() 退出游戏...");
        // Quitting goes through signOut, so changes to sign-out behavior also apply here.
        signOut();
    }

    public void YinSiZhengCe() {
        Log.d("CTKJLogcat", "YinSiZhengCe() 展示隐私政策...");
    }
    //#---------------注销功能----------------------------------------

    public void signOut() {
        Log.e("CTKJLogcat", "signOut()...");
    }
    public void SignOutOnlyAccount() {

        Log.e("CTKJLogcat", "nity点击账号注销按钮弹出对话框面板，点击确认会注销账号和清除缓存数据以及游戏退出，下一次登录会弹出隐私协议询问");
    }
}
