/*
 * Source-retained IntDef that lets lint accept only priorities 0 through 3 for ints annotated with
 * it.
 */
package com.welvavik.pressure.bp.common.utils;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        Priority.PRIORITY_0,
        Priority.PRIORITY_1,
        Priority.PRIORITY_2,
        Priority.PRIORITY_3
})

@Retention(RetentionPolicy.SOURCE)
public @interface Priority {
    int PRIORITY_0 = 0;
    int PRIORITY_1 = 1;
    int PRIORITY_2 = 2;
    int PRIORITY_3 = 3;
}
