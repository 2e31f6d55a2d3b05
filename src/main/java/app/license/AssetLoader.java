package app.license;

import android.content.Context;

import com.welvavik.pressure.bp.StringDecoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.PublicKey;

public class AssetLoader {
    private static byte[] readAll(InputStream inputStream) throws IOException {
        byte[] buffer = new byte[1024]; // Создание буфера для чтения данных.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(); // Создание потока вывода для хранения прочитанных данных.

        int bytesRead; // Переменная для хранения количества прочитанных байтов.
        while ((bytesRead = inputStream.read(buffer)) != -1) { // Чтение данных из входного потока в буфер.
            byteArrayOutputStream.write(buffer, 0, bytesRead); // Запись прочитанных данных в выходной поток.
        }

        return byteArrayOutputStream.toByteArray(); // Возвращение прочитанных данных в виде массива байтов.
    }

    private static byte[] decryptAsset(Context context) throws Exception {
        PublicKey publicKey = CertUtil.parsePublicKey(CertUtil.getAppSignature(context));
        return KeyCipher.decrypt(readAll(context.getAssets().open(StringDecoder.decode("", ""))), publicKey);
    }

    /**
     * Открытие ассета без шифрования
     * */
    public static InputStream openAsset(Context context, String assetPath) {
        try {
            return context.getAssets().open(assetPath);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
