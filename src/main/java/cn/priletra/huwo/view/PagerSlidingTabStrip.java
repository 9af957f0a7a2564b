/*
 * Shows a row of text tabs with a sliding rounded indicator and a shadowed bottom line, kept in
 * step with a ViewPager or driven by tab clicks alone. setViewPager or setTabs rebuilds the row
 * from page titles or a string array, inflating one tab layout per title and colouring tab 0 as
 * selected. The fractional field mCurrentPosition is written by the page-scroll callback and the
 * click animator and read by onDraw, which turns it into indicator coordinates on each redraw.
 * Selection lives in mLastPosition: onTabClickListener recolours the old and new tab, may hide the
 * new tab's badge, and notifies the listener only on a change.
 */
package cn.priletra.huwo.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.priletra.huwo.R;

/**
 * Holds one child, the horizontal tab row, and paints the indicator and line itself in onDraw.
 */
public class PagerSlidingTabStrip extends LinearLayout {

    /**
     * 上下文
     */
    private Context mContext;

    /**
     * ViewPager
     */
    private ViewPager mViewPager = null;

    /**
     * 上一个Tab位置
     */
    private float mLastPosition = 0;

    /**
     * tab点击时，viewpager是否平滑滚动
     */
    private boolean mSmoothScroll = false;

    /**
     * tab背景
     */
    private LinearLayout mTabsContainer;

    /**
     * 底部移动指示的高度
     */
    private int mIndicatorHeight = 2;

    /**
     * 移动指示的宽度
     */
    private int mIndicatorWidth = 21;

    /**
     * 移动指示画笔
     */
    private Paint mIndicatorPaint;

    /**
     * 底线画笔
     */
    private Paint mUnderLinePaint;

    /**
     * 当前位置
     */
    private float mCurrentPosition = 0;

    /**
     * 偏移量(移动指示)
     */
    private float mIndicatorOffset = 2.5f;

    /**
     * 点击Tab Listener
     */
    private onTabClickListener mOnTabClickListener;

    /**
     * 自动隐藏小红点
     */
    private boolean mAutoHideBadge = true;

    // region 配置项设置
    /**
     * Tab文字选中时，字体颜色
     */
    private int mSelectTabTextColor = R.color.main;

    /**
     * Tab文字未选中时，字体颜色
     */
    private int mUnSelectTabTextColor = R.color.hui;


    /**
     * 移动指示颜色
     */
    private int mIndicatorColor = Color.WHITE;


    /**
     * 移动指示的圆角
     */
    private int mUnderIndicatorRound = 2;


    /**
     * 底线粗细
     */
    private int mUnderLineHeight = 2;

    /**
     * 底线颜色
     */
    private int mUnderLineColor = R.color.main;


    /**
     * 阴影颜色
     */
    private int mUnderShadowColor = R.color.white;


    /**
     * 阴影范围
     */
    private int mUnderRadius = 5;


    /**
     * 阴影偏移量
     */
    private int mUnderDx = 0;

    /**
     * 阴影偏移量
     */
    private int mUnderDy = 2;

    /**
     * 字体大小
     */
    private int mTabTextSize = 14;


    /**
     * 控件高度
     */
    private int mViewHeight = 0;

    /**
     * 控件宽度
     */
    private int mViewWidth = 0;

    /**
     * Tab宽度
     */
    private int mTabWidth = 0;

    /**
     * Tab点击回调
     */
    public interface onTabClickListener {
        /**
         * Receives the index of the newly selected tab; the strip calls it only when that index
         * differs from the previous selection.
         */
        void onTabClick(int index);
    }

    /**
     * 是否平分布局(0 否 1 是)
     */
    private int mLayoutWeight = 0;

