// Stand-in for EasyFloat's com.lzf.easyfloat.EasyFloat (not served by any registry):
// only the members this app calls.
package com.lzf.easyfloat;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.interfaces.OnFloatCallbacks;
import com.lzf.easyfloat.interfaces.OnInvokeView;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Floating windows: EasyFloat.with(activity)...show() inflates a layout and adds it as an
 * overlay window (needs the overlay permission, see PermissionUtils) at the given gravity and
 * offsets. A drag (a move beyond the touch slop) moves the window; a tap still clicks the view.
 * One float per tag: showing a tag that is already shown does nothing.
 */
public class EasyFloat {

    /** Tags shown, per application (so a new Application, as in each Robolectric test, starts empty). */
    private static final Map<Context, Set<String>> SHOWN = new WeakHashMap<>();

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        private final Activity activity;
        private int layoutId;
        private OnInvokeView invokeView;
        private String tag;
        private boolean dragEnable = true;
        private boolean hasEditText;
        private int gravity = Gravity.TOP | Gravity.START;
        private int offsetX;
        private int offsetY;
        private boolean widthMatch;
        private boolean heightMatch;
        private OnFloatCallbacks callbacks;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setLayout(int layoutId, OnInvokeView invokeView) {
            this.layoutId = layoutId;
            this.invokeView = invokeView;
            return this;
        }

        /**
         * The pattern is dropped in this stub, so every float is added as an app-wide overlay
         * window; EasyFloat itself uses the pattern to choose whether the float shows only in the
         * current activity, only in the foreground, only in the background or all the time.
         */
        public Builder setShowPattern(ShowPattern showPattern) {
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setDragEnable(boolean dragEnable) {
            this.dragEnable = dragEnable;
            return this;
        }

        /** True lets the window take focus (for typing); false keeps it not focusable. */
        public Builder hasEditText(boolean hasEditText) {
            this.hasEditText = hasEditText;
            return this;
        }

        public Builder setGravity(int gravity, int offsetX, int offsetY) {
            this.gravity = gravity;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            return this;
        }

        public Builder setMatchParent(boolean widthMatch, boolean heightMatch) {
            this.widthMatch = widthMatch;
            this.heightMatch = heightMatch;
            return this;
        }

        public Builder registerCallbacks(OnFloatCallbacks callbacks) {
            this.callbacks = callbacks;
            return this;
        }

        /**
         * This stub adds the window without checking the overlay permission, so without it addView
         * fails and createdResult gets false; EasyFloat itself checks the permission for app-wide
         * floats and asks for it before it creates the window.
         */
        public void show() {
            Context app = activity.getApplicationContext();
            String key = tag == null ? "default" : tag;
            Set<String> shown;
            synchronized (SHOWN) {
                shown = SHOWN.get(app);
                if (shown == null) {
                    shown = new HashSet<>();
                    SHOWN.put(app, shown);
                }
                if (!shown.add(key)) {
                    return;
                }
            }
            final View view = LayoutInflater.from(activity).inflate(layoutId, null);
            if (invokeView != null) {
                invokeView.invoke(view);
            }
            final WindowManager windowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
            final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                    : WindowManager.LayoutParams.TYPE_PHONE;
            params.flags = hasEditText ? 0 : WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            params.format = PixelFormat.TRANSLUCENT;
            params.width = widthMatch ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = heightMatch ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = gravity;
            params.x = offsetX;
            params.y = offsetY;
            view.setOnTouchListener(new DragListener(windowManager, params, view));
            try {
                windowManager.addView(view, params);
            } catch (RuntimeException e) {
                synchronized (SHOWN) {
                    shown.remove(key);
                }
                if (callbacks != null) {
                    callbacks.createdResult(false, e.getMessage(), null);
                }
                return;
            }
            if (callbacks != null) {
                callbacks.createdResult(true, null, view);
                callbacks.show(view);
            }
        }

        /** Moves the window after the touch slop; shorter touches go to the view (its click). */
        private class DragListener implements View.OnTouchListener {
            private final WindowManager windowManager;
            private final WindowManager.LayoutParams params;
            private final int touchSlop;
            private float downX;
            private float downY;
            private int startX;
            private int startY;
            private boolean dragging;

            DragListener(WindowManager windowManager, WindowManager.LayoutParams params, View view) {
                this.windowManager = windowManager;
                this.params = params;
                this.touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
            }

            @Override
            public boolean onTouch(View v, MotionEvent e) {
                if (callbacks != null) {
                    callbacks.touchEvent(v, e);
                }
                switch (e.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = e.getRawX();
                        downY = e.getRawY();
                        startX = params.x;
                        startY = params.y;
                        dragging = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (!dragging && dragEnable
                                && Math.hypot(e.getRawX() - downX, e.getRawY() - downY) > touchSlop) {
                            dragging = true;
                            MotionEvent cancel = MotionEvent.obtain(e);
                            cancel.setAction(MotionEvent.ACTION_CANCEL);
                            v.onTouchEvent(cancel);
                            cancel.recycle();
                        }
                        if (dragging) {
                            moveTo(v, e.getRawX() - downX, e.getRawY() - downY);
                            if (callbacks != null) {
                                callbacks.drag(v, e);
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (dragging) {
                            dragging = false;
                            if (callbacks != null) {
                                callbacks.dragEnd(v);
                            }
                            return true;
                        }
                        break;
                }
                if (dragging) {
                    return true;
                }
                v.onTouchEvent(e);
                return true;
            }

            /** Moves by the drag so far; offsets count from the gravity's edge, so RIGHT/BOTTOM go the other way. */
            private void moveTo(View v, float dx, float dy) {
                int absolute = Gravity.getAbsoluteGravity(params.gravity, v.getLayoutDirection());
                boolean right = (absolute & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT;
                boolean bottom = (absolute & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM;
                params.x = startX + Math.round(right ? -dx : dx);
                params.y = startY + Math.round(bottom ? -dy : dy);
                windowManager.updateViewLayout(v, params);
            }
        }
    }
}
