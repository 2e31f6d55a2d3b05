package com.welvavik.pressure.bp.ui.sleep.test;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.CommonTestRecordModel;
import com.welvavik.pressure.bp.beans.HealthTestContentModel;
import com.welvavik.pressure.bp.beans.HealthTestType;
import com.welvavik.pressure.bp.common.utils.TestResultHelper;
import com.welvavik.pressure.bp.databinding.ActivitySleepTestDetailBinding;
import com.welvavik.pressure.bp.databinding.ItemAnswerBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.health.sleep.metric.well.R;
import com.welvavik.pressure.bp.common.utils.SystemUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class SleepTestDetailActivity extends BaseActivity {

    private static final String testTypeExtraKey = StringDecoder.decode("", "");

    private int testType;

    private ValueAnimator progressAnimator;

    private ActivitySleepTestDetailBinding binding;

    // Current question index
    private int currentIndex;
    // Total number of questions
    private int questionCount;
    // Selected answer index for each question, -1 when unanswered
    private int[] answers;
    // Questions content
    private ArrayList<HealthTestContentModel> questions;
    // Maximum progress value
    private final int maxProgress = 1000;
    // Answer bindings for UI
    private final ArrayList<ItemAnswerBinding> answerBindings = new ArrayList<ItemAnswerBinding>();
    // Flag for next navigation direction
    private boolean forward = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflate layout and set content view
        binding = ActivitySleepTestDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        try {
            // Retrieve test type from intent extras
            int type = getIntent().getIntExtra(testTypeExtraKey, 0);
            testType = type;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Setup views and questions
        setupViews();
    }

    /**
     * Starts the test detail activity for the specified test type.
     *
     * @param context  The context from which to start the activity.
     * @param testType The type of health test.
     */
    public static void start(Context context, @HealthTestType int testType) {
        Intent intent = new Intent(context, SleepTestDetailActivity.class);
        intent.putExtra(testTypeExtraKey, testType);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clean up progress animator
        try {
            if (progressAnimator != null) {
                progressAnimator.removeAllListeners();
                progressAnimator.removeAllUpdateListeners();
                progressAnimator.cancel();
                progressAnimator = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Sets up the main UI views and initializes test questions.
     */
    private void setupViews() {
        // Set click listeners for navigation buttons
        binding.btnBack.setOnClickListener(this::onBackClick);
        // Load questions based on test type
        loadQuestions();
        if (questionCount <= 0) {
            // Log tag and message are built but not used
            String errorPrefix = StringDecoder.decode("", "");
            String errorMessage = StringDecoder.decode("", "");
            return;
        }
        // Initialize current question index
        currentIndex = 0;
        // Update progress text UI
        updateProgressText();
        // Initialize progress bar
        initProgress();
        // Initialize answers array with default values
        answers = new int[questionCount];
        Arrays.fill(answers, -1);
        // Display the first question
        showQuestion();
        // Update question navigation buttons
        updateButtons();
        // Set up click listeners for navigation buttons
        binding.btnNextSingle.setOnClickListener(this::onNextClick);
        binding.btnNextCombine.setOnClickListener(this::onSubmitClick);

        binding.btnPre.setOnClickListener(this::onPreviousClick);

    }

    /**
     * Handles previous button click to go to the previous question.
     *
     * @param view The clicked view.
     */
    private void onPreviousClick(View view) {
        previousQuestion();
    }

    /**
     * Initializes the progress bar with initial values and animation.
     */
    private void initProgress() {
        // Set maximum progress value
        binding.progressBar.setMax(maxProgress);
        // Disable user interaction with progress bar
        binding.progressBar.setEnabled(false);
        // Set initial progress to zero
        binding.progressBar.setProgress(0);
        // Animate progress to current question position
        animateProgress();
    }

    /**
     * Loads questions and metadata based on the test type.
     */
    private void loadQuestions() {
        // Question count depends on the test type; contents are loaded the same way for all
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

    /**
     * Handles back button click by finishing the activity.
     *
     * @param view The clicked view.
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * Handles next button click by advancing to the next question.
     *
     * @param view The clicked view.
     */
    private void onNextClick(View view) {
        nextQuestion();
    }

    /**
     * Handles submit button click by advancing to the next question (final).
     *
     * @param view The clicked view.
     */
    private void onSubmitClick(View view) {
        nextQuestion();
    }

    /**
     * Advances to the next question and updates UI, or finishes test if last question.
     */
    private void nextQuestion() {
        currentIndex++;
        if (currentIndex < questionCount) {
            // Set flag to slide content to the left
            forward = true;
            // Update progress text and animate
            updateProgressText();
            animateProgress();
            // Show the next question
            showQuestion();
            // Update button states
            updateButtons();
        } else {
            // Clamp index to last question and finish test
            currentIndex = Math.min(currentIndex, questionCount - 1);
            finishTest();
        }
    }

    /**
     * Returns to the previous question and updates UI.
     */
    private void previousQuestion() {
        currentIndex--;
        // Clamp index to first question
        currentIndex = Math.max(currentIndex, 0);
        // Set flag to slide content to the right
        forward = false;
        // Update progress text and animate
        updateProgressText();
        animateProgress();
        // Show the previous question
        showQuestion();
        // Update button states
        updateButtons();
    }

    /**
     * Finishes the test, computes score, and navigates to result screen.
     */
    private void finishTest() {
        // Compute total score based on answers
        int totalScore = computeTotalScore();
        // Create test record with result
        CommonTestRecordModel recordModel = new CommonTestRecordModel(testType, totalScore);
        // Start result activity with record
        SleepTestResultActivity.start(this, recordModel);
        // Finish the current activity
        finish();
    }

    /**
     * Computes the score for Type One questions.
     *
     * @return The total score for Type One questions.
     */
    private int computeTypeOneScore() {
        int totalScore = 0;
        for (int i = 0; i < answers.length; i++) {
            HealthTestContentModel question = questions.get(i);
            if (question.getQuestionType() == 1) {
                // Add score from selected answer
                ArrayList<HealthTestContentModel.TestAnswerModel> answerList = question.getAnswerList();
                HealthTestContentModel.TestAnswerModel selected = answerList.get(answers[i]);
                totalScore += selected.getScore();
            }
        }
        // Log tag and message are built but not used
        StringDecoder.decode("", "");
        new StringBuilder().append(StringDecoder.decode("", "")).append(totalScore);
        return totalScore;
    }

    /**
     * Computes the score for Type Two questions.
     *
     * @return The total score for Type Two questions.
     */
    private int computeTypeTwoScore() {
        int totalScore = 0;
        for (int i = 0; i < answers.length; i++) {
            HealthTestContentModel question = questions.get(i);
            if (question.getQuestionType() == 2) {
                // Add score from selected answer
                ArrayList<HealthTestContentModel.TestAnswerModel> answerList = question.getAnswerList();
                HealthTestContentModel.TestAnswerModel selected = answerList.get(answers[i]);
                totalScore += selected.getScore();
            }
        }
        // Log tag and message are built but not used
        StringDecoder.decode("", "");
        new StringBuilder().append(StringDecoder.decode("", "")).append(totalScore);
        return totalScore;
    }

    /**
     * Computes the total score over all questions.
     *
     * @return The total score for the test.
     */
    private int computeTotalScore() {
        int totalScore = 0;
        for (int i = 0; i < answers.length; i++) {
            HealthTestContentModel question = questions.get(i);
            // Add score from selected answer
            ArrayList<HealthTestContentModel.TestAnswerModel> answerList = question.getAnswerList();
            HealthTestContentModel.TestAnswerModel selected = answerList.get(answers[i]);
            totalScore += selected.getScore();
        }
        // Log tag and message are built but not used
        StringDecoder.decode("", "");
        new StringBuilder().append(StringDecoder.decode("", "")).append(totalScore);
        return totalScore;
    }

    /**
     * Displays the current question and sets up answer options.
     */
    private void showQuestion() {
        // Set question title text
        String content = questions.get(currentIndex).getQuestionContent();
        binding.tvTitle.setText(content);
        // Clear existing answer views
        binding.lyAnswerContainer.removeAllViews();
        // Clear previous answer bindings
        answerBindings.clear();
        // Get answer list for current question
        ArrayList<HealthTestContentModel.TestAnswerModel> answerList = questions.get(currentIndex).getAnswerList();
        for (int i = 0; i < answerList.size(); i++) {
            // Inflate answer item layout
            ItemAnswerBinding answerBinding = ItemAnswerBinding.inflate(
                    getLayoutInflater(),
                    binding.lyAnswerContainer,
                    true
            );
            // Set tag to identify answer index
            answerBinding.getRoot().setTag(i);
            // Animate answer item appearance
            animateAnswerIn(answerBinding.getRoot(), i);
            // Set selected state if answer was previously chosen
            answerBinding.lyRoot.setSelected(SleepTestDetailActivity.this.answers[currentIndex] == i);
            // Set answer text
            answerBinding.tvAnswer.setText(answerList.get(i).getAnswerContent());
            // Set click listener to handle answer selection
            answerBinding.getRoot().setOnClickListener((v) -> {
                onAnswerSelected(answerBinding, v);
            });
            // Store binding for later reference
            answerBindings.add(answerBinding);
        }

    }

    /**
     * Animates the appearance of an answer view.
     *
     * @param viewToAnimate The view to animate.
     * @param position      The position of the answer in the list.
     */
    private void animateAnswerIn(View viewToAnimate, int position) {
        // Set initial translation based on navigation direction
        if (forward) {
            // Start from right
            viewToAnimate.setTranslationX(SystemUtils.getScreenWidth(this));
        } else {
            // Start from left
            viewToAnimate.setTranslationX(-SystemUtils.getScreenWidth(this));
        }
        // Animate to original position
        viewToAnimate.animate()
                .translationX(0f)
                .setDuration(600)
                .setStartDelay((long) position * 100)
                .setInterpolator(new OvershootInterpolator(1.5f))
                .start();
    }

    /**
     * Handles answer selection and updates UI and data.
     *
     * @param answerBinding The binding for the selected answer.
     * @param view          The clicked view.
     */
    private void onAnswerSelected(ItemAnswerBinding answerBinding, View view) {
        // Get answer index from tag
        int answerIndex = (int) answerBinding.getRoot().getTag();
        // Set selected state for the chosen answer
        answerBinding.lyRoot.setSelected(true);
        // Deselect other answers
        for (int i = 0; i < answerBindings.size(); i++) {
            if (i != answerIndex) {
                answerBindings.get(i).lyRoot.setSelected(false);
            }
        }
        // Update answers array with selected index
        answers[currentIndex] = answerIndex;
        // Update button states
        updateButtons();
    }

    /**
     * Animates the progress bar to reflect the current question progress.
     */
    private void animateProgress() {
        if (binding == null) {
            return;
        }
        // Get current progress value
        int start = binding.progressBar.getProgress();
        if (progressAnimator != null) {
            // Cancel any ongoing animation
            progressAnimator.removeAllListeners();
            progressAnimator.removeAllUpdateListeners();
            progressAnimator.cancel();
            start = (int) progressAnimator.getAnimatedValue();
        }

        // Calculate target progress based on current question index
        float percent = (float) (currentIndex + 1) / questionCount;
        final int target = Math.max((int) (maxProgress * percent), 0);
        // Create animator for smooth progress update
        progressAnimator = ValueAnimator.ofInt(start, target);
        progressAnimator.setDuration(300);
        progressAnimator.addUpdateListener(this::onProgressUpdate);
        // Start the animation
        progressAnimator.start();
    }

    /**
     * Updates the progress bar based on animation value.
     *
     * @param valueAnimator The animator providing the updated value.
     */
    private void onProgressUpdate(ValueAnimator valueAnimator) {
        if (binding == null) {
            return;
        }
        if (progressAnimator == null) {
            return;
        }
        // Get animated value and update progress bar
        int value = (int) progressAnimator.getAnimatedValue();
        binding.progressBar.setProgress(value);
    }

    /**
     * Updates the visibility and state of navigation buttons.
     */
    private void updateButtons() {
        // Text color of a disabled button
        int disabledTextColor = -2959132;
        // Configure buttons based on current question index
        if (currentIndex == 0) {
            // First question: show single next button
            binding.btnNextSingle.setVisibility(View.VISIBLE);
            binding.btnNextSingle.setEnabled(answers[currentIndex] >= 0);
            binding.btnNextSingle.setTextColor(
                    answers[currentIndex] >= 0 ?
                            getResources().getColor(R.color.white) :
                            disabledTextColor
            );
            binding.btnPreNextContainer.setVisibility(View.GONE);
        } else {
            // Subsequent questions: show combined next/previous buttons
            binding.btnNextSingle.setVisibility(View.GONE);
            binding.btnPreNextContainer.setVisibility(View.VISIBLE);
            if (currentIndex == questionCount - 1) {
                // Last question: set button text to "Done"
                binding.btnNextCombine.setText(R.string.done);
            } else {
                // Regular question: set button text to "Next"
                binding.btnNextCombine.setText(R.string.next);
            }
            binding.btnNextCombine.setEnabled(answers[currentIndex] >= 0);
            binding.btnNextCombine.setTextColor(
                    answers[currentIndex] >= 0 ?
                            getResources().getColor(R.color.white) :
                            disabledTextColor
            );
        }
    }

    /**
     * Updates the progress text to display current question number and total.
     */
    private void updateProgressText() {
        // Format progress text with current question number and total
        binding.tvProgressValue.setText(String.format(
                Locale.getDefault(),
                StringDecoder.decode("", ""),
                currentIndex + 1,
                questionCount
        ));
    }
}
