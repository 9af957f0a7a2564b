/*
 * Starts four screens as the seeded driver and checks that each shows its own layout. For each, a
 * known text or a known view must be found and visible.
 */
package cn.priletra.huwo.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import cn.priletra.huwo.BaseAppTest;
import cn.priletra.huwo.R;
import cn.priletra.huwo.activity.account.AccountActivity;
import cn.priletra.huwo.activity.cash.BankAddActivity;

import java.util.ArrayList;

import org.junit.Test;

/** The layout-only screens show their own layouts (ScreensOpenTest only checks that they open). */
public class LayoutOnlyScreensTest extends BaseAppTest {

    @Test
    public void eachShowsItsLayout() {
        loginAs(DRIVER);
        assertShows(start(AccountActivity.class), "暂无数据");
        assertShows(start(OrderEndActivity.class), "订单已完成");
        Activity bzj = start(BaoZhengJinActivity.class);
        // The deposit screen is checked by its notice text and also by its visible submit button.
        assertShows(bzj, "接单前需缴纳保证金，保证金可在解约后申请退还。");
        assertTrue(visible(bzj.findViewById(R.id.bt_sub)));
        assertTrue(visible(start(BankAddActivity.class).findViewById(R.id.et_card)));
    }

    /**
     * findViewsWithText matches views whose text contains the given string, ignoring case, and
     * only the first match's visibility is checked. The searched text is the failure message, so a
     * failing screen is named.
     */
    private static void assertShows(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertTrue(text, !found.isEmpty() && visible(found.get(0)));
    }
}
