/*
 * Binds the sleep tracker screen's layout to typed references: one public final field for each
 * child view that has an id, plus the outer FrameLayout as root. Callers either go through
 * inflate, which always ends in bind, or pass an already inflated view straight to bind. bind
 * looks up every child in a fixed order and builds the object only when all of them exist. The
 * first absent view stops the lookups and raises a NullPointerException naming that id's resource.
 * Once built, the binding keeps the same view references, since every field is final.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.DynamicSineWaveView;
import com.welvavik.pressure.bp.widget.SoundsControlView;
import com.health.sleep.metric.well.R;

/**
 * Instances come only from bind, because the constructor is private, so every child field holds a
 * view that bind has already checked is not null.
 */
public final class ActivitySleepTrackerBinding implements ViewBinding {
    /**
     * This is the outer view passed to bind, cast to FrameLayout there and returned by getRoot. It
     * is a different view from the rootView field below, which is the child with id root_view.
     */
    @NonNull
    private final FrameLayout rootView_;

    @NonNull
    public final CustomTextView btnAlarm;

    /**
     * Typed as plain View rather than a widget subclass, so only View methods are available on it
     * without a cast.
     */
    @NonNull
    public final View btnFullScreen;

    @NonNull
    public final CustomTextView btnWakeUp;

    /**
     * Each guide-prefixed field is looked up under its own guide_ id and is a separate view from
     * the same-named field without the prefix, for example guideTvDb and tvDb, so updating one
     * leaves the other unchanged.
     */
    @NonNull
    public final CustomTextView guideBtnAlarm;

    @NonNull
    public final CustomTextView guideBtnWakeUp;

    @NonNull
    public final ConstraintLayout guideBubbleAlarm;

    @NonNull
    public final ConstraintLayout guideBubbleSound;

    @NonNull
    public final RelativeLayout guideBubbleWake;

    @NonNull
    public final ImageView guideFingerWake;

    @NonNull
    public final LinearLayout guideLyNoise;

    @NonNull
    public final LinearLayout guideLyPreventShutdown;

    @NonNull
    public final SoundsControlView guideLySoundControl;

    @NonNull
    public final LinearLayout guideLyTimeContainer;

    @NonNull
    public final ConstraintLayout guideRootView;

    @NonNull
    public final CustomTextView guideTvCurrentDate;

    @NonNull
    public final CustomTextView guideTvCurrentTime;

    @NonNull
    public final CustomTextView guideTvCurrentTimeFormat;

    @NonNull
    public final CustomTextView guideTvDb;

    @NonNull
    public final CustomTextView guideTvSetAlarmTips;

    @NonNull
    public final ImageView ivTipAlarm;

    @NonNull
    public final ImageView ivTipSound;

    @NonNull
    public final ImageView ivTipWake;

    @NonNull
    public final LinearLayout lyNoise;

    @NonNull
    public final LinearLayout lyPreventShutdown;

    @NonNull
    public final SoundsControlView lySoundControl;

    @NonNull
    public final LinearLayout lyTimeContainer;

    /**
     * A ConstraintLayout child found under R.id.root_view, not the binding's root; getRoot returns
     * rootView_ instead.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CustomTextView tipTapAnywhere;

    @NonNull
    public final CustomTextView tvCurrentDate;

    @NonNull
    public final CustomTextView tvCurrentTime;

    @NonNull
    public final CustomTextView tvCurrentTimeFormat;

    @NonNull
    public final CustomTextView tvDb;

    @NonNull
    public final CustomTextView tvSetAlarmTips;

    @NonNull
    public final CustomTextView tvStepAlarm;

    @NonNull
    public final CustomTextView tvStepSound;

    @NonNull
    public final CustomTextView tvStepWake;

    @NonNull
    public final CustomTextView tvTipAlarm;

    @NonNull
    public final CustomTextView tvTipSound;

    @NonNull
    public final CustomTextView tvTipWake;

    @NonNull
    public final View viewAlignLine;

    @NonNull
    public final View viewMaskFull;

    /**
     * Filled from the constructor parameter wavesView, which bind finds under R.id.waves_view; the
     * field name differs from both.
     */
    @NonNull
    public final DynamicSineWaveView waveView;

