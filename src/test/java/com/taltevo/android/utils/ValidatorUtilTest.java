package com.taltevo.android.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The input rules of the logon, member and form screens. */
@RunWith(RobolectricTestRunner.class)
public class ValidatorUtilTest {

    @Test
    public void acceptsOnlyElevenDigitMobileNumbersAndPlainNumbers() {
        // Exactly eleven digits, starting with 1. A leading 2 or ten digits fail.
        assertTrue(ValidatorUtil.isPhoneNumber("13800138000"));
        assertFalse(ValidatorUtil.isPhoneNumber("23800138000"));
        assertFalse(ValidatorUtil.isPhoneNumber("1380013800"));
        // A sign and a decimal part are allowed, but a trailing dot is not.
        assertTrue(ValidatorUtil.isNumber("-12.5"));
        assertFalse(ValidatorUtil.isNumber("12."));
        // The scheme check ignores case, and only http and https pass.
        assertTrue(ValidatorUtil.isHttp("HTTPS://h"));
        assertFalse(ValidatorUtil.isHttp("ftp://h"));
    }

    @Test
    public void countsChineseCharactersTwice() {
        // null counts as 0.
        assertEquals(0, ValidatorUtil.getCharacterCount(null));
        // Letters count 1 and Chinese counts 2: 1 + 1 + 2 = 4.
        assertEquals(4, ValidatorUtil.getCharacterCount("ab中"));
        // The full-width comma counts 2 as well: 2 + 2 = 4.
        assertEquals(4, ValidatorUtil.getCharacterCount("中，"));
    }

    @Test
    public void rejectsSymbolAndBlankNamesWithAToast() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(ValidatorUtil.checkNameFormat(app, "张 Li"));
        assertFalse(ValidatorUtil.checkNameFormat(app, "#"));
        // Each failed check shows its own toast, so the latest toast is read right after each
        // call.
        assertEquals("姓名中仅允许汉字、字母或空格（）", ShadowToast.getTextOfLatestToast());
        assertFalse(ValidatorUtil.checkNameFormat(app, "  "));
        assertEquals("姓名中须包含至少一个字母或汉字", ShadowToast.getTextOfLatestToast());
    }
}
