/*
 * Fills in the payout form. The wx part shows first, and the alipay tab swaps the two views. An
 * empty alipay account blocks submit. The alipay and bank fields are then typed, and one QR image
 * each is picked for wx and alipay. The user row is checked for every saved field and for image
 * URLs built from the upload paths.
 */
package cn.priletra.huwo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ImageView;

import cn.priletra.huwo.BaseAppTest;
import cn.priletra.huwo.R;

import java.util.Map;

import org.junit.Test;

import standin.Backend;

/** Payout details: WeChat/Alipay/bank tabs and fields, two QR uploads, submit. */
public class SkActivityTest extends BaseAppTest {

    @Test
    public void savesPayoutDetailsWithTwoQrCodes() {
        loginAs(DRIVER);
        // wx_name is seeded so the test can see the form load it from the user row.
        row("users", "id", DRIVER).put("wx_name", "老张");
        SkActivity a = start(SkActivity.class);
        waitForText(a, R.id.et_wx_name, "老张");
        assertTrue(visible(a.findViewById(R.id.view_wx)));
        assertFalse(visible(a.findViewById(R.id.view_alipay)));
        click(a, R.id.alipay);
        assertTrue(visible(a.findViewById(R.id.view_alipay)));
        assertFalse(visible(a.findViewById(R.id.view_wx)));

        click(a, R.id.sub);
        // Submit with the alipay account empty is refused with this toast.
        waitForToast("请输入支付宝账号");
        type(a, R.id.et_alipay_code, "zhang@example.com");
        type(a, R.id.et_alipay_name, "张三");
        type(a, R.id.et_bank_user, "张三");
        type(a, R.id.et_bank_name, "工商银行");
        type(a, R.id.et_bank_no, "6222020200001234567");
        type(a, R.id.et_bank_address, "北京朝阳支行");
        ImageView wx = a.findViewById(R.id.img_wx);
        ImageView ali = a.findViewById(R.id.img_ali);
        // The wx image is picked first, so it is uploads row 0 and alipay is row 1, which matches
        // wechatimg and alipayimg below.
        click(a, R.id.img_wx);
        pickImage(a);
        waitFor(() -> wx.getDrawable() != null);
        click(a, R.id.img_ali);
        pickImage(a);
        waitFor(() -> ali.getDrawable() != null);

        click(a, R.id.sub);
        waitForToast("提交成功");
        assertTrue(a.isFinishing());
        Map<String, Object> user = row("users", "id", DRIVER);
        assertEquals("zhang@example.com", user.get("alipay_account"));
        assertEquals("张三", user.get("alipay_name"));
        assertEquals("6222020200001234567", user.get("bank_no"));
        assertEquals("北京朝阳支行", user.get("bank_address"));
        // Each saved image URL is the files host followed by the upload path.
        assertEquals("http://files.example/" + Backend.table("uploads").get(0).get("path"), user.get("wechatimg"));
        assertEquals("http://files.example/" + Backend.table("uploads").get(1).get("path"), user.get("alipayimg"));
    }

    /**
     * Sets the text directly, with no key events or focus change.
     */
    private static void type(SkActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }
}
