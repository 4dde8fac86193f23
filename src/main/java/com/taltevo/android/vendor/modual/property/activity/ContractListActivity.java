/*
 * Lists contracts handed over as a JSON extra in a RecyclerView. actionActivity serializes the
 * list with GsonHelper under CONTRACT_LIST. onCreate attaches the adapter first, then parses the
 * extra and passes the result to setList. A missing, empty or unparsable extra therefore leaves
 * the adapter without a list being set.
 */
package com.taltevo.android.vendor.modual.property.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.vendor.modual.property.adapter.ContractListAdapter;
import com.taltevo.android.vendor.modual.property.model.ContractItem;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class ContractListActivity extends BaseFragmentActivity {

    public static final String CONTRACT_LIST = "contract_list";

    public RecyclerView recyclerView;

    /**
     * The whole list goes through the intent as one JSON string, so ContractItem must be
     * Gson-serializable.
     */
    public static void actionActivity(Context context, String displayName, List<ContractItem> contractList) {
        Intent intent = new Intent(context, ContractListActivity.class);
        intent.putExtra("displayName", displayName);
        intent.putExtra(CONTRACT_LIST, GsonHelper.toJson(contractList));
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_list);

        // init ui
        recyclerView = findViewById(R.id.rv_list);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ContractListAdapter contractListAdapter = new ContractListAdapter();
        recyclerView.setAdapter(contractListAdapter);

        // get param
        Intent intent = getIntent();
        String name = intent.getStringExtra("displayName");
        String contractListStr = intent.getStringExtra(CONTRACT_LIST);

        if (name != null) {
            setTitle(name);
        }
        if (!TextUtils.isEmpty(contractListStr)) {
            try {
                // The TypeToken keeps the element type, so Gson builds ContractItem objects rather
                // than generic maps. Parse errors are caught and printed, and the screen stays
                // open.
                List<ContractItem> contractList
                        = (List<ContractItem>) GsonHelper.fromJson(contractListStr, new TypeToken<List<ContractItem>>() {}.getType());
                contractListAdapter.setList(contractList);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
