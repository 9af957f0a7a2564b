package cn.priletra.huwo.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The page row: its buttons move the page before and after a listener is set. */
@RunWith(RobolectricTestRunner.class)
public class PageTest {

    @Test
    public void pageButtonsWorkBeforeAListenerIsSet() {
        Page page = new Page(Robolectric.buildActivity(Activity.class).setup().get());
        page.setTotalPage(3);
        page.initPageComposite();
        page.downPage.performClick();

        List<Integer> changes = new ArrayList<>();
        page.setPageChangeListener((p, curPage) -> changes.add(curPage));
        page.downPage.performClick();
        assertEquals(List.of(3), changes);
    }
}
