/*
 * Event object carrying one long id, set at construction and replaceable through setId.
 */
package com.taltevo.android.oa.enterprisenotice.event;

public class EnterpriseNoticeUpateReadEvent {

    private long id;

    public EnterpriseNoticeUpateReadEvent(long id){
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
