/*
 * Pairs a fixed code string with a tax rate: RENTAL at 0.05 and SERVICE at 0.06. fromCode resolves
 * a code back to its constant.
 */
package com.taltevo.rest.promotion.constants;

public enum TaxRateMappings {
    RENTAL("3040502029902000000", 0.05d),
    SERVICE("3049900000000000000", 0.06d);

    private String code;
    private Double taxRate;

    /**
     * Matches by exact String.equals, so a code with extra spaces or missing digits returns null,
     * as does a null argument.
     */
    public static TaxRateMappings fromCode(String code) {
        if (code == null) {
            return null;
        }
        for (TaxRateMappings n : TaxRateMappings.values()) {
            if (n.getCode().equals(code)) {
                return n;
            }
        }
        return null;
    }

    TaxRateMappings(String code, Double taxRate) {
        this.code = code;
        this.taxRate = taxRate;
    }

    public String getCode() {
        return code;
    }

    public Double getTaxRate() {
        return taxRate;
    }

    /**
     * Setters change the shared constant for every caller and alter what fromCode matches.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public void setTaxRate(Double taxRate) {
        this.taxRate = taxRate;
    }
}
