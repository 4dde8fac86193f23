package com.taltevo.android.contacts.widget.controller;

import com.taltevo.android.contacts.widget.module.Contact;

/**
 * 通讯录单选：选中一人时取消之前的选择
 */
public class SingleChooseController extends BaseChooseController {

    @Override
    public void check(Contact contact) {
        // Clears first, so at most one contact stays chosen; addChooseList thus keeps only the
        // last one.
        choosenList.clear();
        super.check(contact);
    }
}
