package com.taltevo.android.contacts.widget;

import com.taltevo.android.contacts.widget.controller.BaseChooseController;
import com.taltevo.android.contacts.widget.controller.SingleChooseController;
import com.taltevo.android.contacts.widget.view.ContactCheckableView;
import com.taltevo.android.contacts.widget.view.EnterpriseContactCheckableView;
import com.taltevo.android.contacts.widget.view.EnterpriseContactView;
import com.taltevo.android.contacts.widget.view.EnterpriseContactWithCallView;
import com.taltevo.android.contacts.widget.view.NeighborCheckableView;
import com.taltevo.android.contacts.widget.view.NeighborView;
import com.taltevo.android.contacts.widget.view.SuperAdminAddView;
import com.taltevo.android.contacts.widget.view.TransferSuperAdminView;

/**
 * 通讯录列表样式：每行所用的 BaseView 类和选择控制类（无选择时为 null）
 */
public enum ContactViewType {
    /**
     * Codes run 1 to 10 and must stay unique, because fromCode returns the first match. A null
     * controller means rows can't be chosen.
     */
    ENTERPRISECONTACT(1, EnterpriseContactView.class, null),
    ENTERPRISECONTACT_WITH_CALL(2, EnterpriseContactWithCallView.class, null),
    /**
     * Single and multi choose share one row class and differ only in the controller:
     * SingleChooseController keeps one contact, BaseChooseController keeps many.
     */
    ENTERPRISECONTACT_SINGLECHOOSE(3, EnterpriseContactCheckableView.class, SingleChooseController.class),
    ENTERPRISECONTACT_MULTICHOOSE(4, EnterpriseContactCheckableView.class, BaseChooseController.class),
    NEIGHBOR(5, NeighborView.class, null),
    NEIGHBOR_SINGLECHOOSE(6, NeighborCheckableView.class, SingleChooseController.class),
    NEIGHBOR_MULTICHOOSE(7, NeighborCheckableView.class, BaseChooseController.class),
    CONTACTS_SINGLECHOOSE(8, ContactCheckableView.class, SingleChooseController.class),
    TRANSFER_SUPER_ADMIN(9, TransferSuperAdminView.class, SingleChooseController.class),
    SUPER_ADMIN_ADD(10, SuperAdminAddView.class, BaseChooseController.class);

    private final int code;
    private final Class<?> clazz;
    private final Class<?> chooseController;

    ContactViewType(int code, Class<?> clazz, Class<?> chooseController) {
        this.code = code;
        this.clazz = clazz;
        this.chooseController = chooseController;
    }

    public int getCode() {
        return code;
    }

    public Class<?> getClazz() {
        return clazz;
    }

    public Class<?> getChooseController() {
        return chooseController;
    }

    /**
     * Linear search over the values. An unknown code returns null, so callers must check for it.
     */
    public static ContactViewType fromCode(int code) {
        for (ContactViewType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return null;
    }
}
