/*
 * Taps from the draggable parent are hit-tested in handleTap against the bounds of two child views
 * rather than handled by click listeners. The boolean result reports whether a tap was used, and a
 * tap outside both children returns false.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.databinding.ViewFloatGiftBinding;
import com.welvavik.pressure.bp.ui.sleep.billing.SleepBillingActivity;

public class GiftFloatControlView extends DraggableFrameLayout {
  
  private final String tag = StringDecoder.decode("", "");
  
  private ViewFloatGiftBinding binding;
  private View.OnClickListener  detailClickListener;
  
  public GiftFloatControlView(Context context) {
    super(context);
    setupBinding();
  }
  
  
  public GiftFloatControlView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setupBinding();
  }
  
  
  public GiftFloatControlView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setupBinding();
  }
  
  
  private void setupBinding() {
    binding = ViewFloatGiftBinding.inflate(LayoutInflater.from(getContext()), this, true);
    setTabCallback((x, y) ->{
      return handleTap(x, y);
    });
  }
  
  
  // Tapping the close view hides the float, tapping the detail view opens billing.
  private boolean handleTap(float x, float y) {
    
    // Bounds are the child's x and y in this layout plus its size, compared strictly, so a tap
    // exactly on an edge misses; close is tested first and wins where the two overlap.
    if(x > binding.closeView.getX() && y > binding.closeView.getY() && x < (binding.closeView.getX() + binding.closeView.getWidth()) && y < (binding.closeView.getY() + binding.closeView.getHeight())){
      // INVISIBLE rather than GONE, so the badge keeps its layout space.
      setVisibility(INVISIBLE);
      return true;
    }
    if(x > binding.detailView.getX() && y > binding.detailView.getY() && x < (binding.detailView.getX() + binding.detailView.getWidth()) && y < (binding.detailView.getY() + binding.detailView.getHeight())){
      SleepBillingActivity.start(getContext(), StringDecoder.decode("", ""));
      return true;
    }
    return false;
  }
  
  
  public void setOnDetailClickListener(View.OnClickListener detailClickListener) {
    this.detailClickListener = detailClickListener;
  }
}
