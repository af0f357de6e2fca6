// Stand-in for the Kochava tracker SDK, which is not served here: no attribution service,
// configure logs the configuration.
package com.kochava.base;

import android.content.Context;
import android.util.Log;

public class Tracker {
    public static void configure(Configuration config) {
        Log.i("Tracker", "configured: app GUID " + config.appGuid + ", log level " + config.logLevel);
    }

    public static class Configuration {
        private int logLevel;
        private String appGuid;

        /**
         * The context is ignored in this stub, unlike Kochava's Configuration, which uses it.
         */
        public Configuration(Context context) {
        }

        public Configuration setLogLevel(int level) {
            logLevel = level;
            return this;
        }

        public Configuration setAppGuid(String guid) {
            appGuid = guid;
            return this;
        }
    }
}
