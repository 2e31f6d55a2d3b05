/*
 * Draws a circular progress ring: a full flat-colored track circle, then a sweep-gradient arc
 * whose angle grows with progress. GradientProgress attributes set the colors, stroke width and
 * starting progress. onSizeChanged fits the ring into the smaller side and rebuilds the shader
 * around the view centre, and onDraw reuses one Paint for track and arc.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import com.health.sleep.metric.well.R;

public class GradientCircleProgressView
    extends View {
  
  private Paint  paint;
  
  private float  width, height;
  
  private float  radius;
  
  private float  strokeWidth;
  
  private Shader shader;
  
  private float  progress    = 0f;
  
  private float minProgress = 0.1f;
  
  private int    startColor;
  
  private int    endColor;
  
  private int strokeWidthAttr;
  
  private int backgroundColor;
  
  
  public GradientCircleProgressView(Context context) {
    this(context, null);
  }
  
  
  public GradientCircleProgressView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }
  
  
  public GradientCircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  
    if(null != attrs){
      TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GradientProgress);
      backgroundColor = a.getColor(R.styleable.GradientProgress_gpBackgroundColor, 0x80ffffff);
      startColor = a.getColor(R.styleable.GradientProgress_gpStartColor,  Color.WHITE);
      endColor = a.getColor(R.styleable.GradientProgress_gpEndColor,  Color.WHITE);
      // A default of 0 here lets the stroke scale with the view size instead of using a fixed
      // width.
      strokeWidthAttr = a.getDimensionPixelSize(R.styleable.GradientProgress_gpStrokeWidth, 0);
      progress = a.getFloat(R.styleable.GradientProgress_gpProgress, 0f);
      a.recycle();
    }
    init(context);
  }
  
  
  private void init(Context context) {
    initPaint(context);
  }
  
  
  private void initPaint(Context context) {
    paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeCap(Paint.Cap.ROUND);
  }
  
  
  public void setGradientColors(int startColor, int endColor) {
    this.startColor = startColor;
    this.endColor = endColor;
    int[] colors = {startColor, endColor, startColor};
    // Repeating the start color at position 1 blends the sweep back to it; the zero size before
    // layout is corrected when onSizeChanged rebuilds the shader.
    float[] positions = {0f, .9f, 1.f};
    shader = new SweepGradient(width / 2.0f, height / 2.0f, colors, positions);
    invalidate();
  }
  
  
  public float getProgress() {
    return progress;
  }
  
  
  // Rotated so the arc starts at the top; progress 100 spans the full circle.
  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Rotating the canvas also turns the sweep gradient, so its start color begins at the top
    // along with the arc.
    canvas.rotate(-90, width / 2f, height / 2f);
    paint.setColor(backgroundColor);
    paint.setShader(null);
    canvas.drawCircle(width / 2f, height / 2f, radius, paint);
    paint.setColor(Color.WHITE);
    paint.setShader(shader);
    // Progress is on a 0 to 100 scale: 25 gives 90 degrees, ending at three o'clock, and
    // minProgress keeps a dot at zero.
    canvas.drawArc(width / 2f - radius, height / 2f - radius, width / 2f + radius, height / 2f + radius, 0, Math.max(minProgress, progress * 3.6f), false, paint);
  }
  
  
  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    width = w;
    height = h;
    
    float r = Math.min(width, height);
    // For a 300x240 view, r=240, the stroke is 20 and the radius 110, so the stroke's outer edge
    // sits 120 from the centre, touching the shorter sides.
    strokeWidth = strokeWidthAttr != 0 ? strokeWidthAttr : r / 12f;
    radius = r / 2f - strokeWidth / 2f;
    paint.setStrokeWidth(strokeWidth);
    
    
    int[] colors = {startColor, endColor, startColor};
    float[] positions = {0f, .9f, 1.f};
    shader = new SweepGradient(width / 2.0f, height / 2.0f, colors, positions);
  }
  
  
  public void setMinProgress(float minProgress){
    this.minProgress = minProgress;
    invalidate();
  }
  
  
  public void setProgress(float progress) {
    this.progress = progress;
    invalidate();
  }
}
