/*
 * Carries an isAdmin flag as an event object; the flag is a boxed Byte, so it may be null.
 */
package com.taltevo.android.oa.contacts.bean;

public class OAContactAdminEvent {

    private Byte isAdmin;//选中的是管理员
    
    public OAContactAdminEvent(Byte isAdmin){
        this.isAdmin = isAdmin;
    }

    public Byte getIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(Byte isAdmin) {
        this.isAdmin = isAdmin;
    }
}
