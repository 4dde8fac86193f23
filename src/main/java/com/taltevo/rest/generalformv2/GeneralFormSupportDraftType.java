package com.taltevo.rest.generalformv2;

/**
 * Codes 1 to 3 are stored as bytes, matching the type of GeneralFormDTO.supportDraftType.
 */
public enum GeneralFormSupportDraftType {
    NO_TOOLTIPS_AND_NO_SAVE((byte) 1),
    HAS_TOOLTIPS_AND_ASK_TO_SAVE((byte) 2),
    NO_TOOLTIPS_AND_SAVE_DIRECTLY((byte) 3);

    private Byte code;

    GeneralFormSupportDraftType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * A null or out-of-range code returns null.
     */
    public static GeneralFormSupportDraftType fromCode(Byte code) {
        if (code != null) {
            for (GeneralFormSupportDraftType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
