package com.taltevo.android.vendor.modual.card;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The smart card's dynamic pay code: TOTP of RFC 6238 with HmacSHA1, 30 s steps and 8 digits. */
@RunWith(RobolectricTestRunner.class)
public class TOTPTest {

    /** The RFC 6238 SHA1 seed "12345678901234567890", in Base64 as the card keys come. */
    private static final String SEED = "MTIzNDU2Nzg5MDEyMzQ1Njc4OTA=";

    @Test
    public void generatesTheRfcCodesWithLeadingZeros() {
        // Times are in milliseconds: 59_000 is 59 s, so the 30 s step is 1. The second code begins
        // with 0, so the result has to keep leading zeros to stay 8 digits.
        assertEquals("94287082", TOTP.generateTOTP(SEED, 59_000L, 30, "8", "HmacSHA1"));
        assertEquals("07081804", TOTP.generateTOTP(SEED, 1_111_111_109_000L, 30, "8", "HmacSHA1"));
        assertEquals("65353130", TOTP.generateTOTP(SEED, 20_000_000_000_000L, 30, "8", "HmacSHA1"));
    }
}
