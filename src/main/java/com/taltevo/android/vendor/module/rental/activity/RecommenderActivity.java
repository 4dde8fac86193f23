/*
 * Shows a list of recommended users parsed from a JSON string and returns the one picked to the
 * caller. The caller starts it for a result with the JSON in the "json" extra. onCreate
 * deserializes that JSON into recommendUsers and binds the list to a RecommenderAdapter. Tapping a
 * row puts that user's id and user_name into the result intent, sets RESULT_OK and finishes.
 */
package com.taltevo.android.vendor.module.rental.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.modual.resourcereservation.adapter.RecommenderAdapter;
import com.taltevo.android.vendor.module.rental.databinding.ActivityRecommenderBinding;
import com.taltevo.customsp.rest.rentalv2.RentalRecommendUser;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class RecommenderActivity extends BaseFragmentActivity {
    /**
     * Replaced in onCreate by the list Gson parses, so the empty ArrayList only holds until then.
     */
    public List<RentalRecommendUser> recommendUsers = new ArrayList<>();

    /**
     * Uses request code 10 for startActivityForResult, so the context must be an Activity; any
     * other Context fails the cast with ClassCastException.
     */
    public static void actionActivity(Context context, String json) {
        Intent intent = new Intent(context, RecommenderActivity.class).putExtra("json", json);
        ((Activity) context).startActivityForResult(intent, 10);
    }

    public ActivityRecommenderBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRecommenderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ImmersionBar.with(this).supportActionBar(true).statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true).init();
        String json = getIntent().getStringExtra("json");
        // The anonymous TypeToken keeps the List<RentalRecommendUser> element type for Gson. The
        // JSON is expected to be an array of those objects.
        recommendUsers = new Gson().fromJson(json, new TypeToken<List<RentalRecommendUser>>() {
        }.getType());
        RecommenderAdapter recommenderAdapter = new RecommenderAdapter(recommendUsers);
        binding.list.setAdapter(recommenderAdapter);
        binding.list.setOnItemClickListener(new OnMildItemClickListener() {

            @Override
            public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the row back through the AdapterView, so it relies on the adapter
                // returning a RentalRecommendUser for each position.
                RentalRecommendUser item = (RentalRecommendUser) parent.getItemAtPosition(position);
                // Reuses the launching intent as the result, so the original json extra goes back
                // to the caller along with id and user_name.
                Intent data = RecommenderActivity.this.getIntent();
                data.putExtra("id", item.getId());
                data.putExtra("user_name", item.getUserName());
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }

}
