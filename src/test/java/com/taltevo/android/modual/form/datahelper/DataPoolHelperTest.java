package com.taltevo.android.modual.form.datahelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

/** The variable pool that form formulas read fields and sub-form rows from. */
public class DataPoolHelperTest {

    private static final String FORM = "form-1";

    @After
    public void unregister() {
        DataPoolHelper.unRegister(FORM);
    }

    @Test
    public void readsFieldsAndSubFormRowsByKey() {
        DataPoolHelper.putData(FORM, "price", () -> "12.5");
        DataPoolHelper.putData(FORM, "items.amount.0", () -> "3");
        DataPoolHelper.putData(FORM, "items.amount.1", () -> "not a number");
        DataPool pool = DataPoolHelper.register(FORM);

        assertEquals(new BigDecimal("12.5"), pool.getData("$price").getValue());
        assertEquals(new BigDecimal("3"), pool.getData("items.amount.0").getValue());
        assertEquals(BigDecimal.ZERO, pool.getData("items.amount.1").getValue());
        assertEquals(2, pool.getDataSize("items.amount"));
        assertEquals(1, pool.getDataSize("price.x"));
        assertNull(pool.getData("items.amount"));
    }

    @Test
    public void removingARowRenumbersTheRowsAfterIt() {
        for (int i = 0; i < 3; i++) {
            String value = String.valueOf(i);
            DataPoolHelper.putData(FORM, "items.amount." + i, () -> value);
        }
        DataPool pool = DataPoolHelper.register(FORM);
        pool.removeData("items", 0);

        assertEquals(2, pool.getDataSize("items.amount"));
        assertEquals(new BigDecimal("1"), pool.getData("items.amount.0").getValue());
        assertEquals(new BigDecimal("2"), pool.getData("items.amount.1").getValue());
    }

    @Test
    public void maxAndAvgOverASubFormWithNoRowsGiveZero() {
        FormCalculator calculator = new FormCalculator(FORM);

        assertEquals(0, BigDecimal.ONE.compareTo(calculator.calculate("1+math.max(${items.amount})", null)));
        assertEquals(0, BigDecimal.ONE.compareTo(calculator.calculate("1+math.avg(${items.amount})", null)));
    }

    @Test
    public void aFormulaOpeningWithTwoBracketsKeepsItsBrackets() {
        FormCalculator calculator = new FormCalculator(FORM);

        BigDecimal total = calculator.calculate("((12.5+1)×2)", null);
        assertNotNull(total);
        assertEquals(0, new BigDecimal("27").compareTo(total));
    }

    @Test
    public void notifiesTheObserversOfThePoolUntilItIsUnregistered() {
        List<String> changes = new ArrayList<>();
        DataPoolHelper.registDataObserver(FORM, changes::add);
        DataPoolHelper.notifyChange(FORM, "price");
        DataPoolHelper.unRegister(FORM);
        DataPoolHelper.notifyChange(FORM, "count");
        assertEquals(List.of("price"), changes);
    }
}
