/*
 * Dialog that lists the user's addresses and communities that belong to cached RongJiang projects,
 * and lets the user switch the current address or community. The constructor starts a location
 * request, builds the window and list, and loads rows from the local caches. When a location
 * arrives, the server is asked for the nearest community, and the rows are rebuilt so that
 * community gets a "nearest" tag. Tapping a row updates AddressHelper, CommunityHelper and
 * RongJiangUserInfoHelper, posts RefreshRongJiangComboEvent and dismisses. The categories list is
 * shared with the adapter, so rebuilding it in place and notifying the adapter refreshes the list.
 * A static helper, getAddressTitle, computes the header title from the current selection.
 */
package com.taltevo.android.vendor.custom.rongjiang;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserSystemInfoMMKV;
import com.taltevo.android.cache.AddressCache;
import com.taltevo.android.cache.CommunityCache;
import com.taltevo.android.cache.RongJiangUserInfoCache;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.events.main.RefreshRongJiangComboEvent;
import com.taltevo.android.modual.address.standard.AddressHelper;
import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.modual.address.standard.CommunityModel;
import com.taltevo.android.rest.community.FindNearbyMixCommunityRequest;
import com.taltevo.android.sdk.map.LocateResultListener;
import com.taltevo.android.sdk.map.LocationMsg;
import com.taltevo.android.sdk.map.MapHelper;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.TintUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.custom.rongjiang.util.RongJiangUserInfoHelper;
import com.taltevo.android.vendor.custom.rongjiang.util.RongJiangUserInfoModel;
import com.taltevo.android.vendor.main.model.AddressCategory;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.community.CommunityInfoDTO;
import com.taltevo.rest.community.FindNearbyMixCommunityCommand;
import com.taltevo.rest.community.FindNearbyMixCommunityRestResponse;
import com.taltevo.rest.user.AddressUserDTO;
import com.taltevo.rest.user.AddressUserType;
import com.taltevo.rest.user.SystemInfoResponse;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;

public class RongJiangAddressSwitchDialog extends Dialog implements LocateResultListener {

    /**
     * The dialog owns this list and passes it to the adapter. loadCategories clears and refills it
     * rather than reassigning it, because a new list would leave the adapter showing the old one.
     */
    private List<AddressCategory> categories = new ArrayList<>();
    /**
     * Holds the community ids that already have an address row. They are removed from the project
     * ids so those communities do not also appear as bare community rows.
     */
    private List<Long> communityIds = new ArrayList<>();
    private AddressSwitchAdapter adapter;
    private MapHelper mapHelper;
    private ListView listView;
    private View contentView;
    private Context context;

    private Fragment fragment;

    public RongJiangAddressSwitchDialog(Fragment fragment) {
        super(fragment.getContext());
        this.context = fragment.getContext();
        this.fragment = fragment;
        mapHelper = new MapHelper(ModuleApplication.getContext());
        // Location starts first. Its result leads to a server call whose reply calls
        // loadCategories again, and that needs the adapter built in setupWindow.
        mapHelper.locate(this);
        setupWindow();
        // This has to follow setupWindow, because loadCategories ends with
        // adapter.notifyDataSetChanged.
        initData();
    }

    /**
     * Chooses the title from the scene show type in the cached system info; missing info falls
     * back to COMMUNITY mode. In ADDRESS mode, an organisation address gives its display name. A
     * family address gives the name parsed from its address JSON, or the community name if parsing
     * yields null. Other types give "". With no current address, the community name is used. An
     * unknown address type returns "" at once.
     */
    public static String getAddressTitle(Context context){

        AddressModel addressModel = AddressHelper.getCurrent();
        CommunityModel communityModel = CommunityHelper.getCurrent();
        SystemInfoResponse userSystemInfo = UserSystemInfoMMKV.getUserSystemInfo();

        String title = "";

        AddressShowType showType = AddressShowType.fromCode(userSystemInfo == null ? null :userSystemInfo.getSceneShowType());

        switch (showType) {
            case ADDRESS:
                if (addressModel != null) {
                    AddressUserType addressUserType = AddressUserType.fromCode(addressModel.getType());

                    if(addressUserType == null){
                        return "";
                    }

                    switch (addressUserType) {
                        case ORGANIZATION:
                            title = addressModel.getDisplayName();
                            break;
                        case FAMILY:
                            AddressUserDTO userDTO = GsonHelper.fromJson(addressModel.getAddressJson(), AddressUserDTO.class);
                            if (userDTO != null) {
                                // A null name becomes "" rather than falling back to the community
                                // name.
                                title = userDTO.getName() != null ? userDTO.getName() : "";
                            } else if (communityModel != null){
                                title = communityModel.getDisplayName();
                            }
                            break;
                        default:
                            title = "";
                    }
                } else if (communityModel != null) {
                    title = communityModel.getDisplayName();
                }

                break;
            case COMMUNITY:
                if (communityModel != null) {
                    title = communityModel.getDisplayName();
                }
                break;
        }

        return title;
    }

