/*
 * Shows one category of sleep sounds as a two-column grid, filled from SleepSoundsCatalog using
 * the sound type given to newInstance. onCreateView inflates the binding. onActivityCreated then
 * builds the item decoration, the RecyclerView and its adapter, and the observers, in that order.
 * Two LiveData sources drive later redraws. A nonzero VIP type from AppSettings redraws every
 * item, and any play-state change from SleepSoundManager makes the adapter refresh which item
 * shows as playing.
 */
package com.welvavik.pressure.bp.ui.sleep.sound.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.SleepSoundsModel;
import com.welvavik.pressure.bp.common.utils.SleepSoundsCatalog;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.databinding.FragmentSleepSoundItemBinding;
import com.welvavik.pressure.bp.databinding.ItemSleepSoundBigBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.ui.sleep.sound.SleepSoundManager;
import com.welvavik.pressure.bp.ui.sleep.sound.adapter.SleepSoundsBigAdapter;

public class SleepSoundBigItemFragment extends BaseFragment {

    private static final String TAG = StringDecoder.decode("", "");

    /**
     * Stores the type straight in the field; setupRecyclerView later passes it to
     * SleepSoundsCatalog.getSoundsByType to choose which sounds the grid lists.
     */
    public static SleepSoundBigItemFragment newInstance(int soundType) {
        SleepSoundBigItemFragment fragment = new SleepSoundBigItemFragment();
        fragment.soundType = soundType;
        return fragment;
    }

    private FragmentSleepSoundItemBinding binding;

    private RecyclerView.ItemDecoration itemDecoration = null;

    private int soundType;

    private void setupObservers() {
        // Both observers are bound to the fragment's own lifecycle, not its view's, so they stay
        // registered until the fragment itself is destroyed.
        AppSettings.getInstance().settingsLiveData.getVipType().observe(this, this::onSoundsUpdated);
        SleepSoundManager.getInstance().getPlayStateLiveData().observe(this, this::onStatusChanged);
    }

    private void setupItemDecoration() {
        itemDecoration = new RecyclerView.ItemDecoration() {
            // Both sizes are converted from dp once, when the decoration object is built, which
            // needs a Context; setup therefore waits for onActivityCreated.
            final int spacing = SystemUtils.dpToPx(getContext(), 16.0F);
            final int bottomSpacing = SystemUtils.dpToPx(getContext(), 96.0F);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                outRect.top = spacing / 2;
                outRect.bottom = spacing / 2;
                if (parent.getAdapter() != null) {
                    int lastItemCount = parent.getAdapter().getItemCount();
                    // With an odd count the last row holds one item, with an even count two. 5
                    // items give 5 - (2 - 1) = 4, so only position 4 gets the 96dp bottom; 4 items
                    // give 4 - 2 = 2, so positions 2 and 3 do.
                    int delta = lastItemCount % 2;
                    // items in the last row get the extra bottom spacing
                    if (position >= lastItemCount - (2 - delta)) {
                        outRect.bottom = bottomSpacing;
                    } else {
                        outRect.bottom = spacing / 2;
                    }
                } else {
                    outRect.bottom = spacing / 2;
                }
                // Even positions sit in the left column and get half the spacing on their right,
                // odd positions get it on their left, so the gap between columns adds up to 16dp.
                // A view with no adapter position (-1) has -1 % 2 == -1 in Java and takes the
                // left-inset branch.
                if (position % 2 == 0) {
                    outRect.right = spacing / 2;
                } else {
                    outRect.left = spacing / 2;
                }
            }
        };
    }

    private void setupRecyclerView() {
        // The two spans must match the two-column arithmetic in the item decoration above.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        binding.recyclerView.setLayoutManager(manager);
        // itemDecoration is built by setupItemDecoration, which onActivityCreated calls before
        // this method.
        binding.recyclerView.addItemDecoration(itemDecoration);

        DataBoundListAdapter<SleepSoundsModel, ItemSleepSoundBigBinding> adapter = new SleepSoundsBigAdapter();
        adapter.setItems(SleepSoundsCatalog.getSoundsByType(soundType));
        binding.recyclerView.setAdapter(adapter);
    }

    private void onSoundsUpdated(Integer integer) {
        // A zero VIP type is ignored, and any other value redraws every item. The Integer is
        // unboxed for the comparison, so a null emission would throw.
        if (integer != 0) {
            RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The emitted play state is not read; the adapter itself works out which item is playing in
     * refreshPlayingState.
     */
    private void onStatusChanged(Integer integer) {
        RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
        if (adapter instanceof SleepSoundsBigAdapter) {
            ((SleepSoundsBigAdapter) adapter).refreshPlayingState();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The decoration must exist before setupRecyclerView adds it, and the adapter must be set
        // before observer callbacks read it from the RecyclerView.
        setupItemDecoration();
        setupRecyclerView();
        setupObservers();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is inflated without being attached to the container; the fragment manager
        // attaches the returned view.
        binding = FragmentSleepSoundItemBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

}
