package com.welvavik.pressure.bp.beans;

/** The symbology of a scanned code, stored by ordinal in QRCodeModel's parcel. */
public enum QRCodeFormat {
    UNKNOWN, CODE_128, CODE_39, CODE_93, CODABAR, DATA_MATRIX, EAN_13, EAN_8, ITF, QR_CODE, UPC_A, UPC_E, PDF417, AZTEC
}
