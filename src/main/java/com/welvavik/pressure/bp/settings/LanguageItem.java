/*
 * A plain holder for one selectable language: a display name, a language code that
 * LanguageSettingFragment and its adapter match against, and an optional icon.
 */
package com.welvavik.pressure.bp.settings;

public class LanguageItem {

    private String countryName;

    private String languageCode;

    /**
     * Stays null when the two-argument constructor is used, which is the constructor every entry
     * built by LanguageSettingFragment uses.
     */
    private Integer icon;


    public Integer getIcon() {
        return icon;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public String getCountryName() {
        return countryName;
    }


    public void setIcon(Integer icCountry) {
        this.icon = icCountry;
    }

    public void setLanguageCode(String language) {
        this.languageCode = language;
    }

    public void setCountryName(String tvCountry) {
        this.countryName = tvCountry;
    }

    public LanguageItem(String tvCountry, String language) {
        this.countryName = tvCountry;
        this.languageCode = language;
    }

    public LanguageItem(Integer icCountry, String tvCountry, String language) {
        this.icon = icCountry;
        this.countryName = tvCountry;
        this.languageCode = language;
    }
}
