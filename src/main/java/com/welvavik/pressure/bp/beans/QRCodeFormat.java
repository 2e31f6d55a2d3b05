package com.welvavik.pressure.bp.beans;

/** The symbology of a scanned code, stored by ordinal in QRCodeModel's parcel. */
public enum QRCodeFormat {
}
