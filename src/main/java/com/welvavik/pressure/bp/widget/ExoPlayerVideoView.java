/*
 * Plays one media item on a TextureView through an ExoPlayer and keeps playback in step with
 * window attachment, the host lifecycle and the view's visibility. Two flags decide playback:
 * playWhenReady holds the caller's intent from resume and pause, and resumed says whether the host
 * is resumed and the view visible. Attaching registers the lifecycle observer, syncs the
 * placeholder and builds the player, and detaching undoes these. A 100 ms Rx timer feeds player
 * state to the ProgressListener.
 */
package com.welvavik.pressure.bp.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.RawRes;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.welvavik.pressure.bp.StringDecoder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ExoPlayerVideoView
    extends TextureView
    implements Player.Listener,
        DefaultLifecycleObserver {
  
  private static final String TAG = StringDecoder.decode("", "");
  
  @IdRes
  private int holderViewId;
  private ExoPlayer player;
  /**
   * Kept so each rebuilt player gets the same mode; the default loops the single media item.
   */
  private int  repeatMode = Player.REPEAT_MODE_ONE;
  /**
   * Caller's play intent, set by resume and cleared by pause; it outlives player rebuilds and
   * lifecycle pauses.
   */
  private boolean playWhenReady;
  /**
   * Written by both the lifecycle callbacks and onVisibilityAggregated, so whichever ran last
   * decides.
   */
  private boolean resumed;
  private String mediaUri;
  
  private boolean muted;
  
  private ProgressListener progressListener;
  
  private Disposable progressDisposable;
  
  
  public ExoPlayerVideoView(Context context) {
    super(context);
    init(context);
  }
  
  
  public ExoPlayerVideoView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }
  
  
  public ExoPlayerVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }
  
  
  private void init(Context context) {
  
  }
  
  
  /**
   * Releases any old player before a new one takes the texture and listener; with no URI it
   * returns early and leaves an existing player as it is. Volume is set only on the play path,
   * because a fresh player starts at full volume.
   */
  public void preparePlayer() {
    
    if (TextUtils.isEmpty(mediaUri)) {
      return;
    }
    
    if (null != player) {
      player.release();
    }
    
    player = new ExoPlayer.Builder(getContext()).build();
    player.setVideoTextureView(this);
    player.addListener(this);
    player.addMediaItem(MediaItem.fromUri(mediaUri));
    player.setRepeatMode(repeatMode);
    player.prepare();
    if (playWhenReady) {
      player.setVolume(muted ? 0 : 1.0f);
      player.play();
    }
  }
  
  
  /**
   * Unwraps ContextWrapper layers until an Activity appears; returns null once it reaches a
   * context that is not a wrapper.
   */
  private Activity getActivity() {
    Context context = getContext();
    while (context instanceof ContextWrapper) {
      if (context instanceof Activity) {
        return (Activity) context;
      }
      context = ((ContextWrapper) context).getBaseContext();
    }
    return null;
  }
  
  
  // Looks for a lifecycle owner in the parent, the context, then the hosting activity.
  private Lifecycle getLifecycle() {
    if(getParent() instanceof LifecycleOwner){
      return ((LifecycleOwner) getParent()).getLifecycle();
    }else if(getContext() instanceof LifecycleOwner){
      return ((LifecycleOwner) getContext()).getLifecycle();
    }else if (getActivity() instanceof LifecycleOwner){
      return ((LifecycleOwner) getActivity()).getLifecycle();
    }
    return null;
  }
  
  
  /**
   * The tick count is ignored; each tick reads live player state, which falls back to false and 0
   * while no player exists.
   */
  private void notifyProgress(Long __){
    if(null != progressListener){
      progressListener.onProgress(isPlaying(), getDuration(), getCurrentPosition());
    }
  }
  
  
  private static void onProgressError(Throwable throwable){
  
  }
  
  
  private static void onProgressComplete(){
  
  }
  
  
  /**
   * Exceptions from the lookup or addObserver are printed and swallowed so attaching never fails;
   * with no owner found, only visibility and resume or pause drive playback.
   */
  private void registerLifecycle(){
    try {
      Lifecycle lifecycle = getLifecycle();
      if (null != lifecycle) {
        lifecycle.addObserver(this);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  
  
  /**
   * Nulling the field turns every getter to its default and every control call into a no-op until
   * preparePlayer runs again.
   */
  private void releasePlayer() {
    if (null != player) {
      player.release();
      player = null;
    }
  }
  
  
  // Reports playback progress every 100 ms on the main thread while playing and visible.
  private void startProgressTimer() {
    // Cancelling first keeps at most one interval alive, since several callbacks call this.
    stopProgressTimer();
    // All three must hold; otherwise the timer stays off after the stop above.
    if(progressListener != null && resumed && playWhenReady){
      // Emits at once and then every 100 ms; observeOn moves each tick to the main thread, where
      // notifyProgress reads the player.
      progressDisposable = Observable.interval(0, 100, TimeUnit.MILLISECONDS)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread()).subscribe(this::notifyProgress, ExoPlayerVideoView::onProgressError, ExoPlayerVideoView::onProgressComplete);
    }
  }
  
  
  private void stopProgressTimer(){
    try {
      if(null != progressDisposable && !progressDisposable.isDisposed()){
        progressDisposable.dispose();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  
  
  private void unregisterLifecycle(){
    try {
      Lifecycle lifecycle = getLifecycle();
      if(null != lifecycle){
        lifecycle.removeObserver(this);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  
  
  // Hides the placeholder view once the player is ready, shows it otherwise.
  private void updateHolderVisibility(){
    // The holder is looked up from the parent, so it must sit in the parent's subtree; id 0 means
    // no holder.
    if(holderViewId == 0 || !(getParent() instanceof ViewGroup)){
      return;
    }
    
    View view = ((ViewGroup) getParent()).findViewById(holderViewId);
    if(view != null){
      view.setVisibility(isReady() ? GONE : VISIBLE);
    }
  }
  public boolean isPlaying() {
    return player != null && player.isPlaying();
  }
  
  
  public boolean isReady() {
    return player != null && player.getPlaybackState() == Player.STATE_READY;
  }
  
  
  public long getCurrentPosition(){
    return player != null ? player.getCurrentPosition() : 0;
  }
  
  
  public long getDuration(){
    return player != null? player.getDuration() : 0;
  }
  
  
  public void mute() {
    muted = true;
    if (player != null) {
      player.setVolume(0);
    }
  }
  
  
  /**
   * Only clears the intent so later lifecycle and visibility callbacks don't restart playback; the
   * progress timer keeps running.
   */
  public void pause() {
    playWhenReady = false;
    if (player != null) {
      player.pause();
    }
  }
  
  
  /**
   * Playback starts now only if the host is resumed; otherwise the next onResume or visibility
   * gain starts it.
   */
  public void resume() {
    playWhenReady = true;
    if (player != null && resumed) {
      player.setVolume(muted ? 0 : 1.0f);
      player.play();
    }
    startProgressTimer();
  }
  
  
  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    registerLifecycle();
    updateHolderVisibility();
    startProgressTimer();
    preparePlayer();
  }
  
  
  /**
   * mediaUri and the flags survive, so reattaching rebuilds the same playback.
   */
  @Override
  protected void onDetachedFromWindow() {
    unregisterLifecycle();
    stopProgressTimer();
    releasePlayer();
    super.onDetachedFromWindow();
  }
  
  
  /**
   * Unlike pause(), playWhenReady stays set so onResume can restart playback.
   */
  @Override
  public void onPause(@NonNull LifecycleOwner owner) {
    resumed = false;
    if (player != null) {
      player.pause();
    }
    stopProgressTimer();
  }
  
  
  @Override
  public void onPlaybackStateChanged(int i) {
    updateHolderVisibility();
  }
  
  
  @Override
  public void onResume(@NonNull LifecycleOwner owner) {
    resumed = true;
    if (player != null && playWhenReady) {
      player.setVolume(muted ? 0 : 1.0f);
      player.play();
    }
    startProgressTimer();
  }
  
  
  /**
   * Covers visibility of this view and its ancestors; hiding pauses like onPause, and showing
   * again plays only if playWhenReady is still set.
   */
  @Override
  public void onVisibilityAggregated(boolean isVisible) {
    super.onVisibilityAggregated(isVisible);
  
    if(isVisible){
      resumed = true;
      if (player != null && playWhenReady) {
        player.setVolume(muted ? 0 : 1.0f);
        player.play();
      }
      startProgressTimer();
    }else {
      resumed = false;
      if (player != null) {
        player.pause();
      }
      stopProgressTimer();
    }
  }
  
  
  public void seekTo(long positionMs) {
    if (player != null) {
      player.seekTo(positionMs);
    }
  }
  
  
  public void unmute() {
    muted = false;
    if (player != null) {
      player.setVolume(1.0f);
    }
  }
  
  
  /**
   * The path gets a decoded prefix to form the URI, and the player is rebuilt at once.
   */
  public void setAssetPath(String assetPath) {
    mediaUri = StringDecoder.decode("", "") + assetPath;
    preparePlayer();
  }
  
  
  public void setHolderViewId(@IdRes int holderViewId) {
    this.holderViewId = holderViewId;
  }
  
  
  /**
   * Restarts the timer so a new listener gets ticks at once; passing null stops the timer, because
   * the start condition then fails.
   */
  public void setProgressListener(ProgressListener progressListener) {
    this.progressListener = progressListener;
    startProgressTimer();
  }
  
  
  public void setRawResId(@RawRes int rawResId) {
    mediaUri = StringDecoder.decode("", "") + rawResId;
    preparePlayer();
  }
  
  
  public void setRepeatMode(int repeatMode) {
    this.repeatMode = repeatMode;
    if (player != null) {
      player.setRepeatMode(repeatMode);
    }
  }
  
  
  public void setVideoUri(String videoUri) {
    mediaUri = videoUri;
    preparePlayer();
  }
  
  
  public interface ProgressListener{
    void onProgress(boolean isPlaying, long duration, long currentPosition);
  }
}
