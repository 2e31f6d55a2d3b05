/*
 * Base64-decodes both text and key with flags 0, then passes the two byte arrays to one shared
 * StringFogDecryptor to get the plain string.
 */
package com.welvavik.pressure.bp;

import com.github.megatronking.stringfog.Base64;

public final class StringDecoder {
    private static final StringFogDecryptor decoder = new StringFogDecryptor();

    public static String decode(String encryptedText, String keyText) {
        return decoder.decrypt(Base64.decode(encryptedText, 0), Base64.decode(keyText, 0));
    }
}
