package com.core.decode;

/**
 * Byte decoder behind StringFogDecryptor. The app's strings stay hidden in this build: it decodes
 * nothing and gives empty bytes, so every hidden string reads as "".
 */
public final class Decoder {

    private Decoder() {
    }

    public static byte[] decodeBytes(byte[] data, byte[] key) {
        return new byte[0];
    }
}
