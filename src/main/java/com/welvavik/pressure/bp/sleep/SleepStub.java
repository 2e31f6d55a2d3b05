/*
 * Empty class with no fields or methods.
 */
package com.welvavik.pressure.bp.sleep;

public class SleepStub {
}
