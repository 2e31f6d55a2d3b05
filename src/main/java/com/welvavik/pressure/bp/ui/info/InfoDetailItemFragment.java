/*
 * Lists the information categories of one insight type as cards. The type travels through the
 * fragment arguments: newInstance writes it, onCreate reads it back, and onActivityCreated uses it
 * to pick the title and the category list from InfoCategories. InfoItemAdapter handles taps on the
 * cards.
 */
package com.welvavik.pressure.bp.ui.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.beans.InsightType;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.databinding.FragmentInfoDetailItemBinding;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.widget.divider.GridDividerItemDecoration;
import com.health.sleep.metric.well.R;

public class InfoDetailItemFragment extends BaseFragment {

    /**
     * One of the integer codes handled by the switch in onActivityCreated. It is kept in the
     * arguments, which the framework restores when the fragment is re-created.
     */
    @InsightType
    private int insightType;

    private FragmentInfoDetailItemBinding binding;

    private void onButtonClick(View view) {
        goBack();
    }

    public static InfoDetailItemFragment newInstance(@InsightType int insight) {
        final InfoDetailItemFragment fragment = new InfoDetailItemFragment();
        final Bundle args = new Bundle();
        // This key must match the one read back in onCreate.
        args.putInt("insightType", insight);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was created without arguments, so instances
        // should come from newInstance.
        insightType = requireArguments().getInt("insightType");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // binding is set in onCreateView, which the framework runs before onActivityCreated.
        binding.btnBack.setOnClickListener(this::onButtonClick);
        // A 16 dp gap, converted to pixels, between grid items.
        binding.recyclerView.addItemDecoration(new GridDividerItemDecoration(SystemUtils.dpToPx(getContext(), 16.0F), 0));
        final DataBoundListAdapter<InfoCateModel,?> adapter = new InfoItemAdapter();
        binding.recyclerView.setAdapter(adapter);
        // Codes 0 to 8 and 10 each set a title and a list. Any other code, including 9, leaves the
        // title unset and the adapter with no items.
        switch (insightType) {
            case 0:
                binding.tvTitle.setText(R.string.blood_pressure);
                adapter.setItems(InfoCategories.getHypertensionCategories());
                break;
            case 1:
                binding.tvTitle.setText(R.string.blood_suger);
                adapter.setItems(InfoCategories.getDiabetesCategories());
                break;
            case 2:
                binding.tvTitle.setText(R.string.body_weight);
                adapter.setItems(InfoCategories.getWeightCategories());
                break;
            case 3:
                binding.tvTitle.setText(R.string.healthy_diet);
                adapter.setItems(InfoCategories.getDietCategories());
                break;
            case 4:
                binding.tvTitle.setText(R.string.heart_health);
                adapter.setItems(InfoCategories.getHeartCategories());
                break;
            case 5:
                binding.tvTitle.setText(R.string.stress);
                adapter.setItems(InfoCategories.getStressCategories());
                break;
            case 6:
                binding.tvTitle.setText(R.string.depression);
                adapter.setItems(InfoCategories.getDepressionCategories());
                break;
            case 7:
                binding.tvTitle.setText(R.string.anxiety);
                adapter.setItems(InfoCategories.getAnxietyCategories());
                break;
            case 8:
                binding.tvTitle.setText(R.string.distraction_manage);
                adapter.setItems(InfoCategories.getFocusCategories());
                break;
            case 10:
                binding.tvTitle.setText(R.string.dream_analysis);
                adapter.setItems(InfoCategories.getDreamCategories());
                break;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentInfoDetailItemBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
}
