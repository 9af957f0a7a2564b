/*
 * Binds News items to rows showing the title, the formatted date and, when an image value is set,
 * the image through ImageUtil.show. When no image is set, the row's image view is cleared only if
 * the layout has one. This lets the adapter serve layouts both with and without new_img.
 */
package cn.priletra.huwo.adapter;

import android.widget.ImageView;

import cn.priletra.huwo.R;
import cn.priletra.huwo.domain.News;
import cn.priletra.huwo.util.ImageUtil;
import cn.priletra.huwo.util.StringUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import org.apache.commons.lang3.StringUtils;

public class NewsAdapter extends BaseQuickAdapter<News, BaseViewHolder> {

    public NewsAdapter(int layoutID) {
        super(layoutID);
    }


    @Override
    protected void convert(BaseViewHolder helper, News item) {
        helper.setText(R.id.new_title, item.getTitle());
        // Unlike HsAdapter, the date passes through StringUtil.toDate before display.
        helper.setText(R.id.new_date, StringUtil.toDate(item.getDate()));

        if (StringUtils.isNotEmpty(item.getImg())) {
            ImageView newsImg = helper.getView(R.id.new_img);
            // This uses ImageUtil.show, not the showFull that HsAdapter uses.
            ImageUtil.show(mContext, newsImg, item.getImg());
        } else if (helper.getView(R.id.new_img) != null) {
            // A reused row must not keep the image of the item it showed before. item_msg has no
            // image view.
            Glide.with(mContext).clear(helper.<ImageView>getView(R.id.new_img));
        }
    }

}
