package com.welvavik.pressure.bp.beans;

import java.util.List;

/** One result band of a sleep test, as the test's asset JSON gives it. */
public class SleepTestResultModel {
    private String resultLevel;
    private String conclusion;
    private String suggestion;
    private List<String> adviceTitle;
    private List<String> adviceDes;

    public String getResultLevel() {
        return resultLevel;
    }

    public String getConclusion() {
        return conclusion;
    }

    public String getSuggestion() {
        return suggestion;
    }

    public List<String> getAdviceTitle() {
        return adviceTitle;
    }

    public List<String> getAdviceDes() {
        return adviceDes;
    }
}
