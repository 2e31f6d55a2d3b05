package com.welvavik.pressure.bp.beans;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks an int (or Integer) that holds one of the app's WaterCapacityUnit codes. */
@Retention(RetentionPolicy.SOURCE)
public @interface WaterCapacityUnit {
}
