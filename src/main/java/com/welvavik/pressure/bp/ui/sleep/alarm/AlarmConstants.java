/*
 * Declares a final class with no fields or methods in this package.
 */
package com.welvavik.pressure.bp.ui.sleep.alarm;

public final class AlarmConstants {
}
