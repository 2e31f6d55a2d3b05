/*
 * Declares four int tier levels, zero to three, each offset from TIER_ZERO.
 */
package com.welvavik.pressure.bp.common.utils;

public @interface Tier {

    int TIER_ZERO = 0;
    int TIER_ONE = TIER_ZERO + 1;
    int TIER_TWO = TIER_ZERO + 2;
    int TIER_THREE = TIER_ZERO + 3;

}
