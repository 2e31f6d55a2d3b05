package app.license;

import com.welvavik.pressure.bp.StringDecoder;

import java.security.PrivateKey;
import java.security.PublicKey;

import javax.crypto.Cipher;

public class KeyCipher {

    public static byte[] decrypt(byte[] data, PublicKey publicKey) throws Exception {
        // Получение экземпляра объекта Cipher
        Cipher cipher = Cipher.getInstance(StringDecoder.decode("", ""));
        // Инициализация Cipher для режима расшифрования с использованием публичного ключа
        cipher.init(Cipher.DECRYPT_MODE, publicKey);

        // Расшифровка данных
        return cipher.doFinal(data);
    }

    public static byte[] encrypt(byte[] data, PrivateKey privateKey) throws Exception {
        // Получение экземпляра класса Cipher.
        Cipher cipher = Cipher.getInstance(StringDecoder.decode("", ""));

        // Инициализация объекта Cipher с режимом шифрования и приватным ключом.
        cipher.init(Cipher.ENCRYPT_MODE, privateKey);

        // Шифрование данных.
        return cipher.doFinal(data);
    }
}
