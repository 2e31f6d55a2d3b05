/*
 * Binds the activity_sleep_sound_list layout, whose root is a FrameLayout, to typed fields. The
 * layout includes a TabLayout, a classic ViewPager, a CardView, several ImageViews and
 * CustomTextViews, and nested FrameLayout and LinearLayout containers. inflate expands the layout
 * unattached, adds it to a parent if asked, and passes the root to bind. bind resolves seventeen
 * child IDs in alphabetical order and, if all are found, passes them to the private constructor.
 * Otherwise it throws an exception naming the first ID it could not find. The fields are final and
 * only reference views inside the inflated tree.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.StringDecoder;
import com.google.android.material.tabs.TabLayout;
import com.health.sleep.metric.well.R;

public final class ActivitySleepSoundListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final FrameLayout blurRootView;

  @NonNull
  public final FrameLayout bottomView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnSoundMix;

  @NonNull
  public final ImageView btnSoundMore;

  @NonNull
  public final ImageView btnSoundTime;

  /**
   * Typed as CardView, unlike the other btn_ fields, which are ImageView. The layout must declare
   * a CardView or a subclass under btn_sounds_state, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CardView btnSoundsState;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final ImageView ivSoundState;

  @NonNull
  public final LinearLayout lySound;

  /**
   * The same object as the root, filled by a cast in bind rather than by an ID lookup, so it is
   * not a separate child container.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomTextView tvMixNames;

  @NonNull
  public final CustomTextView tvSound;

  @NonNull
  public final CustomTextView tvTime;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * This is androidx.viewpager's ViewPager, not the ViewPager2 used by the schedule binding, so it
   * takes a PagerAdapter rather than a RecyclerView adapter.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this. The argument order follows bind's alphabetical lookups, with the root
   * cast placed in the rootView slot between lySound and tabLayout.
   */
  private ActivitySleepSoundListBinding(@NonNull FrameLayout rootView_,
      @NonNull FrameLayout blurRootView, @NonNull FrameLayout bottomView,
      @NonNull ImageView btnBack, @NonNull ImageView btnSoundMix, @NonNull ImageView btnSoundMore,
      @NonNull ImageView btnSoundTime, @NonNull CardView btnSoundsState, @NonNull ImageView ivBg,
      @NonNull ImageView ivSound, @NonNull ImageView ivSoundState, @NonNull LinearLayout lySound,
      @NonNull FrameLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull CustomTextView tvMixNames, @NonNull CustomTextView tvSound,
      @NonNull CustomTextView tvTime, @NonNull CustomTextView tvTitle,
      @NonNull ViewPager viewPager) {
    this.rootView_ = rootView_;
    this.blurRootView = blurRootView;
    this.bottomView = bottomView;
    this.btnBack = btnBack;
    this.btnSoundMix = btnSoundMix;
    this.btnSoundMore = btnSoundMore;
    this.btnSoundTime = btnSoundTime;
    this.btnSoundsState = btnSoundsState;
    this.ivBg = ivBg;
    this.ivSound = ivSound;
    this.ivSoundState = ivSoundState;
    this.lySound = lySound;
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tvMixNames = tvMixNames;
    this.tvSound = tvSound;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivitySleepSoundListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepSoundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so it uses parent only for layout params, and the
    // explicit addView below does the attaching. A true flag therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sleep_sound_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepSoundListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID name.
    int id;
    missingId: {
      // The lookups start here in alphabetical ID order and stop at the first null. If both
      // blur_root_view and view_pager are absent, the error names blur_root_view.
      id = R.id.blur_root_view;
      FrameLayout blurRootView = ViewBindings.findChildViewById(rootView, id);
      if (blurRootView == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      FrameLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_sound_mix;
      ImageView btnSoundMix = ViewBindings.findChildViewById(rootView, id);
      if (btnSoundMix == null) {
        break missingId;
      }

      id = R.id.btn_sound_more;
      ImageView btnSoundMore = ViewBindings.findChildViewById(rootView, id);
      if (btnSoundMore == null) {
        break missingId;
      }

      id = R.id.btn_sound_time;
      ImageView btnSoundTime = ViewBindings.findChildViewById(rootView, id);
      if (btnSoundTime == null) {
        break missingId;
      }

      id = R.id.btn_sounds_state;
      CardView btnSoundsState = ViewBindings.findChildViewById(rootView, id);
      if (btnSoundsState == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_sound;
      ImageView ivSound = ViewBindings.findChildViewById(rootView, id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.iv_sound_state;
      ImageView ivSoundState = ViewBindings.findChildViewById(rootView, id);
      if (ivSoundState == null) {
        break missingId;
      }

      id = R.id.ly_sound;
      LinearLayout lySound = ViewBindings.findChildViewById(rootView, id);
      if (lySound == null) {
        break missingId;
      }

      // The cast comes after the eleven lookups above, so a root that is not a FrameLayout throws
      // ClassCastException only once those all resolved.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_mix_names;
      CustomTextView tvMixNames = ViewBindings.findChildViewById(rootView, id);
      if (tvMixNames == null) {
        break missingId;
      }

      id = R.id.tv_sound;
      CustomTextView tvSound = ViewBindings.findChildViewById(rootView, id);
      if (tvSound == null) {
        break missingId;
      }

      id = R.id.tv_time;
      CustomTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // This is the last lookup; reaching the return below means all seventeen IDs resolved with
      // compatible types.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivitySleepSoundListBinding((FrameLayout) rootView, blurRootView, bottomView,
          btnBack, btnSoundMix, btnSoundMore, btnSoundTime, btnSoundsState, ivBg, ivSound,
          ivSoundState, lySound, rootLayout, tabLayout, tvMixNames, tvSound, tvTime, tvTitle,
          viewPager);
    }
    // id holds whichever lookup failed last, such as tv_mix_names. getResourceName gives its full
    // name ending in id/tv_mix_names, which is appended to the result of StringDecoder.decode in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
            .concat(missingId));
  }
}