    /**
     * Copies each argument into its field and does no lookups or null checks of its own, relying
     * on bind to have found every child first.
     */
    private ActivitySleepTrackerBinding(@NonNull FrameLayout rootView_,
            @NonNull CustomTextView btnAlarm,
            @NonNull View btnFullScreen,
            @NonNull CustomTextView btnWakeUp,
            @NonNull CustomTextView guideBtnAlarm,
            @NonNull CustomTextView guideBtnWakeUp,
            @NonNull ConstraintLayout guideBubbleAlarm,
            @NonNull ConstraintLayout guideBubbleSound,
            @NonNull RelativeLayout guideBubbleWake,
            @NonNull ImageView guideFingerWake,
            @NonNull LinearLayout guideLyNoise,
            @NonNull LinearLayout guideLyPreventShutdown,
            @NonNull SoundsControlView guideLySoundControl,
            @NonNull LinearLayout guideLyTimeContainer,
            @NonNull ConstraintLayout guideRootView,
            @NonNull CustomTextView guideTvCurrentDate,
            @NonNull CustomTextView guideTvCurrentTime,
            @NonNull CustomTextView guideTvCurrentTimeFormat,
            @NonNull CustomTextView guideTvDb,
            @NonNull CustomTextView guideTvSetAlarmTips,
            @NonNull ImageView ivTipAlarm,
            @NonNull ImageView ivTipSound,
            @NonNull ImageView ivTipWake,
            @NonNull LinearLayout lyNoise,
            @NonNull LinearLayout lyPreventShutdown,
            @NonNull SoundsControlView lySoundControl,
            @NonNull LinearLayout lyTimeContainer,
            @NonNull ConstraintLayout rootView,
            @NonNull CustomTextView tipTapAnywhere,
            @NonNull CustomTextView tvCurrentDate, @NonNull CustomTextView tvCurrentTime,
            @NonNull CustomTextView tvCurrentTimeFormat, @NonNull CustomTextView tvDb,
            @NonNull CustomTextView tvSetAlarmTips, @NonNull CustomTextView tvStepAlarm,
            @NonNull CustomTextView tvStepSound, @NonNull CustomTextView tvStepWake,
            @NonNull CustomTextView tvTipAlarm, @NonNull CustomTextView tvTipSound,
            @NonNull CustomTextView tvTipWake, @NonNull View viewAlignLine,
            @NonNull View viewMaskFull, @NonNull DynamicSineWaveView wavesView) {
        this.rootView_ = rootView_;
        this.btnAlarm = btnAlarm;
        this.btnFullScreen = btnFullScreen;
        this.btnWakeUp = btnWakeUp;
        this.guideBtnAlarm = guideBtnAlarm;
        this.guideBtnWakeUp = guideBtnWakeUp;
        this.guideBubbleAlarm = guideBubbleAlarm;
        this.guideBubbleSound = guideBubbleSound;
        this.guideBubbleWake = guideBubbleWake;
        this.guideFingerWake = guideFingerWake;
        this.guideLyNoise = guideLyNoise;
        this.guideLyPreventShutdown = guideLyPreventShutdown;
        this.guideLySoundControl = guideLySoundControl;
        this.guideLyTimeContainer = guideLyTimeContainer;
        this.guideRootView = guideRootView;
        this.guideTvCurrentDate = guideTvCurrentDate;
        this.guideTvCurrentTime = guideTvCurrentTime;
        this.guideTvCurrentTimeFormat = guideTvCurrentTimeFormat;
        this.guideTvDb = guideTvDb;
        this.guideTvSetAlarmTips = guideTvSetAlarmTips;
        this.ivTipAlarm = ivTipAlarm;
        this.ivTipSound = ivTipSound;
        this.ivTipWake = ivTipWake;
        this.lyNoise = lyNoise;
        this.lyPreventShutdown = lyPreventShutdown;
        this.lySoundControl = lySoundControl;
        this.lyTimeContainer = lyTimeContainer;
        this.rootView = rootView;
        this.tipTapAnywhere = tipTapAnywhere;
        this.tvCurrentDate = tvCurrentDate;
        this.tvCurrentTime = tvCurrentTime;
        this.tvCurrentTimeFormat = tvCurrentTimeFormat;
        this.tvDb = tvDb;
        this.tvSetAlarmTips = tvSetAlarmTips;
        this.tvStepAlarm = tvStepAlarm;
        this.tvStepSound = tvStepSound;
        this.tvStepWake = tvStepWake;
        this.tvTipAlarm = tvTipAlarm;
        this.tvTipSound = tvTipSound;
        this.tvTipWake = tvTipWake;
        this.viewAlignLine = viewAlignLine;
        this.viewMaskFull = viewMaskFull;
        // The parameter wavesView goes into the field waveView; this is the one assignment where
        // the two names differ.
        this.waveView = wavesView;
    }

