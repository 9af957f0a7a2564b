package cn.priletra.huwo.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The phone, date and name rules the login, register, my, money log and order screens rest on. */
public class StringUtilTest {

    @Test
    public void isPhoneWantsElevenDigitsStartingWithOne() {
        assertTrue(StringUtil.isPhone("13812345678"));
        assertFalse(StringUtil.isPhone("138123456789"));
        assertFalse(StringUtil.isPhone("23812345678"));
        assertFalse(StringUtil.isPhone("1381234567a"));
        assertFalse(StringUtil.isPhone(null));
    }

    @Test
    public void showPhoneMasksTheMiddleDigits() {
        assertEquals("138****5678", StringUtil.showPhone("13812345678"));
        assertEquals("12345", StringUtil.showPhone("12345"));
        assertNull(StringUtil.showPhone(null));
    }

    @Test
    public void toDateShortensServerDatesAndKeepsOtherText() {
        assertEquals("12-06 08:05", StringUtil.toDate("2026-12-06 08:05:09"));
        assertEquals("2026-13-01 00:00:00", StringUtil.toDate("2026-13-01 00:00:00"));
        assertEquals("", StringUtil.toDate(null));
    }

    @Test
    public void desensitizedNameKeepsOnlyTheFirstCharacter() {
        assertEquals("欧**", StringUtil.desensitizedName("欧阳娜"));
        assertEquals("", StringUtil.desensitizedName(""));
        assertEquals("", StringUtil.desensitizedName(null));
    }
}