    public PagerSlidingTabStrip(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Used for XML inflation; the attribute set goes only to the superclass, so every setting
     * comes from field defaults and setters.
     */
    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Init Views.
     */
    private void initView(Context context) {

        // ViewGroups skip onDraw by default; clearing this flag is what lets the indicator and
        // bottom line appear.
        setWillNotDraw(false);
        mContext = context;
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Each size field holds dp until this point and is converted to pixels once, so this must
        // run before any drawing. At density 3 the 21dp indicator becomes 63px.
        mIndicatorWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mIndicatorWidth,
                dm);
        // The int cast truncates: 2.5dp at density 1.5 gives 3.75, stored as 3.0.
        mIndicatorOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mIndicatorOffset,
                dm);
        mIndicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mIndicatorHeight,
                dm);
        mUnderRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mUnderRadius, dm);
        mUnderDx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mUnderDx, dm);
        mUnderDy = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mUnderDy, dm);
        mUnderIndicatorRound = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mUnderIndicatorRound, dm);
        mUnderLineHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mUnderLineHeight, dm);

        // 设置方向
        setOrientation(VERTICAL);

        // Tab
        mTabsContainer = new LinearLayout(mContext);
        // 设置方向
        mTabsContainer.setOrientation(HORIZONTAL);
        // 设置布局参数
        mTabsContainer.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // addView mTabsContainer
        addView(mTabsContainer);

        // mIndicatorPaint
        mIndicatorPaint = new Paint();
        // 设置颜色
        mIndicatorPaint.setColor(mIndicatorColor);
        // 设置抗锯齿
        mIndicatorPaint.setAntiAlias(true);
        // 设置样式
        mIndicatorPaint.setStyle(Paint.Style.FILL);


        // mUnderLinePaint
        mUnderLinePaint = new Paint();

        // 设置颜色
        mUnderLinePaint.setColor(getResources().getColor(R.color.white));

        // 设置阴影
        mUnderLinePaint.setShadowLayer(mUnderRadius, mUnderDx, mUnderDy, getResources().getColor(mUnderShadowColor));

    }


    /**
     * Runs after every invalidate from a page scroll or the click animator; children are drawn
     * after this, on top of what it paints.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Size is read again whenever it has changed, e.g. after a rotation.
        if (mViewHeight != getHeight() || mViewWidth != getWidth()) {
            // 获取控件高度与宽度
            mViewHeight = getHeight();

            mViewWidth = getWidth();

        }


        // 默认view:Tab宽度
        // The indicator follows the tab at the current position, measured on every draw, since
        // tabs that wrap their titles differ in width. With no tabs yet, only the line is drawn.
        final View tab = mTabsContainer.getChildAt((int) mCurrentPosition);
        float tabLeft = 0;
        if (tab != null) {
            mTabWidth = tab.getWidth();
            // Adds the fractional part of the position times this tab's width: position 2.25 on a
            // 120px tab whose left is 240 gives 240+30=270.
            tabLeft = tab.getLeft() + mTabWidth * (mCurrentPosition - (int) mCurrentPosition);
        }

        // Integer division happens before widening, so a 201px tab gives 100, not 100.5.
        final float halfTabWidth = mTabWidth / 2;

        // The left edge alone is pulled in by the offset, so the bar is wider than the indicator
        // width by that offset and its centre sits half the offset left of the tab centre.
        final float left = halfTabWidth - mIndicatorOffset;


        // Integer halving: 63px gives 31.
        final int halfIndicatorWidth = mIndicatorWidth / 2;


        if (tab != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The indicator spans from x + w/2 - offset - half to x + w/2 + half, x being the
            // tab's left plus the slide (pos*w when tabs are equal). For example, w 200, pos 1.5,
            // offset 5 and indicator width 31 give 300+100-5-15=380 to 300+100+15=415. It sits directly
            // above the bottom line. The float-coordinate
            // drawRoundRect overload exists only from API 21, so older devices show no indicator.
            canvas.drawRoundRect(tabLeft + left - halfIndicatorWidth, mViewHeight - mIndicatorHeight - mUnderLineHeight,
                    tabLeft + halfTabWidth + halfIndicatorWidth, mViewHeight - mUnderLineHeight, mUnderIndicatorRound, mUnderIndicatorRound,
                    mIndicatorPaint);
        }
        // The paint has no stroke width set, so this is a hairline; mUnderLineHeight only sets how
        // far above the bottom edge the line and indicator sit.
        canvas.drawLine(0, mViewHeight - mUnderLineHeight, mViewWidth, mViewHeight - mUnderLineHeight,
                mUnderLinePaint);
    }


    /**
     * 设置ViewPager
     *
     * @param viewPager
     */
    public void setViewPager(ViewPager viewPager) {
        this.mViewPager = viewPager;

        // ViewPager未设置Adapter
        if (mViewPager.getAdapter() == null) {
            // Throws before the row is cleared, so the previous tabs stay in place.
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }

        // The count is read once; later adapter changes leave the row as it is until this method
        // runs again.
        int itemCount = mViewPager.getAdapter().getCount();

        mTabsContainer.removeAllViews();
        // The new row starts with tab 0 selected, as addTextTab colours it.
        mLastPosition = mCurrentPosition = 0;

        for (int i = 0; i < itemCount; i++) {

            CharSequence title = mViewPager.getAdapter().getPageTitle(i);

            if (title == null) {
                // A null title stops the loop midway, leaving the tabs built so far in the row.
                throw new IllegalStateException("ViewPager does not Override getPageTitle().");
            } else {
                addTextTab(i, title.toString());
            }
        }

        // Page selection, from swipes or setCurrentItem, goes through onTabClickListener for
        // colours and callbacks; scrolling feeds the fractional position to the indicator.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // 设置TabText的状态
                onTabClickListener(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
                // 移动指示
                move(position, positionOffset, positionOffsetPixels);
            }

            // Scroll state is not used.
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 设置Tab
     *
     * @param tabList
     */
    public void setTabs(String[] tabList) {
        // Passing null keeps any listener set earlier.
        setTabs(tabList, null);
    }

    /**
     * 设置Tab
     *
     * @param tabList
     */
    public void setTabs(String[] tabList, onTabClickListener onTabClickListener) {

        // Cleared before the null check, so a null or empty array leaves an empty row and then
        // throws.
        mTabsContainer.removeAllViews();
        // The new row starts with tab 0 selected, as addTextTab colours it.
        mLastPosition = mCurrentPosition = 0;

        if (tabList == null || tabList.length == 0) {
            throw new IllegalStateException("titles is null.");
        }

        // 回调
        if (onTabClickListener != null) {
            // A null argument does not clear an existing listener; setOnTabClickListener does.
            mOnTabClickListener = onTabClickListener;
        }

        for (int i = 0; i < tabList.length; i++) {
            addTextTab(i, tabList[i]);
        }
    }


    /**
     * 显示小红点
     *
     * @param position
     */
    public void addBadge(int position) {
        // With auto-hide on, the selected tab gets no badge, as selecting a tab hides its badge.
        if (mAutoHideBadge && position == mLastPosition) {
            setBadge(position, false);
        } else {
            setBadge(position, true);
        }
    }

    /**
     * 隐藏小红点
     *
     * @param position
     */
    public void hideBadge(int position) {
        setBadge(position, false);
    }

    /**
     * 隐藏全部小红点
     */
    public void hideAllBadge() {
        // Uses the live child count, so it covers however many tabs the last rebuild made.
        int count = mTabsContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            setBadge(i, false);
        }
    }

    /**
     * 设置显示与隐藏
     *
     * @param position 坐标Index
     * @param isShow   是否显示
     */
    private void setBadge(int position, boolean isShow) {
        // getChildAt gives null for an out-of-range position, which this check turns into a no-op.
        View badgeView = mTabsContainer.getChildAt(position);
        if (badgeView != null) {
            if (isShow) {
                // Every inflated tab layout must hold a view with id iv_msg for this lookup.
                badgeView.findViewById(R.id.iv_msg).setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the badge's space, so the tab's width does not
                // change.
                badgeView.findViewById(R.id.iv_msg).setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 设置选中指示标
     *
     * @param position
     * @param positionOffset
     */
    private void move(int position, float positionOffset, int positionOffsetPixels) {
        // Page 1 scrolled 40% toward page 2 gives 1.4, which onDraw splits into tab 1 plus a 0.4
        // slide; the pixel offset is not used.
        mCurrentPosition = position + positionOffset;
        invalidate();
    }

    /**
     * 设置选中指示标
     *
     * @param position
     * @param isSetItem
     */
    private void move(final int position, final boolean isSetItem) {
        // A jump without smooth scroll gives no in-between scroll values from the pager, so the
        // indicator is animated here over 200 ms from where it is to the target; with smooth
        // scroll, the pager's onPageScrolled calls move it instead.
        if (!isSetItem) {
            ValueAnimator valueAnimator = ValueAnimator
                    .ofFloat(mCurrentPosition, position);
            valueAnimator.setDuration(200);
            valueAnimator
                    .addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            // Each frame writes the shared position and redraws.
                            mCurrentPosition = (Float) animation.getAnimatedValue();
                            invalidate();
                        }
                    });
            valueAnimator.start();
        }
        // viewPager
        if (mViewPager != null) {
            // The flag is the smooth-scroll choice; when the page changes, onPageSelected then
            // runs the selection logic.
            mViewPager.setCurrentItem(position, isSetItem);
        }
    }


    /**
     * 根据Index添加Tab
     *
     * @param position Tab位置
     * @param title    Tab标题
     */
    private void addTextTab(final int position, String title) {

        // Inflated without a parent, so the XML root's layout params are dropped and are set below
        // instead.
        View tabView = View.inflate(getContext(), R.layout.foundation_sliding_tab_layout, null);

        // Each listener captures its own index, so tab order must match page order.
        tabView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 滑动选中tab
                move(position, mSmoothScroll);
                // 不使用ViewPager直接设置Tab时
                if (mViewPager == null) {
                    onTabClickListener(position);
                }
            }
        });

        // Read per tab, so changing mLayoutWeight affects only tabs built afterwards. Width 0 with
        // weight 1 splits the row equally; any other value lets each tab wrap its title.
        if (mLayoutWeight == 1) {
            tabView.setLayoutParams(new LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f));
        } else {
            tabView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }

        TextView textView = tabView.findViewById(R.id.tv_content);

        textView.setGravity(Gravity.CENTER);
        // 获取资源颜色
        if (position == 0) {
            // Colour fields hold resource ids, resolved here; only tab 0 gets the selected colour.
            textView.setTextColor(getResources().getColor(mSelectTabTextColor));
        } else {
            textView.setTextColor(getResources().getColor(mUnSelectTabTextColor));
        }

        // Tab Text
        textView.setText(title);

        // The value is taken as sp, TextView's default unit for this call.
        textView.setTextSize(mTabTextSize);

        textView.setSingleLine();

        // add View
        mTabsContainer.addView(tabView);
    }

    // endregion


    /**
     * Tab点击事件
     *
     * @param position 位置
     */
    public void onTabClickListener(int position) {
        // mLastPosition is only ever set to whole numbers, by the setup resets and below, so the
        // int cast loses nothing.
        changeTabTextStatus(position, (int) mLastPosition, mAutoHideBadge);

        // Reselecting the current tab skips the callback; the colour call above also returns early
        // in that case.
        if (mOnTabClickListener != null && mLastPosition != position) {
            mOnTabClickListener.onTabClick(position);
        }

        // Updated last, so the colour change and the check above still see the old index.
        mLastPosition = position;
    }

    /**
     * 改变TabText状态
     *
     * @param position
     * @param lastPosition
     */
    public void changeTabTextStatus(int position, int lastPosition, boolean autoHideBadge) {

        // 如果点击ViewPager的Index与上一次点击Index无变化,直接返回
        if (lastPosition == position) {
            return;
        }

        // get Tab
        final View tabView = mTabsContainer.getChildAt(position);

        // get Last Tab
        final View lastTabView = mTabsContainer.getChildAt(lastPosition);

        // Both positions must index existing tabs; other tabs are not touched, so they must
        // already show the unselected colour.
        TextView currentTextView = tabView.findViewById(R.id.tv_content);
        if (autoHideBadge) {
            View pointView = tabView.findViewById(R.id.iv_msg);

            if (pointView != null) {
                // findViewById returns the view itself when its own id matches, so this hides
                // pointView.
                pointView.findViewById(R.id.iv_msg).setVisibility(View.INVISIBLE);
            }
        }
        TextView lastTextView = lastTabView.findViewById(R.id.tv_content);

        currentTextView.setTextColor(getResources().getColor(mSelectTabTextColor));
        lastTextView.setTextColor(getResources().getColor(mUnSelectTabTextColor));

    }

    // region 设置Listener
    public onTabClickListener getOnTabClickListener() {
        return mOnTabClickListener;
    }

    public void setOnTabClickListener(onTabClickListener onTabClickListener) {
        this.mOnTabClickListener = onTabClickListener;
    }
    // endregion

    public boolean isSmoothScroll() {
        return mSmoothScroll;
    }

    public void setSmoothScroll(boolean smoothScroll) {
        // Read on each tab click: true lets the pager scroll smoothly and drive the indicator,
        // false jumps the page and animates the indicator here.
        this.mSmoothScroll = smoothScroll;
    }

    public boolean isAutoHideBadge() {
        return mAutoHideBadge;
    }

    public void setAutoHideBadge(boolean autoHideBadge) {
        // Read at each selection change and in addBadge.
        this.mAutoHideBadge = autoHideBadge;
    }

    public int getLayoutWeight() {
        return mLayoutWeight;
    }

    public void setLayoutWeight(int layoutWeight) {
        // Takes effect only for tabs added by a later setTabs or setViewPager; 1 means equal
        // widths, any other value wraps.
        this.mLayoutWeight = layoutWeight;
    }
}
