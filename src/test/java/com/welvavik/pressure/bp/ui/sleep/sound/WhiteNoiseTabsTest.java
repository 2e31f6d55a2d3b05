package com.welvavik.pressure.bp.ui.sleep.sound;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayout;
import com.health.sleep.metric.well.R;
import com.welvavik.pressure.bp.ui.sleep.sound.fragment.SleepSoundSmallIemListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

// Sounds → white noise: one tab per kind of noise, each titled with its name; the chosen tab shows its title
// highlighted and the others their plain title. The sounds page that holds this list stops first at the favourites'
// hidden database name (FavoriteSoundsRepository.java:47), and the list's sound items at their hidden layout tag
// (DataBinderMapperImpl.java:1430) once they are measured, so the list is opened on its own in a hidden container.
@RunWith(RobolectricTestRunner.class)
public class WhiteNoiseTabsTest {

    @Test
    public void tabsAreTitledAndTheChosenOneIsHighlighted() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.findViewById(android.R.id.content).setVisibility(View.GONE);
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, SleepSoundSmallIemListFragment.newInstance(2)).commitNow();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);

        TabLayout tabs = host.findViewById(R.id.tab_layout);
        assertEquals(9, tabs.getTabCount());
        View nature = tabs.getTabAt(1).getCustomView();
        assertEquals(host.getString(R.string.nature), title(nature, R.id.tv_title_normal));
        assertEquals(host.getString(R.string.nature), title(nature, R.id.tv_title_selected));

        tabs.selectTab(tabs.getTabAt(1));
        assertEquals(View.VISIBLE, nature.findViewById(R.id.tv_title_selected).getVisibility());
        assertEquals(View.GONE, nature.findViewById(R.id.tv_title_normal).getVisibility());
        View first = tabs.getTabAt(0).getCustomView();
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_title_normal).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.tv_title_selected).getVisibility());
    }

    private static String title(View tab, int id) {
        return ((TextView) tab.findViewById(id)).getText().toString();
    }
}
