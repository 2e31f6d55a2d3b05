/*
 * Fills a list row for each topic index from 0 to 8 with a title, a cover picture and the number
 * of entries in the matching InfoCategories list, and makes the row open that topic when tapped.
 * DataBoundListAdapter drives it: createBinding supplies an inflated ItemHealthViewBinding, and
 * bind fills it for one index. Tapping goes through openDetail, which starts
 * InfoDetailItemActivity with the index and records an analytics event with the index as its
 * parameter. An index with no case leaves the row's views as bind found them, but still makes the
 * row tappable.
 */
package com.welvavik.pressure.bp.ui.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.databinding.ItemHealthViewBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.health.sleep.metric.well.R;

import java.util.Locale;

public class HealthInfoAdapter extends DataBoundListAdapter<Integer, ItemHealthViewBinding> {
    /**
     * A constant false means this check never judges two indices to be the same item, duplicates
     * included.
     */
    @Override
    protected boolean areItemsTheSame(Integer oldItem, Integer newItem) {
        return false;
    }

    /**
     * Because contents are also never equal, this check never lets a pair of items be treated as
     * unchanged.
     */
    @Override
    protected boolean areContentsTheSame(Integer oldItem, Integer newItem) {
        return false;
    }

    @Override
    protected void bind(ItemHealthViewBinding binding, Integer item) {
        // Bail out on null before switching, since a switch on a null Integer throws during
        // unboxing.
        if (item == null) {
            return;
        }
        // The catch prints and drops any failure, so one row's error does not stop binding
        // elsewhere. That row may end up with only part of its views set, or with no listener.
        try{
            switch (item){
                // The cases map each index to a topic in a fixed order. Index 1, for instance,
                // shows the blood_suger title, cover 07 and the size of getDiabetesCategories()
                // formatted for the device locale.
                case 0:
                    binding.infoTitleText.setText(R.string.blood_pressure);
                    binding.coverImage.setImageResource(R.drawable.img_articles_06);
                    binding.infoNumText.setText(String.format(Locale.getDefault(),
                            StringDecoder.decode("", ""),
                            InfoCategories.getHypertensionCategories().size()));
                    break;
                case 1:
                    binding.infoTitleText.setText(R.string.blood_suger);
                    binding.coverImage.setImageResource(R.drawable.img_articles_07);
                    binding.infoNumText.setText(String.format(Locale.getDefault(),
                            StringDecoder.decode("", ""),
                            InfoCategories.getDiabetesCategories().size()));
                    break;
                case 2:
                    binding.infoTitleText.setText(R.string.body_weight);
                    binding.coverImage.setImageResource(R.drawable.img_articles_08);
                    binding.infoNumText.setText(String.format(Locale.getDefault(),
                            StringDecoder.decode("", ""),
                            InfoCategories.getWeightCategories().size()));
                    break;
                case 3:
                    binding.infoTitleText.setText(R.string.healthy_diet);
                    binding.coverImage.setImageResource(R.drawable.img_articles_09);
                    binding.infoNumText.setText(String.format(Locale.getDefault(),
                            StringDecoder.decode("", ""),
                            InfoCategories.getDietCategories().size()));
                    break;
                case 4:
                    binding.infoTitleText.setText(R.string.heart_health);
                    binding.coverImage.setImageResource(R.drawable.img_articles_01);
                    binding.infoNumText.setText(String.format(Locale.getDefault(),
                            StringDecoder.decode("", ""),
                            InfoCategories.getHeartCategories().size()));
                    break;
                case 5:
                    binding.infoTitleText.setText(R.string.stress);
                    binding.coverImage.setImageResource(R.drawable.img_articles_02);
                    binding.infoNumText.setText(String.format(Locale.getDefault(),
                            StringDecoder.decode("", ""),
                            InfoCategories.getStressCategories().size()));
                    break;
                case 6:
                    binding.infoTitleText.setText(R.string.depression);
                    binding.coverImage.setImageResource(R.drawable.img_articles_03);
                    binding.infoNumText.setText(String.format(Locale.getDefault(),
                            StringDecoder.decode("", ""),
                            InfoCategories.getDepressionCategories().size()));
                    break;
                case 7:
                    binding.infoTitleText.setText(R.string.anxiety);
                    binding.coverImage.setImageResource(R.drawable.img_articles_04);
                    binding.infoNumText.setText(String.format(Locale.getDefault(),
                            StringDecoder.decode("", ""),
                            InfoCategories.getAnxietyCategories().size()));
                    break;
                case 8:
                    binding.infoTitleText.setText(R.string.distraction_manage);
                    binding.coverImage.setImageResource(R.drawable.img_articles_05);
                    binding.infoNumText.setText(String.format(Locale.getDefault(),
                            StringDecoder.decode("", ""),
                            InfoCategories.getFocusCategories().size()));
                    break;
                // Any other index, such as 9 or -1, sets no views.
                default:
                    break;
            }
            // The listener is set on every bind and replaces any earlier listener on the same
            // root, so a tap uses the index from the latest bind.
            binding.getRoot().setOnClickListener(v -> openDetail(item, v));
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * The tapped view supplies the context. The topic index goes both to the detail screen and
     * into the logged event.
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
    protected ItemHealthViewBinding createBinding(ViewGroup parent) {
        // With attachToRoot false, the row takes its layout parameters from parent but is not
        // added to it here.
        return ItemHealthViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }
}
