package com.taltevo.android.vendor.modual.workflow.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.vendor.modual.communityforum.fragment.CallbackForwarder;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.relocation.AttachmentDescriptor;
import com.taltevo.customsp.rest.relocation.RelocationRequestDTO;
import com.taltevo.rest.relocation.RelocationRequestItemDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods of a relocation request entered as text: one line per item with its quantity, and the
 * photos attached to the request below; tapping a photo previews them all.
 */
public class RelocationSimpleGoodsListActivity extends BaseFragmentActivity {
    public RelocationRequestDTO dto;

    /**
     * The request travels as JSON under the extra "RelocationRequestDTO". onCreate reads it back
     * under the same key.
     */
    public static void actionActivity(Context context, RelocationRequestDTO dto) {
        Intent intent = new Intent(context, RelocationSimpleGoodsListActivity.class);
        intent.putExtra("RelocationRequestDTO", GsonHelper.toJson(dto));
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relocation_simple_goods_list);
        setTitle(R.string.view_relocation_title);
        // A null parse result falls back to an empty request. The screen then shows no lines and
        // no photos.
        dto = GsonHelper.fromJson(getIntent().getStringExtra("RelocationRequestDTO"), RelocationRequestDTO.class);
        if (dto == null) {
            dto = new RelocationRequestDTO();
        }

        StringBuilder text = new StringBuilder();
        if (dto.getItems() != null) {
            for (RelocationRequestItemDTO item : dto.getItems()) {
                // A null quantity is shown as 0.
                int quantity = item.getItemQuantity() == null ? 0 : item.getItemQuantity();
                // The newline goes only between items, so two items give two lines with no
                // trailing newline.
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(item.getItemName()).append("  ").append(getString(R.string.relocation_goods_num_format, quantity));
            }
        }
        ((TextView) findViewById(R.id.tv_content)).setText(text);

        RecyclerView recyclerView = findViewById(R.id.rv_list);
        // Photos are laid out three per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // Null attachments become an empty list, so the adapter always gets a list.
        List<AttachmentDescriptor> attachments = dto.getAttachments() == null ? new ArrayList<>() : dto.getAttachments();
        BaseQuickAdapter<AttachmentDescriptor, BaseViewHolder> adapter =
                new BaseQuickAdapter<AttachmentDescriptor, BaseViewHolder>(R.layout.layout_item_picture, attachments) {
                    @Override
                    protected void convert(BaseViewHolder holder, AttachmentDescriptor item) {
                        // A null attachment passes an empty URL, with uikit_default_icon passed as
                        // the fallback image.
                        RequestManager.applyPortrait((ImageView) holder.getView(R.id.iv_picture), R.drawable.uikit_default_icon,
                                item == null ? "" : item.getContentUrl());
                    }
                };
        // Photo taps go through CallbackForwarder with this activity as the target.
        adapter.setOnItemClickListener(new CallbackForwarder(this));
        recyclerView.setAdapter(adapter);
    }
}
