package com.welvavik.pressure.bp.beans;

/** One result band of a self-test, as the test's asset JSON gives it. */
public class CommonTestResultModel {
    private String resultLevel;
    private String scoreRange;
    private String advice;

    public String getResultLevel() {
        return resultLevel;
    }

    public String getScoreRange() {
        return scoreRange;
    }

    public String getAdvice() {
        return advice;
    }
}
