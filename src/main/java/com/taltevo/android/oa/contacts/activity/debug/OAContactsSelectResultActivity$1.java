package com.taltevo.android.oa.contacts.activity.debug;

import android.view.View;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;

import java.util.ArrayList;

/**
 * Opens the add-type dialog for the "add" row. The dialog is built once from styleTypes and then
 * reused.
 */
class OAContactsSelectResultActivity$1 extends MildClickListener {
  public final OAContactsSelectResultActivity activity;

  public OAContactsSelectResultActivity$1(OAContactsSelectResultActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onMildClick(View view) {
    int[] arrayOfInt = this.activity.styleTypes;
    // Without style types there is nothing to add, so the click does nothing.
    if (arrayOfInt == null || arrayOfInt.length <= 0)
      return;
    if (this.activity.addTypeDialog == null) {
      ArrayList<BottomDialogItem> arrayList = new ArrayList<>();
      // Maps type ids 1 to 5 to their labels in styleTypes order. Unknown ids are skipped, and
      // duplicate ids give duplicate entries. The item id is later used as resultType.
      for (int j : this.activity.styleTypes) {
        if (j != 1) {
          if (j != 2) {
            if (j != 3) {
              if (j != 4) {
                if (j == 5)
                  arrayList.add(new BottomDialogItem(5, this.activity.getString(R.string.oa_contacts_station)));
              } else {
                arrayList.add(new BottomDialogItem(4, this.activity.getString(R.string.contacts_rank)));
              }
            } else {
              arrayList.add(new BottomDialogItem(3, this.activity.getString(R.string.oa_contacts_employees)));
            }
          } else {
            arrayList.add(new BottomDialogItem(2, this.activity.getString(R.string.oa_contacts_label)));
          }
        } else {
          arrayList.add(new BottomDialogItem(1, this.activity.getString(R.string.oa_contacts_department)));
        }
      }
      this.activity.addTypeDialog = new BottomDialog(this.activity, arrayList);
      this.activity.addTypeDialog.setOnBottomDialogClickListener(new ResultAddTypeClickListener(this));
      this.activity.addTypeDialog.setMessage(R.string.oa_contacts_please_select_add_type);
    }
    this.activity.addTypeDialog.show();
  }
}
