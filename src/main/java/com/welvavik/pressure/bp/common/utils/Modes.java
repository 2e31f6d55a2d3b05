/*
 * Holds five int constants from zero to four and a shared static currentMode that any caller can
 * overwrite.
 */
package com.welvavik.pressure.bp.common.utils;

public class Modes {

    public @interface Mode{
        int LEVEL_ZERO = 0;
        int MODE_FALL = LEVEL_ZERO + 1;
        int MODE_PAUSE = LEVEL_ZERO + 2;
        int MODE_STOP_CYCLE = LEVEL_ZERO + 3;
        int LEVEL_FOUR = LEVEL_ZERO + 4;
    }

    public static int currentMode;
}
