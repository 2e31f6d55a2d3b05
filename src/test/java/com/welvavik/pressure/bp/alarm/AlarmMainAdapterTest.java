package com.welvavik.pressure.bp.alarm;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.health.sleep.metric.well.R;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.databinding.ItemViewAlarmBinding;
import com.welvavik.pressure.bp.databinding.ItemViewAlarmBindingImpl;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

// The reminders list: a row that showed the bedtime alarm (no switch, no repeat days) and is recycled for another
// alarm shows that alarm's switch and repeat days again.
@RunWith(RobolectricTestRunner.class)
public class AlarmMainAdapterTest {

    @Test
    public void recycledBedtimeRowShowsSwitchAndRepeatAgain() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // ItemViewAlarmBinding.inflate stops at the mapper's hidden layout tag, so the row is bound through its Impl
        View row = LayoutInflater.from(activity).inflate(R.layout.item_view_alarm, null, false);
        DataBoundListAdapter.DataBoundViewHolder<ItemViewAlarmBinding> holder =
                new DataBoundListAdapter.DataBoundViewHolder<>(new ItemViewAlarmBindingImpl(null, row));
        AlarmMainAdapter adapter = new AlarmMainAdapter();
        adapter.setItems(Arrays.asList(new AlarmModel(8), new AlarmModel(0)));

        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.INVISIBLE, holder.binding.btnSwitch.getVisibility());
        adapter.onBindViewHolder(holder, 1);
        assertEquals(View.VISIBLE, holder.binding.btnSwitch.getVisibility());
        assertEquals(View.VISIBLE, holder.binding.tvRepeat.getVisibility());
    }
}
