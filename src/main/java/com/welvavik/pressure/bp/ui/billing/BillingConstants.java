/*
 * Declares an empty final class with no fields or methods.
 */
package com.welvavik.pressure.bp.ui.billing;

public final class BillingConstants {

}
