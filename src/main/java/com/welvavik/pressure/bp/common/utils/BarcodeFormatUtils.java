package com.welvavik.pressure.bp.common.utils;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.welvavik.pressure.bp.beans.QRCodeFormat;

/**
 * Names the symbology of a code that ML Kit found.
 */
public class BarcodeFormatUtils {

    public static QRCodeFormat getCodeFormat(int barcodeFormat) {
        switch (barcodeFormat) {
            case Barcode.FORMAT_CODE_128:
                return QRCodeFormat.CODE_128;
            case Barcode.FORMAT_CODE_39:
                return QRCodeFormat.CODE_39;
            case Barcode.FORMAT_CODE_93:
                return QRCodeFormat.CODE_93;
            case Barcode.FORMAT_CODABAR:
                return QRCodeFormat.CODABAR;
            case Barcode.FORMAT_DATA_MATRIX:
                return QRCodeFormat.DATA_MATRIX;
            case Barcode.FORMAT_EAN_13:
                return QRCodeFormat.EAN_13;
            case Barcode.FORMAT_EAN_8:
                return QRCodeFormat.EAN_8;
            case Barcode.FORMAT_ITF:
                return QRCodeFormat.ITF;
            case Barcode.FORMAT_QR_CODE:
                return QRCodeFormat.QR_CODE;
            case Barcode.FORMAT_UPC_A:
                return QRCodeFormat.UPC_A;
            case Barcode.FORMAT_UPC_E:
                return QRCodeFormat.UPC_E;
            case Barcode.FORMAT_PDF417:
                return QRCodeFormat.PDF417;
            case Barcode.FORMAT_AZTEC:
                return QRCodeFormat.AZTEC;
            default:
                return QRCodeFormat.UNKNOWN;
        }
    }
}
