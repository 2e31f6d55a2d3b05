// Stand-in for the step-counter library (com.today.step.lib): not served by any registry reachable here.
package com.today.step.lib;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class StepUtils {

    /** Today's date in the given pattern (yyyy-MM-dd when none is given). */
    public static String currentDate(String pattern) {
        String p = pattern == null || pattern.isEmpty() ? "yyyy-MM-dd" : pattern;
        return new SimpleDateFormat(p, Locale.US).format(new Date());
    }
}
