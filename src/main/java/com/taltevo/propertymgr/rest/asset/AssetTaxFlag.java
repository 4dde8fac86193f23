package com.taltevo.propertymgr.rest.asset;

public enum AssetTaxFlag {

    TAX((byte) 1);

    private Byte code;

    AssetTaxFlag(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Linear scan over the constants. A null or unknown code returns null rather than throwing.
     */
    public static AssetTaxFlag fromCode(Byte code) {
        if (code != null) {
            for (AssetTaxFlag value : AssetTaxFlag.values()) {
                // Compares Byte values, not object identity.
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
