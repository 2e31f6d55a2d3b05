/*
 * Lists the user's favorite sounds in a vertical list and shows an empty layout when there are
 * none. setupObservers subscribes to an RxJava stream from FavoriteSoundsRepository, and each
 * emitted list replaces the adapter's items. A play-state LiveData from SleepSoundManager makes
 * the adapter refresh which row shows as playing. The subscription is kept in a Disposable and
 * ended in onDestroy.
 */
package com.welvavik.pressure.bp.ui.sleep.sound.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.databinding.FragmentSleepSoundItemBinding;
import com.welvavik.pressure.bp.repository.FavoriteSoundsRepository;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.sleep.sound.SleepSoundManager;
import com.welvavik.pressure.bp.ui.sleep.sound.adapter.SleepSoundsFavoritesAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SleepSoundFavoritesFragment extends BaseFragment {

    private static final String TAG = StringDecoder.decode("", "");

    public static SleepSoundFavoritesFragment newInstance() {
        return new SleepSoundFavoritesFragment();
    }

    private FragmentSleepSoundItemBinding binding;
    private Disposable disposable;

    private RecyclerView.ItemDecoration itemDecoration = null;
    private SleepSoundsFavoritesAdapter favoritesAdapter;

    private void setupObservers() {
        // Work runs on the io scheduler and results arrive on the main thread, so
        // onFavoritesLoaded may touch views. Each emission is a full list, not a change.
        disposable = FavoriteSoundsRepository.getInstance()
                .observeFavorites()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFavoritesLoaded);
        SleepSoundManager.getInstance().getPlayStateLiveData().observe(this, this::onSoundsChanged);
    }

    private void setupItemDecoration() {
        itemDecoration = new RecyclerView.ItemDecoration() {
            // Unlike the grid screen, this decoration changes only the bottom inset, and only for
            // the last row.
            final int spacing = SystemUtils.dpToPx(getContext(), 96.0F);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                if (parent.getAdapter() != null) {
                    // With 3 favorites only position 2 gets the 96dp bottom inset; the other items
                    // keep the zero offsets left by super.
                    if (position == parent.getAdapter().getItemCount() - 1) {
                        outRect.bottom = spacing;
                    }
                }
            }
        };
    }

    private void setupRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.addItemDecoration(itemDecoration);

        // This adapter must be assigned before setupObservers subscribes, because
        // onFavoritesLoaded writes into it.
        favoritesAdapter = new SleepSoundsFavoritesAdapter();
        binding.recyclerView.setAdapter(favoritesAdapter);
    }

    /**
     * The raw List and the throws clause match the RxJava Consumer that subscribe expects.
     */
    private void onFavoritesLoaded(List soundItems) throws Exception {
        // An empty list shows the empty layout. Otherwise the layout becomes INVISIBLE, which
        // hides it but keeps its space. The adapter gets the list in both cases, so an empty
        // emission also clears old rows.
        if (soundItems.isEmpty()) {
            binding.lyEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.lyEmpty.setVisibility(View.INVISIBLE);
        }
        favoritesAdapter.setItems(soundItems);
    }

    /**
     * Only the fact of a change matters here; the Integer value is not read.
     */
    private void onSoundsChanged(Integer integer) {
        RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
        if (adapter instanceof SleepSoundsFavoritesAdapter) {
            ((SleepSoundsFavoritesAdapter) adapter).refreshPlayingState();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupItemDecoration();
        setupRecyclerView();
        setupObservers();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSleepSoundItemBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The subscription ends with the fragment rather than its view, matching where it was
        // started. The checks skip disposal when no subscription was made or it has already ended.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

}
