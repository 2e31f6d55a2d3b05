package app.license;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.welvavik.pressure.bp.StringDecoder;

import java.io.ByteArrayInputStream;
import java.security.PublicKey;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class CertUtil {
    public static PublicKey parsePublicKey(byte[] certBytes){
        PublicKey publicKey = null;
        try {
            // Получение экземпляра класса CertificateFactory
            CertificateFactory certificateFactory = CertificateFactory.getInstance(StringDecoder.decode("", ""));

            // Генерация объекта X509Certificate из байтового массива, представляющего сертификат
            X509Certificate certificate = (X509Certificate) certificateFactory.generateCertificate(new ByteArrayInputStream(certBytes));

            // Получение публичного ключа из сертификата
            publicKey = certificate.getPublicKey();
        } catch (
                CertificateException e) {
            e.printStackTrace();
        }
        return publicKey;
    }

    public static byte[] getAppSignature(Context context) {
        // Получение экземпляра класса PackageManager для доступа к информации о пакетах приложений
        PackageManager packageManager = context.getPackageManager();
        try {
            // Получение информации о пакете приложения (имени пакета) с указанием, что мы хотим получить сигнатуры
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    context.getPackageName(), PackageManager.GET_SIGNATURES);

            // Получение массива сигнатур из информации о пакете
            Signature[] signatures = packageInfo.signatures;

            if (signatures != null) {
                // Возвращение байтового представления первой сигнатуры
                return signatures[0].toByteArray();
            }
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }
}
