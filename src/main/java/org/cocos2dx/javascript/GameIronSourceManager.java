/*
 * Sets up ad display for the game through the IronSource SDK: Init stores the activity and
 * application, starts the SDK, registers rewarded-video and interstitial listeners, then builds a
 * bottom banner and loads the first interstitial. The show methods are called later and report
 * back to AppActivity through its static methods getRewarded and noAdLoad. The banner setup reads
 * the stored activity, so Init has to run first.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.app.Application;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.integration.IntegrationHelper;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import java.util.Timer;
import java.util.TimerTask;

public class GameIronSourceManager {
    private static Activity CurActivity;
    private static Application CurApplication;
     private static String appKey="YOUR_IRONSOURCE_APP_KEY";  
    private static String userID="YOUR_USER_ID";
    /**
     * Daemon timer, so pending retries do not keep the process alive; every retry task runs in
     * turn on its single thread.
     */
    private static Timer RetryTimer = new Timer(true);

    //初始化sdk
    public static void Init(Application application,Activity activity) {

        CurApplication = application;
        CurActivity = activity;

        IronSource.setUserId(userID);

      
        // Registers four ad units, including offerwall, although no offerwall listener is set
        // here.
        IronSource.init(activity,appKey,IronSource.AD_UNIT.OFFERWALL,IronSource.AD_UNIT.INTERSTITIAL,IronSource.AD_UNIT.REWARDED_VIDEO,IronSource.AD_UNIT.BANNER);


        IronSource.setRewardedVideoListener(new RewardedVideoListener() {
            @Override
            public void onRewardedVideoAdOpened() {
                System.out.println("打开视屏激励广告");
            }

            @Override
            public void onRewardedVideoAdClosed() {
                System.out.println("视屏广告播放关闭---------------------");
                
            }

            @Override
            public void onRewardedVideoAvailabilityChanged(boolean b) {
            }

            @Override
            public void onRewardedVideoAdStarted() {
            }

            @Override
            public void onRewardedVideoAdEnded() {
            }

            @Override
            public void onRewardedVideoAdRewarded(Placement placement) {
                // The reward goes to the game only through this callback, not when the video
                // closes, so closing early grants nothing.
                AppActivity.getRewarded();
            }

            @Override
            public void onRewardedVideoAdShowFailed(IronSourceError error) {
                System.out.println("视屏广告播放失败："+error.toString());
                // A failed show is reported to the game the same way as having no video available.
                AppActivity.noAdLoad();
            }

            @Override
            public void onRewardedVideoAdClicked(Placement placement) {
            }
        });


        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {
            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError error) {
                // Retries loading once, 20 s after a failure, on the one retry thread.
                TimerTask task = new TimerTask(){
                    @Override
                        public void run() {
                            /**
                             *要执行的操作
                             */
                            IronSource.loadInterstitial();
                        }
                };
                // Each later load failure schedules another retry, so retries go on every 20
                // seconds (20*1000 = 20000 ms) until a load succeeds.
                RetryTimer.schedule(task, 20*1000);//20秒
            }

            @Override
            public void onInterstitialAdOpened() {
            }

            @Override
            public void onInterstitialAdClosed() {
                // Starts loading the next interstitial as soon as one closes, so one is usually
                // ready when the game asks again.
                IronSource.loadInterstitial();
            }

            @Override
            public void onInterstitialAdShowSucceeded() {
            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError error) {
            }

            @Override
            public void onInterstitialAdClicked() {
            }
        });

        mBannerAdInit();  //初始化Banner

        IronSource.loadInterstitial();  //初始化插页

        System.out.println("广告SKD初始化测试-----------------------------------------------");
        IntegrationHelper.validateIntegration(activity);
    }

    //展示插页
    public static void showInterstitial(String key) {
        
                System.out.print("android playInterstitialAd");
                // If no interstitial is ready the call does nothing and the game gets no callback,
                // unlike showRewardedVideo.
                if(IronSource.isInterstitialReady()){
                    IronSource.showInterstitial(key);
                }
    
            
    }

    //展示视屏
    public static void showRewardedVideo(String key) {

            System.out.print("android playvideo" + IronSource.isRewardedVideoAvailable());
            if (IronSource.isRewardedVideoAvailable()) {
                IronSource.showRewardedVideo(key);
            }else{
                AppActivity.noAdLoad();//无视频
            }
    
    }

    private static void mBannerAdInit() {
        int width = CurActivity.getResources().getDisplayMetrics().widthPixels ;
        // The 6.4 ratio equals 320 by 50; for example, a width of 1080 px gives 1080 / 6.4 =
        // 168.75, which is cut to 168 px.
        int height = (int) (width / 6.4f);
        System.out.println("width++ " + width + "height++" + height);

        // The SDK size is the standard banner, while the container below is stretched to the full
        // screen width.
        final IronSourceBannerLayout banner = IronSource.createBanner(CurActivity, ISBannerSize.BANNER);
        FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(width, height);

        layoutParams.gravity = Gravity.BOTTOM;
        // addContentView places the banner over the existing game view instead of replacing it,
        // pinned to the bottom by the gravity above.
        CurActivity.addContentView(banner, layoutParams);


        banner.setBannerListener(new BannerListener() {
            @Override
            public void onBannerAdLoaded() {
                System.out.println("onBannerAdLoaded " + banner);
                // The banner is shown only after an ad has loaded into it.
                banner.setVisibility(View.VISIBLE);
            }

            @Override
            public void onBannerAdLoadFailed(IronSourceError error) {
                System.out.println("onBannerAdLoadFailed");
            }

            @Override
            public void onBannerAdClicked() {
                System.out.println("onBannerAdClicked");
            }

            @Override
            public void onBannerAdScreenPresented() {
                System.out.println("onBannerAdScreenPresented");
            }

            @Override
            public void onBannerAdScreenDismissed() {
                System.out.println("onBannerAdScreenDismissed");
            }

            @Override
            public void onBannerAdLeftApplication() {
                System.out.println("onBannerAdLeftApplication");
            }
        });

        // The load starts after the listener is attached, so the loaded and failed callbacks are
        // not missed.
        IronSource.loadBanner(banner);
    }

  }
