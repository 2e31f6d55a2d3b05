package com.quametix.common.http.interceptor;

/**
 * How the request token is signed: with this device's identity, or with the app's fixed identity.
 */
public enum AuthMode {
    DEVICE,
    FIXED
}
