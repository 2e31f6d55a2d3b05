/*
 * Runs a multiple-choice questionnaire, one question per screen, then passes the score to a result
 * screen. onCreate reads the test type (default 0), and setupViews loads the questions, fills
 * answers with -1 and shows the first question. goNext and goPrevious move currentIndex and then
 * redraw the counter, progress bar, answer rows and navigation buttons in that order. Choosing an
 * answer stores its row index in answers[currentIndex], which enables the forward button. Moving
 * past the last question runs finishTest, which scores the answers by test type, opens the
 * matching result activity and closes this one.
 */
package com.welvavik.pressure.bp.ui.test;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.CommonTestRecordModel;
import com.welvavik.pressure.bp.beans.DepressionRecordModel;
import com.welvavik.pressure.bp.beans.HealthTestContentModel;
import com.welvavik.pressure.bp.beans.HealthTestType;
import com.welvavik.pressure.bp.common.utils.TestResultHelper;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivityTestDetailBinding;
import com.welvavik.pressure.bp.databinding.ItemHealthTestAnswerBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.health.sleep.metric.well.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class TestDetailActivity extends BaseActivity {

    /**
     * Extra key written by start and read by onCreate.
     */
    private static final String EXTRA_TEST_TYPE = StringDecoder.decode("", "");

    private ActivityTestDetailBinding binding;


    /**
     * Holds one entry per question: the chosen row index, or -1 while unanswered. Scoring uses
     * these values to index each question's answer list.
     */
    private int[] answers;
    private int testType;
    private int questionCount;
    /**
     * Zero-based question position, clamped to 0..questionCount-1 after every move.
     */
    private int currentIndex;

    private ArrayList<HealthTestContentModel> questions;

    /**
     * Holds the running progress animation, which is replaced on every move and released in
     * onDestroy.
     */
    @Nullable
    private ValueAnimator progressAnimator;
    /**
     * Progress scale, fine enough for fractional steps; for example, 3 of 7 questions gives 428.
     */
    private final int maxProgress = 1000;

    /**
     * Holds the rows of the current question only, in display order, so a row's list position
     * equals the tag stored on its root.
     */
    private ArrayList<ItemHealthTestAnswerBinding> answerBindings = new ArrayList<>();

    private void onBackClick(View view) {
        finish();
    }

    private void onStartClick(View view) {
        goNext();
    }

    private void onNextClick(View view) {
        goNext();
    }

    private void onPrevClick(View view) {
        goPrevious();
    }

    /**
     * Refreshes the ad view. Because it runs from a delayed post in onResume, it checks the
     * binding first.
     */
    private void resetProgressView() {
        final ActivityTestDetailBinding current = binding;
        if (current == null) {
            return;
        }
        current.adView.refreshAd();
    }

    private void onProgressAnimate(ValueAnimator animation) {
        // Returns early once onDestroy has nulled the animator or before the binding exists.
        if (binding == null || progressAnimator == null) {
            return;
        }
        int val = (int) progressAnimator.getAnimatedValue();
        binding.progressBar.setProgress(val);
    }

    /**
     * The parameter shadows the field: it is the tapped row's binding, and its root tag holds the
     * row index set in showQuestion.
     */
    private void onAnswerSelected(ItemHealthTestAnswerBinding binding, View view) {

        int position = (int) binding.getRoot().getTag();

        binding.layoutAnswer.setSelected(true);
        binding.ivCheck.setVisibility(View.VISIBLE);

        // Clears the selection and check mark on every other row, so only one answer appears
        // chosen.
        for (int i=0; i<answerBindings.size(); i++) {
            if (i != position) {
                answerBindings.get(i).layoutAnswer.setSelected(false);
                answerBindings.get(i).ivCheck.setVisibility(View.INVISIBLE);
            }
        }

        answers[currentIndex] = position;

        // Re-evaluated so the forward button becomes enabled now that the question has an answer.
        updateNavButtons();
    }

    private void updateQuestionCounter() {
        // Shows a 1-based position, so index 0 of 10 questions is formatted with 1 and 10.
        binding.tvQuestionIndex.setText(String.format(
                Locale.getDefault(),
                StringDecoder.decode("", ""),
                currentIndex + 1, questionCount));
    }

    /**
     * On the first question only the start button shows; on later questions the previous/next pair
     * shows, and next reads "done" on the last one. The forward button is enabled only when the
     * current answer is 0 or more.
     */
    private void updateNavButtons() {
        if (currentIndex == 0) {
            binding.btnStart.setVisibility(View.VISIBLE);
            binding.btnStart.setSelected(answers[currentIndex]>=0);
            binding.btnStart.setEnabled(answers[currentIndex]>=0);
            binding.layoutNav.setVisibility(View.GONE);
        } else {
            binding.btnStart.setVisibility(View.GONE);
            binding.layoutNav.setVisibility(View.VISIBLE);
            String nextText;
            if (currentIndex == questionCount-1) {
                nextText = getString(R.string.done);
            } else {
                nextText = getString(R.string.next);
            }

            binding.btnNext.setText(nextText);
            binding.btnNext.setSelected(answers[currentIndex]>=0);
            binding.btnNext.setEnabled(answers[currentIndex]>=0);
        }
    }

    /**
     * Animates the bar toward maxProgress * (currentIndex + 1) / questionCount; for example, index
     * 4 of 10 targets 500. A running animation is stripped of listeners, cancelled, and used as
     * the start value, so the bar continues from where it visibly was instead of jumping.
     */
    private void animateProgress() {
        if (binding == null) {
            return;
        }
        int currentVal = binding.progressBar.getProgress();

        if (progressAnimator != null) {
            progressAnimator.removeAllListeners();
            progressAnimator.removeAllUpdateListeners();
            progressAnimator.cancel();
            currentVal = (int) progressAnimator.getAnimatedValue();
        }

        int nextVal = (int) (maxProgress * ((float) (currentIndex+1) / (float) questionCount));

        progressAnimator = ValueAnimator.ofInt(currentVal, Math.max(nextVal, 0));
        progressAnimator.setDuration(300);
        progressAnimator.addUpdateListener(this::onProgressAnimate);
        progressAnimator.start();
    }

    private void showQuestion() {

        // Rebuilds the answer rows for the current question and drops the old bindings so tags and
        // list positions stay aligned.
        String content = questions.get(currentIndex).getQuestionContent();
        binding.tvQuestion.setText(content);
        binding.layoutAnswers.removeAllViews();
        answerBindings.clear();

        final ArrayList<HealthTestContentModel.TestAnswerModel> answerModels = questions.get(currentIndex).getAnswerList();

        for (int i=0; i<answerModels.size(); i++) {
            ItemHealthTestAnswerBinding answerBinding = ItemHealthTestAnswerBinding.inflate(getLayoutInflater(), binding.layoutAnswers, true);
            answerBinding.getRoot().setTag(i);
            // When the user returns to a question, the saved answer is shown as selected again.
            boolean isSelected = answers[currentIndex]==i;
            answerBinding.layoutAnswer.setSelected(isSelected);
            answerBinding.ivCheck.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
            answerBinding.tvAnswer.setText(answerModels.get(i).getAnswerContent());
            answerBinding.getRoot().setOnClickListener(v -> onAnswerSelected(answerBinding, v));
            answerBindings.add(answerBinding);
        }
    }

    public static void start(Context context, @HealthTestType int testType) {
        Intent starter = new Intent(context, TestDetailActivity.class);
        starter.putExtra(EXTRA_TEST_TYPE, testType);
        context.startActivity(starter);
    }

    /**
     * Adds the chosen answers' scores for questions of type 1 only. Every answers entry is at
     * least 0 by now, because the forward button stays disabled until each question is answered.
     */
    private int sumType1Score() {
        int score = 0;
        for (int i=0; i<answers.length; i++) {
            HealthTestContentModel testModel = questions.get(i);
            if (testModel.getQuestionType()==1) {
                score += testModel.getAnswerList().get(answers[i]).getScore();
            }
        }
        StringDecoder.decode("", "");
        new StringBuilder().append(StringDecoder.decode("", "")).append(score);
        return score;
    }

    /**
     * Same loop as sumType1Score, but counts only questions of type 2.
     */
    private int sumType2Score() {
        int score = 0;
        for (int i=0; i<answers.length; i++) {
            HealthTestContentModel testModel = questions.get(i);
            if (testModel.getQuestionType()==2) {
                score += testModel.getAnswerList().get(answers[i]).getScore();
            }
        }
        StringDecoder.decode("", "");
        new StringBuilder().append(StringDecoder.decode("", "")).append(score);
        return score;
    }

    /**
     * Adds the chosen score of every question, regardless of its type.
     */
    private int sumAllScore() {
        int score = 0;
        for (int i=0; i<answers.length; i++) {
            score += questions.get(i).getAnswerList().get(answers[i]).getScore();
        }
        StringDecoder.decode("", "");
        new StringBuilder().append(StringDecoder.decode("", "")).append(score);
        return score;
    }

    /**
     * Moving past the end clamps the index back to the last question and finishes; with 10
     * questions, index 9 becomes 10, is clamped to 9, and finishTest runs.
     */
    private void goNext() {
        currentIndex += 1;
        if (currentIndex < questionCount) {
            updateQuestionCounter();
            animateProgress();
            showQuestion();
            updateNavButtons();
        } else {
            currentIndex = Math.min(currentIndex, questionCount-1);
            finishTest();
        }
    }

    private void goPrevious() {
        // Clamped at 0, so going back from the first question only redraws it.
        currentIndex -= 1;
        currentIndex = Math.max(currentIndex, 0);
        updateQuestionCounter();
        animateProgress();
        showQuestion();
        updateNavButtons();
    }

    /**
     * Type 0 sends the two partial sums as a depression record, type 1 sends the total to the
     * anxiety result, and any other type sends its own id and total to the common result. Each
     * branch finishes, so back does not return to the questionnaire.
     */
    private void finishTest() {

        switch (testType) {
            case 0:
                int m1 = sumType1Score();
                int m2 = sumType2Score();
                DepressionResultActivity.start(this, new DepressionRecordModel(m1, m2));
                finish();

                break;

            case 1:
                int scoreA = sumAllScore();
                AnxietyResultActivity.start(this, new CommonTestRecordModel(1, scoreA));
                finish();
                break;

            default:
                int scoreP = sumAllScore();
                CommonTestResultActivity.start(this, new CommonTestRecordModel(testType, scoreP));
                finish();
                break;
        }
    }

    private void setupViews() {

        binding.adView.setPredicate(this::isScreenResumed);

        binding.ivBack.setOnClickListener(this::onBackClick);

        loadQuestions();
        // With no questions, this returns before answers is allocated and before the button
        // listeners are set, so the buttons do nothing.
        if (questionCount <= 0) {
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            return;
        }
        currentIndex = 0;
        updateQuestionCounter();
        initProgressBar();

        // answers must exist before showQuestion and updateNavButtons, which both read
        // answers[currentIndex].
        answers = new int[questionCount];
        Arrays.fill(answers, -1);

        showQuestion();
        updateNavButtons();

        binding.btnStart.setOnClickListener(this::onStartClick);
        binding.btnNext.setOnClickListener(this::onNextClick);
        binding.btnPrevious.setOnClickListener(this::onPrevClick);
    }

    /**
     * The bar is disabled so it only displays progress. The first animation targets the first
     * question's share, for example 100 of 1000 for 10 questions.
     */
    private void initProgressBar() {
        binding.progressBar.setMax(maxProgress);
        binding.progressBar.setEnabled(false);
        binding.progressBar.setProgress(0);
        animateProgress();
    }

    /**
     * The count comes from a different source per type, while the question list always comes from
     * getTestContents. The scoring loops assume the list has at least questionCount entries.
     */
    private void loadQuestions() {
        switch (testType) {
            case 0:
                questionCount = TestResultHelper.getCachedDepressionCount();
                questions = TestResultHelper.getTestContents(testType);
                break;
            case 1:
                questionCount = TestResultHelper.getCachedAnxietyCount();
                questions = TestResultHelper.getTestContents(testType);
                break;

            default:
                questionCount = TestResultHelper.getTestById(testType).getQuestionCount();
                questions = TestResultHelper.getTestContents(testType);
                break;
        }
    }

    private boolean isScreenResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTestDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        try {
            // A missing extra yields 0, which selects the depression test.
            testType = getIntent().getIntExtra(EXTRA_TEST_TYPE, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }


        setupViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Stops the animation and drops its listeners so no progress update touches the views
            // after destruction.
            if (progressAnimator != null) {
                progressAnimator.removeAllListeners();
                progressAnimator.removeAllUpdateListeners();
                progressAnimator.cancel();
                progressAnimator = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Same gate as the result screens: the ad refresh is posted after 300 ms only when
            // hasMainFunctionType is false.
            if (binding != null && !AppSettings.hasMainFunctionType(this)) {
                ThreadUtils.runDelayed(this::resetProgressView, 300L);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
