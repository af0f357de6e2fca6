// Stand-in for the Kochava tracker SDK, which is not served here: no attribution service,
// configure keeps the configuration and logs it.
package com.kochava.base;

import android.content.Context;
import android.util.Log;

public class Tracker {
    private static Configuration configuration;

    public static void configure(Configuration config) {
        configuration = config;
        Log.i("Tracker", "configured: app GUID " + config.appGuid + ", log level " + config.logLevel);
    }

    public static class Configuration {
        private int logLevel;
        private String appGuid;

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
