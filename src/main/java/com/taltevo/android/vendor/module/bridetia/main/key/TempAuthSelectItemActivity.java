/*
 * Shows a pick list of the child entries of a form-title object that arrives as a JSON string in
 * the "data" intent extra. The static launcher starts the screen for a result with a custom open
 * animation. onCreate decodes the JSON, attaches an adapter over chooseModels and an item click
 * listener to the list view, and then turns each child DTO into a ChooseModel row.
 */
package com.taltevo.android.vendor.module.bridetia.main.key;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.taltevo.bridetia.rest.bridetia.BridetiaFormTitlesDTO;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.modual.address.AddressItemClickListener;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.adapter.BridetiaChooseAdapter;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.model.ChooseModel;
import com.taltevo.android.volley.vendor.tools.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class TempAuthSelectItemActivity extends BaseFragmentActivity {


    public ListView listView;
    /**
     * Decoded from the "data" extra; stays null when the extra is missing, and then no rows are
     * built.
     */
    public BridetiaFormTitlesDTO formTitles;
    public ArrayList<ChooseModel> chooseModels = new ArrayList<>();


    /**
     * Callers pass the DTO already serialized to JSON, and the result comes back to the caller's
     * onActivityResult under requestCode.
     */
    public static void actionActivityForRequest(Activity activity, int requestCode, String dto) {
        Intent intent = new Intent(activity, TempAuthSelectItemActivity.class);
        intent.putExtra("data", dto);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.activity_open_enter, R.anim.activity_open_exit);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bridetia_activity_temp_auth_custom_choose);

        String dataStr = getIntent().getStringExtra("data");
        if (dataStr != null)
            formTitles = GsonHelper.fromJson(dataStr, BridetiaFormTitlesDTO.class);

        listView = (ListView) this.findViewById(R.id.listview);

        BridetiaChooseAdapter chooseAdapter = new BridetiaChooseAdapter(this, chooseModels);
        listView.setAdapter(chooseAdapter);
        listView.setOnItemClickListener(new AddressItemClickListener(this));

        ChooseModel model;
        if (chooseModels != null && formTitles != null) {
            List<BridetiaFormTitlesDTO> items = formTitles.getDto();
            if (CollectionUtils.isNotEmpty(items)) {
                // Each child becomes one row. For example, a parent with id 7 and two children
                // gives two models, both with parent id 7, and each keeps its whole child DTO as
                // data.
                for (BridetiaFormTitlesDTO item : items) {
                    model = new ChooseModel();
                    model.setId(item.getId());
                    model.setName(item.getName());
                    model.setData(item);
                    model.setParentId(formTitles.getId());
                    chooseModels.add(model);
                }
            }
        }
    }
}
