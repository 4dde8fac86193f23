package com.taltevo.android.vendor.module.rental.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.vendor.module.moment.activity.MultiTypeClickListener;
import com.taltevo.android.vendor.module.rental.adapter.ResourceDetailAttachmentAdapter;
import com.taltevo.android.vendor.module.rental.databinding.ActivityResourceDetailAttachmentBinding;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.rentalv2.RentalSiteFileDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * The files attached to a resource; a tap opens the file.
 */
public class ResourceDetailAttachmentActivity extends BaseFragmentActivity {

    public static void actionActivity(Context context, List<RentalSiteFileDTO> files) {
        Intent intent = new Intent(context, ResourceDetailAttachmentActivity.class);
        // The list goes as a JSON string, so the DTOs need no Parcelable or Serializable form.
        intent.putExtra("files", GsonHelper.toJson(files));
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityResourceDetailAttachmentBinding binding = ActivityResourceDetailAttachmentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("附件");
        // The anonymous TypeToken keeps the element type, so Gson builds RentalSiteFileDTO items
        // rather than generic maps.
        List<RentalSiteFileDTO> files = GsonHelper.fromJson(getIntent().getStringExtra("files"),
                new TypeToken<List<RentalSiteFileDTO>>() {
                }.getType());
        // A missing or unparsable extra shows an empty list instead of passing null to the
        // adapter.
        ResourceDetailAttachmentAdapter adapter = new ResourceDetailAttachmentAdapter(files == null ? new ArrayList<>() : files);
        adapter.setOnItemClickListener(new MultiTypeClickListener(this));
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(adapter);
    }
}
