package com.taltevo.android.vendor.modual.propertyrepair;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.gson.reflect.TypeToken;
import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.modual.address.AddressItemClickListener;
import com.taltevo.android.vendor.modual.propertyrepair.model.AcceptanceItem;
import com.taltevo.android.volley.vendor.tools.GsonHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks one acceptance result of a repair task from the choices given as JSON under "json"; the
 * chosen code goes back under "selectedItemId".
 */
public class AcceptanceActivity extends BaseFragmentActivity {
    public List<AcceptanceItem> items = new ArrayList<>();
    public ArrayAdapter<String> itemAdapter;
    public byte selectedItemId = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_acceptance);
        List<AcceptanceItem> list = GsonHelper.fromJson(getIntent().getStringExtra("json"),
                new TypeToken<List<AcceptanceItem>>() {
                }.getType());
        if (list != null) {
            items = list;
        }
        List<String> names = new ArrayList<>();
        for (AcceptanceItem item : items) {
            names.add(item.getName());
        }
        ListView listView = findViewById(R.id.list_type);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        itemAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, names);
        listView.setAdapter(itemAdapter);
        listView.setOnItemClickListener(new AddressItemClickListener(this));
        findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            if (selectedItemId == -1) {
                return;
            }
            Intent data = new Intent();
            data.putExtra("selectedItemId", selectedItemId);
            setResult(RESULT_OK, data);
            finish();
        });
    }
}
