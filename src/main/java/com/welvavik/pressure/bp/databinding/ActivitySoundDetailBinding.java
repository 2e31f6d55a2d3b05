package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.health.sleep.metric.well.R;
import com.welvavik.pressure.bp.widget.CircleProgressView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.GradientCircleProgressView;

public abstract class ActivitySoundDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final View closeButton;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView descText;

  @NonNull
  public final CustomTextView description;

  @NonNull
  public final View downloadButton;

  @NonNull
  public final View loadingView;

  @NonNull
  public final View nextButton;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView playPauseButton;

  @NonNull
  public final View preparingView;

  @NonNull
  public final View previousButton;

  @NonNull
  public final GradientCircleProgressView progressBar;

  @NonNull
  public final CircleProgressView timerProgress;

  @NonNull
  public final CustomTextView timerText;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView titleText;

  protected ActivitySoundDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backgroundImage, View closeButton, ImageView coverImage, TextView descText, CustomTextView description, View downloadButton, View loadingView, View nextButton, ImageView playButton, ImageView playPauseButton, View preparingView, View previousButton, GradientCircleProgressView progressBar, CircleProgressView timerProgress, CustomTextView timerText, CustomTextView title, CustomTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.closeButton = closeButton;
    this.coverImage = coverImage;
    this.descText = descText;
    this.description = description;
    this.downloadButton = downloadButton;
    this.loadingView = loadingView;
    this.nextButton = nextButton;
    this.playButton = playButton;
    this.playPauseButton = playPauseButton;
    this.preparingView = preparingView;
    this.previousButton = previousButton;
    this.progressBar = progressBar;
    this.timerProgress = timerProgress;
    this.timerText = timerText;
    this.title = title;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivitySoundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivitySoundDetailBinding>inflateInternal(inflater, R.layout.activity_sound_detail, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