    enum AddressShowType {
        COMMUNITY(0),
        ADDRESS(1)
        ;
        private Integer code;
        AddressShowType(Integer code) {
            this.code = code;
        }
        /**
         * Compares by int value; a null or unmatched code gives COMMUNITY. For example, byte 1
         * gives ADDRESS and byte 5 gives COMMUNITY.
         */
        public static AddressShowType fromCode(Byte code){
            if(code != null) {
                for (AddressShowType showType : AddressShowType.values()) {
                    if (showType.code == code.intValue()) {
                        return showType;
                    }
                }
            }
            return COMMUNITY;
        }
    }

    @Override
    public void dismiss() {
        // Stops location updates when the dialog closes, so a pending locate does not keep running
        // after dismissal.
        if(mapHelper != null) {
            mapHelper.onStop();
        }
        super.dismiss();
    }

    @Override
    public void locateResult(LocationMsg model) {
        // Stops after the first fix, so each dialog makes at most one nearby lookup per result.
        // Note that the request method takes longitude before latitude.
        mapHelper.onStop();
        double latitude = model.getLatitude();
        double longitude = model.getLongitude();
        requestNearestCommunity(longitude, latitude);
    }

    /**
     * Builds the rows in two groups. First come address rows, one for each pair of an address and
     * a project community in that address's community list, sorted by community id. Then come bare
     * community rows for the remaining project communities, in cached pinyin order. After that it
     * sets the title flags and the selection. It runs again after the nearest community is known.
     */
    private void loadCategories() {
        categories.clear();
        communityIds.clear();

        List<RongJiangUserInfoModel> all = RongJiangUserInfoCache.getAll(context);
        List<Long> projectIds = new ArrayList<>();
        Map<Long, RongJiangUserInfoModel> projectModelMap = new HashMap<>();
        for (RongJiangUserInfoModel model : all) {
            // Entries without a project id are skipped. If several entries share a project id, the
            // last one wins in the map, while the id list keeps duplicates.
            if (model.getProjectId() == null) {
                continue;
            }
            projectIds.add(model.getProjectId());
            projectModelMap.put(model.getProjectId(), model);
        }

        List<AddressModel> addressModels = AddressCache.getAll(context);
        List<CommunityModel> communityModels = CommunityCache.getAllOrderByPinyin(context);
        Long communityId = CommunityHelper.getCommunityId();
        Long addressId = AddressHelper.getAddressId();

        //我的地址
        if (CollectionUtils.isNotEmpty(addressModels)) {
            for (AddressModel addressModel : addressModels) {
                List<CommunityInfoDTO> dtos = GsonHelper.fromJson(addressModel.getCommunityInfoListJson(), new TypeToken<List<CommunityInfoDTO>>() {
                }.getType());
                for (CommunityInfoDTO communityInfoDTO : dtos) {
                    // Only communities that are cached projects become rows. One address can
                    // produce several rows, one per matching community.
                    if (communityInfoDTO.getId() == null || !projectIds.contains(communityInfoDTO.getId())) {
                        continue;
                    }
                    AddressCategory category = new AddressCategory();
                    category.setCommunity(false);
                    category.setAddressModel(addressModel);
                    category.setCommunityId(communityInfoDTO.getId());
                    // The alias name is preferred when it is non-empty, otherwise the plain name
                    // is used.
                    category.setTitleName(TextUtils.isEmpty(communityInfoDTO.getAliasName()) ? communityInfoDTO.getName() : communityInfoDTO.getAliasName());
                    category.setCommunityType(communityInfoDTO.getCommunityType().byteValue());
                    category.setRongJiangUserInfoModel(projectModelMap.get(communityInfoDTO.getId()));
                    // nearestCommunityId stays null until the server replies, so the first load
                    // marks no row as nearest.
                    boolean isMostNear = this.nearestCommunityId != null && this.nearestCommunityId.equals(category.getCommunityId());
                    category.setMostNear(isMostNear);
                    categories.add(category);
                    communityIds.add(communityInfoDTO.getId());
                }
            }
        }

        for (Long id : communityIds) {
            // Because id is a Long, this calls remove(Object), not removal by index. Each call
            // drops one occurrence, and a community listed under two addresses is removed twice.
            projectIds.remove(id);
        }

        //按小区id 排序
        Collections.sort(categories, new Comparator<AddressCategory>() {
            @Override
            public int compare(AddressCategory lhs, AddressCategory rhs) {
                return lhs.getCommunityId() > rhs.getCommunityId() ? 1 : -1;
            }
        });

        // Community rows are appended after the sort, so they keep the cache's pinyin order at the
        // end of the list.
        for (CommunityModel model : communityModels) {
            if (model.getId() == null || !projectIds.contains(model.getId())) {
                continue;
            }
            AddressCategory category = new AddressCategory();
            category.setCommunity(true);
            category.setCommunityId(model.getId());
            category.setTitleName(TextUtils.isEmpty(model.getAliasName()) ? model.getName() : model.getAliasName());
            category.setCommunityModel(model);
            category.setCommunityType(model.getType().byteValue());
            boolean isMostNear = this.nearestCommunityId != null && this.nearestCommunityId.equals(model.getId());
            category.setMostNear(isMostNear);
            // A community row is preselected when it is the current community.
            category.setSelected(model.getId().equals(communityId));
            category.setRongJiangUserInfoModel(projectModelMap.get(model.getId()));
            categories.add(category);
        }

        // Starting at 0 means the first row always shows its title unless its id is 0. For
        // example, community ids 5, 5, 7 show titles on the first and third rows only.
        long lastCommunityId = 0;
        boolean hasSelected = false;
        for (AddressCategory category : categories) {
            category.setShowTitle(category.getCommunityId() != lastCommunityId);
            // An address row is selected only when both the current community and the current
            // address id match it.
            if (communityId != null && communityId.equals(category.getCommunityId()) && addressId != null && category.getAddressModel() != null && addressId.equals(category.getAddressModel().getId())) {
                category.setSelected(true);
                hasSelected = true;
            }
            lastCommunityId = category.getCommunityId();
        }

        // Fallback when no address row matched: the first row with the current community id is
        // selected. That may be the first address row of that community, or its community row.
        if (!hasSelected) {
            for (AddressCategory category : categories) {
                if (communityId != null && communityId.equals(category.getCommunityId())) {
                    category.setSelected(true);
                    break;
                }
            }
        }

        adapter.notifyDataSetChanged();
    }

