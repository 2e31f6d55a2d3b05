/*
 * Immutable value describing an ad unit: its id, five boolean settings in AdFlags and two names in
 * AdUnitInfo. All three classes define equals and hashCode over every field they hold, using
 * ObjectsCompat so null fields compare equal to each other, which lets records built separately
 * with the same values act as equal map keys. Only the nested classes define toString.
 */
package com.vellaria.ad.model;

import androidx.core.util.ObjectsCompat;

import com.welvavik.pressure.bp.StringDecoder;

public class AdRecord {


    public final String adUnitId;

    /**
     * Compared by value through AdFlags.equals, so two records holding distinct but identical flag
     * objects are equal.
     */
    public final AdFlags flags;

    public final AdUnitInfo info;


    public AdRecord(String adUnitId, AdFlags flags, AdUnitInfo info) {
        this.adUnitId = adUnitId;
        this.flags = flags;
        this.info = info;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AdRecord)) return false;
        AdRecord that = (AdRecord) o;
        // Null-safe field by field: two records with null adUnitId, equal flags and equal info are
        // equal, while null against a non-null id is not.
        return ObjectsCompat.equals(adUnitId, that.adUnitId) && ObjectsCompat.equals(flags, that.flags) && ObjectsCompat.equals(info, that.info);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal records always produce equal
        // hash codes.
        return ObjectsCompat.hash(adUnitId, flags, info);
    }

    public static class AdFlags {

        public final boolean adsEnabled;

        public final boolean rewardEnabled;

        public final boolean personalized;

        public final boolean underAge;

        public final boolean consentGiven;

        public AdFlags(boolean adsEnabled, boolean rewardEnabled, boolean personalized,
                       boolean underAge, boolean consentGiven) {
            this.adsEnabled = adsEnabled;
            this.rewardEnabled = rewardEnabled;
            this.personalized = personalized;
            this.underAge = underAge;
            this.consentGiven = consentGiven;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof AdFlags)) return false;
            AdFlags adFlags = (AdFlags) o;
            return adsEnabled == adFlags.adsEnabled && rewardEnabled == adFlags.rewardEnabled && personalized == adFlags.personalized && underAge == adFlags.underAge && consentGiven == adFlags.consentGiven;
        }

        @Override
        public int hashCode() {
            // The five booleans are boxed into the hash, matching the fields compared in equals.
            return ObjectsCompat.hash(adsEnabled, rewardEnabled, personalized, underAge, consentGiven);
        }

        @Override
        public String toString() {
            // Concatenates a decoded label before each of the five flags and closes with a brace.
            return StringDecoder.decode("", "") + adsEnabled +
                    StringDecoder.decode("", "") + rewardEnabled +
                    StringDecoder.decode("", "") + personalized +
                    StringDecoder.decode("", "") + underAge +
                    StringDecoder.decode("", "") + consentGiven +
                    "}";
        }
    }

    public static class AdUnitInfo {

        public final String mediationName;

        public final String versionName;

        public AdUnitInfo(String mediationName, String versionName) {
            this.mediationName = mediationName;
            this.versionName = versionName;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof AdUnitInfo)) return false;
            AdUnitInfo that = (AdUnitInfo) o;
            return ObjectsCompat.equals(mediationName, that.mediationName) && ObjectsCompat.equals(versionName, that.versionName);
        }

        @Override
        public int hashCode() {
            return ObjectsCompat.hash(mediationName, versionName);
        }


        @Override
        public String toString() {
            // Wraps both names in single quotes after their decoded labels, so a null name appears
            // as 'null'.
            return StringDecoder.decode("", "") + mediationName + "'" +
                    StringDecoder.decode("", "") + versionName + "'}";
        }
    }
}
