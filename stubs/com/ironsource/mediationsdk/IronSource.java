// Stand-in for the ironSource mediation SDK, which is not served here: no ad network, an ad fills
// while the device is online and its unit was passed to init. Listeners are called at once.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import java.util.Arrays;
import java.util.List;

public class IronSource {
    public enum AD_UNIT { OFFERWALL, INTERSTITIAL, REWARDED_VIDEO, BANNER }

    private static final String TAG = "IronSource";
    private static Activity activity;
    private static String userId;
    /**
     * Public here only so the integration check can read it. ironSource exposes no such field.
     */
    public static List<AD_UNIT> units;
    private static RewardedVideoListener rewardedVideoListener;
    private static InterstitialListener interstitialListener;
    private static boolean interstitialReady;

    public static void setUserId(String id) {
        userId = id;
    }

    public static void init(Activity a, String appKey, AD_UNIT... adUnits) {
        activity = a;
        units = Arrays.asList(adUnits);
        Log.i(TAG, "init: app key " + appKey + ", user " + userId + ", ad units " + units);
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    // Why an ad of this unit would not fill now, or null.
    private static IronSourceError noFill(AD_UNIT unit) {
        if (units == null || !units.contains(unit)) return new IronSourceError(unit + " was not passed to init");
        NetworkInfo network = activity.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        return network != null && network.isConnected() ? null : new IronSourceError("no network connection");
    }

    public static void loadInterstitial() {
        IronSourceError error = noFill(AD_UNIT.INTERSTITIAL);
        if (error != null) {
            interstitialListener.onInterstitialAdLoadFailed(error);
            return;
        }
        interstitialReady = true;
        interstitialListener.onInterstitialAdReady();
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void showInterstitial(String placement) {
        if (!interstitialReady) {
            interstitialListener.onInterstitialAdShowFailed(new IronSourceError("no interstitial ready"));
            return;
        }
        interstitialReady = false;
        Log.i(TAG, "interstitial shown at " + placement);
        interstitialListener.onInterstitialAdOpened();
        interstitialListener.onInterstitialAdShowSucceeded();
        interstitialListener.onInterstitialAdClosed();
    }

    /**
     * onRewardedVideoAvailabilityChanged is never called here, although ironSource calls it
     * whenever availability changes.
     */
    public static boolean isRewardedVideoAvailable() {
        return noFill(AD_UNIT.REWARDED_VIDEO) == null;
    }

    public static void showRewardedVideo(String placement) {
        IronSourceError error = noFill(AD_UNIT.REWARDED_VIDEO);
        if (error != null) {
            rewardedVideoListener.onRewardedVideoAdShowFailed(error);
            return;
        }
        rewardedVideoListener.onRewardedVideoAdOpened();
        rewardedVideoListener.onRewardedVideoAdStarted();
        rewardedVideoListener.onRewardedVideoAdEnded();
        // Here the reward always comes before the close, whereas ironSource may deliver the two in
        // either order.
        rewardedVideoListener.onRewardedVideoAdRewarded(new Placement(placement));
        rewardedVideoListener.onRewardedVideoAdClosed();
    }

    public static IronSourceBannerLayout createBanner(Activity a, ISBannerSize size) {
        // The size argument is ignored here, while ironSource sizes the banner by it.
        return new IronSourceBannerLayout(a);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        IronSourceError error = noFill(AD_UNIT.BANNER);
        if (error == null) banner.listener.onBannerAdLoaded();
        else banner.listener.onBannerAdLoadFailed(error);
    }
}
