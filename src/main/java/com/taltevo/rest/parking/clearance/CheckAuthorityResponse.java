/*
 * Holds a status byte and a message. They are set either through the two-argument constructor or
 * through the setters after the no-argument constructor.
 */
package com.taltevo.rest.parking.clearance;

import com.taltevo.util.StringHelper;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class CheckAuthorityResponse {
    public CheckAuthorityResponse() {
        
    }
    
    /**
     * The arguments come in the order status then message, which is the reverse of the order the
     * fields are declared in.
     */
    public CheckAuthorityResponse(Byte status, String message) {
        this.message = message;
        this.status = status;
    }
    
    private String message;
    private Byte   status;

    /**
     * Declaring this getter by hand stops Lombok from generating getStatus.
     */
    public Byte getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
