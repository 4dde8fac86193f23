package com.taltevo.officeauto.rest.archives;

import com.taltevo.util.StringHelper;

import java.util.List;

public class ListArchivesContactsResponse {

    private List<ArchivesContactDTO> contacts;

    /**
     * Hands back the stored list itself, which is null on a new instance.
     */
    public List<ArchivesContactDTO> getContacts() {
        return contacts;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
