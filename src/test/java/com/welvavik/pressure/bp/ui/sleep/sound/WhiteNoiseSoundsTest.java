package com.welvavik.pressure.bp.ui.sleep.sound;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.health.sleep.metric.well.R;
import com.welvavik.pressure.bp.beans.SleepSoundsModel;
import com.welvavik.pressure.bp.common.utils.SleepSoundsCatalog;
import com.welvavik.pressure.bp.databinding.ItemSleepSoundSmallBinding;
import com.welvavik.pressure.bp.databinding.ItemSleepSoundSmallBindingImpl;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.ui.sleep.sound.adapter.SleepSoundsSmallAdapter;
import com.welvavik.pressure.bp.ui.sleep.sound.fragment.SleepSoundsSmallItemFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

// Sounds → white noise, one kind's grid of sounds. The grid's rows stop at their hidden layout tag in the data-binding
// mapper (DataBinderMapperImpl.java:1430) once they are measured, so the grid lies in a hidden container, and a row's
// binding is made as the mapper makes it for that layout.
@RunWith(RobolectricTestRunner.class)
public class WhiteNoiseSoundsTest {

    // A kind's page that the system recreates from its saved state (as the pager does) shows that kind's sounds.
    @Test
    public void recreatedPageShowsItsOwnKind() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.findViewById(android.R.id.content).setVisibility(View.GONE);
        FragmentManager fragments = host.getSupportFragmentManager();
        Fragment page = SleepSoundsSmallItemFragment.newInstance(2);
        fragments.beginTransaction().add(android.R.id.content, page).commitNow();
        Fragment.SavedState saved = fragments.saveFragmentInstanceState(page);
        fragments.beginTransaction().remove(page).commitNow();

        Fragment recreated = new SleepSoundsSmallItemFragment();
        recreated.setInitialSavedState(saved);
        fragments.beginTransaction().add(android.R.id.content, recreated).commitNow();

        RecyclerView grid = recreated.requireView().findViewById(R.id.recycler_view);
        DataBoundListAdapter<SleepSoundsModel, ?> adapter = (DataBoundListAdapter<SleepSoundsModel, ?>) grid.getAdapter();
        assertEquals(0, adapter.indexOf(SleepSoundsCatalog.getSoundsForCategory(2).get(0)));
    }

    // A chosen sound's row scrolled off and reused for another sound: a change of the play state leaves the reused
    // row unmarked.
    @Test
    public void reusedRowOfAChosenSoundStaysUnmarked() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SleepSoundsModel rain = SleepSoundManagerTest.sound("rain");
        SleepSoundsModel waves = SleepSoundManagerTest.sound("waves");
        SleepSoundsSmallAdapter adapter = new SleepSoundsSmallAdapter();
        adapter.submitList(Arrays.asList(rain, waves));
        ItemSleepSoundSmallBinding row = new ItemSleepSoundSmallBindingImpl(null,
                LayoutInflater.from(host).inflate(R.layout.item_sleep_sound_small, null));
        DataBoundListAdapter.DataBoundViewHolder<ItemSleepSoundSmallBinding> holder =
                new DataBoundListAdapter.DataBoundViewHolder<>(row);
        SleepSoundManager.getInstance().addSound(rain, 100);
        try {
            adapter.onBindViewHolder(holder, 0);
            assertEquals(View.VISIBLE, row.layoutSelected.getVisibility());

            adapter.onBindViewHolder(holder, 1);
            adapter.refreshPlayingState();
            assertEquals(View.GONE, row.layoutSelected.getVisibility());
        } finally {
            // Stops the sound and ends its player, and delivers the posted play states, so that later tests start clean.
            SleepSoundManager.getInstance().stopAndClear();
            SleepSoundMixer.getInstance().releaseIdlePlayers();
            ShadowLooper.idleMainLooper();
        }
    }
}
