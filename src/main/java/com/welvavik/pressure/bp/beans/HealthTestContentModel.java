package com.welvavik.pressure.bp.beans;

import java.util.ArrayList;

/** One question of a self-test, as the test's asset JSON gives it, with its answers. */
public class HealthTestContentModel {
    private String questionContent;
    private int questionType;
    private ArrayList<TestAnswerModel> answerList;

    public String getQuestionContent() {
        return questionContent;
    }

    public int getQuestionType() {
        return questionType;
    }

    public ArrayList<TestAnswerModel> getAnswerList() {
        return answerList;
    }

    public static class TestAnswerModel {
        private String answerContent;
        private int score;

        public String getAnswerContent() {
            return answerContent;
        }

        public int getScore() {
            return score;
        }
    }
}
