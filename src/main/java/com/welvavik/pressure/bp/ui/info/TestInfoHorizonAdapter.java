/*
 * Adapter for a second test row layout. bind sets the title and the cover and builds an info line
 * from the duration, a separator and the question count, each using localized labels. Tapping a
 * row starts the test checkup screen with that item's test id. The diff callbacks treat every pair
 * as different. Exceptions while binding are caught and printed, so one bad item does not stop the
 * rest of the list.
 */
package com.welvavik.pressure.bp.ui.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.TestModel;
import com.welvavik.pressure.bp.databinding.ItemTestHoriViewBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.ui.test.CommonTestCheckupActivity;
import com.welvavik.pressure.bp.StringDecoder;
import com.health.sleep.metric.well.R;

public class TestInfoHorizonAdapter extends DataBoundListAdapter<TestModel, ItemTestHoriViewBinding> {

    @Override
    @NonNull
    protected ItemTestHoriViewBinding createBinding(ViewGroup parent) {
        // The row takes the parent's layout params without being attached; attaching is left to
        // the list.
        ItemTestHoriViewBinding binding = ItemTestHoriViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return binding;
    }

    @Override
    protected boolean areItemsTheSame(TestModel oldItem, TestModel newItem) {
        // Every pair is reported as different entries.
        return false;
    }

    @Override
    protected boolean areContentsTheSame(TestModel oldItem, TestModel newItem) {
        return false;
    }

    private static void openTest(ItemTestHoriViewBinding binding, TestModel item, View v) {
        CommonTestCheckupActivity.start(binding.getRoot().getContext(), item.getTestId());
    }

    @Override
    protected void bind(ItemTestHoriViewBinding binding, TestModel item) {
        // With a null item, the row keeps what an earlier bind put there.
        if (item == null) {
            return;
        }
        try {
            binding.title.setText(item.getTestTitle());
            // Minutes and question count each go through a pattern from StringDecoder with their
            // localized label, and a separator from StringDecoder joins the two parts.
            String minutes = String.format(StringDecoder.decode("", ""), item.getDuration(),
                    binding.getRoot().getContext().getString(R.string.min));
            String count = String.format(StringDecoder.decode("", ""), item.getQuestionCount(),
                    binding.getRoot().getContext().getString(R.string.questions));
            String info = minutes + StringDecoder.decode("", "") + count;
            binding.info.setText(info);
            binding.cover.setImageResource(item.getCoverResId());
            // The lambda captures this bind's item; the context comes from the binding's root
            // rather than the clicked view.
            binding.getRoot().setOnClickListener(v -> openTest(binding, item, v));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
