// Stand-in for Material BaseSlider (renamed): draws a track with ticks and thumbs between valueFrom and
// valueTo; a touch moves the nearest thumb, snapped to the step.
package slider;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class SliderView extends View {
    protected final ArrayList<Float> values = new ArrayList<>();
    protected float valueFrom;
    protected float valueTo = 1f;
    protected float stepSize;
    protected float minSeparation;
    private int activeThumbIndex = -1;
    private int labelBehavior;
    private int trackColor = 0xFFBDBDBD, trackActiveColor = 0xFF6200EE, thumbColor = 0xFF6200EE;
    private int tickActiveColor = 0xFF000000, tickInactiveColor = 0xFF000000;
    private int trackHeight = 4, thumbRadius = 10, haloRadius = 20, tickActiveRadius = 2, tickInactiveRadius = 2;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArrayList<OnChangeListener> changeListeners = new ArrayList<>();

    public interface OnChangeListener {
        void onValueChange(SliderView slider, float value, boolean fromUser);
    }

    public void addOnChangeListener(OnChangeListener listener) {
        changeListeners.add(listener);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        values.add(0f);
    }

    /**
     * No setter checks its value, unlike BaseSlider, which throws IllegalStateException on drawing
     * when valueFrom is not below valueTo or a value lies outside the range.
     */
    public void setValueFrom(float valueFrom) { this.valueFrom = valueFrom; invalidate(); }
    public void setValueTo(float valueTo) { this.valueTo = valueTo; invalidate(); }
    /**
     * A negative step is kept here, whereas BaseSlider throws IllegalArgumentException for it.
     */
    public void setStepSize(float stepSize) { this.stepSize = stepSize; invalidate(); }
    /**
     * Only stored: this stub draws no value label, whereas BaseSlider by default floats one above
     * a dragged thumb.
     */
    public void setLabelBehavior(int labelBehavior) { this.labelBehavior = labelBehavior; }
    public void setActiveThumbIndex(int index) { activeThumbIndex = index; }
    public void setTrackTintList(ColorStateList tint) { trackColor = tint.getDefaultColor(); invalidate(); }
    public void setTrackActiveTintList(ColorStateList tint) { trackActiveColor = tint.getDefaultColor(); invalidate(); }
    public void setThumbTintList(ColorStateList tint) { thumbColor = tint.getDefaultColor(); invalidate(); }
    public void setTickTintList(ColorStateList tint) { tickActiveColor = tickInactiveColor = tint.getDefaultColor(); invalidate(); }
    public void setTickActiveTintList(ColorStateList tint) { tickActiveColor = tint.getDefaultColor(); invalidate(); }
    public void setTickInactiveTintList(ColorStateList tint) { tickInactiveColor = tint.getDefaultColor(); invalidate(); }
    public void setTrackHeight(int height) { trackHeight = height; requestLayout(); }
    public void setThumbRadius(int radius) { thumbRadius = radius; requestLayout(); }
    public void setHaloRadius(int radius) { haloRadius = radius; requestLayout(); }
    public void setTickActiveRadius(int radius) { tickActiveRadius = radius; invalidate(); }
    public void setTickInactiveRadius(int radius) { tickInactiveRadius = radius; invalidate(); }

    protected void setThumbs(List<Float> thumbs) {
        if (values.equals(thumbs)) return;
        values.clear();
        values.addAll(thumbs);
        // As the library does, values set in code are told to the change listeners (not from the user).
        for (OnChangeListener listener : changeListeners) for (float value : thumbs) listener.onValueChange(this, value, false);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 2 * Math.max(thumbRadius, haloRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private float left() { return getPaddingLeft() + haloRadius; }
    private float width() { return Math.max(1, getWidth() - getPaddingRight() - haloRadius - left()); }
    public float xOf(float value) { return left() + (value - valueFrom) / (valueTo - valueFrom) * width(); }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        float start = values.size() > 1 ? values.get(0) : valueFrom;
        float end = values.get(values.size() - 1);
        paint.setStrokeWidth(trackHeight);
        paint.setColor(trackColor);
        canvas.drawLine(left(), y, left() + width(), y, paint);
        paint.setColor(trackActiveColor);
        canvas.drawLine(xOf(start), y, xOf(end), y, paint);
        if (stepSize > 0) {
            for (float v = valueFrom; v <= valueTo; v += stepSize) {
                boolean active = v >= start && v <= end;
                paint.setColor(active ? tickActiveColor : tickInactiveColor);
                canvas.drawCircle(xOf(v), y, active ? tickActiveRadius : tickInactiveRadius, paint);
            }
        }
        paint.setColor(thumbColor);
        for (float value : values) canvas.drawCircle(xOf(value), y, thumbRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches still move thumbs when the view is disabled, whereas BaseSlider returns false
        // then.
        float value = valueFrom + (event.getX() - left()) / width() * (valueTo - valueFrom);
        if (stepSize > 0) value = valueFrom + Math.round((value - valueFrom) / stepSize) * stepSize;
        value = Math.max(valueFrom, Math.min(valueTo, value));
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            activeThumbIndex = 0;
            for (int i = 1; i < values.size(); i++) {
                if (Math.abs(values.get(i) - value) < Math.abs(values.get(activeThumbIndex) - value)) activeThumbIndex = i;
            }
        }
        if (activeThumbIndex < 0) return false;
        if (activeThumbIndex > 0) value = Math.max(value, values.get(activeThumbIndex - 1) + minSeparation);
        if (activeThumbIndex < values.size() - 1) value = Math.min(value, values.get(activeThumbIndex + 1) - minSeparation);
        values.set(activeThumbIndex, value);
        // Listeners hear every touch event, even when the snapped value is unchanged, whereas
        // BaseSlider notifies only when a value changes.
        for (OnChangeListener listener : changeListeners) listener.onValueChange(this, value, true);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) activeThumbIndex = -1;
        invalidate();
        return true;
    }
}
