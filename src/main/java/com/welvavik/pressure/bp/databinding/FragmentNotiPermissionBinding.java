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
import com.welvavik.pressure.bp.widget.CustomTextView;

public final class FragmentNotiPermissionBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View btnAllow;

  @NonNull
  public final CustomTextView tvAllowNoti;

  private FragmentNotiPermissionBinding(@NonNull LinearLayout rootView, @NonNull View btnAllow, @NonNull CustomTextView tvAllowNoti) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.tvAllowNoti = tvAllowNoti;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotiPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotiPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_noti_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotiPermissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_allow;
      View btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.tv_allow_noti;
      CustomTextView tvAllowNoti = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowNoti == null) {
        break missingId;
      }

      return new FragmentNotiPermissionBinding((LinearLayout) rootView, btnAllow, tvAllowNoti);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
