/*
 * Displays the goods of one relocation request as a list. actionActivity serializes the request to
 * JSON and launches this fragment through FragmentLaunch, and onViewCreated decodes it and hands
 * its items to the nested Adapter. The Adapter creates ViewHold rows that show each item's name,
 * quantity and image. Row taps go to the listener set on the adapter, which here is a
 * CallbackForwarder built with this fragment.
 */
package com.taltevo.android.vendor.modual.workflow.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.sdk.widget.imageview.RoundedNetworkImageView;
import com.taltevo.android.oa.base.OAMildClickListener;
import com.taltevo.android.vendor.modual.communityforum.fragment.CallbackForwarder;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.relocation.AttachmentDescriptor;
import com.taltevo.customsp.rest.relocation.RelocationRequestDTO;
import com.taltevo.rest.relocation.RelocationRequestItemDTO;

import java.util.List;

public class RelocationGoodsListFragment extends BaseFragment {

    public RecyclerView listView;
    public Adapter goodsAdapter;
    public RelocationRequestDTO requestDto;

    public static void actionActivity(Context context, RelocationRequestDTO requestDto) {
        Bundle args = new Bundle();
        // A null request adds no key, so onViewCreated finds an empty string and leaves requestDto
        // null.
        if (requestDto != null) {
            args.putString("RelocationRequestDTO", GsonHelper.toJson(requestDto));
        }
        FragmentLaunch.launch(context, RelocationGoodsListFragment.class.getName(), args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_relocaiton_goods_list, container, false);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // The "" default makes a missing key look like empty text, so nothing is decoded and
            // the list stays empty.
            String dtoStr = args.getString("RelocationRequestDTO", "");
            if (!TextUtils.isEmpty(dtoStr)) {
                requestDto = GsonHelper.fromJson(dtoStr, RelocationRequestDTO.class);
            }
        }

        listView = (RecyclerView) getViewById(R.id.rv_list);
        goodsAdapter = new Adapter();
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        listView.setAdapter(goodsAdapter);

        setTitle(R.string.view_relocation_title);

        goodsAdapter.setOnItemClickListener(new CallbackForwarder(this));

        // Without a request the adapter keeps a null list, which getItemCount reports as 0 rows.
        if (requestDto != null) {
            List<RelocationRequestItemDTO> items = requestDto.getItems();
            goodsAdapter.setList(items);
        }

    }

    /**
     * Holds the item list by reference. setList swaps it and triggers a full rebind, and a null
     * list counts as zero items.
     */
    public static class Adapter extends RecyclerView.Adapter {
        public List<RelocationRequestItemDTO> items;
        public OnItemClickListener itemClickListener;

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.relocation_goods_list_item, parent, false);
            return new ViewHold(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The listener is applied again on every bind, so a listener set after rows were
            // created still reaches them on their next bind.
            if (holder instanceof ViewHold) {
                ((ViewHold) holder).bindData(items.get(position), position);
                ((ViewHold) holder).setOnItemClickListener(itemClickListener);
            }
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }


        public void setOnItemClickListener(OnItemClickListener clickListener) {
            this.itemClickListener = clickListener;
        }

        public List<RelocationRequestItemDTO> getList() {
            return items;
        }

        public void setList(List<RelocationRequestItemDTO> items) {
            this.items = items;
            notifyDataSetChanged();
        }


        public interface OnItemClickListener {
            void onItemClick(RelocationRequestItemDTO itemDTO, int position);
        }

    }

    public static class ViewHold extends RecyclerView.ViewHolder {

        public final RoundedNetworkImageView logoView;
        public final TextView nameView;
        public final TextView numView;
        public final Context context;
        /**
         * item and position record the last bind, so the click handler created once in the
         * constructor reports whichever row the holder currently shows.
         */
        public RelocationRequestItemDTO item;
        public int position;
        public Adapter.OnItemClickListener itemClickListener;

        public ViewHold(@NonNull View itemView) {
            super(itemView);
            context = itemView.getContext();
            logoView = itemView.findViewById(R.id.logo);
            nameView = itemView.findViewById(R.id.tv_name);
            numView = itemView.findViewById(R.id.tv_num);

            itemView.setOnClickListener(new OAMildClickListener() {
                @Override
                public void onMildClick(View v) {
                    // Taps are ignored while no listener has been set.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(item, position);
                    }
                }
            });
        }

        public void bindData(RelocationRequestItemDTO item, int position) {
            this.item = item;
            this.position = position;
            // A missing attachment yields an empty logo URL, and a missing quantity is shown as 0;
            // for example, a null quantity makes the count text format with 0.
            AttachmentDescriptor attachment = item.getAttachment();
            String logoUrl = attachment == null ? "" : attachment.getContentUrl();

            Integer num = item.getItemQuantity();
            int quantity = num == null ? 0 : num;

            String name = item.getItemName();

            nameView.setText(name);
            numView.setText(context.getString(R.string.relocation_goods_num_format, quantity));
            RequestManager.applyPortrait(logoView, R.drawable.uikit_default_icon, logoUrl);

        }

        public void setOnItemClickListener(Adapter.OnItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }
    }
}
