package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.health.sleep.metric.well.R;
import com.welvavik.pressure.bp.databinding.ItemHistoryMeasureBinding;

public final class FragmentMeasureHomeBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View btnHistory;

  @NonNull
  public final View btnMeasure;

  @NonNull
  public final View btnStart;

  @NonNull
  public final ItemHistoryMeasureBinding layoutLastRecord;

  private FragmentMeasureHomeBinding(@NonNull LinearLayout rootView, @NonNull View btnHistory, @NonNull View btnMeasure, @NonNull View btnStart, @NonNull ItemHistoryMeasureBinding layoutLastRecord) {
    this.rootView = rootView;
    this.btnHistory = btnHistory;
    this.btnMeasure = btnMeasure;
    this.btnStart = btnStart;
    this.layoutLastRecord = layoutLastRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeasureHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeasureHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_measure_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeasureHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_history;
      View btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btn_measure;
      View btnMeasure = ViewBindings.findChildViewById(rootView, id);
      if (btnMeasure == null) {
        break missingId;
      }

      id = R.id.btn_start;
      View btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.layout_last_record;
      View layoutLastRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutLastRecord == null) {
        break missingId;
      }
      ItemHistoryMeasureBinding binding_layoutLastRecord = ItemHistoryMeasureBinding.bind(layoutLastRecord);

      return new FragmentMeasureHomeBinding((LinearLayout) rootView, btnHistory, btnMeasure, btnStart, binding_layoutLastRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
