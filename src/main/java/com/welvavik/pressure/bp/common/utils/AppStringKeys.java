/*
 * Groups decoded string constants under a root key and four nested interfaces, which hold four,
 * ten, two and eighteen keys. Interface fields are implicitly public static final. Because each
 * value comes from a decode call rather than a literal, each nested interface runs its decodes the
 * first time one of its fields is read.
 */
package com.welvavik.pressure.bp.common.utils;

import com.welvavik.pressure.bp.StringDecoder;

public interface AppStringKeys {

    /**
     * Initialized with AppStringKeys itself, separately from the nested groups.
     */
    String ROOT_KEY = StringDecoder.decode("", "");

    /**
     * The same KEY_ letters recur across groups, so a reference must name its enclosing interface,
     * as in EventKeys.KEY_A versus ApiKeys.KEY_A.
     */
    interface BaseKeys {
        String KEY_A = StringDecoder.decode("", "");
        String KEY_B = StringDecoder.decode("", "");
        String KEY_C = StringDecoder.decode("", "");
        String KEY_D = StringDecoder.decode("", "");
    }

    interface EventKeys {
        String KEY_A = StringDecoder.decode("", "");
        String KEY_B = StringDecoder.decode("", "");
        String KEY_C = StringDecoder.decode("", "");
        String KEY_D = StringDecoder.decode("", "");
        String KEY_E = StringDecoder.decode("", "");
        String KEY_F = StringDecoder.decode("", "");
        String KEY_G = StringDecoder.decode("", "");
        String KEY_H = StringDecoder.decode("", "");
        String KEY_I = StringDecoder.decode("", "");
        String KEY_J = StringDecoder.decode("", "");
    }

    interface UserKeys {
        String KEY_A = StringDecoder.decode("", "");
        String KEY_B = StringDecoder.decode("", "");
    }

    interface ApiKeys {
        String KEY_A = StringDecoder.decode("", "");
        String KEY_B = StringDecoder.decode("", "");
        String KEY_C = StringDecoder.decode("", "");
        String KEY_D = StringDecoder.decode("", "");
        String KEY_E = StringDecoder.decode("", "");
        String KEY_F = StringDecoder.decode("", "");
        String KEY_G = StringDecoder.decode("", "");
        String KEY_H = StringDecoder.decode("", "");
        String KEY_I = StringDecoder.decode("", "");
        String KEY_J = StringDecoder.decode("", "");
        String KEY_K = StringDecoder.decode("", "");
        String KEY_L = StringDecoder.decode("", "");
        String KEY_M = StringDecoder.decode("", "");
        String KEY_N = StringDecoder.decode("", "");
        String KEY_O = StringDecoder.decode("", "");
        String KEY_P = StringDecoder.decode("", "");
        String KEY_Q = StringDecoder.decode("", "");
        String KEY_R = StringDecoder.decode("", "");
    }
}
