package org.cocos2dx.javascript;

import android.app.Application;
import android.content.Context;

import com.kochava.base.Tracker;

public class KochavaSDK {
    //set to the APP_GUID value for your Kochava app
    public static String APP_GUID = "YOUR_KOCHAVA_APP_GUID";

    /**
     * Configures the Kochava tracker from the given context, with APP_GUID and log level 0.
     */
    public static void init(Application app, Context context) {
        Tracker.configure(new Tracker.Configuration(context)

                //set the log level
                .setLogLevel(0)

                //assign your APP_GUID
                .setAppGuid(APP_GUID));


    }
}
