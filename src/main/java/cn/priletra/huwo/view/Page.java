/*
 * Renders a horizontal pagination bar of TextView children: a previous button, a run of numbered
 * pages, optional first and last page buttons with "..." separators, and a next button. The page
 * count and the current page live in fields. initPageComposite works out the page count, rebuilds
 * every child through createAllView, then highlights the current page and enables or disables
 * previous and next. Each handled click in onClick updates curPage, notifies the
 * OnPageChangeListener and rebuilds the bar. The constructor runs while totalCount is 0, so the
 * bar starts empty.
 */
package cn.priletra.huwo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.priletra.huwo.R;
import cn.priletra.huwo.util.ViewUtil;

/**
 * 页码区域
 */
public class Page extends LinearLayout implements View.OnClickListener {
    private Context context;
    /**
     * Also serves as the page count: maxPage is derived from it, and the last page button shows
     * it.
     */
    private int totalCount;//总记录数
    private int maxPage = 1;
    /**
     * 当前页码
     */
    private int curPage = 1;
    /**
     * Size of a button group; setBtnGroup splits pages into blocks of this size, and createAllView
     * compares against it to decide when to show a window centred on the current page.
     */
    private int buttonCount = 5;
    public TextView downPage;
    public TextView upPage;

    /**
     * Inclusive range of numbered buttons to draw, set by setBtnGroup and possibly replaced in
     * createAllView.
     */
    private int lastButton = 0;
    private int firstButton = 0;

    public Page(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initPageComposite();
    }

    public Page(Context context) {
        this(context, null);
    }