    private void setupWindow() {
        // Centres the window with no title and a transparent background, lets outside taps close
        // it, and sets the width to four fifths of the display. For example, 1080 px gives
        // 1080*4/5 = 864 px, since the multiplication happens before the integer division.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // requestFeature must come before setContentView below, or Android throws.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        onWindowAttributesChanged(layoutParams);
        setCanceledOnTouchOutside(true);
        lp.width = StaticUtils.getDisplayWidth() * 4 / 5;
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_rongjiang_address_switch, null);
        setContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        listView = (ListView) findViewById(R.id.list_my);
        // The adapter receives the same categories list that loadCategories rebuilds.
        adapter = new AddressSwitchAdapter(context, categories);
        listView.setAdapter(adapter);
    }

    private void initData() {
        loadCategories();
    }

    /**
     * Set from the nearby-community reply and read by loadCategories to tag the nearest row.
     */
    private Long nearestCommunityId;

    //定位配置成功后，自动获取最近的小区或园区
    private void requestNearestCommunity(double longitude, double latitude) {
        // Sends the device coordinates to the nearby-community request. A non-null reply stores
        // its id and rebuilds the rows so the tag appears. When the reply is null or the request
        // fails, the list is left as it is.
        FindNearbyMixCommunityCommand cmd = new FindNearbyMixCommunityCommand();
        cmd.setLongitude(longitude);
        cmd.setLatitude(latitude);
        RestRequestBase request = new FindNearbyMixCommunityRequest(context, cmd);
        request.setRestCallback(new RestCallback() {
            @Override
            public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
                FindNearbyMixCommunityRestResponse restResponse = (FindNearbyMixCommunityRestResponse) response;
                CommunityInfoDTO result = restResponse.getResponse();
                if (result != null) {
                    nearestCommunityId = result.getId();
                    loadCategories();
                }
                return true;
            }

            @Override
            public boolean onRestError(RestRequestBase request, int errorCode, String message) {
                return false;
            }

            @Override
            public void onRestStateChanged(RestRequestBase base, RestRequestBase.RestState state) {

            }
        });
        // The dialog is passed along with the call when the request is queued on
        // RestRequestManager.
        RestRequestManager.addRequest(request.call(), RongJiangAddressSwitchDialog.this);
    }

    /**
     * 高亮指定字符
     *
     * @param city 被高亮的字符
     * @param area 整句字符
     */
    private SpannableStringBuilder highlightText(String city, String area) {
        // Returns null when either string is null or empty. Otherwise it spans the first
        // occurrence of city inside area with a click handler that draws no underline, colour
        // sdk_color_007, the default typeface and 14 dp text. For example, area "Park nearest"
        // with city "nearest" gives start 5 and end 12.
        if (Utils.isNullString(city) || Utils.isNullString(area)) {
            return null;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(area);
        int blueStart = area.indexOf(city, 0);
        int blueEnd = blueStart + city.length();

        // 点击监听
        ClickableSpan click = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);//去掉下划线
            }

            @Override
            public void onClick(View widget) {

            }
        };
        builder.setSpan(click, blueStart, blueEnd, 0);
        ForegroundColorSpan blue = new ForegroundColorSpan(context.getResources().getColor(R.color.sdk_color_007));
        builder.setSpan(blue, blueStart, blueEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置字体（默认）
        TypefaceSpan span = new TypefaceSpan("default");
        builder.setSpan(span, blueStart, blueEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The second argument true makes 14 a dip value rather than pixels.
        AbsoluteSizeSpan size = new AbsoluteSizeSpan(14, true);
        builder.setSpan(size, blueStart, blueEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * 列表样式
     */
    private class AddressSwitchAdapter extends BaseAdapter {
        /**
         * This is the dialog's categories list itself, so changes made by loadCategories show
         * after notifyDataSetChanged.
         */
        private List<AddressCategory> items;

        private LayoutInflater inflater;
        private int leftPadding;
        private int verticalPadding;

        public AddressSwitchAdapter(Context context, List<AddressCategory> items) {
            this.inflater = LayoutInflater.from(context);
            this.items = items;

            leftPadding = context.getResources().getDimensionPixelOffset(R.dimen.margin_xl);
            verticalPadding = context.getResources().getDimensionPixelOffset(R.dimen.padding_small);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public AddressCategory getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            AddressCategory item = getItem(position);
            // Row ids come from hashCode, with 0 for a null item; they are not stable across
            // rebuilds.
            return item == null ? 0 : item.hashCode();
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Row views are reused, and the Holder is cached in the view tag, so each recycled
            // view finds its children once.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.list_item_rongjiang_address, parent, false);
            }
            AddressCategory category = getItem(position);
            getHolder(convertView).bindView(position, category);
            return convertView;
        }

        public Holder getHolder(View convertView) {
            Holder holder = (Holder) convertView.getTag();
            if (holder == null) {
                holder = new Holder(convertView);
                convertView.setTag(holder);
            }
            return holder;
        }

        class Holder {
            public View layoutType;
            public ImageView imgType;
            public ImageView imgTypeCheck;
            public ImageView imgCheck;
            public TextView tvAddr;
            public TextView tvType;
            private View layoutClick;

            public Holder(View view) {
                layoutType = view.findViewById(R.id.layout_type);
                imgType = view.findViewById(R.id.img_type);
                imgTypeCheck = view.findViewById(R.id.img_type_check);
                imgCheck = view.findViewById(R.id.img_check);
                tvAddr = view.findViewById(R.id.tv_addr);
                tvType = view.findViewById(R.id.tv_type);
                layoutClick = view.findViewById(R.id.layout_click);

                // The check images are tinted to the theme colour once, when the holder is
                // created, not on every bind.
                Drawable imgTypeCheckDrawable = imgTypeCheck.getDrawable();
                if (imgTypeCheckDrawable != null) {
                    imgTypeCheck.setImageDrawable(TintUtils.tintDrawable(imgTypeCheckDrawable, ContextCompat.getColor(ModuleApplication.getContext(), R.color.sdk_color_theme)));
                }
                Drawable checkDrawable = imgCheck.getDrawable();
                if (checkDrawable != null) {
                    imgCheck.setImageDrawable(TintUtils.tintDrawable(checkDrawable, ContextCompat.getColor(ModuleApplication.getContext(), R.color.sdk_color_theme)));
                }
            }

            public void bindView(final int position, AddressCategory addressCategory) {

                // The address line shows only for address rows, using the alias when present and
                // the name otherwise. Community rows hide it.
                if (addressCategory != null && addressCategory.getAddressModel() != null && !addressCategory.isCommunity()) {
                    layoutClick.setVisibility(View.VISIBLE);
                    final AddressModel addressModel = addressCategory.getAddressModel();
                    String addressName = Utils.isNullString(addressModel.getAliasName()) ? addressModel.getName() : addressModel.getAliasName();
                    tvAddr.setText(addressName);
                } else {
                    layoutClick.setVisibility(View.GONE);
                }

                // Community type 0 gets the community icon; every other type gets the building
                // icon.
                if (addressCategory.getCommunityType() == 0) {
                    imgType.setImageResource(R.drawable.logon_address_select_community_icon);
                } else {
                    imgType.setImageResource(R.drawable.logon_address_select_building_icon);
                }

                // The header appears only on the first row of each run of the same community. For
                // the nearest community, the text becomes the title, a space and the nearest tag,
                // with the tag highlighted.
                if (addressCategory.isShowTitle()) {
                    layoutType.setVisibility(View.VISIBLE);
                    tvType.setText(addressCategory.getTitleName());
                    if (addressCategory.isMostNear()) {
                        String all = addressCategory.getTitleName() + " " + context.getString(R.string.nearest_tag);
                        String high = context.getString(R.string.nearest_tag);
                        SpannableStringBuilder builder = highlightText(high, all);
                        tvType.setText(builder, TextView.BufferType.SPANNABLE);
                    } else {
                        tvType.setText(addressCategory.getTitleName());
                    }
                } else {
                    layoutType.setVisibility(View.GONE);
                }


                imgType.setImageResource(R.drawable.logon_address_select_building_icon);

                // The row is read from categories at click time using the bound position. An
                // address row sets the current address; if that did not take,
                // CommunityHelper.setCurrent is told to handle it instead. A community row clears
                // the current address and sets the community, updating the address. In both cases
                // the project user info is updated, the refresh event is posted and the dialog
                // closes.
                MildClickListener listener = new MildClickListener() {
                    @Override
                    public void onMildClick(View v) {

                        AddressCategory category = categories.get(position);
                        CommunityModel communityModel = category.getCommunityModel();
                        if (category.getAddressModel() != null) {
                            boolean isSetAddress = AddressHelper.setCurrent(category.getAddressModel());
                            CommunityHelper.setCurrent(category.getCommunityId(), !isSetAddress);
                        } else {
                            AddressHelper.setCurrent((AddressModel) null);
                            CommunityHelper.setCurrentAndUpdateAddress(fragment.getContext(), communityModel);
                        }

                        RongJiangUserInfoHelper.setCurrent(category.getRongJiangUserInfoModel());

                        EventBus.getDefault().post(new RefreshRongJiangComboEvent());

                        dismiss();
                    }
                };

                // The header and the address line share one listener, so tapping the community
                // header of an address row selects that address.
                layoutType.setOnClickListener(listener);
                layoutClick.setOnClickListener(listener);

                // Address rows get vertical padding on the header and show their selection on the
                // right-hand check. Community rows show it on the check beside the type icon
                // instead.
                if (addressCategory.getAddressModel() != null) {
                    layoutType.setPadding(leftPadding, verticalPadding, 0, verticalPadding);

                    imgTypeCheck.setVisibility(View.INVISIBLE);
                    imgCheck.setVisibility(addressCategory.isSelected() ? View.VISIBLE : View.INVISIBLE);
                } else {
                    imgCheck.setVisibility(View.INVISIBLE);
                    imgTypeCheck.setVisibility(addressCategory.isSelected() ? View.VISIBLE : View.INVISIBLE);

                    layoutType.setPadding(leftPadding, 0, 0, 0);
                }
            }
        }
    }
}
