package com.welvavik.pressure.bp.beans;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks an int (or Integer) that holds one of the app's InsightType codes. */
@Retention(RetentionPolicy.SOURCE)
public @interface InsightType {
}
