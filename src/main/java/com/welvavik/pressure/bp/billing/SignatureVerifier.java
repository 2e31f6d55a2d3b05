/*
 * Checks that a string was signed by the holder of a Base64-encoded public key. verifyBase64
 * rejects empty input, builds the key with parsePublicKey and passes it to verify, which decodes
 * the Base64 signature and checks it over the data bytes. Failed checks return false; a bad key
 * spec becomes IOException and a missing algorithm RuntimeException.
 */
package com.welvavik.pressure.bp.billing;

import android.text.TextUtils;
import android.util.Base64;

import com.welvavik.pressure.bp.StringDecoder;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

/**
 * This class may be used for verifying signed data.
 */
public class SignatureVerifier {

  private static final String MESSAGE_PREFIX = StringDecoder.decode("", "");
  private static final String KEY_ALGORITHM = StringDecoder.decode("", "");
  private static final String SIGNATURE_ALGORITHM = StringDecoder.decode("", "");

  public static PublicKey parsePublicKey(String encoded) throws IOException {
    try {
      byte[] decodedKey = Base64.decode(encoded, Base64.DEFAULT);
      KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
      // The decoded bytes must be an X.509 encoded key of KEY_ALGORITHM's type.
      return  keyFactory.generatePublic(new X509EncodedKeySpec(decodedKey));
    } catch (NoSuchAlgorithmException e) {
      // KEY_ALGORITHM should always be available, so this is wrapped in a runtime exception.
      throw new RuntimeException(e);
    } catch (InvalidKeySpecException e) {
      String msg = StringDecoder.decode("", "") + e;
      throw new IOException(msg);
    }
  }

  public static boolean verify(PublicKey publicKey, String signedData, String encodedSignature) {
    byte[] signature;
    try {
      // A malformed signature string returns false instead of throwing.
      signature = Base64.decode(encodedSignature, Base64.DEFAULT);
    } catch (IllegalArgumentException e) {
      StringDecoder.decode("", "");
      return false;
    }

    try {
      Signature sig = Signature.getInstance(SIGNATURE_ALGORITHM);
      sig.initVerify(publicKey);
      // getBytes uses the platform default charset, so the signer must have signed the same bytes.
      sig.update(signedData.getBytes());
      if (!sig.verify(signature)) {
        StringDecoder.decode("", "");
        return false;
      }
      return true;
    } catch (NoSuchAlgorithmException e) {
      // SIGNATURE_ALGORITHM should always be available, so this is wrapped in a runtime exception.
      throw new RuntimeException(e);
    } catch (InvalidKeyException e) {
      StringDecoder.decode("", "");
    } catch (SignatureException e) {
      StringDecoder.decode("", "");
    }
    // Reached after InvalidKeyException or SignatureException, both treated as a failed check.
    return false;
  }

  public static boolean verifyBase64(String publicKey, String signedData, String encodedSignature)
      throws IOException {
    // TextUtils.isEmpty also catches null, so any missing input returns false before key parsing.
    if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(publicKey)
        || TextUtils.isEmpty(encodedSignature)) {
      StringDecoder.decode("", "");
      return false;
    }
    // An invalid key still throws IOException here rather than returning false.
    PublicKey key = parsePublicKey(publicKey);
    return verify(key, signedData, encodedSignature);
  }

}