        public Page(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 设置总页数
     */
    public void setTotalPage(int totalPage) {
        // Only stores the count and re-highlights existing children; no buttons are rebuilt until
        // initPageComposite runs.
        this.totalCount = totalPage;
        setSelectView(curPage);
    }

    private TextView createView() {
        TextView temp = new TextView(context);
        temp.setBackgroundResource(R.drawable.shape_gray);
        temp.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(ViewUtil.px2dip(context, 250), ViewUtil.px2dip(context, 250));
        lp.setMargins(0, 0, ViewUtil.px2dip(context, 100), 0);
        temp.setLayoutParams(lp);
        return temp;
    }

    private void createView(int pageNum) {
        TextView temp = createView();
        temp.setText(pageNum + "");
        // The tag carries the page number for setSelectView and for onClick's fallback branch; the
        // previous, next, first, last and "..." views have no tag.
        temp.setTag(pageNum);
        temp.setOnClickListener(this);
        this.addView(temp);
    }

    private void createPrevious() {
        upPage = createView();
        upPage.setText(getResources().getString(R.string.page_uppage));
        upPage.setOnClickListener(this);
        // Index 0 puts it before any buttons added later.
        this.addView(upPage, 0);
    }

    private void createNext() {
        downPage = createView();
        downPage.setText(getResources().getString(R.string.page_downpage));
        downPage.setOnClickListener(this);
        this.addView(downPage);
    }

    private void first() {
        TextView temp = createView();
        // Untagged, so setSelectView never highlights it; onClick recognises it by its text "1".
        temp.setText("1");
        temp.setOnClickListener(this);
        this.addView(temp);
    }

    private void last() {
        TextView temp = createView();
        temp.setText(totalCount + "");
        temp.setOnClickListener(this);
        this.addView(temp);
    }

    private void middleView() {
        // Built without createView, so it gets neither the gray background nor the fixed size; a
        // click on it matches no text branch in onClick and has no tag, so nothing happens.
        TextView temp = new TextView(context);
        temp.setText("...");
        temp.setGravity(Gravity.CENTER);
        temp.setOnClickListener(this);
        this.addView(temp);
    }

    /**
     * 初始化控件
     */
    public void initPageComposite() {
        int oldMaxPage = maxPage;
        // Dividing by 1 leaves no remainder, so maxPage ends up equal to totalCount.
        maxPage = totalCount % 1 == 0 ? totalCount / 1 : totalCount / 1 + 1;
        // The rebuild runs before the zero check, so with no pages the previous and next buttons
        // are built and then removed.
        if(oldMaxPage!=maxPage||curPage>=1) createAllView();
        if (maxPage == 0) {
            this.removeAllViews();
            return;
        }
        setSelectView(curPage);
        setActionStatus(curPage);
    }

    private void setActionStatus(int curPage) {
        // For example, curPage 3 of 5 enables both buttons; curPage 5 of 5 disables next.
        if (curPage > 1) {
            upPage.setEnabled(true);
        } else {
            upPage.setEnabled(false);
        }
        if (totalCount > curPage) {
            downPage.setEnabled(true);
        } else {
            downPage.setEnabled(false);
        }

    }

    private void setBtnGroup() {
        // 如果最大页 < 5 页
        int maxPage = this.maxPage;
        // 一排页码的固定按钮数
        int step = this.buttonCount;
        // With fewer pages than step, all pages form one group, e.g. 3 pages give 1..3.
        if (maxPage / step == 0) {
            firstButton = 1;
            lastButton = maxPage;
            return;
        }
        int leftPage = this.curPage;
        // 设置左偏移
        int temp = leftPage / step;
        // 起始按钮
        firstButton = temp * step + 1;
        if (firstButton > leftPage) {
            firstButton = firstButton - step;
        }
        lastButton = firstButton - 1 + step;
        // 末尾按钮
        if (lastButton > maxPage && lastButton > 1) {
            lastButton = maxPage;
        }
    }

    private void createAllView() {
        // 计算页码的分组
        setBtnGroup();
        //移除VIEW
        this.removeAllViews();
        this.setPadding(20, 20, 20, 20);
        //在最前面添加上一页按钮
        createPrevious();
        boolean isRefresh = true;
        // The block from setBtnGroup is kept only while it is the first block and the current page
        // is not its last page.
        if (firstButton < buttonCount && curPage != buttonCount) {
            isRefresh = false;
        }
        // Otherwise a five-page window is centred on curPage: with 20 pages, curPage 5 gives 3..7
        // and curPage 7 gives 5..9.
        if (isRefresh && totalCount > buttonCount) {
            // 处理点击页码后需要改变页码分组的逻辑
            this.firstButton = curPage - 2;
            this.lastButton = curPage + 2;
        }
        //是否是第一组
        if (firstButton > 1 && totalCount > buttonCount) {
            first();
            middleView();
        }
        for (int i = firstButton; i <= lastButton; i++) {
            // A centred window can pass totalCount; for curPage 19 of 20 it is 17..21, drawing
            // stops at 20, and no tail is added because lastButton is not below totalCount.
            if (i > totalCount) break;
            createView(i);
            firstButton++;
        }
        //是否是最后一组
        if (lastButton < totalCount) {
            middleView();
            last();
        }
        //在最后面添加下一页按钮
        createNext();
    }

    @Override
    public void onClick(View v){
        if (v instanceof TextView) {
            TextView temp = (TextView) v;
            String cur = temp.getText().toString();
            // Previous, next, "1" and the last page number are matched by text, so a numbered
            // button reading "1" or totalCount takes those branches instead of the tag branch.
            if (cur.equalsIgnoreCase(getResources().getString(R.string.page_uppage))) {
                curPage--;
                curPage = curPage < 1 ? 1 : curPage;
                setSelectView(curPage);
                mPageChangeListener.pageChanged(this, curPage);
                initPageComposite();
                return;
            } else if (cur.equalsIgnoreCase(getResources().getString(R.string.page_downpage))) {
                curPage++;
                // Clamped so next cannot move past the last page.
                curPage = curPage > maxPage ? maxPage : curPage;
                setSelectView(curPage);
                mPageChangeListener.pageChanged(this, curPage);
                initPageComposite();
                return;
            } else if (cur.equalsIgnoreCase(String.valueOf(1))) {
                curPage = 1;
                setSelectView(curPage);
                mPageChangeListener.pageChanged(this, curPage);
                initPageComposite();
                return;
            } else if (cur.equalsIgnoreCase(String.valueOf(totalCount))) {
                curPage = totalCount;
                setSelectView(curPage);
                mPageChangeListener.pageChanged(this, curPage);
                initPageComposite();
                return;
            }
        }
        // The remaining numbered buttons carry their page number as a tag.
        if (v.getTag() != null) {
            curPage = Integer.parseInt(v.getTag().toString());
           mPageChangeListener.pageChanged(this, curPage);
            setSelectView(curPage);
            initPageComposite();
        }
    }

    private void setSelectView(int curPage) {
        for (int i = 0; i < this.getChildCount(); i++) {
            // Each child can be cast because every view this class adds is a TextView.
            TextView temp = (TextView) this.getChildAt(i);
            if (temp.getTag() != null)
                if (Integer.parseInt(temp.getTag().toString()) == curPage) {
                    temp.setSelected(true);
                    temp.setTextColor(context.getResources().getColor(R.color.white));
                    temp.setBackgroundResource(R.drawable.shape_main);
                } else {
                    temp.setSelected(false);
                    temp.setBackgroundResource(R.drawable.shape_gray);
                }
        }
    }

    /**
     * A no-op default lets onClick call the listener before setPageChangeListener has been used.
     */
    private OnPageChangeListener mPageChangeListener = new OnPageChangeListener() {
        @Override
        public void pageChanged(Page page, int curPage) {
            // Until setPageChangeListener is called, nobody is told of the change.
        }
    };

    /**
     * 监听页码改变时执行的动作
     */
    public void setPageChangeListener(OnPageChangeListener listener) {
        this.mPageChangeListener = listener;
    }

    public interface OnPageChangeListener {
        void pageChanged(Page page, int curPage);
    }
}
