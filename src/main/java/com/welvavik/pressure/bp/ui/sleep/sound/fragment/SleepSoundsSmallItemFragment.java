/*
 * Displays one category of sleep sounds as a three-column grid and keeps its rows in step with
 * playback and settings changes. The category type is set by newInstance, written out in
 * onSaveInstanceState and read back in onCreate, so it survives recreation. onCreateView inflates
 * the binding. onActivityCreated then builds the item decoration, installs it with the adapter and
 * starts two LiveData observers. That order matters because setupRecyclerView adds the decoration
 * built just before it. Each observer callback reads the adapter back from the RecyclerView rather
 * than keeping its own reference.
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
import com.welvavik.pressure.bp.beans.WhiteNoiseType;
import com.welvavik.pressure.bp.common.utils.SleepSoundsCatalog;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.databinding.FragmentSleepSoundItemBinding;
import com.welvavik.pressure.bp.databinding.ItemSleepSoundSmallBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.ui.sleep.sound.SleepSoundManager;
import com.welvavik.pressure.bp.ui.sleep.sound.adapter.SleepSoundsSmallAdapter;

public class SleepSoundsSmallItemFragment extends BaseFragment {

    private static final String argKey = StringDecoder.decode("", "");
    public static final String saveStateKey = StringDecoder.decode("", "");

    @WhiteNoiseType
    private int whiteNoiseType;
    private FragmentSleepSoundItemBinding binding;
    /**
     * Stays null until initItemDecoration runs, and setupRecyclerView passes it straight to
     * addItemDecoration.
     */
    private RecyclerView.ItemDecoration itemDecoration = null;

    /**
     * Observes the settings and the sound manager to refresh the list.
     */
    private void observeViewModels() {
        // Observe play state for refreshing
        AppSettings.getInstance().settingsLiveData.getVipType().observe(
                this, this::onPlayStateChanged
        );

        // Observe sound changes to refresh playing state
        SleepSoundManager.getInstance().getPlayStateLiveData().observe(
                this, this::onSoundChanged
        );
    }

    /**
     * Initializes the decoration for the recycler view items.
     */
    private void initItemDecoration(){
        // Spacing values are converted from dp when the decoration is created, so getContext()
        // must already return the attached context at this point.
        itemDecoration = new RecyclerView.ItemDecoration() {

            int top = SystemUtils.dpToPx(getContext(),16);
            int hs = SystemUtils.dpToPx(getContext(),15);
            int bottom = SystemUtils.dpToPx(getContext(),96);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // A view that is no longer bound gives -1 here; in Java -1 % 3 is -1, so such a
                // view takes the last horizontal branch below.
                int pos = parent.getChildAdapterPosition(view);
                outRect.top = top/2;
                if(parent.getAdapter() != null) {
                    int itemCount = parent.getAdapter().getItemCount();
                    int count = itemCount % 3;
                    // The last row holds itemCount % 3 items, or a full 3 when the remainder is
                    // zero. With 7 items the remainder 1 marks only position 6 as the last row.
                    // With 9 items, positions 6 to 8 get the 96dp bottom.
                    if (pos >= (itemCount - (count == 0 ? 3 : count))) {
                        outRect.bottom = bottom;
                    } else {
                        outRect.bottom = top / 2;
                    }
                }else{
                    outRect.bottom = top/2;
                }
                // Each item gets 2*_hs of horizontal inset in total, so all three columns keep the
                // same width. For example, with hs = 45px, _hs = 15: column 0 gets right 30,
                // column 1 gets 15 and 15, and column 2 gets left 30, leaving 45px between each
                // pair. Integer division drops any remainder of hs.
                int _hs = hs / 3;
                if (pos % 3 == 0) {
                    outRect.right = _hs * 2;
                } else if (pos % 3 == 1) {
                    outRect.left = _hs;
                    outRect.right = _hs;
                } else {
                    outRect.left = _hs * 2;
                }
            }
        };
    }

    /**
     * Sets up the recycler view with adapter and data.
     */
    private void setupRecyclerView(){

        // The span count of 3 must match the modulo 3 used by the decoration's row and column
        // arithmetic.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.addItemDecoration(itemDecoration);
        DataBoundListAdapter<SleepSoundsModel, ItemSleepSoundSmallBinding> adapter =
                new SleepSoundsSmallAdapter();
        // The item list is chosen by whiteNoiseType, which must already be set by newInstance or
        // restored state before onActivityCreated.
        adapter.setItems(SleepSoundsCatalog.getSoundsForCategory(whiteNoiseType));
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Handles changes in sound play state.
     * @param newState The new state of the sound playback.
     */
    private void onPlayStateChanged(Integer newState) {
        // Refresh adapter for any non-zero state
        if(newState.intValue() != 0) {
            // The adapter is read back from the view and may be null, in which case the refresh is
            // skipped; a zero state never triggers a rebind.
            RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Handles sound changes by refreshing the adapter's playing state.
     * @param newSound The emitted value; not used.
     */
    private void onSoundChanged(Integer newSound) {
        RecyclerView.Adapter tempAdapter = binding.recyclerView.getAdapter();
        // The instanceof check also covers a null adapter, so refreshPlayingState runs only after
        // setupRecyclerView has installed a SleepSoundsSmallAdapter.
        if (tempAdapter instanceof SleepSoundsSmallAdapter) {
            ((SleepSoundsSmallAdapter) tempAdapter).refreshPlayingState();
        }
    }

    public static SleepSoundsSmallItemFragment newInstance(@WhiteNoiseType int whiteNoiseType) {
        SleepSoundsSmallItemFragment fragment = new SleepSoundsSmallItemFragment();
        // Stored in a field rather than in fragment arguments, so the value carries across
        // recreation only through onSaveInstanceState and onCreate below.
        fragment.whiteNoiseType = whiteNoiseType;
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initItemDecoration();
        setupRecyclerView();
        observeViewModels();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSleepSoundItemBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(saveStateKey, whiteNoiseType);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // With no saved state, the field keeps the value newInstance assigned; getInt returns
            // 0 if the key is absent.
            whiteNoiseType = savedInstanceState.getInt(saveStateKey);
        }
    }

}
