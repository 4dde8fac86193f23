/*
 * Copies a form field's name and type, plus the editor's current text, into item, then appends
 * itemToAdd to items; the list receives itemToAdd, and item is the one filled in.
 */
package com.taltevo.android.vendor.module.approval.activity;

import com.taltevo.android.editor.EditView;
import com.taltevo.officeauto.rest.general_approval.GeneralFormFieldDTO;
import com.taltevo.officeauto.rest.general_approval.PostApprovalFormItem;

import java.util.ArrayList;

public final class ApprovalFormFieldCopier {
   public static void copyFormField(GeneralFormFieldDTO field, PostApprovalFormItem item, EditView editView, ArrayList items, PostApprovalFormItem itemToAdd) {
      item.setFieldName(field.getFieldName());
      item.setFieldValue(editView.getString());
      item.setFieldType(field.getFieldType());
      items.add(itemToAdd);
   }
}
