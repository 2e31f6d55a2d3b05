/*
 * Shows the fifth intro page, a single-choice question whose four answers come from string
 * resources. The title and the answer list fade in on load, but the Next button stays transparent
 * until the first answer is picked. The inner AnswerAdapter reads and writes the activity's
 * selectedAnswer and starts that fade. Each pick rebinds every row, so only the row equal to
 * selectedAnswer shows as selected. Next opens page six once the button's alpha passes 0.1, and
 * Back is blocked.
 */
package com.welvavik.pressure.bp.ui.sleep.intro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.OvershootInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.databinding.ActivitySleepIntroPage5Binding;
import com.welvavik.pressure.bp.databinding.ItemAnswerBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.health.sleep.metric.well.R;
import com.welvavik.pressure.bp.common.utils.SystemUtils;

import java.util.Arrays;
import java.util.List;

public class SleepIntroPage5Activity extends BaseActivity {
    private ActivitySleepIntroPage5Binding binding;

    /**
     * Text of the chosen answer. It is null until the first tap, which is how onAnswerClicked
     * tells the first pick from later ones.
     */
    private String selectedAnswer;

    /**
     * 跳转至第五页介绍页
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, SleepIntroPage5Activity.class);
        context.startActivity(intent);
        // 设置Activity切换动画
        context.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySleepIntroPage5Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initViews();
    }

    /**
     * 启动入场动画
     */
    private void startEntryAnimations() {
        // 初始状态：全部透明
        binding.tvTitle.setAlpha(0f);
        // The button is hidden here but not faded in; only onAnswerClicked makes it visible.
        binding.recyclerView.setAlpha(0f);
        binding.btnNext.setAlpha(0f);

        // 依次显示
        fadeIn(binding.tvTitle, 600, 0);
        // With the added 500 ms, the title starts at 500 ms and the list at 700 ms.
        fadeIn(binding.recyclerView, 600, 200);
    }

    private void initViews() {
        binding.rootLayout.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                //此处可返回对应位置的padding
                binding.rootLayout.setPadding(0, insets.getSystemWindowInsetTop(), 0, insets.getSystemWindowInsetBottom());
                return insets;
            }
        });

        binding.btnNext.setOnClickListener(this::goToNextPage);

        final List<String> items = Arrays.asList(
                getString(R.string.sleep_intro_5_answer_1),
                getString(R.string.sleep_intro_5_answer_2),
                getString(R.string.sleep_intro_5_answer_3),
                getString(R.string.sleep_intro_5_answer_4)
        );
        final DataBoundListAdapter<String, ItemAnswerBinding> adapter = new AnswerAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.setItems(items);

        // ✅ 启动动画
        startEntryAnimations();
    }

    private void goToNextPage(View view) {
        // The threshold here is 0.1, so a tap counts soon after the button starts fading in after
        // the first answer; while alpha is still 0, nothing happens.
        if (binding.btnNext.getAlpha() > 0.1){
            SleepIntroPage6Activity.start(this);
            finish();
        }
    }

    private void fadeIn(View view, long duration, long startDelay) {
        view.animate()
                .alpha(1f)
                .setDuration(duration)
                .setStartDelay(startDelay + 500)
                .start();
    }

    /**
     * Inner, non-static class so it can reach selectedAnswer, fadeIn and the activity's binding.
     * Inside bind, the parameter named binding is the row's binding and hides the activity field.
     */
    class AnswerAdapter extends DataBoundListAdapter<String, ItemAnswerBinding> {

        private int selectedPosition = -1;

        private void onAnswerClicked(String answer, View view) {
            // Only the first pick fades the button in. A delay of -500 cancels the 500 ms that
            // fadeIn adds, so the fade starts at once.
            if (TextUtils.isEmpty(selectedAnswer)) {
                // 淡入 Next 按钮（因为从无选择变为有选择）
                fadeIn(binding.btnNext, 900, -500);
            }

            selectedAnswer = answer;
            // Rebinds every row so the old choice is cleared and the new one is marked; rows that
            // already slid in do not animate again because of selectedPosition.
            notifyDataSetChanged();
        }

        private void animateItemIn(View viewToAnimate, int position) {
            // selectedPosition holds the highest position already animated. The delay is position
            // * 100 + 700 ms, so row 0 starts as the list begins fading in at 700 ms, and row 3
            // starts at 1000 ms.
            if (position > selectedPosition) {
                // 起始位置：从屏幕右侧
                viewToAnimate.setTranslationX(SystemUtils.getScreenWidth(App.context()));

                // 执行动画：滑动 + 弹性
                viewToAnimate.animate()
                        .translationX(0)  // 回到原位置
                        .setDuration(600)
                        .setStartDelay(position * 100 + 200 + 500)  // 根据位置延迟
                        .setInterpolator(new OvershootInterpolator(1.5f))  // 弹性效果
                        .start();

                selectedPosition = position;
            }
        }

        @Override
        protected boolean areItemsTheSame(String oldItem, String newItem) {
            // Both comparisons return false for every pair, so no old item is ever reported as
            // matching a new one.
            return false;
        }

        @Override
        protected boolean areContentsTheSame(String oldItem, String newItem) {
            return false;
        }

        @Override
        protected void bind(ItemAnswerBinding binding, String item) {
            animateItemIn(binding.lyRoot, indexOf(item));

            binding.tvAnswer.setText(item);
            // Selection is decided by string equality with selectedAnswer, so two rows with
            // identical text would both show as selected.
            binding.lyRoot.setSelected(item.equals(selectedAnswer));
            binding.getRoot().setOnClickListener(view -> onAnswerClicked(item, view));
        }

        @NonNull
        @Override
        protected ItemAnswerBinding createBinding(ViewGroup parent) {
            return ItemAnswerBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false);
        }
    }
}
