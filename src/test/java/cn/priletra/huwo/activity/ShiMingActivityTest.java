/*
 * Drives real-name verification. The first test fills in the ID number, picks a city and then a
 * team, uploads a photo into each of the four slots and submits. It then checks that the user row
 * holds the name, ID, team, photo URLs built from the upload paths, and is_ok "1". The second test
 * starts from a complete profile. Cancelling the team picker keeps the saved team. Moving a team
 * to another city and then changing the city clears the team, so submit is refused.
 */
package cn.priletra.huwo.activity;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.ImageView;

import cn.priletra.huwo.BaseAppTest;
import cn.priletra.huwo.R;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import standin.Backend;

/** Real-name verification: name, ID number, city → team, four photos uploaded over TLS, submit. */
public class ShiMingActivityTest extends BaseAppTest {

    @Test
    public void submitsNameIdTeamAndFourPhotos() {
        loginAs(DRIVER);
        row("users", "id", DRIVER).put("name", "张三");
        ShiMingActivity a = start(ShiMingActivity.class);
        waitForText(a, R.id.et_name, "张三");
        click(a, R.id.sub);
        // With a name but no ID number, submit stops at the ID check.
        waitForToast("请输入身份证号");
        ((EditText) a.findViewById(R.id.et_idcard)).setText("110101199001011234");

        choose(a, R.id.et_city, 1);
        // Index 1 picks the second entry, 上海市 among the cities; the team list that follows then
        // gives 上海二车队 at index 1.
        assertEquals("上海市", text(a, R.id.et_city));
        choose(a, R.id.et_team, 1);
        assertEquals("上海二车队", text(a, R.id.et_team));

        int[] slots = {R.id.zheng, R.id.fan, R.id.jia, R.id.xing};
        for (int k = 0; k < slots.length; k++) {
            ImageView img = a.findViewById(slots[k]);
            click(a, slots[k]);
            pickImage(a);
            waitFor(() -> img.getDrawable() != null);
            // Each pick uploads at once, so after slot k the uploads table has k + 1 rows and row
            // k holds slot k's photo.
            assertEquals(k + 1, Backend.table("uploads").size());
        }
        Map<String, Object> upload = Backend.table("uploads").get(0);
        // The saved URL must be https plus this upload's host and path.
        assertEquals("app.example", upload.get("host"));

        click(a, R.id.sub);
        waitForToast("提交成功");
        assertEquals(".activity.MainActivity", nextActivity(a));
        Map<String, Object> user = row("users", "id", DRIVER);
        assertEquals("张三", user.get("name"));
        assertEquals("110101199001011234", user.get("idcard"));
        assertEquals("上海二车队", user.get("team_title"));
        assertEquals("https://app.example/" + upload.get("path"), user.get("zheng"));
        // zheng is uploads row 0 and xing is row 3, following the slot order.
        assertEquals("https://app.example/" + Backend.table("uploads").get(3).get("path"), user.get("xing"));
        assertEquals("1", user.get("is_ok"));
    }

    @Test
    public void keepsTheProfileTeamAndDropsOneOfAnotherCity() {
        loginAs(DRIVER);
        Map<String, Object> user = row("users", "id", DRIVER);
        for (String k : new String[]{"zheng", "fan", "jia", "xing"}) {
            // All four photos are already set, so this submit needs no new upload.
            user.put(k, "http://cdn.example//Uploads/news/1.png");
        }
        user.put("name", "张三");
        user.put("idcard", "110101199001011234");
        user.put("city", "北京市");
        user.put("team_id", "2");
        user.put("team_title", "北京二车队");
        // Moves team 广州二车队 into 北京市, which changes Beijing's team list for the second pass.
        row("teams", "title", "广州二车队").put("city", "北京市");
        ShiMingActivity a = start(ShiMingActivity.class);
        waitForText(a, R.id.et_team, "北京二车队");
        // Index -1 cancels the team picker, and the team loaded from the profile must remain.
        choose(a, R.id.et_team, -1);
        click(a, R.id.sub);
        waitForToast("提交成功");
        assertEquals("北京二车队", row("users", "id", DRIVER).get("team_title"));

        // Guangzhou now has one team: the team picked in Beijing is not kept.
        row("users", "id", DRIVER).put("is_ok", "0");
        ShiMingActivity again = start(ShiMingActivity.class);
        waitForText(again, R.id.et_team, "北京二车队");
        // Picks index 2 in the team list first, then index 2 in the city list.
        choose(again, R.id.et_team, 2);
        choose(again, R.id.et_city, 2);
        // Changing the city clears the team that was chosen under the old city.
        waitFor(() -> text(again, R.id.et_team).isEmpty());
        click(again, R.id.sub);
        waitForToast("请先选择车队");
    }

    /** Opens the picker (once its list has loaded), taps the row and confirms, or cancels for -1. */
    private static void choose(ShiMingActivity a, int id, int index) {
        waitFor(() -> {
            click(a, id);
            // The dialog must be showing, not merely the latest one created, because an earlier
            // picker is still the latest until a new one opens.
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        if (index < 0) {
            picker.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        } else {
            // The same value is passed as both position and id.
            picker.getListView().performItemClick(null, index, index);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        idle();
    }
}
