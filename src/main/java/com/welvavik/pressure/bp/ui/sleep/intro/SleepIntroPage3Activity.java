/*
 * Shows the third intro page, where a title, a tip, a list of sound types and a Next button fade
 * in on a staggered schedule. Tapping a sound row adds it to or removes it from the favourite
 * sound list kept in AppSettings. onCreate inflates the binding, then initViews sets up the
 * insets, the button and the RecorderAdapter before starting the fades. The adapter reads the
 * saved favourites on every bind to set each row's selected state, and writes the list back on
 * every tap. Next moves to page four only once the button is nearly opaque, and Back does nothing.
 */
package com.welvavik.pressure.bp.ui.sleep.intro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.OvershootInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.common.utils.SoundTypeResources;
import com.welvavik.pressure.bp.databinding.ActivitySleepIntroPage3Binding;
import com.welvavik.pressure.bp.databinding.ItemRecorderBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.health.sleep.metric.well.R;
import com.welvavik.pressure.bp.common.utils.SystemUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SleepIntroPage3Activity extends BaseActivity {

    private ActivitySleepIntroPage3Binding binding;

    /**
     * 跳转至第三页介绍页
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, SleepIntroPage3Activity.class);
        // overridePendingTransition has to follow startActivity to replace the default transition
        // with a fade, which is why the caller must be an Activity rather than any Context.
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
        binding = ActivitySleepIntroPage3Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initViews();
    }

    /**
     * 启动入场动画
     */
    private void startEntryAnimations() {
        // Everything starts transparent so fadeIn can raise it to 1. fadeIn adds 500 ms to each
        // delay, so the title starts at 500 ms, the tips at 700 ms, the list at 1100 ms and the
        // button at 1500 ms; the button is fully opaque at 2400 ms.
        binding.tvTitle.setAlpha(0f);
        binding.tvTips.setAlpha(0f);
        binding.recyclerView.setAlpha(0f);
        binding.btnNext.setAlpha(0f);
        fadeIn(binding.tvTitle, 600, 0);
        fadeIn(binding.tvTips, 600, 200);
        fadeIn(binding.recyclerView, 600, 600);
        fadeIn(binding.btnNext, 900, 1000);
    }

    private void initViews() {
        // Pads the root by the top and bottom system window insets so content stays clear of both
        // bars, and returns the insets unconsumed.
        binding.rootLayout.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                //此处可返回对应位置的padding
                binding.rootLayout.setPadding(0, insets.getSystemWindowInsetTop(), 0, insets.getSystemWindowInsetBottom());
                return insets;
            }
        });

        binding.btnNext.setOnClickListener(this::goToNextPage);
        // Sound-type ids in display order; each id is passed to SoundTypeResources for its icon
        // and label and is stored as-is in the favourites list.
        final List<Integer> items = Arrays.asList(1, 2, 5, 3, 8, 100, 6, 101, 200);
        final RecorderAdapter adapter = new RecorderAdapter(items);
        binding.recyclerView.setAdapter(adapter);

        startEntryAnimations();
    }

    private void goToNextPage(View view) {
        // Taps are ignored until alpha passes 0.9, which happens near the end of the button's 900
        // ms fade, so a hidden or half-faded button cannot advance the page.
        if (binding.btnNext.getAlpha() > 0.9){
            SleepIntroPage4Activity.start(this);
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
     * Static adapter, so it holds no reference to the activity; it gets the Context it needs from
     * each row's view.
     */
    static class RecorderAdapter extends RecyclerView.Adapter<RecorderAdapter.RecorderViewHolder> {
        /**
         * Highest position that has already slid in; it starts at -1 so that row 0 animates too.
         */
        private int selectedPosition = -1;
        private List<Integer> items;

        public RecorderAdapter(List<Integer> data) {
            this.items = data;
        }

        private static void toggleSelection(RecorderViewHolder holder, Context context, Integer integer, View view) {
            // Flips the row's state and mirrors the change in the stored list: a row that was
            // selected is removed, otherwise it is added. Because integer is an Integer, remove
            // uses the object overload and removes by value, not by index; if the id is already
            // absent the list stays unchanged.
            boolean selected = holder.binding.rootLayout.isSelected();
            holder.binding.rootLayout.setSelected(!selected);
            ArrayList<Integer> favoriteSoundList = AppSettings.getFavoriteSoundList(context);
            if (selected) {
                favoriteSoundList.remove(integer);
            } else {
                favoriteSoundList.add(integer);
            }
            // The whole list is written back on every tap, and the next bind reads it again to
            // decide the selected state.
            AppSettings.getInstance().setFavoriteSoundList(context, favoriteSoundList);
        }

        private void animateItemIn(View viewToAnimate, int position) {
            // Only positions beyond the highest one seen slide in, so a row bound again after
            // scrolling back stays in place. The delay is position * 100 + 1100 ms: row 0 starts
            // as the list begins fading in at 1100 ms, and row 8 starts at 1900 ms.
            if (position > selectedPosition) {
                // 起始位置：从屏幕右侧
                viewToAnimate.setTranslationX(SystemUtils.getScreenWidth(App.context()));

                // 执行动画：滑动 + 弹性
                viewToAnimate.animate()
                        .translationX(0)  // 回到原位置
                        .setDuration(600)
                        .setStartDelay(position * 100 + 600 + 500)  // 根据位置延迟
                        .setInterpolator(new OvershootInterpolator(1.5f))  // 弹性效果
                        .start();

                selectedPosition = position;
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecorderViewHolder holder, int position) {
            animateItemIn(holder.itemView, position);

            final Context context = holder.binding.getRoot().getContext();
            final Integer recorderId = items.get(position);
            holder.binding.rootLayout.setOnClickListener(view -> toggleSelection(holder, context, recorderId, view));

            // The selected state is recomputed from storage on each bind, because a recycled view
            // still carries the previous row's state.
            ArrayList<Integer> favoriteSoundList = AppSettings.getFavoriteSoundList(context);
            if (favoriteSoundList.contains(recorderId)) {
                holder.binding.rootLayout.setSelected(true);
            } else {
                holder.binding.rootLayout.setSelected(false);
            }

            holder.binding.icon.setImageResource(SoundTypeResources.getIconRes(recorderId));
            holder.binding.typeText.setText(SoundTypeResources.getLabelRes(recorderId));
        }

        @NonNull
        @Override
        public RecorderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemRecorderBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_recorder,
                    parent,
                    false);
            return new RecorderAdapter.RecorderViewHolder(binding);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public static class RecorderViewHolder extends RecyclerView.ViewHolder {
            ItemRecorderBinding binding;

            public RecorderViewHolder(@NonNull ItemRecorderBinding bb) {
                super(bb.getRoot());
                binding = bb;
            }
        }
    }

}
