/*
 * Bottom-sheet dialog that edits the three blood sugar thresholds stored for one measuring state.
 * showDialog passes the state in the arguments, onCreate reads it, and setupListeners loads the
 * stored thresholds into targetValues, which the dialog keeps in mg/dL whatever unit is on screen.
 * Each change of the global unit setting reaches onUnitChanged and refreshViews, which write the
 * values into the inputs converted to the current unit; each input's watcher converts typed text
 * back to mg/dL, and refreshRangeDisplay recolors the fields and enables Save only while 18 <= low
 * < middle < high <= 630 holds. Save writes the array back to settings and closes the dialog.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.BloodSugarState;
import com.welvavik.pressure.bp.beans.BloodSugarUnit;
import com.welvavik.pressure.bp.common.SimpleTextWatcher;
import com.welvavik.pressure.bp.common.utils.BloodSugarUtils;
import com.welvavik.pressure.bp.databinding.DialogEditTargetRangeBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.health.sleep.metric.well.R;

import java.util.Locale;

public class EditTargetDialogFragment extends BaseBottomSheetDialogFragment {
    /**
     * 布局
     */
    private DialogEditTargetRangeBinding binding;
    /**
     * 目标血糖值
     */
    private float[] targetValues;
    /**
     * 编辑的血糖状态
     */
    @BloodSugarState
    private int bloodSugarState = 0;
    /**
     * 血糖单位
     */
    @BloodSugarUnit
    private int unit = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws when no arguments were set, so the dialog has to be created
        // through showDialog, which puts this key.
        bloodSugarState = requireArguments().getInt("blood_sugar_state");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogEditTargetRangeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupListeners();
    }

    /**
     * 设置数据监听操作
     */
    private void setupListeners() {
        // 点击保存
        binding.btnSave.setOnClickListener(this::onSaveClick);
        // 设置血糖范围
        targetValues = AppSettings.getBloodSugarRange(getContext(), bloodSugarState);
        // The unit observer is registered at the end of setupListeners, after targetValues is
        // loaded, because refreshViews reads the array as soon as the first unit arrives.
        binding.tvTitle.setText(BloodSugarUtils.getTitle(App.context(), bloodSugarState));
        // Each watcher parses its field, converts it to mg/dL and stores it into its own slot of
        // targetValues.
        binding.etRange0.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Starting from the stored value means text that fails to parse, such as an empty
                // field, leaves the value unchanged.
                float newValue = targetValues[0];
                try {
                    // 解析血糖值
                    newValue = Float.parseFloat(s.toString());
                    // 按单位换算为mg/dL
                    final float bloodSugar = unit == 0 ? newValue : newValue * 18;
                    // In mmol/L a typed 7 is stored as 7 * 18 = 126 mg/dL; in mg/dL the typed
                    // number is kept as is.
                    newValue = bloodSugar;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Only a change larger than 0.001 updates the array and the display, so writing
                // back the same value does nothing.
                if (Math.abs(newValue - targetValues[0]) > 0.001) {
                    targetValues[0] = newValue;
                    refreshRangeDisplay();
                }
            }
        });
        // Same parse, convert and compare steps as the first field, for the middle threshold.
        binding.etRange1.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                float newValue = targetValues[1];
                try {
                    // 解析血糖值
                    newValue = Float.parseFloat(s.toString());
                    // 按单位换算为mg/dL
                    final float bloodSugar = unit == 0 ? newValue : newValue * 18;
                    newValue = bloodSugar;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (Math.abs(newValue - targetValues[1]) > 0.001) {
                    targetValues[1] = newValue;
                    refreshRangeDisplay();
                }
            }
        });
        // Same steps again, for the high threshold.
        binding.etRange2.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                float newValue = targetValues[2];
                try {
                    // 解析血糖值
                    newValue = Float.parseFloat(s.toString());
                    // 按单位换算为mg/dL
                    final float bloodSugar = unit == 0 ? newValue : newValue * 18;
                    newValue = bloodSugar;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (Math.abs(newValue - targetValues[2]) > 0.001) {
                    targetValues[2] = newValue;
                    refreshRangeDisplay();
                }
            }
        });
        // 设置单位切换
        binding.btnMg.setOnClickListener(EditTargetDialogFragment::onUnitOneClick);
        // The unit buttons only change the global setting; this dialog updates through its
        // observer in onUnitChanged.
        binding.btnMol.setOnClickListener(EditTargetDialogFragment::onUnitTwoClick);
        // 监听单位变化
        AppSettings.getInstance().settingsLiveData.getBloodSugarUnit().observe(this, this::onUnitChanged);
    }

    /**
     * 刷新显示
     */
    private void refreshRangeDisplay() {
        // Labels divide the mg/dL values by 18 in mmol/L, the same conversion refreshViews uses.
        final boolean isMgDl = unit == 0;
        final int redColor = getResources().getColor(R.color.red_color);
        final int textColor = getResources().getColor(R.color.text_color);
        // 范围0以下显示
        binding.tvRange0.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), targetValues[0] / (isMgDl ? 1 : 18)));
        // 范围0-1中间显示
        binding.tvRange1.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), targetValues[1] / (isMgDl ? 1 : 18)));
        // 范围1-2中间显示
        binding.tvRange2.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), targetValues[2] / (isMgDl ? 1 : 18)));
        // 判断范围值是否超出血糖支持范围
        final boolean range0Flag = targetValues[0] >= 18 && targetValues[0] < targetValues[1];
        // Each threshold is checked against its neighbours: the low one must be at least 18 mg/dL
        // (1 mmol/L) and below the middle one, the middle one strictly between, and the high one
        // above the middle and at most 630 mg/dL (35 mmol/L). For example, 70, 100, 126 passes all
        // three checks, while 70, 130, 126 fails the middle and high checks.
        final boolean range1Flag = targetValues[1] > targetValues[0] && targetValues[1] < targetValues[2];
        final boolean range2Flag = targetValues[2] > targetValues[1] && targetValues[2] <= 630;
        // 设置相应文字颜色
        binding.etRange0.setTextColor(range0Flag ? textColor : redColor);
        binding.tvRange0.setTextColor(range0Flag ? textColor : redColor);
        binding.etRange1.setTextColor(range1Flag ? textColor : redColor);
        binding.tvRange1.setTextColor(range1Flag ? textColor : redColor);
        binding.etRange2.setTextColor(range2Flag ? textColor : redColor);
        binding.tvRange2.setTextColor(range2Flag ? textColor : redColor);
        // 确定按钮是否可用
        binding.btnSave.setEnabled(range0Flag && range1Flag && range2Flag);
    }

    /**
     * 保存数据
     *
     * @param v 数据视图
     */
    private void onSaveClick(View v) {
        // The same rule is checked again here because Save's enabled state is only updated when a
        // watcher sees a changed value.
        try {
            // 1.判断数据是否满足范围
            if (!(targetValues[0] >= 18 && targetValues[0] < targetValues[1]
                    && targetValues[1] > targetValues[0] && targetValues[1] < targetValues[2]
                    && targetValues[2] > targetValues[1] && targetValues[2] <= 630)) {
                final String format;
                // The hint inserted into the toast message is chosen by the current unit.
                if (unit == 0) {
                    format = StringDecoder.decode("", "");
                } else {
                    format = StringDecoder.decode("", "");
                }
                Toast.makeText(getContext(), getString(R.string.input_toast, format), Toast.LENGTH_SHORT).show();
                return;
            }
            // 2.保存数据
            AppSettings.getInstance().setBloodSugarRange(bloodSugarState, targetValues);
            // dismissAllowingStateLoss closes the dialog even if the host's state was already
            // saved, where dismiss would throw.
            dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 点击切换为单位1
     *
     * @param v 切换单位视图
     */
    private static void onUnitOneClick(View v) {
        // Selects unit 0, mg/dL, for the whole app.
        AppSettings.getInstance().setBloodSugarUnit(0);
    }

    /**
     * 点击切换为单位2
     *
     * @param v 切换单位视图
     */
    private static void onUnitTwoClick(View v) {
        // Selects unit 1, mmol/L, for the whole app.
        AppSettings.getInstance().setBloodSugarUnit(1);
    }

    /**
     * 血糖单位改变
     *
     * @param unit 血糖单位
     */
    private void onUnitChanged(@BloodSugarUnit Integer unit) {
        // The unit is stored before refreshViews runs so the conversions there use the new value.
        this.unit = unit;
        //刷新界面显示
        refreshViews();
    }

    /**
     * 显示血糖范围对话框
     *
     * @param manager Fragment管理器
     * @param state   血糖状态
     */
    public static void showDialog(FragmentManager manager, @BloodSugarState int state) {
        try {
            // The state is passed through arguments so onCreate can read it again after the dialog
            // is recreated.
            EditTargetDialogFragment dialog = new EditTargetDialogFragment();
            Bundle args = new Bundle();
            args.putInt("blood_sugar_state", state);
            dialog.setArguments(args);
            dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
            dialog.show(manager, StringDecoder.decode("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 刷新血糖范围和血糖单位显示
     */
    private void refreshViews() {
        // Writing text into the inputs fires their watchers, which parse it back to mg/dL and
        // change targetValues only when the difference exceeds 0.001.
        final boolean isMgDl = unit == 0;
        //更新单位选择
        binding.btnMg.setSelected(isMgDl);
        binding.btnMol.setSelected(!isMgDl);

        // 范围0以下显示
        binding.etRange0.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), targetValues[0] / (isMgDl ? 1 : 18)));
        binding.tvRange0.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), targetValues[0] / (isMgDl ? 1 : 18)));
        // 范围0-1中间显示
        binding.etRange1.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), targetValues[1] / (isMgDl ? 1 : 18)));
        binding.tvRange1.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), targetValues[1] / (isMgDl ? 1 : 18)));
        // 范围1-2中间显示
        binding.tvRange2.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), targetValues[2] / (isMgDl ? 1 : 18)));
        binding.etRange2.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), targetValues[2] / (isMgDl ? 1 : 18)));

        // 设置输入限制
        binding.etRange0.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Inputs accept decimal numbers of at most 5 characters in mg/dL and 4 in mmol/L.
        binding.etRange0.setFilters(new InputFilter[]{new InputFilter.LengthFilter(isMgDl ? 5 : 4)});
        binding.etRange1.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        binding.etRange1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(isMgDl ? 5 : 4)});
        binding.etRange2.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        binding.etRange2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(isMgDl ? 5 : 4)});
    }
}
