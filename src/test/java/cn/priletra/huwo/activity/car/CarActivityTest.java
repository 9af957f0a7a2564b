/*
 * Covers the one-car flow. The first test adds a car through CarAddActivity: a brand from a
 * suggestion list, a series loaded for that brand, plate, colour and a front photo. It checks the
 * cars row, then opens CarActivity and checks the list item and the refusal of a second car. It
 * edits the colour through the item and checks that the same row changed. The second test opens
 * CarAddActivity with "ID" set to "默认"; that saves a new car, opens MainActivity and never
 * requests an existing car.
 */
package cn.priletra.huwo.activity.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.priletra.huwo.BaseAppTest;
import cn.priletra.huwo.R;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import standin.Backend;

/** CarActivity (one car at most) and CarAddActivity (brand → series, photos, submit; edit). */
public class CarActivityTest extends BaseAppTest {

    @Test
    public void addsOneCarThenEditsIt() {
        loginAs(DRIVER);
        CarActivity list = start(CarActivity.class);
        click(list, R.id.add);
        // With no car yet, add opens CarAddActivity.
        assertEquals(".activity.car.CarAddActivity", nextActivity(list));

        CarAddActivity add = start(CarAddActivity.class);
        AutoCompleteTextView brand = add.findViewById(R.id.et_car_brand);
        AutoCompleteTextView series = add.findViewById(R.id.et_car_brand2);
        // The brand suggestions must first load, three entries in all.
        waitFor(() -> brand.getAdapter() != null && brand.getAdapter().getCount() == 3);
        brand.setText("大众");
        // IME done on the brand loads that brand's series; 大众 has two, with 帕萨特 first.
        brand.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitFor(() -> series.getAdapter() != null && series.getAdapter().getCount() == 2);
        assertEquals("帕萨特", series.getAdapter().getItem(0));
        // Typing filters the suggestions: the first one left is 途安L, the second series.
        series.setText("途");
        waitFor(() -> series.getAdapter().getCount() == 1);
        series.setText("途安L");
        // Position 0 of the filtered list is 途安L, and the listener is called directly with null
        // views.
        series.getOnItemClickListener().onItemClick(null, null, 0, 0);
        ((EditText) add.findViewById(R.id.et_car_no)).setText("京A12345");
        ((EditText) add.findViewById(R.id.et_car_color)).setText("白色");
        click(add, R.id.sub);
        // Submit is refused until a front photo is uploaded.
        waitForToast("请上传车辆正面照片");
        ImageView front = add.findViewById(R.id.zheng);
        click(add, R.id.zheng);
        pickImage(add);
        waitFor(() -> front.getDrawable() != null);
        click(add, R.id.sub);
        waitForToast("提交成功");
        assertTrue(add.isFinishing());
        Map<String, Object> car = row("cars", "driver_id", DRIVER);
        assertEquals("大众", car.get("brand"));
        assertEquals("途安L", car.get("model"));
        // type is stored as "2" for this series.
        assertEquals("2", car.get("type"));
        // The front photo URL is the api host followed by the upload path.
        assertEquals("http://api.host.example/" + Backend.table("uploads").get(0).get("path"), car.get("img"));

        list = start(CarActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv);
        waitFor(() -> {
            // Each poll advances the looper clock by 20 ms so that delayed work runs, until row 0
            // is bound.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return rv.findViewHolderForAdapterPosition(0) != null;
        });
        View item = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("京A12345", ((TextView) item.findViewById(R.id.car_title)).getText().toString());
        // The item text is the brand, the colour in full-width brackets, then the type.
        assertEquals("大众（白色）2", ((TextView) item.findViewById(R.id.car_info)).getText().toString());
        click(list, R.id.add);
        // While a car exists, add shows only this toast.
        waitForToast("仅允许添加一辆车，请点击上方车型进行变更！");
        item.performClick();
        // The intent started by the item tap opens the edit screen.
        CarAddActivity edit = start(CarAddActivity.class, shadowOf(list).getNextStartedActivity());
        waitForText(edit, R.id.et_car_color, "白色");
        assertEquals("京A12345", text(edit, R.id.et_car_no));
        assertEquals("途安L", text(edit, R.id.et_car_brand2));
        // Waits for the stored photo to load, so submit needs no new upload.
        waitFor(() -> ((ImageView) edit.findViewById(R.id.zheng)).getDrawable() != null);
        ((EditText) edit.findViewById(R.id.et_car_color)).setText("黑色");
        click(edit, R.id.sub);
        waitForToast("提交成功");
        // Editing keeps one cars row, and the map read before the edit is checked again, so the
        // edit must change that row in place.
        assertEquals(1, Backend.table("cars").size());
        assertEquals("黑色", car.get("color"));
        assertEquals("途安L", car.get("model"));
        assertEquals("2", car.get("type"));
        // Still uploads row 0, so the photo URL is unchanged by the edit.
        assertEquals("http://api.host.example/" + Backend.table("uploads").get(0).get("path"), car.get("img"));
    }

    @Test
    public void firstCarAfterRealNameIsNewAndLeadsHome() {
        loginAs(DRIVER);
        // "ID" = "默认" makes the screen create a new car; the fields below are filled by setText
        // alone, with no suggestion list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarAddActivity.class).putExtra("ID", "默认");
        CarAddActivity add = start(CarAddActivity.class, intent);
        ((EditText) add.findViewById(R.id.et_car_no)).setText("京B54321");
        ((EditText) add.findViewById(R.id.et_car_brand)).setText("别克");
        ((EditText) add.findViewById(R.id.et_car_brand2)).setText("GL8");
        ((EditText) add.findViewById(R.id.et_car_color)).setText("黑色");
        ImageView front = add.findViewById(R.id.zheng);
        click(add, R.id.zheng);
        pickImage(add);
        waitFor(() -> front.getDrawable() != null);
        click(add, R.id.sub);
        waitForToast("提交成功");
        assertEquals(".activity.MainActivity", nextActivity(add));
        assertEquals("京B54321", row("cars", "driver_id", DRIVER).get("no"));
        // No car/getinfo request is logged, so the screen never fetched an existing car for this
        // id.
        assertNull(row("requests", "route", "car/getinfo"));
    }
}
