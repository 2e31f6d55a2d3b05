package com.welvavik.pressure.bp.sleep;

/** The stage a stretch of the night is classified into, from sound and motion. */
public enum SleepStage {
    DEEP, LIGHT, AWAKE, EMPTY, UNKNOWN, REM, MOVEMENT, RESTLESS, DEEP_LIKE, DEEP_SOUND
}
