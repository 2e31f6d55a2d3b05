/*
 * Maps numeric sound type codes to a drawable and a string resource ID for report display. Both
 * methods accept the same nine codes (1, 2, 3, 5, 6, 8, 100, 101, 200) and return -1 for any other
 * code. Callers must check for -1 before passing the result on as a resource ID.
 */
package com.welvavik.pressure.bp.common.utils;

import com.health.sleep.metric.well.R;

public class SoundTypeResources {

    public static int getIconRes(Integer soundType) {
        // The switch unboxes the Integer, so a null soundType throws NullPointerException. Codes
        // such as 4 or 7 fall to the default case.
        switch (soundType) {
            case 1:
                return R.drawable.ic_report_talk;
            case 2:
                return R.drawable.ic_report_snoring;
            case 3:
                return R.drawable.ic_report_fart;
            case 5:
                return R.drawable.ic_report_coughing;
            case 6:
                return R.drawable.ic_report_animals;
            case 8:
                return R.drawable.ic_report_footsteps;
            case 100:
                return R.drawable.ic_report_bruxism;
            case 101:
                return R.drawable.ic_report_environment;
            case 200:
                return R.drawable.ic_report_noise;
            default:
                return -1;
        }
    }

    /**
     * get label resource based on sound type
     * @param soundType sound type
     * @return string resource ID
     */
    public static int getLabelRes(Integer soundType) {
        // Keeps the same set of codes as getIconRes, so every type that has an icon also has a
        // label; adding a type means adding a case to both methods.
        switch (soundType) {
            case 1: // talk
                return R.string.talk_in_sleep;
            case 2: // snore
                return R.string.snoring;
            case 3: // fart
                return R.string.fart;
            case 5: // cough
                return R.string.coughing;
            case 6: // animal
                return R.string.animals;
            case 8: // footstep
                return R.string.footsteps;
            case 100: // grind
                return R.string.bruxism;
            case 101: // environment
                return R.string.environment;
            case 200: // noise
                return R.string.noise;
            default:
                return -1;
        }
    }

}