    /**
     * Returns the same object bind received, so it is the top of the whole inflated tree and the
     * parent of every bound field's view.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView_;
    }

    /**
     * Passes a null parent, so the inflated root gets no layout parameters from a container; use
     * the three-argument form when a parent is known.
     */
    @NonNull
    public static ActivitySleepTrackerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySleepTrackerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout parameters for the root from it,
        // but attach is false here so that attaching stays under this method's own flag.
        View root = inflater.inflate(R.layout.activity_sleep_tracker, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly; with false, parent may be null.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attaching, so if a child view is missing the exception is thrown
        // while the root is already inside the parent.
        return bind(root);
    }

    /**
     * Accepts a root already inflated from this layout by any means. The root must be a
     * FrameLayout, or the cast in the return statement throws ClassCastException after all lookups
     * have succeeded.
     */
    @NonNull
    public static ActivitySleepTrackerBinding bind(@NonNull View rootView) {
        // On the first missing child view, leave the block with its id and report it.
        int id;
        // The shared id variable is set before each lookup, so at any break it holds the id of the
        // view that was not found. With btn_alarm present and btn_full_screen absent, the second
        // check breaks while id equals R.id.btn_full_screen, and that name goes into the
        // exception.
        missingId: {
            id = R.id.btn_alarm;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null when no descendant has the id. The result is assigned to the declared
            // widget type, so a view of another class under this id fails with ClassCastException
            // rather than null.
            CustomTextView btnAlarm = ViewBindings.findChildViewById(rootView, id);
            if (btnAlarm == null) {
                break missingId;
            }

            id = R.id.btn_full_screen;
            View btnFullScreen = ViewBindings.findChildViewById(rootView, id);
            if (btnFullScreen == null) {
                break missingId;
            }

            id = R.id.btn_wake_up;
            CustomTextView btnWakeUp = ViewBindings.findChildViewById(rootView, id);
            if (btnWakeUp == null) {
                break missingId;
            }

            id = R.id.guide_btn_alarm;
            CustomTextView guideBtnAlarm = ViewBindings.findChildViewById(rootView, id);
            if (guideBtnAlarm == null) {
                break missingId;
            }

            id = R.id.guide_btn_wake_up;
            CustomTextView guideBtnWakeUp = ViewBindings.findChildViewById(rootView, id);
            if (guideBtnWakeUp == null) {
                break missingId;
            }

            id = R.id.guide_bubble_alarm;
            ConstraintLayout guideBubbleAlarm = ViewBindings.findChildViewById(rootView, id);
            if (guideBubbleAlarm == null) {
                break missingId;
            }

            id = R.id.guide_bubble_sound;
            ConstraintLayout guideBubbleSound = ViewBindings.findChildViewById(rootView, id);
            if (guideBubbleSound == null) {
                break missingId;
            }

            // Unlike the other two guide bubbles this one is a RelativeLayout. The declared type
            // must match the layout's element, or the assignment throws ClassCastException.
            id = R.id.guide_bubble_wake;
            RelativeLayout guideBubbleWake = ViewBindings.findChildViewById(rootView, id);
            if (guideBubbleWake == null) {
                break missingId;
            }

            id = R.id.guide_finger_wake;
            ImageView guideFingerWake = ViewBindings.findChildViewById(rootView, id);
            if (guideFingerWake == null) {
                break missingId;
            }

            id = R.id.guide_ly_noise;
            LinearLayout guideLyNoise = ViewBindings.findChildViewById(rootView, id);
            if (guideLyNoise == null) {
                break missingId;
            }

            id = R.id.guide_ly_prevent_shutdown;
            LinearLayout guideLyPreventShutdown = ViewBindings.findChildViewById(rootView, id);
            if (guideLyPreventShutdown == null) {
                break missingId;
            }

            // A SoundsControlView is looked up twice, under guide_ly_sound_control here and
            // ly_sound_control later, and each is checked on its own.
            id = R.id.guide_ly_sound_control;
            SoundsControlView guideLySoundControl = ViewBindings.findChildViewById(rootView, id);
            if (guideLySoundControl == null) {
                break missingId;
            }

            id = R.id.guide_ly_time_container;
            LinearLayout guideLyTimeContainer = ViewBindings.findChildViewById(rootView, id);
            if (guideLyTimeContainer == null) {
                break missingId;
            }

            id = R.id.guide_root_view;
            ConstraintLayout guideRootView = ViewBindings.findChildViewById(rootView, id);
            if (guideRootView == null) {
                break missingId;
            }

            id = R.id.guide_tv_current_date;
            CustomTextView guideTvCurrentDate = ViewBindings.findChildViewById(rootView, id);
            if (guideTvCurrentDate == null) {
                break missingId;
            }

            id = R.id.guide_tv_current_time;
            CustomTextView guideTvCurrentTime = ViewBindings.findChildViewById(rootView, id);
            if (guideTvCurrentTime == null) {
                break missingId;
            }

            id = R.id.guide_tv_current_time_format;
            CustomTextView guideTvCurrentTimeFormat = ViewBindings.findChildViewById(rootView, id);
            if (guideTvCurrentTimeFormat == null) {
                break missingId;
            }

            id = R.id.guide_tv_db;
            CustomTextView guideTvDb = ViewBindings.findChildViewById(rootView, id);
            if (guideTvDb == null) {
                break missingId;
            }

            id = R.id.guide_tv_set_alarm_tips;
            CustomTextView guideTvSetAlarmTips = ViewBindings.findChildViewById(rootView, id);
            if (guideTvSetAlarmTips == null) {
                break missingId;
            }

            id = R.id.iv_tip_alarm;
            ImageView ivTipAlarm = ViewBindings.findChildViewById(rootView, id);
            if (ivTipAlarm == null) {
                break missingId;
            }

            id = R.id.iv_tip_sound;
            ImageView ivTipSound = ViewBindings.findChildViewById(rootView, id);
            if (ivTipSound == null) {
                break missingId;
            }

            id = R.id.iv_tip_wake;
            ImageView ivTipWake = ViewBindings.findChildViewById(rootView, id);
            if (ivTipWake == null) {
                break missingId;
            }

            id = R.id.ly_noise;
            LinearLayout lyNoise = ViewBindings.findChildViewById(rootView, id);
            if (lyNoise == null) {
                break missingId;
            }

            id = R.id.ly_prevent_shutdown;
            LinearLayout lyPreventShutdown = ViewBindings.findChildViewById(rootView, id);
            if (lyPreventShutdown == null) {
                break missingId;
            }

            id = R.id.ly_sound_control;
            SoundsControlView lySoundControl = ViewBindings.findChildViewById(rootView, id);
            if (lySoundControl == null) {
                break missingId;
            }

            id = R.id.ly_time_container;
            LinearLayout lyTimeContainer = ViewBindings.findChildViewById(rootView, id);
            if (lyTimeContainer == null) {
                break missingId;
            }

            // The local is named rootViewLayout because the parameter already uses rootView. The
            // local becomes the rootView field, and the parameter becomes rootView_.
            id = R.id.root_view;
            ConstraintLayout rootViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootViewLayout == null) {
                break missingId;
            }

            id = R.id.tip_tap_anywhere;
            CustomTextView tipTapAnywhere = ViewBindings.findChildViewById(rootView, id);
            if (tipTapAnywhere == null) {
                break missingId;
            }

            id = R.id.tv_current_date;
            CustomTextView tvCurrentDate = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentDate == null) {
                break missingId;
            }

