/*
 * Binds each topic index from 0 to 8 to a plain text row: a topic title and a count of the entries
 * in that topic's InfoCategories list, with no image. createBinding inflates an
 * ItemInsightCategoryBinding for the base DataBoundListAdapter, and bind fills it and adds a click
 * listener. The listener calls openDetail, which launches InfoDetailItemActivity for the index and
 * logs an analytics event that carries it. An index without a case gets only the listener.
 */
package com.welvavik.pressure.bp.ui.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.databinding.ItemInsightCategoryBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.health.sleep.metric.well.R;

import java.util.Locale;

public class InfoCategoryAdapter extends DataBoundListAdapter<Integer, ItemInsightCategoryBinding> {
    /**
     * Returns false for every pair, so this check never matches an old item with a new one, even
     * for equal indices.
     */
    @Override
    protected boolean areItemsTheSame(Integer oldItem, Integer newItem) {
        return false;
    }

    /**
     * Contents never compare equal either, so this check never reports an item as unchanged.
     */
    @Override
    protected boolean areContentsTheSame(Integer oldItem, Integer newItem) {
        return false;
    }

    @Override
    protected void bind(ItemInsightCategoryBinding binding, Integer item) {
        // Checked before the switch, which would throw when unboxing a null Integer.
        if (item == null) {
            return;
        }
        // Exceptions are printed and swallowed so a bad row cannot break the rest of binding,
        // though the row may be left half set.
        try{
            switch (item){
                // Each case pairs a title with a locale-formatted count. For example, item 8 shows
                // distraction_manage and the size of getFocusCategories().
                case 0:
                    binding.infoTitleText.setText(R.string.blood_pressure);
                    binding.infoNumText.setText(String.format(Locale.getDefault(),
                            StringDecoder.decode("", ""),
                            InfoCategories.getHypertensionCategories().size()));
                    break;
                case 1:
                    binding.infoTitleText.setText(R.string.blood_suger);
                    binding.infoNumText.setText(String.format(Locale.getDefault(),
                            StringDecoder.decode("", ""),
                            InfoCategories.getDiabetesCategories().size()));
                    break;
                case 2:
                    binding.infoTitleText.setText(R.string.body_weight);
                    binding.infoNumText.setText(String.format(Locale.getDefault(),
                            StringDecoder.decode("", ""),
                            InfoCategories.getWeightCategories().size()));
                    break;
                case 3:
                    binding.infoTitleText.setText(R.string.healthy_diet);
                    binding.infoNumText.setText(String.format(Locale.getDefault(),
                            StringDecoder.decode("", ""),
                            InfoCategories.getDietCategories().size()));
                    break;
                case 4:
                    binding.infoTitleText.setText(R.string.heart_health);
                    binding.infoNumText.setText(String.format(Locale.getDefault(),
                            StringDecoder.decode("", ""),
                            InfoCategories.getHeartCategories().size()));
                    break;
                case 5:
                    binding.infoTitleText.setText(R.string.stress);
                    binding.infoNumText.setText(String.format(Locale.getDefault(),
                            StringDecoder.decode("", ""),
                            InfoCategories.getStressCategories().size()));
                    break;
                case 6:
                    binding.infoTitleText.setText(R.string.depression);
                    binding.infoNumText.setText(String.format(Locale.getDefault(),
                            StringDecoder.decode("", ""),
                            InfoCategories.getDepressionCategories().size()));
                    break;
                case 7:
                    binding.infoTitleText.setText(R.string.anxiety);
                    binding.infoNumText.setText(String.format(Locale.getDefault(),
                            StringDecoder.decode("", ""),
                            InfoCategories.getAnxietyCategories().size()));
                    break;
                case 8:
                    binding.infoTitleText.setText(R.string.distraction_manage);
                    binding.infoNumText.setText(String.format(Locale.getDefault(),
                            StringDecoder.decode("", ""),
                            InfoCategories.getFocusCategories().size()));
                    break;
                // Other values set no text but still reach the listener.
                default:
                    break;
            }
            // Captures the index from this bind, so a tap matches the row's current content.
            binding.getRoot().setOnClickListener(v -> openDetail(item, v));
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Starts the detail screen from the clicked view's context, then logs the event with the same
     * index as its value.
     */
    private static void openDetail(Integer insightType, View v) {
        InfoDetailItemActivity.start(v.getContext(), insightType);

        AnalyticsLogger.logFirebaseEventWithParam(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                insightType
        );

        StringDecoder.decode("", "");
        new StringBuilder().append(StringDecoder.decode("", "")).append(insightType);
    }

    @Override
    @NonNull
    protected ItemInsightCategoryBinding createBinding(ViewGroup parent) {
        // The row is inflated against parent for its layout parameters but not attached, because
        // attachToRoot is false.
        return ItemInsightCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }
}
