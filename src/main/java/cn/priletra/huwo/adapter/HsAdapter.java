/*
 * Binds Hs items to rows showing the raw date string. When the item has an image value, the image
 * is loaded in full through ImageUtil.showFull into new_img. Otherwise Glide clears that view, so
 * it shows nothing.
 */
package cn.priletra.huwo.adapter;

import android.widget.ImageView;

import cn.priletra.huwo.R;
import cn.priletra.huwo.domain.Hs;
import cn.priletra.huwo.util.ImageUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import org.apache.commons.lang3.StringUtils;

public class HsAdapter extends BaseQuickAdapter<Hs, BaseViewHolder> {

    public HsAdapter(int layoutID) {
        super(layoutID);
    }


    @Override
    protected void convert(BaseViewHolder helper, Hs item) {

        // The date is shown as it arrives, with no StringUtil.toDate formatting.
        helper.setText(R.id.new_date, item.getDate());

        if (StringUtils.isNotEmpty(item.getImg())) {
            ImageView hsImg = helper.getView(R.id.new_img);
            ImageUtil.showFull(mContext, hsImg, item.getImg());
        } else {
            // A reused row must not keep the image of the item it showed before.
            Glide.with(mContext).clear(helper.<ImageView>getView(R.id.new_img));
        }
    }

}
