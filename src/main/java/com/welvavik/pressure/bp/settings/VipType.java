/*
 * Groups three int constants, 0, 1 and 2, inside an annotation type.
 */
package com.welvavik.pressure.bp.settings;

public @interface VipType {
    int MODE_ZERO = 0;
    int MODE_ONE = 1;
    int MODE_TWO = 2;
}
