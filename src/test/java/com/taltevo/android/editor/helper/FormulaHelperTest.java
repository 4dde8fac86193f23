package com.taltevo.android.editor.helper;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Evaluating a number field's formula to a given scale. */
@RunWith(RobolectricTestRunner.class)
public class FormulaHelperTest {

    @Test
    public void scaleRoundsTheResultAndLeavesTheFormula() {
        assertEquals(new BigDecimal("3.00"), FormulaHelper.evaluate("", "1+2", 2, new Calculator("formulaHelperTest")));
    }
}
