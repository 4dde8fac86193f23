/*
 * Fills a RecyclerView with cities in two row kinds. A type 1 row shows the hot cities of a
 * RegionListModel as tappable tags. A type 0 row shows one RegionDTO by name. getItemViewType
 * picks the type from each AuthCityMode, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder casts to that holder using the same type value. getIndexName gives the index
 * label for each position. Taps from both holder kinds go through the shared clickCallback, which
 * is read at tap time, so it can be set after the holders exist.
 */
package com.taltevo.android.modual.address.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.taltevo.android.R;
import com.taltevo.android.cache.AuthCommunityCache;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.modual.address.model.AuthCityMode;
import com.taltevo.android.modual.address.model.RegionListModel;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SimpleRcvViewHolder;
import com.taltevo.android.sdk.widget.tagflow.FlowLayout;
import com.taltevo.android.sdk.widget.tagflow.TagAdapter;
import com.taltevo.android.sdk.widget.tagflow.TagFlowLayout;
import com.taltevo.rest.region.RegionDTO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class AuthChooseCityAdapter extends BaseAuthChooseAdapter {
    private Context context;
    private List<AuthCityMode> cityModes = new ArrayList<>();
    /**
     * Loaded once from the application context when the adapter is built. getItemViewType compares
     * it without regard to case against a RegionListModel's list name to find the hot-city row.
     */
    private String hotCityName = ModuleApplication.getContext().getResources().getString(R.string.auth_address_hot_city);
    private OnClickCallback clickCallback;

    public AuthChooseCityAdapter(Context context, List<AuthCityMode> cityModes) {
        this.context = context;
        this.cityModes = cityModes;
    }

    /**
     * getItemCount is zero for a null or empty list, so this returns null in that case and for any
     * position outside 0..size-1 instead of throwing.
     */
    private AuthCityMode getItem(int position) {
        if (getItemCount() > 0 && position >= 0 && position < cityModes.size()) {
            return cityModes.get(position);
        }
        return null;
    }

    @Override
    public String getIndexName(int position) {
        int type = getItemViewType(position);
        AuthCityMode cityMode = getItem(position);
        if (cityMode == null) {
            return null;
        }
        if (type == 1) {
            return cityMode.getRegionListModel() != null ? cityMode.getRegionListModel().getListName() : null;
        } else if (type == 0 && cityMode.getRegionDTO() != null && !TextUtils.isEmpty(cityMode.getRegionDTO().getPinyinName())) {
            return AuthCommunityCache.getPinYinIndexName(cityMode.getRegionDTO().getPinyinName());
        }

        return null;
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.isNotEmpty(cityModes) ? cityModes.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        AuthCityMode cityMode = getItem(position);
        if (cityMode != null) {
            if (cityMode.getRegionDTO() != null) {
                return 0;
            } else if (cityMode.getRegionListModel() != null && hotCityName.equalsIgnoreCase(cityMode.getRegionListModel().getListName())) {
                return 1;
            }
        }

        return super.getItemViewType(position);
    }

    /**
     * Stores the given list reference and redraws every row. A null list counts as zero items.
     */
    public void setAuthCityModes(List<AuthCityMode> cityModes) {
        this.cityModes = cityModes;
        notifyDataSetChanged();
    }

    public void setOnClickCallback(OnClickCallback clickCallback) {
        this.clickCallback = clickCallback;
    }

    @Override
    public void onBindViewHolder(@NonNull SimpleRcvViewHolder holder, int position) {
        // The cast below is correct only because onCreateViewHolder builds the holder from the
        // same type number that getItemViewType returns here.
        int type = getItemViewType(position);
        AuthCityMode cityMode = getItem(position);
        if (cityMode == null) {
            return;
        }
        if (type == 1) {
            HotCityHolder hotCityHolder = (HotCityHolder) holder;
            hotCityHolder.bindData(cityMode.getRegionListModel());
        } else if (type == 0) {
            IndexHolder indexHolder = (IndexHolder) holder;
            indexHolder.bindData(cityMode.getRegionDTO());
        }
    }

    @NonNull
    @Override
    public SimpleRcvViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.list_item_auth_address_hot_city_type, parent, false);
            return new HotCityHolder(view);
        } else if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.list_item_auth_address, parent, false);
            return new IndexHolder(view);
        }
        return null;
    }


    class HotCityHolder extends SimpleRcvViewHolder {

        private TagFlowLayout tagLayout;
        private List<RegionDTO> regionDTOs = new ArrayList<>();

        /**
         * Builds one inflated text view per region in the tag flow. A null region keeps the
         * layout's default text.
         */
        private TagAdapter<RegionDTO> tagAdapter = new TagAdapter<RegionDTO>() {

            @Override
            public View getView(FlowLayout parent, int position, RegionDTO regionDTO) {
                TextView tv = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.auth_address_hot_city_text_view, parent, false);
                if (regionDTO != null) {
                    tv.setText(regionDTO.getName());
                }
                return tv;
            }
        };

        /**
         * The tag adapter starts on an empty list. The click listener reads regionDTOs when a tag
         * is tapped, so it always uses the list from the latest bindData. The position is checked
         * against that list, which also covers a null list.
         */
        public HotCityHolder(View view) {
            super(view);
            tagLayout = getView(R.id.layout_tags);
            tagAdapter.setData(regionDTOs);
            tagLayout.setAdapter(tagAdapter);
            tagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    if (clickCallback != null && CollectionUtils.isNotEmpty(regionDTOs) && position >= 0 && position < regionDTOs.size()) {
                        clickCallback.onClick(regionDTOs.get(position));
                    }
                    return true;
                }
            });
        }

        /**
         * A null model returns early, so a reused holder keeps showing the tags from its previous
         * binding.
         */
        public void bindData(RegionListModel listModel) {
            if (listModel == null) {
                return;
            }
            regionDTOs = listModel.getRegionDTOS();
            tagAdapter.setData(regionDTOs);
        }
    }

    class IndexHolder extends SimpleRcvViewHolder {

        private TextView nameView;
        private RegionDTO regionDTO;

        /**
         * A tap sends the region stored by the last successful bindData. Before any binding, that
         * region is null.
         */
        public IndexHolder(View view) {
            super(view);
            nameView = getView(R.id.tv_name);
            nameView.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    if (clickCallback != null) {
                        clickCallback.onClick(regionDTO);
                    }
                }
            });
        }

        /**
         * A null region returns early, so the text and the stored region from the previous binding
         * stay in place.
         */
        public void bindData(RegionDTO regionDTO) {
            if (regionDTO == null) {
                return;
            }
            this.regionDTO = regionDTO;
            nameView.setText(regionDTO.getName());
        }
    }

    /**
     * Receives the region that was tapped, from either row type.
     */
    public interface OnClickCallback {
        public void onClick(RegionDTO regionDTO);
    }

}
