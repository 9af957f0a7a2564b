/*
 * Checks that the message list shows only the logged-in driver's messages, with dates in month-day
 * hour:minute form. With no messages for the driver, the list must show its empty view. The news
 * list must show two titles in a fixed order, with an image only on the second item. A row rebound
 * from the imaged item to the plain one must drop the image.
 */
package cn.priletra.huwo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.priletra.huwo.BaseAppTest;
import cn.priletra.huwo.R;

import java.util.Map;

import org.junit.Test;

import standin.Backend;

/** The driver's messages (getMsg) and the news (getNews), newest first. */
public class MsgActivityTest extends BaseAppTest {

    @Test
    public void messagesOfTheDriverOnly() {
        loginAs(DRIVER);
        // Moving this seeded message to driver 2 leaves driver 1 with a single message, as the
        // count check below expects.
        row("msgs", "title", "请每周上传核酸检测报告").put("driver_id", "2");
        // The stored server-format date must come back shortened in the row's date text.
        row("msgs", "title", "欢迎加入平台，请先完成实名认证").put("date", "2026-01-05 08:30:00");
        MsgActivity msg = start(MsgActivity.class);
        waitFor(() -> msg.rv.getAdapter().getItemCount() > 0);
        // The extra idle lets the rows bind after the count first turns positive, before their
        // texts are read.
        idle();
        assertEquals(1, msg.rv.getAdapter().getItemCount());
        assertEquals("欢迎加入平台，请先完成实名认证", text(item(msg.rv, 0), R.id.new_title));
        assertEquals("01-05 08:30", text(item(msg.rv, 0), R.id.new_date));
        assertFalse(visible(msg.none));
    }

    @Test
    public void noMessagesShowsNone() {
        // Driver 9 is logged in, and every message is moved to driver 1, so this driver has none.
        loginAs("9");
        for (Map<String, Object> m : Backend.table("msgs")) {
            m.put("driver_id", DRIVER);
        }
        MsgActivity msg = start(MsgActivity.class);
        waitFor(() -> visible(msg.none));
        assertEquals(0, msg.rv.getAdapter().getItemCount());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void newsTitlesAndImage() {
        // No driver is logged in here; the news list is loaded without one.
        NewsActivity news = start(NewsActivity.class);
        waitFor(() -> news.rv.getAdapter().getItemCount() == 2);
        idle();
        assertEquals("关于规范接送机服务的通知", text(item(news.rv, 0), R.id.new_title));
        assertEquals("春节期间平台运营安排", text(item(news.rv, 1), R.id.new_title));
        // The second item's image loads asynchronously, so the test waits for it, while the first
        // item must have no drawable at all.
        waitFor(() -> ((ImageView) item(news.rv, 1).findViewById(R.id.new_img)).getDrawable() != null);
        assertTrue(((ImageView) item(news.rv, 0).findViewById(R.id.new_img)).getDrawable() == null);

        // The row that showed the image, reused for the item without one, shows none.
        RecyclerView.ViewHolder row = news.rv.findViewHolderForAdapterPosition(1);
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) news.rv.getAdapter()).onBindViewHolder(row, 0);
        // After the holder that showed the image is bound to item 0, it must carry item 0's title
        // and no drawable, so a reused row does not keep the earlier image.
        assertEquals("关于规范接送机服务的通知", text(row.itemView, R.id.new_title));
        assertTrue(((ImageView) row.itemView.findViewById(R.id.new_img)).getDrawable() == null);
    }

    private static View item(RecyclerView rv, int position) {
        // The holder is null when that position is not laid out, so callers first wait or idle
        // until the rows are bound.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }
}
