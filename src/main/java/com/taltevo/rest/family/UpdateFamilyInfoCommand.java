package com.taltevo.rest.family;

import com.taltevo.util.StringHelper;

public class UpdateFamilyInfoCommand {

    private Long id;
    private String proofResourceUri;
    /**
     * A boxed Byte, so an unset type is null, not 0, and no range check happens here.
     */
    private Byte type;

    public void setId(Long id) {
        this.id = id;
    }

    public void setProofResourceUri(String proofResourceUri) {
        this.proofResourceUri = proofResourceUri;
    }

    public void setType(Byte type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
