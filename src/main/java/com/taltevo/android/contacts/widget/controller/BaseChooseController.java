package com.taltevo.android.contacts.widget.controller;

import com.taltevo.android.contacts.widget.module.Contact;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 通讯录多选：已选联系人按 id 保存；attach 列表中的联系人固定选中，不能取消
 */
public class BaseChooseController {

    /**
     * Keyed by the id as a string. A contact with a null id is stored under "null", so all such
     * contacts share one entry.
     */
    protected final HashMap<String, Contact> choosenList = new HashMap<>();
    private List<String> attachList = new ArrayList<>();
    private boolean selfCheckable;
    private boolean canChooseUnsignup;

    protected static String keyOf(Contact contact) {
        return String.valueOf(contact.getId());
    }

    public void check(Contact contact) {
        // Checking a contact again replaces the stored object with the newer one.
        choosenList.put(keyOf(contact), contact);
    }

    public void unCheck(Contact contact) {
        choosenList.remove(keyOf(contact));
    }

    public boolean isChecked(Contact contact) {
        return choosenList.containsKey(keyOf(contact));
    }

    public boolean isAttached(Contact contact) {
        // Compared with the id as a string, e.g. id 42 matches the entry "42".
        return attachList.contains(keyOf(contact));
    }

    public void addChooseList(List<Contact> contacts) {
        if (contacts != null) {
            for (Contact contact : contacts) {
                check(contact);
            }
        }
    }

    public Map<String, Contact> getChoosenList() {
        // Returns the live map, so changing it changes the selection.
        return choosenList;
    }

    public void setAttachList(List<String> attachList) {
        // The list is kept, not copied; null becomes an empty list.
        this.attachList = attachList == null ? new ArrayList<>() : attachList;
    }

    public boolean isSelfCheckable() {
        return selfCheckable;
    }

    public void setSelfCheckable(boolean selfCheckable) {
        this.selfCheckable = selfCheckable;
    }

    public boolean isCanChooseUnsignup() {
        return canChooseUnsignup;
    }

    public void setCanChooseUnsignup(boolean canChooseUnsignup) {
        this.canChooseUnsignup = canChooseUnsignup;
    }
}
