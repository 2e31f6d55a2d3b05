// Stand-in for the step-counter library (com.today.step.lib): not served by any registry reachable here.
// Opens the store that keeps the step sensor's state between runs.
package com.today.step.lib;

import android.content.Context;

public class StepSystem {

    public static void init(Context context) {
        HealthRecords.prefs(context);
    }
}
