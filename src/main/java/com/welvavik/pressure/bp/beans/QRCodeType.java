package com.welvavik.pressure.bp.beans;

/** What a scanned code holds; keys QRCodeModel's format data. */
public enum QRCodeType {
    TYPE_PRODUCT
}