            id = R.id.tv_current_time;
            CustomTextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentTime == null) {
                break missingId;
            }

            id = R.id.tv_current_time_format;
            CustomTextView tvCurrentTimeFormat = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentTimeFormat == null) {
                break missingId;
            }

            id = R.id.tv_db;
            CustomTextView tvDb = ViewBindings.findChildViewById(rootView, id);
            if (tvDb == null) {
                break missingId;
            }

            id = R.id.tv_set_alarm_tips;
            CustomTextView tvSetAlarmTips = ViewBindings.findChildViewById(rootView, id);
            if (tvSetAlarmTips == null) {
                break missingId;
            }

            id = R.id.tv_step_alarm;
            CustomTextView tvStepAlarm = ViewBindings.findChildViewById(rootView, id);
            if (tvStepAlarm == null) {
                break missingId;
            }

            id = R.id.tv_step_sound;
            CustomTextView tvStepSound = ViewBindings.findChildViewById(rootView, id);
            if (tvStepSound == null) {
                break missingId;
            }

            id = R.id.tv_step_wake;
            CustomTextView tvStepWake = ViewBindings.findChildViewById(rootView, id);
            if (tvStepWake == null) {
                break missingId;
            }

            id = R.id.tv_tip_alarm;
            CustomTextView tvTipAlarm = ViewBindings.findChildViewById(rootView, id);
            if (tvTipAlarm == null) {
                break missingId;
            }

            id = R.id.tv_tip_sound;
            CustomTextView tvTipSound = ViewBindings.findChildViewById(rootView, id);
            if (tvTipSound == null) {
                break missingId;
            }

            id = R.id.tv_tip_wake;
            CustomTextView tvTipWake = ViewBindings.findChildViewById(rootView, id);
            if (tvTipWake == null) {
                break missingId;
            }

            id = R.id.view_align_line;
            View viewAlignLine = ViewBindings.findChildViewById(rootView, id);
            if (viewAlignLine == null) {
                break missingId;
            }

            id = R.id.view_mask_full;
            View viewMaskFull = ViewBindings.findChildViewById(rootView, id);
            if (viewMaskFull == null) {
                break missingId;
            }

            // This is the last lookup. If only waves_view is absent, every earlier find is
            // discarded and the exception names waves_view.
            id = R.id.waves_view;
            DynamicSineWaveView wavesView = ViewBindings.findChildViewById(rootView, id);
            if (wavesView == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null. The arguments follow the
            // constructor's parameter order, so any reorder there must be matched here, or views
            // of the same type, such as the many CustomTextViews, land in the wrong fields without
            // any error.
            return new ActivitySleepTrackerBinding((FrameLayout) rootView, btnAlarm, btnFullScreen,
                btnWakeUp, guideBtnAlarm, guideBtnWakeUp, guideBubbleAlarm, guideBubbleSound,
                guideBubbleWake, guideFingerWake, guideLyNoise, guideLyPreventShutdown,
                guideLySoundControl, guideLyTimeContainer, guideRootView, guideTvCurrentDate,
                guideTvCurrentTime, guideTvCurrentTimeFormat, guideTvDb, guideTvSetAlarmTips,
                ivTipAlarm, ivTipSound, ivTipWake, lyNoise, lyPreventShutdown, lySoundControl,
                lyTimeContainer, rootViewLayout, tipTapAnywhere, tvCurrentDate, tvCurrentTime,
                tvCurrentTimeFormat, tvDb, tvSetAlarmTips, tvStepAlarm, tvStepSound, tvStepWake,
                tvTipAlarm, tvTipSound, tvTipWake, viewAlignLine, viewMaskFull, wavesView);
        }
        // The message is the decoded prefix followed by the full resource name of the missing id
        // from getResourceName, so the view is identified by name rather than by its number.
        String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
        // No binding is returned on this path; callers that want to handle a missing view must
        // catch NullPointerException.
        throw new NullPointerException(missingId);
    }
}
