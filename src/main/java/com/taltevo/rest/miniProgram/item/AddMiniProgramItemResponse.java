/*
 * Wraps the single MiniProgramItemDTO returned after an add; null until set.
 */
package com.taltevo.rest.miniProgram.item;

public class AddMiniProgramItemResponse {
    private MiniProgramItemDTO dto;

    public MiniProgramItemDTO getDto() {
        return dto;
    }

    public void setDto(MiniProgramItemDTO dto) {
        this.dto = dto;
    }
}
