package cn.priletra.huwo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.priletra.huwo.R;

/**
 * Slide-to-confirm bar. The handle, a "滑动 >>" label made here, follows the finger to the right.
 * Let go past 70% of the track and the listener is told at once; either way the handle then
 * slides back to the left.
 */
public class SlideRightViewDragHelper extends FrameLayout {
    private static final float RELEASE_FRACTION = 0.7f;

    public interface OnReleasedListener {
        void onReleased();
    }

    private OnReleasedListener onReleasedListener;
    private View handle;
    private float downX;
    private boolean dragging;

    public SlideRightViewDragHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnReleasedListener(OnReleasedListener listener) {
        this.onReleasedListener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        handle = createHandle();
        addView(handle);
    }

    private TextView createHandle() {
        TextView view = new TextView(getContext());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        view.setPadding(padding * 2, padding, padding * 2, padding);
        view.setGravity(Gravity.CENTER);
        view.setText("滑动 >>");
        // The bar itself is usually main-coloured (activity_order_info), so the handle is white.
        view.setTextColor(ContextCompat.getColor(getContext(), R.color.main));
        view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        view.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.START | Gravity.CENTER_VERTICAL));
        return view;
    }

    /**
     * How far the handle can travel: the width left of it, or the whole width when it fills the
     * bar.
     */
    private float track() {
        int track = getWidth() - handle.getWidth();
        return track > 0 ? track : getWidth();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The bar handles every touch itself, so a clickable handle does not swallow the drag.
        return isEnabled();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A drag starts on the handle or left of it.
                if (event.getX() > handle.getLeft() + handle.getTranslationX() + handle.getWidth()) {
                    return false;
                }
                dragging = true;
                downX = event.getX();
                handle.animate().cancel();
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    handle.setTranslationX(offset(event.getX()));
                }
                return dragging;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    return false;
                }
                dragging = false;
                float track = track();
                boolean released = track > 0 && offset(event.getX()) >= track * RELEASE_FRACTION;
                handle.setTranslationX(offset(event.getX()));
                if (released && onReleasedListener != null) {
                    onReleasedListener.onReleased();
                }
                handle.animate().translationX(0).setDuration(200).start();
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    handle.animate().translationX(0).setDuration(200).start();
                }
                return true;
            default:
                return dragging;
        }
    }

    private float offset(float x) {
        return Math.max(0, Math.min(track(), x - downX));
    }
}
