/*
 * Screen where the user picks which sound types to record, from a fixed grid of type ids. The
 * picks are stored as the favorite sound list in AppSettings. Tapping a row toggles its id in that
 * list and saves it back. AppSettings' favorite-changed LiveData then drives updateHintVisibility,
 * which hides the start button while the list is empty and fades it in once the list has an entry.
 * Start works only with at least one pick; it clears a tip flag, opens the main screen and
 * finishes this one.
 */
package com.welvavik.pressure.bp.ui.sleep.intro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.common.utils.SoundTypeResources;
import com.welvavik.pressure.bp.databinding.ActivityRecorderSelectBinding;
import com.welvavik.pressure.bp.databinding.ItemRecorderBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.health.sleep.metric.well.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RecorderSelectActivity extends BaseActivity {
    private ActivityRecorderSelectBinding binding;

    /**
     * The Boolean from the LiveData is ignored and the state is read again from settings. The fade
     * plays only when the button goes from INVISIBLE to VISIBLE, so more picks while it is already
     * shown do not replay it.
     */
    private void updateHintVisibility(Boolean isChecked) {
        if (AppSettings.getFavoriteSoundList(this).isEmpty()) {
            binding.btnStart.clearAnimation();
            binding.btnStart.setVisibility(View.INVISIBLE);
        } else {
            if (binding.btnStart.getVisibility() == View.INVISIBLE) {
                binding.btnStart.setVisibility(View.VISIBLE);
                playFadeInAnimation();
            }
        }

    }

    private void observeSelection() {
        // Observed with this activity as the lifecycle owner, so updates stop when the screen is
        // destroyed.
        AppSettings.getInstance().settingsLiveData.getFavoriteChanged().observe(this, this::updateHintVisibility);
    }

    private void setupViews() {
        // Pads the root by the top and bottom system bar insets so content is not drawn under the
        // status and navigation bars.
        binding.rootLayout.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                binding.rootLayout.setPadding(0, insets.getSystemWindowInsetTop(), 0, insets.getSystemWindowInsetBottom());
                return insets;
            }
        });

        binding.btnStart.setOnClickListener(this::onStartClick);

        // The list order is the display order. Each id is mapped to an icon and a label through
        // SoundTypeResources.
        RecorderAdapter adapter = new RecorderAdapter(Arrays.asList(
                1,
                2,
                5,
                3,
                8,
                100,
                6,
                101,
                200
        ));

        binding.recyclerView.setAdapter(adapter);

        // Sets the button's first state during setup, using the same rule as updateHintVisibility,
        // whether or not the LiveData already holds a value.
        if (AppSettings.getFavoriteSoundList(this).isEmpty()) {
            binding.btnStart.clearAnimation();
            binding.btnStart.setVisibility(View.INVISIBLE);
        } else {
            if (binding.btnStart.getVisibility() == View.INVISIBLE) {
                binding.btnStart.setVisibility(View.VISIBLE);
                playFadeInAnimation();
            }
        }

    }

    private void onStartClick(View view) {
        // Checks the list again so a tap while the button is hidden or fading does nothing without
        // a pick.
        if (!AppSettings.getFavoriteSoundList(this).isEmpty()) {
            AppSettings.clearTipShown(this);
            MainActivity.startFromLaunch(this);
            // Finishing removes this screen, so Back from the main screen does not return here.
            finish();
        }
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, RecorderSelectActivity.class));
    }

    private void playFadeInAnimation() {
        // 初始化淡入动画
        binding.btnStart.clearAnimation();
        Animation fadeInAnimation = new AlphaAnimation(0, 1);
        fadeInAnimation.setDuration(1000);
        binding.btnStart.startAnimation(fadeInAnimation);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRecorderSelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupViews();
        // Runs after setupViews because updateHintVisibility uses binding and expects the button's
        // first state to be set already.
        observeSelection();  // 观察选择状态
    }

    // RecorderAdapter 类
    static class RecorderAdapter extends RecyclerView.Adapter<RecorderAdapter.RecorderViewHolder> {
        /**
         * Fixed list of type ids. Selection is not stored here; it is read from AppSettings on
         * each bind.
         */
        private List<Integer> data;

        public RecorderAdapter(List<Integer> data) {
            this.data = data;
        }

        @NonNull
        @Override
        public RecorderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemRecorderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_recorder, parent, false);
            return new RecorderViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull RecorderViewHolder holder, int position) {
            Context context = holder.binding.getRoot().getContext();
            Integer typeId = data.get(position);

            // The listener captures this holder and id. onItemToggled is static and gets
            // everything it needs through its parameters.
            holder.binding.rootLayout.setOnClickListener(v -> onItemToggled(holder, context, typeId, v));

            List<Integer> favoriteSoundList = AppSettings.getFavoriteSoundList(context);
            // contains compares Integer values with equals, so the ids match by value.
            boolean isChecked = favoriteSoundList.contains(typeId);
            holder.binding.rootLayout.setSelected(isChecked);

            holder.binding.icon.setImageResource(SoundTypeResources.getIconRes(typeId));
            holder.binding.typeText.setText(SoundTypeResources.getLabelRes(typeId));
        }

        /**
         * The view's current selected state is the source of truth. It is flipped, and the same
         * change is applied to the stored list. For example, a selected row is cleared and its id
         * is removed.
         */
        private static void onItemToggled(RecorderViewHolder holder, Context context, Integer typeId, View v) {
            boolean selected = holder.binding.rootLayout.isSelected();
            holder.binding.rootLayout.setSelected(!selected);
            ArrayList<Integer> favoriteSoundList = AppSettings.getFavoriteSoundList(context);
            if (selected) {
                // typeId is an Integer, so this calls remove(Object) and deletes the value, not
                // the element at that index. Id 5 removes the entry 5, not position 5.
                favoriteSoundList.remove(typeId);
            } else {
                favoriteSoundList.add(typeId);
            }
            // Writes the whole updated list back to AppSettings.
            AppSettings.getInstance().setFavoriteSoundList(context, favoriteSoundList);
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        public class RecorderViewHolder extends RecyclerView.ViewHolder {
            ItemRecorderBinding binding;

            public RecorderViewHolder(@NonNull ItemRecorderBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
