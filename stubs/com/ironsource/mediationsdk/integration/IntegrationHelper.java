// Stand-in for ironSource's integration check: it can check only init here.
package com.ironsource.mediationsdk.integration;

import android.app.Activity;
import android.util.Log;

import com.ironsource.mediationsdk.IronSource;

public class IntegrationHelper {
    public static void validateIntegration(Activity activity) {
        Log.i("IntegrationHelper", IronSource.units == null ? "init has not run" : "init ran with " + IronSource.units);
    }
}
