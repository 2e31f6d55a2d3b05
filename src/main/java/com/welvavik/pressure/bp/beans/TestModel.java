package com.welvavik.pressure.bp.beans;

/** One self-test: its group, id, title and intro strings, cover, minutes, number of questions and top score. */
public class TestModel {
    private int testGroup;
    private int testId;
    private int testTitle;
    private int coverResId;
    private int duration;
    private int questionCount;
    private int testIntro;
    private int totalScore;

    public TestModel(int testGroup, int testId, int testTitle, int coverResId, int duration, int questionCount, int testIntro, int totalScore) {
        this.testGroup = testGroup;
        this.testId = testId;
        this.testTitle = testTitle;
        this.coverResId = coverResId;
        this.duration = duration;
        this.questionCount = questionCount;
        this.testIntro = testIntro;
        this.totalScore = totalScore;
    }

    public int getTestGroup() {
        return testGroup;
    }

    public int getTestId() {
        return testId;
    }

    public int getTestTitle() {
        return testTitle;
    }

    public int getCoverResId() {
        return coverResId;
    }

    public int getDuration() {
        return duration;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public int getTestIntro() {
        return testIntro;
    }

    public int getTotalScore() {
        return totalScore;
    }
}
