// Stand-in for Google Mobile Ads (not served by any registry reachable here): an ad service is not rebuilt;
// the value of an impression; the stand-in earns nothing, so its values are zero.
package com.google.android.gms.ads;

public class AdValue {
    public static final int PRECISION_UNKNOWN = 0;

    private final int precisionType;
    private final String currencyCode;
    private final long valueMicros;

    AdValue(int precisionType, String currencyCode, long valueMicros) {
        this.precisionType = precisionType;
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }

    static AdValue none() {
        return new AdValue(PRECISION_UNKNOWN, "USD", 0L);
    }

    public int getPrecisionType() {
        return precisionType;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public long getValueMicros() {
        return valueMicros;
    }
}
