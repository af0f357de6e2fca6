/*
 * Starts the Cocos2d-x game activity, runs the ad and tracking setup with it, and keeps it in a
 * static field. Static methods can then send a script call such as getRewarded() to the game on
 * its GL thread without holding an activity reference.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class AppActivity extends Cocos2dxActivity {
    /**
     * Null until the first onCreate, and each later onCreate replaces it, so getRewarded and
     * noAdLoad must only run after an activity has been created.
     */
    private static AppActivity running;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before the ad and tracker setup below, so any script call made during that
        // setup already finds an activity.
        running = this;
        GameIronSourceManager.Init(getApplication(), this);
        KochavaSDK.init(getApplication(), this);
    }

    public static void getRewarded() {
        evalOnGLThread("getRewarded()");
    }

    public static void noAdLoad() {
        evalOnGLThread("noAdLoad()");
    }

    private static void evalOnGLThread(String script) {
        running.runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString(script));
    }
}
