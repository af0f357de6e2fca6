// Stand-in for the Cocos2d-x engine's bridge to the game's script: no script engine here,
// so it logs the script that would reach the game.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String script) {
        Log.i("Cocos2dxJavascriptJavaBridge", script);
    }
}
