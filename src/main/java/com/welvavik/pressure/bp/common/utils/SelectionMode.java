/*
 * Source-retained IntDef limiting annotated ints to eight modes, 0 through 7. The check happens
 * only in compile-time and lint tooling, so unannotated paths can still pass any int.
 */
package com.welvavik.pressure.bp.common.utils;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        SelectionMode.MODE_0,
        SelectionMode.MODE_1,
        SelectionMode.MODE_2,
        SelectionMode.MODE_3,
        SelectionMode.MODE_4,
        SelectionMode.MODE_5,
        SelectionMode.MODE_6,
        SelectionMode.MODE_7,
})

@Retention(RetentionPolicy.SOURCE)

public @interface SelectionMode {
    int MODE_0 = 0;
    int MODE_1 = 1;
    int MODE_2 = 2;
    int MODE_3 = 3;
    int MODE_4 = 4;
    int MODE_5 = 5;
    int MODE_6 = 6;
    int MODE_7 = 7;
}
