/*
 * Carries a list of PolicyDeclaraJumpModuleDTO entries as the payload of a RestResponseBase
 * subtype.
 */
package com.taltevo.customsp.rest.customsp.policyDeclaration;

import com.taltevo.customsp.rest.policyDeclaration.PolicyDeclaraJumpModuleDTO;
import com.taltevo.rest.RestResponseBase;

import java.util.List;

public class PolicyDeclaraListJumpModulesRestResponse extends RestResponseBase {
    /**
     * The list is held and returned by reference, so edits through getResponse change this
     * payload; it stays null until set.
     */
    private List<PolicyDeclaraJumpModuleDTO> response;

    public List<PolicyDeclaraJumpModuleDTO> getResponse() {
        return response;
    }

    public void setResponse(List<PolicyDeclaraJumpModuleDTO> response) {
        this.response = response;
    }
}
