/*
 * Shows a row of text tabs whose selected tab is marked by swapped colours, white text on the main
 * colour with the others inverted, plus a sliding indicator and a bottom line, synced with a
 * ViewPager or clicks. setViewPager or setTabs rebuilds the row, one inflated layout per title,
 * with tab 0 styled as selected and tabs sharing the width equally by default. mCurrentPosition, a
 * fractional index set by page scrolls and a click animator, is what onDraw turns into the
 * indicator's place. onTabClickListener swaps the colours of the old and new tab, may hide the new
 * tab's badge, and fires the callback only when the index changes.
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
 * Its only child is the horizontal tab row; the indicator and line are painted by this view's own
 * onDraw.
 */
public class PagerSlidingTabStripBack extends LinearLayout {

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
     * Tab选中时背景色、未选中时字体颜色
     */
    private int mSelectTabTextColor = R.color.main;

    /**
     * Tab文字未选中时，字体颜色
     */
    private int mUnSelectTabTextColor = R.color.hui;

    /**
     * 白色(选中时字体颜色、未选中时背景色)
     */
    private int mUnSelectTabTextWhite = R.color.white;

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
         * Called with the index of the newly selected tab, and only when it differs from the
         * previous one.
         */
        void onTabClick(int index);
    }

    /**
     * 是否平分布局(0 否 1 是)
     */
    private int mLayoutWeight = 1;

    public PagerSlidingTabStripBack(Context context) {
        super(context);
        initView(context);
    }

    /**
     * XML attributes reach only the superclass; settings come from field defaults and the setters.
     */
    public PagerSlidingTabStripBack(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Init Views.
     */
    private void initView(Context context) {

        // A ViewGroup does not call onDraw unless this flag is cleared.
        setWillNotDraw(false);
        mContext = context;
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Sizes start in dp and are converted to pixels here, once; at density 2 the 21dp
        // indicator is 42px.
        mIndicatorWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mIndicatorWidth,
                dm);
        // Truncated by the cast: 2.5dp at density 1.5 is 3.75, kept as 3.0.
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
     * Each invalidate from scrolling or the click animator leads here; the tab views are drawn
     * afterwards, over this layer.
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
            // Fractional part times tab width: position 0.5 on a 150px tab at left 0 gives 75.
            tabLeft = tab.getLeft() + mTabWidth * (mCurrentPosition - (int) mCurrentPosition);
        }

        // Integer division first: a 151px tab yields 75.
        final float halfTabWidth = mTabWidth / 2;

        // Only the left edge moves by the offset, widening the bar by that amount and shifting its
        // centre half the offset left of the tab centre.
        final float left = halfTabWidth - mIndicatorOffset;


        // 42px halves to 21; an odd width drops the remainder.
        final int halfIndicatorWidth = mIndicatorWidth / 2;


        if (tab != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The indicator spans x + w/2 - offset - half to x + w/2 + half, x being the tab's left
            // plus the slide. For x 300 (pos 1.5 of equal 200px tabs), offset 5 and indicator width 31,
            // it spans 300+100-5-15=380 to 300+100+15=415, just above the bottom line. This
            // drawRoundRect overload exists only from API 21.
            canvas.drawRoundRect(tabLeft + left - halfIndicatorWidth, mViewHeight - mIndicatorHeight - mUnderLineHeight,
                    tabLeft + halfTabWidth + halfIndicatorWidth, mViewHeight - mUnderLineHeight, mUnderIndicatorRound, mUnderIndicatorRound,
                    mIndicatorPaint);
        }
        // With no stroke width set the paint draws a hairline; mUnderLineHeight only lifts the
        // line and indicator off the bottom edge.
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
            // Throws before any tabs are removed, so the old row is left intact.
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }

        // Read once; later adapter changes leave the row as it is until this runs again.
        int itemCount = mViewPager.getAdapter().getCount();

        mTabsContainer.removeAllViews();
        // The new row starts with tab 0 selected, as addTextTab colours it.
        mLastPosition = mCurrentPosition = 0;

        for (int i = 0; i < itemCount; i++) {

            CharSequence title = mViewPager.getAdapter().getPageTitle(i);

            if (title == null) {
                // A null title stops the loop partway, keeping the tabs added so far.
                throw new IllegalStateException("ViewPager does not Override getPageTitle().");
            } else {
                addTextTab(i, title.toString());
            }
        }

        // Selected pages, from swipes or setCurrentItem, go through onTabClickListener; scroll
        // offsets move the indicator.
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

            // Scroll state changes are ignored.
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
        // A null listener here leaves any earlier one in place.
        setTabs(tabList, null);
    }

    /**
     * 设置Tab
     *
     * @param tabList
     */
    public void setTabs(String[] tabList, onTabClickListener onTabClickListener) {

        // Runs before validation, so a null or empty array clears the row and then throws.
        mTabsContainer.removeAllViews();
        // The new row starts with tab 0 selected, as addTextTab colours it.
        mLastPosition = mCurrentPosition = 0;

        if (tabList == null || tabList.length == 0) {
            throw new IllegalStateException("titles is null.");
        }

        // 回调
        if (onTabClickListener != null) {
            // Passing null does not remove a listener set earlier; setOnTabClickListener can.
            mOnTabClickListener = onTabClickListener;
        }

        for (int i = 0; i < tabList.length; i++) {
            addTextTab(i, tabList[i]);
        }
    }


    /**
     * 显示消息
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
        // Loops over the tabs present now, whatever the last rebuild produced.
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
        // An out-of-range position makes getChildAt return null, so nothing happens.
        View badgeView = mTabsContainer.getChildAt(position);
        if (badgeView != null) {
            if (isShow) {
                // Each tab layout must contain a view with id iv_msg.
                badgeView.findViewById(R.id.iv_msg).setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the badge's space, unlike GONE, so tab widths stay stable.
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
        // Page 2 scrolled 25% toward page 3 gives 2.25: tab 2 plus a quarter slide in onDraw. The
        // pixel offset is unused.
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
        // Without smooth scroll the pager jumps and reports no in-between offsets, so a 200 ms
        // animator slides the indicator from its current place to the target; with smooth scroll,
        // onPageScrolled moves it.
        if (!isSetItem) {
            ValueAnimator valueAnimator = ValueAnimator
                    .ofFloat(mCurrentPosition, position);
            valueAnimator.setDuration(200);
            valueAnimator
                    .addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            // Every frame stores the animated position and requests a redraw.
                            mCurrentPosition = (Float) animation.getAnimatedValue();
                            invalidate();
                        }
                    });
            valueAnimator.start();
        }
        // viewPager
        if (mViewPager != null) {
            // The second argument is the smooth-scroll choice; a page change then triggers
            // onPageSelected and the selection logic.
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

        // No parent is given, so the layout root's params are lost and are assigned below.
        View tabView = View.inflate(getContext(), R.layout.foundation_sliding_tab_layout, null);

        // The captured index ties this tab to the page of the same number.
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

        // Checked as each tab is built, so a new weight applies only to later rebuilds. Width 0
        // with weight 1 gives each tab an equal share; otherwise tabs wrap their text.
        if (mLayoutWeight == 1) {
            tabView.setLayoutParams(new LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f));
        } else {
            tabView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }

        TextView textView = tabView.findViewById(R.id.tv_content);

        textView.setGravity(Gravity.CENTER);
        // 获取资源颜色
        if (position == 0) {
            // Selected styling: white text on the main colour. Tab 0 alone gets it at build time.
            textView.setTextColor(getResources().getColor(mUnSelectTabTextWhite));
            textView.setBackgroundColor(getResources().getColor(mSelectTabTextColor));
        } else {
            // Unselected styling inverts it: main-coloured text on white.
            textView.setTextColor(getResources().getColor(mSelectTabTextColor));
            textView.setBackgroundColor(getResources().getColor(mUnSelectTabTextWhite));
        }

        // Tab Text
        textView.setText(title);

        // Interpreted as sp, the default unit of this TextView call.
        textView.setTextSize(mTabTextSize);

        // Titles stay on one line.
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
    private void onTabClickListener(int position) {
        // mLastPosition holds only whole numbers, set by the setup resets and below, so the int
        // cast is exact.
        changeTabTextStatus(position, (int) mLastPosition, mAutoHideBadge);

        // No callback when the same index is selected again; the colour call also returns early
        // then.
        if (mOnTabClickListener != null && mLastPosition != position) {
            mOnTabClickListener.onTabClick(position);
        }

        // Set after both uses above, which need the previous index.
        mLastPosition = position;
    }

    /**
     * 改变TabText状态
     *
     * @param position
     * @param lastPosition
     */
    private void changeTabTextStatus(int position, int lastPosition, boolean autoHideBadge) {

        // 如果点击ViewPager的Index与上一次点击Index无变化,直接返回
        if (lastPosition == position) {
            return;
        }

        // get Tab
        final View tabView = mTabsContainer.getChildAt(position);

        // get Last Tab
        final View lastTabView = mTabsContainer.getChildAt(lastPosition);

        // Both indexes must point at existing tabs. Only these two tabs are restyled, so every
        // other tab must already carry the unselected colours.
        TextView currentTextView = tabView.findViewById(R.id.tv_content);
        if (autoHideBadge) {
            View pointView = tabView.findViewById(R.id.iv_msg);

            if (pointView != null) {
                // findViewById matches the view's own id first, so this hides pointView.
                pointView.findViewById(R.id.iv_msg).setVisibility(View.INVISIBLE);
            }

        }
        TextView lastTextView = lastTabView.findViewById(R.id.tv_content);

        // Text and background are both swapped, so a selected tab shows white text on the main
        // colour.
        currentTextView.setTextColor(getResources().getColor(mUnSelectTabTextWhite));
        currentTextView.setBackgroundColor(getResources().getColor(mSelectTabTextColor));

        // The previous tab returns to main-coloured text on white.
        lastTextView.setTextColor(getResources().getColor(mSelectTabTextColor));
        lastTextView.setBackgroundColor(getResources().getColor(mUnSelectTabTextWhite));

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
        // Checked on each tab click: true lets the pager animate and drive the indicator, false
        // jumps the page and animates the indicator here.
        this.mSmoothScroll = smoothScroll;
    }

    public boolean isAutoHideBadge() {
        return mAutoHideBadge;
    }

    public void setAutoHideBadge(boolean autoHideBadge) {
        // Used at each selection change and by addBadge.
        this.mAutoHideBadge = autoHideBadge;
    }

    public int getLayoutWeight() {
        return mLayoutWeight;
    }

    public void setLayoutWeight(int layoutWeight) {
        // Applies only to tabs built by a later setTabs or setViewPager; 1 gives equal widths,
        // other values wrap.
        this.mLayoutWeight = layoutWeight;
    }
}
