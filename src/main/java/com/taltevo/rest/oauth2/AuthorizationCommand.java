package com.taltevo.rest.oauth2;

import com.taltevo.util.StringHelper;

public class AuthorizationCommand {

    /**
     * Names match the OAuth 2.0 authorization request parameters; renaming fields or their setters
     * changes the names that reflection sees.
     */
    private String client_id;
    private String redirect_uri;
    private String response_type;
    private String scope;
    private String state;

    public void setclient_id(String client_id) {
        this.client_id = client_id;
    }

    public void setredirect_uri(String redirect_uri) {
        this.redirect_uri = redirect_uri;
    }

    public void setresponse_type(String response_type) {
        this.response_type = response_type;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setState(String state) {
        this.state = state;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
