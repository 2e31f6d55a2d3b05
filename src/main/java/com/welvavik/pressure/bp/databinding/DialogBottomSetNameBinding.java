package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.health.sleep.metric.well.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public abstract class DialogBottomSetNameBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnSave;

  @NonNull
  public final AppCompatEditText inputEdit;

  protected DialogBottomSetNameBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView btnSave, AppCompatEditText inputEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.inputEdit = inputEdit;
  }

  @NonNull
  public static DialogBottomSetNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogBottomSetNameBinding>inflateInternal(inflater, R.layout.dialog_bottom_set_name, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
