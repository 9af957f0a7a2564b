package cn.priletra.huwo.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Text checks and formats for phone numbers, the server's dates and names.
 */
public class StringUtil {

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    public static boolean isPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    /**
     * Hides digits 4 to 7: 13812345678 shows as 138****5678. Shorter text is returned as it is.
     */
    public static String showPhone(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * Turns the server's "yyyy-MM-dd HH:mm:ss" into "MM-dd HH:mm". Other text is returned as it
     * is, and null as "".
     */
    public static String toDate(String date) {
        if (date == null) {
            return "";
        }
        try {
            SimpleDateFormat in = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            in.setLenient(false);
            return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(in.parse(date.trim()));
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * Keeps the first character and masks the rest: 张三 shows as 张*. Null or empty gives "".
     */
    public static String desensitizedName(String name) {
        if (name == null || name.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder(name.substring(0, 1));
        for (int i = 1; i < name.length(); i++) {
            sb.append('*');
        }
        return sb.toString();
    }
}
