/*
 * Binds water-intake records into list rows and shows each cup's volume in millilitres or ounces,
 * based on the unit setting read once when the adapter is built. bind fills the row from the
 * record, converts and rounds the volume, picks a unit label and formats the record's change time.
 * createBinding inflates each row and, for the non-card style, strips the layout's padding and
 * background.
 */
package com.welvavik.pressure.bp.ui.water;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.databinding.ItemHistoryWaterBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;

public class WaterHistoryAdapter extends DataBoundListAdapter<WaterModel, ItemHistoryWaterBinding> {
    /**
     * True when the stored unit setting is 0. It is read only in the constructors, so a later
     * change to the setting shows up only in a newly created adapter.
     */
    private boolean metricUnit = true; // 默认用毫升
    /**
     * Chooses whether rows keep the card padding and background from the layout. The one-argument
     * constructor always sets it to true.
     */
    private final boolean cardItem;

    protected Context context;

    public WaterHistoryAdapter(Context context) {
        this.context = context;
        int unitType = AppSettings.getWaterCapacityUnit(context);
        metricUnit = unitType == 0; // 0是毫升
        cardItem = true;
    }

    public WaterHistoryAdapter(Context origin, boolean cardItem) {
        this.context = origin;
        int unitType = AppSettings.getWaterCapacityUnit(context);
        metricUnit = unitType == 0; // 0是毫升
        this.cardItem = cardItem;
    }

    @Override
    protected boolean areItemsTheSame(WaterModel oldItem, WaterModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(WaterModel oldItem, WaterModel newItem) {
        return false;
    }

    @Override
    protected void bind(ItemHistoryWaterBinding binding, WaterModel item) {
        if (item == null) {
            return;
        }
        try {
            binding.setWater(item);
            // The stored volume is treated as millilitres and is converted only for the non-metric
            // setting, then rounded to the nearest whole number; for example, 250.4 is shown as
            // 250.
            int cupVol = Math.round(metricUnit ? item.getCupVol() : UnitConverter.mlToOz(item.getCupVol()));
            binding.cupValueText.setText(String.valueOf(cupVol));
            String cupValueUnitText = metricUnit ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
            binding.cupValueUnitText.setText(cupValueUnitText);
            binding.recordTimeText.setText(DateUtils.formatTimestamp(item.getDataChangesTime(), StringDecoder.decode("", "")));
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @NonNull
    @Override
    protected ItemHistoryWaterBinding createBinding(ViewGroup parent) {
        ItemHistoryWaterBinding binding = ItemHistoryWaterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        if (!cardItem){
            binding.rootLayout.setPadding(0,0,0,0);
            // A resource id of 0 clears the background, which leaves a flat row.
            binding.rootLayout.setBackgroundResource(0);
        }
        return binding;
    }
}
