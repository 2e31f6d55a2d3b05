/*
 * Implements the StringFog IStringFog interface by handing both directions to Decoder.decodeBytes;
 * shouldFog accepts any non-null, non-empty string.
 */
package com.welvavik.pressure.bp;

import android.text.TextUtils;

import com.core.decode.Decoder;

import java.nio.charset.StandardCharsets;

/**String fog decryption*/
@androidx.annotation.Keep
public class StringFogDecryptor implements com.github.megatronking.stringfog.IStringFog {
    @Override
    public byte[] encrypt(String s, byte[] bytes) {
        return Decoder.decodeBytes(s.getBytes(StandardCharsets.UTF_8), bytes);
    }

    @Override
    public boolean shouldFog(String s) {
        return !TextUtils.isEmpty(s);
    }

    @Override
    public String decrypt(byte[] bytes, byte[] key) {
        // Uses the platform default charset, while encrypt encodes UTF-8; on Android the default
        // is UTF-8, so the two directions match.
        return new String(Decoder.decodeBytes(bytes, key));
    }
}
