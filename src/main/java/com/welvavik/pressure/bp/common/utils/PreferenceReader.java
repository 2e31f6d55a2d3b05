/*
 * Reads integer settings from the remote config repository, using keys decoded once when the class
 * loads. Each read passes 0 as the default, and the long result is narrowed to int by a cast that
 * keeps only its low 32 bits.
 */
package com.welvavik.pressure.bp.common.utils;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.repository.RemoteConfigRepository;

public class PreferenceReader {
    private static final String primaryKey = StringDecoder.decode("", "");
    private static final String secondaryKey = StringDecoder.decode("", "");
    private static final String tertiaryKey = StringDecoder.decode("", "");

    public static int readTertiaryValue() {
        return (int) RemoteConfigRepository.getInstance().getLongValue(tertiaryKey, 0L);
    }

    public static int readSecondaryValue() {
        return (int) RemoteConfigRepository.getInstance().getLongValue(secondaryKey, 0L);
    }
}
