package com.welvavik.pressure.bp.common.utils;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The level of a depression test: 0 minimal, 1 mild, 2 moderate, 3 severe.
 */
@IntDef({0, 1, 2, 3})
@Retention(RetentionPolicy.SOURCE)
public @interface DepressionLevel {
}
