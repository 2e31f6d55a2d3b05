/*
 * Declares an empty final class with no fields or methods.
 */
package com.welvavik.pressure.bp.ui.dialog;

public final class DialogUtils {
}
