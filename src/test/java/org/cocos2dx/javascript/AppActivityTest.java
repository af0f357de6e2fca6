/*
 * Launches the app's real activity under Robolectric and checks startup and ad behaviour through
 * captured logs and the banner view. Startup is checked first, then ads shown while online, then
 * the offline path with its delayed interstitial retry. The connectivity shadow switches between
 * online and offline, because IronSource here fills an ad only with an active, connected network.
 * Logs are read per tag, so each assertion sees only the lines of one component: IronSource,
 * Tracker or the script bridge.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.*;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.IronSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /** Launches the app's launcher activity, as Android does, and gives its banner. */
    private View start() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage("org.cocos2dx.javascript");
        // setup() drives create, start, resume and visible, so onCreate's ad and tracker setup has
        // finished before the banner is read.
        ViewGroup content = Robolectric.buildActivity(AppActivity.class, launch).setup().get().findViewById(android.R.id.content);
        // The banner is taken as the content frame's last child, so it must be the last view added
        // there.
        return content.getChildAt(content.getChildCount() - 1);
    }

    private static List<String> logs(String tag) {
        // Keeps only the message text of each entry logged under the tag, in logging order.
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void starts() {
        // Echoes captured logs to standard output as well, which shows them in the test run.
        ShadowLog.stream = System.out;
        View banner = start();

        // The first IronSource line comes from init and lists the user and all four ad units in
        // the order they were passed.
        assertTrue(logs("IronSource").get(0).contains("YOUR_IRONSOURCE_APP_KEY, user YOUR_USER_ID, ad units [OFFERWALL, INTERSTITIAL, REWARDED_VIDEO, BANNER]"));
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner.getLayoutParams();
        int width = app.getResources().getDisplayMetrics().widthPixels;
        assertEquals(width, params.width);
        // The banner keeps a width-to-height ratio of 6.4, so a 320-pixel-wide screen gives a
        // height of 50.
        assertEquals((int) (width / 6.4f), params.height);
        assertEquals(Gravity.BOTTOM, params.gravity);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The interstitial was already loaded during startup while online.
        assertTrue(IronSource.isInterstitialReady());
        assertEquals(List.of("configured: app GUID " + KochavaSDK.APP_GUID + ", log level 0"), logs("Tracker"));
    }

    @Test
    public void showsAdsOnline() {
        start();
        GameIronSourceManager.showRewardedVideo("level");
        assertEquals(List.of("getRewarded()"), logs("Cocos2dxJavascriptJavaBridge"));

        GameIronSourceManager.showInterstitial("pause");
        // Showing clears the ready flag, so the flag being true again means another interstitial
        // was loaded after the show.
        assertTrue(logs("IronSource").contains("interstitial shown at pause"));
        assertTrue(IronSource.isInterstitialReady());
    }

    @Test
    public void offline() throws InterruptedException {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network, every ad unit fails to fill.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        long failedAt = System.currentTimeMillis();
        // The banner load failed, so the banner stays hidden.
        assertEquals(View.INVISIBLE, start().getVisibility());

        GameIronSourceManager.showRewardedVideo("level");
        assertEquals(List.of("noAdLoad()"), logs("Cocos2dxJavascriptJavaBridge"));

        GameIronSourceManager.showInterstitial("pause");
        // With no interstitial ready, showing one logs nothing, so only init's line remains.
        assertEquals(1, logs("IronSource").size());

        // The failed interstitial load is tried again 20 s later, online by then.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        while (!IronSource.isInterstitialReady() && System.currentTimeMillis() - failedAt < 30_000) Thread.sleep(100);
        assertTrue(IronSource.isInterstitialReady());
        // Proves the retry waited at least 20 s and did not come sooner.
        assertTrue(System.currentTimeMillis() - failedAt >= 20_000);
    }
}
