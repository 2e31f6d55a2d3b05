/*
 * Annotation type grouping three int unit values: 0, 1 and 2.
 */
package com.welvavik.pressure.bp.common.utils;

public @interface TimeUnitType {
    int FIRST = 0;
    int SECOND = 1;
    int THIRD = 2;
}
