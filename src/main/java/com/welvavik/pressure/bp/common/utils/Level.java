/*
 * Source-retained IntDef that lets lint accept only the six levels 0 through 5 where an int is
 * annotated with it; nothing of it remains at runtime.
 */
package com.welvavik.pressure.bp.common.utils;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        Level.LEVEL_0,
        Level.LEVEL_1,
        Level.LEVEL_2,
        Level.LEVEL_3,
        Level.LEVEL_4,
        Level.LEVEL_5,
})
@Retention(RetentionPolicy.SOURCE)
public @interface Level {
    int LEVEL_0 = 0;
    int LEVEL_1 = 1;
    int LEVEL_2 = 2;
    int LEVEL_3 = 3;
    int LEVEL_4 = 4;
    int LEVEL_5 = 5;
}
