/*
 * Single-select search list for organization addresses. The launcher serializes the options and
 * the current selection to JSON extras named "options" and "selectedOption". The base class reads
 * them back through parseList and readOption, and a chosen item is written back under
 * "selectedOption" by writeOption. A search does not filter the given options; it asks
 * AddressCache for organizations that match the keyword.
 */
package com.taltevo.android.modual.form.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.taltevo.android.R;
import com.taltevo.android.cache.AddressCache;
import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.android.modual.form.adapter.BaseListSingleSelectAdapter;
import com.taltevo.android.modual.form.adapter.UserOrganizationListSingleSelectAdapter;
import com.taltevo.android.modual.form.model.FormSelectSearchResult;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class UserOrganizationFormSingleSelectSearchListActivity extends BaseFormSingleSelectSearchListActivity<AddressModel> {

  /**
   * Starts the picker for a result under requestCode; a null selection is still serialized by
   * Gson, not skipped.
   */
  public static void actionActivityForResult(Activity activity, List<AddressModel> groupContacts, AddressModel selected, int requestCode) {
    Intent intent = new Intent(activity, UserOrganizationFormSingleSelectSearchListActivity.class);
    intent.putExtra("options", GsonHelper.toJson(groupContacts));
    intent.putExtra("selectedOption", GsonHelper.toJson(selected));
    activity.startActivityForResult(intent, requestCode);
    //底部弹出
    activity.overridePendingTransition(R.anim.dialog_bottom_in, R.anim.activity_open_exit);
  }

  @Override
  public BaseListSingleSelectAdapter createAdapter(Context context, List optionList, AddressModel selectedOption) {
    return new UserOrganizationListSingleSelectAdapter(context, optionList, selectedOption);
  }

  @Override
  public List<AddressModel> parseList(String optionsString) {
    // The anonymous TypeToken subclass keeps the generic element type, so Gson builds AddressModel
    // elements rather than untyped maps.
    return GsonHelper.fromJson(optionsString, new TypeToken<List<AddressModel>>(){}.getType());
  }

  @Override
  public AddressModel readOption(Intent intent, String key) {
    // Reads whatever key the caller passes, while writeOption always writes "selectedOption", the
    // same key the launcher uses.
    return GsonHelper.fromJson(intent.getStringExtra(key), AddressModel.class);
  }

  @Override
  public void writeOption(Intent intent, AddressModel option) {
    intent.putExtra("selectedOption", GsonHelper.toJson(option));
  }

  @Override
  public synchronized FormSelectSearchResult<List<AddressModel>> search(List<AddressModel> options, String keyword) {
    return new FormSelectSearchResult(FormSelectSearchResult.Status.SUCCESS, AddressCache.getOrganizationOrderByCapitalPinyin(this, keyword),  null);
  }
}
