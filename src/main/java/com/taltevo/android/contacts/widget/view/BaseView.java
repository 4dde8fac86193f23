/*
 * Holds the shared state and helpers for contact list row views. A subclass constructor inflates
 * its layout into rootView and looks up sectionView and dividerView. Each bindView override calls
 * up here to store the contact before filling its own widgets. The choose controller is set from
 * outside and read by checkable subclasses while they bind, so it has to be set before bindView on
 * those rows. The section and divider helpers do nothing when a subclass layout did not supply
 * those views.
 */
package com.taltevo.android.contacts.widget.view;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import com.taltevo.android.contacts.widget.controller.BaseChooseController;
import com.taltevo.android.contacts.widget.module.Contact;

/**
 * 基准View
 */
public abstract class BaseView {
    public Context context;
    public View rootView;
    public Contact contact;
    public BaseChooseController chooseController;
    public TextView sectionView;
    public Object tag = null;
    /**分割线View，可同时控制上下***/
    public View dividerView;
    
    public BaseView(Context context){
        this.context = context;
    }
    
    public void bindView(Contact contact) {
        this.contact = contact;
    }
    
    /**
     * Does nothing here; the rows in this package bind from a Contact through the other overload.
     */
    public void bindView(Cursor cursor) {
    }
    
    public BaseChooseController getChooseController() {
        return chooseController;
    }
    
    public Contact getContact() {
        return contact;
    }
    
    public Object getTag() {
        return tag;
    }
    
    public View getView() {
        return rootView;
    }
    
    public void setChooseController(BaseChooseController controller) {
        this.chooseController = controller;
    }
    
    /**
     * 同时控制base底部分割线的上下部分
     */
    public void setDividerVisibility(int visibility) {
        
        // Stays null when a subclass never assigned a divider, so callers may use this on any row
        // type.
        if(dividerView ==null)
            return;
        
        dividerView.setVisibility(visibility);
    }
    
    /**
     * 根据section的值显示或隐藏分组标题
     * @param section 分组标题，为null时隐藏
     */
    
    public void setSection(String section) {
        
        if (sectionView == null)
            return;
        
        // A null section hides the header with GONE so it takes no space; for example, "A" shows a
        // header reading A.
        if (section == null) {
            sectionView.setVisibility(View.GONE);
        } else {
            sectionView.setText(section);
            sectionView.setVisibility(View.VISIBLE);
        }
        
    }
    
    /**
    * view的setTag方法，用于标记某些特殊状态或进行标记
    * @param tag Object
    */
    public void setTag(Object tag) {
        this.tag = tag;
    }
}
