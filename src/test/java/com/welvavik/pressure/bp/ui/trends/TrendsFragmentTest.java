package com.welvavik.pressure.bp.ui.trends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.health.sleep.metric.well.R;
import com.welvavik.pressure.bp.ui.sleep.SleepViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

// The report tab: its day, week and month tabs carry their titles, and the selected tab shows its selected title;
// a month page that the system recreates stays a month page, and a page whose view is gone no longer handles its data.
@RunWith(RobolectricTestRunner.class)
public class TrendsFragmentTest {

    @Test
    public void tabsAreTitledAndTheSelectedOneStandsOut() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        TrendsFragment fragment = TrendsFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        TabLayout tabs = fragment.requireView().findViewById(R.id.tab_layout);
        int[] titles = {R.string.day, R.string.week, R.string.month};
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(activity.getString(titles[i]), title(tabs, i, R.id.tv_title_normal).getText().toString());
            assertEquals(activity.getString(titles[i]), title(tabs, i, R.id.tv_title_selected).getText().toString());
        }
        assertEquals(View.VISIBLE, title(tabs, 0, R.id.tv_title_selected).getVisibility());

        tabs.getTabAt(2).select();
        assertEquals(View.VISIBLE, title(tabs, 2, R.id.tv_title_selected).getVisibility());
        assertEquals(View.INVISIBLE, title(tabs, 2, R.id.tv_title_normal).getVisibility());
        assertEquals(View.VISIBLE, title(tabs, 0, R.id.tv_title_normal).getVisibility());
        assertEquals(View.INVISIBLE, title(tabs, 0, R.id.tv_title_selected).getVisibility());
    }

    @Test
    public void recreatedMonthPageStaysMonthly() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, TrendsDetailsFragment.newInstance(1)).commitNow();
        controller.recreate();
        ShadowLooper.idleMainLooper();

        TextView noData = controller.get().findViewById(R.id.tv_no_data);
        assertEquals(controller.get().getString(R.string.no_data_for_this_month), noData.getText().toString());
    }

    @Test
    public void aPageWhoseViewIsDestroyedStopsObservingItsData() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TrendsDetailsFragment page = TrendsDetailsFragment.newInstance(0);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        activity.getSupportFragmentManager().beginTransaction().detach(page).commitNow(); // as on the back stack

        assertFalse(new ViewModelProvider(page).get(SleepViewModel.class).getSectionMap().hasObservers());
    }

    private static TextView title(TabLayout tabs, int position, int id) {
        return tabs.getTabAt(position).getCustomView().findViewById(id);
    }
}
