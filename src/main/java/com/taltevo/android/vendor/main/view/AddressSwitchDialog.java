/*
 * A switcher dialog lets the user pick the current address or community. Each constructor builds
 * the views, reads the dialog style from cached system info, and fills two lists. One list holds
 * joined or pending addresses grouped by community, falling back to the current community when
 * there are none. The other holds the remaining cached communities. A ChangeNotifier on the
 * address and community cache URIs rebuilds both lists when either cache changes. A location fix
 * triggers a nearby-community request, and its answer marks the nearest rows before the lists are
 * rebuilt again. Tapping a row updates the current address or community through the helpers and
 * dismisses the dialog, which unregisters the notifier and stops location.
 */
package com.taltevo.android.vendor.main.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.TypefaceSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TextView.BufferType;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserSystemInfoMMKV;
import com.taltevo.android.cache.AddressCache;
import com.taltevo.android.cache.CommunityCache;
import com.taltevo.android.cache.observer.ChangeNotifier;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.modual.address.standard.AddressHelper;
import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.modual.address.standard.CommunityModel;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.rest.community.FindNearbyMixCommunityRequest;
import com.taltevo.android.sdk.map.LocateResultListener;
import com.taltevo.android.sdk.map.LocationMsg;
import com.taltevo.android.sdk.map.MapHelper;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.TintUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.main.model.AddressCategory;
import com.taltevo.android.vendor.modual.community.activity.CommunitySwitchActivity;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.community.CommunityInfoDTO;
import com.taltevo.rest.community.FindNearbyMixCommunityCommand;
import com.taltevo.rest.community.FindNearbyMixCommunityRestResponse;
import com.taltevo.rest.group.GroupMemberStatus;
import com.taltevo.rest.user.AddressUserDTO;
import com.taltevo.rest.user.AddressUserType;
import com.taltevo.rest.user.SystemInfoResponse;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Acts as its own cache listener and location listener, so onContentDirty and locateResult both
 * land here and both end by calling the two refresh methods.
 */
public class AddressSwitchDialog extends Dialog implements ChangeNotifier.ContentListener, LocateResultListener {

    /**
     * The fragment's context or the activity itself, depending on which constructor ran; it is
     * used for inflating, reading caches and resources.
     */
    private Context context;
    private View contentView;
    /**
     * The upper list swaps between myAdapter and fallbackAdapter, depending on whether any address
     * has communities to show.
     */
    private ListView myList;
    private AddressSwitchAdapter myAdapter;
    private CommunitySwitchSimpleAdapter fallbackAdapter;
    /**
     * Holds the other-communities list; it is set to GONE when there is nothing to show or
     * addressDialogStyle is not 1.
     */
    private LinearLayout otherLayout;
    private ListView otherList;
    private CommunitySwitchSimpleAdapter otherAdapter;
    /**
     * Holds the "more" entry; updateMoreVisibility toggles it after every change to the
     * other-community lists.
     */
    private View moreActionLayout;


    /**
     * One row per address and community pair, ordered so that rows of the same community sit next
     * to each other; the adapter reads this exact list instance.
     */
    private List<AddressCategory> myCategories = new ArrayList<>();
    /**
     * Cleared on every address refresh and refilled with a single row only when there are no
     * addresses.
     */
    private List<AddressCategory> fallbackCategories = new ArrayList<>();//默认小区的静态数据
    //全部小区
    private List<AddressCategory> otherCommunityCategories = new ArrayList<>();
    //全部小区的前三个
    private List<AddressCategory> otherTopCategories = new ArrayList<>();

    //已加入或待审核 公司，家，小区的id
    private List<Long> addedCommunityIds = new ArrayList<>();

    /**
     * Set to null after unregistering in dismiss, so a second dismiss call skips the unregister.
     */
    private ChangeNotifier contentNotifier;
    /**
     * Only one of fragment and activity is set, depending on the constructor; click handlers check
     * fragment first.
     */
    private Fragment fragment;
    private Activity activity;
    /**
     * Null until the nearby request returns a community; each rebuild flags the rows whose
     * community id matches it.
     */
    private Long nearestCommunityId;
    /**
     * Used for a single location fix; it is stopped in locateResult and again in dismiss.
     */
    private MapHelper mapHelper;
    /**
     * 弹窗样式，为 1 时显示其他小区列表和“更多”入口
     */
    private int addressDialogStyle = 1;



    /**
     * initViews must run before initData, because the refresh methods read myList, otherLayout and
     * the adapters that initViews creates. The notifier is registered after the first fill, and
     * location starts last, so its result refreshes lists that already exist.
     */
    public AddressSwitchDialog(Fragment fragment) {
        super(fragment.getContext());
        this.context = fragment.getContext();
        this.fragment = fragment;
        initViews();
        initData();
        contentNotifier = new ChangeNotifier(this.context, new Uri[] {CacheProvider.CacheUri.ADDRESS, CacheProvider.CacheUri.COMMUNITY}, this)
                .register();

        mapHelper = new MapHelper(ModuleApplication.getContext());
        mapHelper.locate(this);
    }

    /**
     * Same sequence as the fragment constructor; the activity serves both as the dialog's context
     * and as the launcher for the "more" screen.
     */
    public AddressSwitchDialog(Activity activity) {
        super(activity);
        this.context = activity;
        this.activity = activity;
        initViews();
        initData();
        contentNotifier = new ChangeNotifier(this.context, new Uri[] {CacheProvider.CacheUri.ADDRESS, CacheProvider.CacheUri.COMMUNITY}, this)
                .register();

        mapHelper = new MapHelper(ModuleApplication.getContext());
        mapHelper.locate(this);
    }

    /**
     * For a FAMILY address, the status comes from the address JSON parsed into an AddressUserDTO.
     * For an ORGANIZATION address, it comes from the model's own status narrowed to a byte. No
     * current address, an unknown type, another type or unparsable JSON all fall through to the
     * INACTIVE code.
     */
    public static Byte getAddressStatus() {
        AddressModel addressModel = AddressHelper.getCurrent();
        if (addressModel != null) {
            AddressUserType addressUserType = AddressUserType.fromCode(addressModel.getType());
            if (addressUserType != null) {
                switch (addressUserType) {
                    case FAMILY:
                        AddressUserDTO addressUserDTO = GsonHelper.fromJson(addressModel.getAddressJson(), AddressUserDTO.class);
                        if (addressUserDTO != null) {
                            return addressUserDTO.getStatus();
                        }
                        break;
                    case ORGANIZATION:
                        return (byte) addressModel.getStatus();
                        default:
                            break;
                }
            }
        }
        return GroupMemberStatus.INACTIVE.getCode();
    }

    /**
     * The scene show type from cached system info decides between the community name and an
     * address-based name. A null response passes null to fromCode, which yields COMMUNITY. Every
     * branch returns a string, with "" used where no name is available.
     */
    public static String getAddressTitle(Context context) {
        AddressModel addressModel = AddressHelper.getCurrent();
        CommunityModel communityModel = CommunityHelper.getCurrent();
        SystemInfoResponse response = UserSystemInfoMMKV.getUserSystemInfo();
        // fromCode never returns null, so the switch below always receives COMMUNITY or ADDRESS.
        AddressShowType addressShowType =  AddressShowType.fromCode(response == null ? null: response.getSceneShowType());

        switch (addressShowType) {
            case COMMUNITY:
                return communityModel != null ? communityModel.getDisplayName() : "";
            case ADDRESS:
                if (addressModel != null) {
                    AddressUserType addressUserType = AddressUserType.fromCode(addressModel.getType());
                    if (addressUserType == null) {
                        return "";
                    }

                    switch (addressUserType) {
                        case FAMILY:
                            // A FAMILY address takes its title from the name in its JSON, or ""
                            // when that name is null. Only when the JSON cannot be parsed does it
                            // fall back to the current community's display name.
                            AddressUserDTO addressUserDTO = GsonHelper.fromJson(addressModel.getAddressJson(), AddressUserDTO.class);
                            if (addressUserDTO != null) {
                                return addressUserDTO.getName() != null ? addressUserDTO.getName() : "";
                            }
                            return communityModel != null ? communityModel.getDisplayName() : "";
                        case ORGANIZATION:
                            return addressModel.getDisplayName();
                        default:
                            return "";
                    }
                } else {
                    // In ADDRESS mode with no current address, it shows the current community just
                    // as COMMUNITY mode does.
                    return communityModel != null ? communityModel.getDisplayName() : "";
                }

            default:
                return "";
        }

    }

    /**
     * Row clicks and the "more" action also end here, so every exit path stops listening to the
     * caches and stops the location helper.
     */
    @Override
    public void dismiss() {
        if (contentNotifier != null) {
            contentNotifier.unregister();
            contentNotifier = null;
        }
        if (mapHelper != null) {
            mapHelper.onStop();
        }
        super.dismiss();
    }

    @Override
    public void locateResult(LocationMsg msg) {
        // Stopping right away means one fix produces one nearby request.
        mapHelper.onStop();
        requestNearbyCommunity(msg.getLongitude(), msg.getLatitude());
    }

    @Override
    public void onContentDirty(Uri uri) {
        // Both lists are rebuilt for either URI, the address list first because it fills
        // addedCommunityIds, which the community list uses as an exclusion set.
        if (uri.equals(CacheProvider.CacheUri.ADDRESS) || uri.equals(CacheProvider.CacheUri.COMMUNITY)) {
            refreshAddressList();
            refreshCommunityList();
        }
    }

    /**
     * 地址列表
     */
    private void refreshAddressList() {
        // All three address-side lists and the id set are rebuilt from scratch on each call, so
        // rows never pile up across refreshes.
        myCategories.clear();
        addedCommunityIds.clear();

        fallbackCategories.clear();
        List<AddressModel> addressModelList = AddressCache.getAll(context);
        Long communityId = CommunityHelper.getCommunityId();
        Long addressId = AddressHelper.getAddressId();
        // Having any cached address selects the grouped address list. Otherwise a single fallback
        // row shows the current community.
        if (CollectionUtils.isNotEmpty(addressModelList)) {//已加入公司，家，小区
            //如果adapter不一致就设置Adapter
            if (myList.getAdapter() != myAdapter) {
                myList.setAdapter(myAdapter);
            }

            // The LinkedHashMap keys on community id in first-seen order, which groups rows by
            // community. For example, address A with communities c1 and c2, plus address B with
            // c1, gives the map c1:[A,B], c2:[A], and then rows A/c1, B/c1, A/c2.
            Map<Long, List<AddressCategory>> addressCommunityMap = new LinkedHashMap<>();
            for (AddressModel addressModel : addressModelList) {
                List<CommunityInfoDTO> communityInfoDTOList = GsonHelper.fromJson(addressModel.getCommunityInfoListJson(), new TypeToken<List<CommunityInfoDTO>>() {
                }.getType());
                // An address with no community JSON has no rows to add and is skipped.
                if (communityInfoDTOList == null) {
                    continue;
                }
                for (CommunityInfoDTO communityInfoDTO : communityInfoDTOList) {
                    AddressCategory addressCategory = new AddressCategory();
                    addressCategory.setCommunity(false);
                    addressCategory.setAddressModel(addressModel);
                    addressCategory.setCommunityId(communityInfoDTO.getId());
                    // The alias name wins when it is non-empty; otherwise the community's plain
                    // name is the group title.
                    addressCategory.setTitleName(TextUtils.isEmpty(communityInfoDTO.getAliasName()) ? communityInfoDTO.getName() : communityInfoDTO.getAliasName());
                    addressCategory.setCommunityType(communityInfoDTO.getCommunityType().byteValue());

                    List<AddressCategory> addressCategories = addressCommunityMap.get(communityInfoDTO.getId());
                    if (addressCategories == null) {
                        addressCategories = new ArrayList<>();
                        addressCommunityMap.put(communityInfoDTO.getId(), addressCategories);
                    }
                    addressCategories.add(addressCategory);
                    // The same id can be added several times, once per address; only membership
                    // matters to refreshCommunityList.
                    addedCommunityIds.add(communityInfoDTO.getId());
                }
            }
            for (List<AddressCategory> list : addressCommunityMap.values()) {
                myCategories.addAll(list);
            }
            addressCommunityMap.clear();

            // lastId starts at 0, so the first row gets a header unless its community id is 0. In
            // the A/c1, B/c1, A/c2 example, showTitle comes out true, false, true.
            long lastId = 0;
            for (AddressCategory category : myCategories) {
                category.setShowTitle(category.getCommunityId() != lastId);
                category.setMostNear(nearestCommunityId != null && nearestCommunityId == category.getCommunityId());
                // A row is selected only when its community id equals the current community and
                // its address id equals the current address. One community shared by two addresses
                // therefore selects just one of those rows.
                category.setSelected(communityId != null && communityId.equals(category.getCommunityId()) && addressId.equals(category.getAddressModel().getId()));
                lastId = category.getCommunityId();
            }

            myAdapter.notifyDataSetChanged();

        } else {//未加入公司，家，小区，拿默认小区
            // The fallback adapter is created once and keeps a reference to fallbackCategories,
            // which is cleared and refilled in place each time.
            if (this.fallbackAdapter == null) {
                this.fallbackAdapter = new CommunitySwitchSimpleAdapter(context, fallbackCategories);
            }
            AddressCategory addressCategory = new AddressCategory();
            addressCategory.setCommunity(true);
            addressCategory.setCommunityModel(CommunityHelper.getCurrent());//设置默认社区
            Long currentCommunityId = CommunityHelper.getCommunityId();


            // 0L stands in when there is no current community id, so the row still holds a
            // primitive-safe value.
            addressCategory.setCommunityId(currentCommunityId != null ? currentCommunityId : 0L);
            addressCategory.setSelected(true);
            // getCommunityModel() is read once the nearest id is known. Without a current
            // community the row is never marked nearest.
            addressCategory.setMostNear(nearestCommunityId != null && addressCategory.getCommunityModel() != null && nearestCommunityId.equals(addressCategory.getCommunityModel().getId()));
            fallbackCategories.add(addressCategory);
            // Records the current community id so that refreshCommunityList leaves it out of the
            // other-communities list.
            addedCommunityIds.add(communityId);

            //设置FallbackAdapter
            if (myList.getAdapter() != this.fallbackAdapter) {
                myList.setAdapter(this.fallbackAdapter);
            }

            this.fallbackAdapter.notifyDataSetChanged();
        }

        // Called on both branches because the "more" entry depends only on the other-community
        // lists, which may have changed since the last call.
        updateMoreVisibility();
    }

    /**
     * 小区列表
     */
    private void refreshCommunityList() {

        // Both lists are refilled below; otherAdapter reads otherTopCategories by reference, so
        // clearing here empties it until notify.
        otherCommunityCategories.clear();
        otherTopCategories.clear();

        List<CommunityModel> communities = CommunityCache.getAllOrderByPinyin(context);
        // With no cached communities, the whole section is hidden and the "more" entry is
        // recomputed against the now-empty lists.
        if (communities == null || communities.size() == 0) {
            otherLayout.setVisibility(View.GONE);
            updateMoreVisibility();
            return;
        }

        Long defaultCommunityId = CommunityHelper.getCommunityId();
        for (CommunityModel model : communities) {
            if (model != null) {
                // Communities already shown in the upper list, through an address or the fallback
                // row, are excluded by id.
                if (model.getId() == null || !addedCommunityIds.contains(model.getId())) {
                    AddressCategory category = new AddressCategory();
                    category.setCommunity(true);
                    category.setCommunityId(model.getId());
                    category.setCommunityModel(model);
                    category.setMostNear(nearestCommunityId != null && nearestCommunityId.equals(category.getCommunityModel().getId()));
                    // The row matching the current community id is marked selected so that it
                    // sorts first and shows the check icon.
                    category.setSelected(model.getId().equals(defaultCommunityId));
                    otherCommunityCategories.add(category);
                }
            }
        }
        // The comparator moves selected rows, then the nearest row, ahead of the rest.
        // Collections.sort is stable, so the remaining rows keep the pinyin order from the cache.
        Collections.sort(otherCommunityCategories, categoryComparator);
        // At most three rows are shown. With 5 candidates, count stays 3 and "more" becomes
        // visible; with 2 candidates, count drops to 2 and "more" stays hidden.
        int count = 3;
        if (count > otherCommunityCategories.size()) {
            count = otherCommunityCategories.size();
        }
        otherTopCategories.addAll(otherCommunityCategories.subList(0, count));

        // The section stays hidden when the top list is empty or the style is anything other than
        // 1, even if candidates exist.
        if (otherTopCategories.size() <= 0 || addressDialogStyle != 1) {
            otherLayout.setVisibility(View.GONE);
            updateMoreVisibility();
            return;
        }

        otherLayout.setVisibility(View.VISIBLE);
        otherAdapter.notifyDataSetChanged();
        updateMoreVisibility();
    }

    /**
     * Sets up a centered, title-less dialog with a transparent background that closes on outside
     * touch. requestFeature has to come before setContentView, or Android rejects it.
     */
    private void initViews() {
        WindowManager.LayoutParams windowAttributes = getWindow().getAttributes();
        windowAttributes.gravity = Gravity.CENTER;
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();

        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        onWindowAttributesChanged(windowAttributes);
        setCanceledOnTouchOutside(true);
        // The width is four fifths of the display width; for example, a 1080 px display gives 864.
        lp.width = StaticUtils.getDisplayWidth() * 4 / 5;

        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_address_switch, null);
        // MATCH_PARENT width with WRAP_CONTENT height lets the layout fill the window width and
        // grow with the list contents.
        setContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        myList = (ListView) findViewById(R.id.list_my);
        // The adapters wrap the dialog's own list fields, so the refresh methods change data only
        // by mutating those lists and calling notifyDataSetChanged.
        myAdapter = new AddressSwitchAdapter(context, myCategories);
        myList.setAdapter(myAdapter);

        otherLayout = (LinearLayout) findViewById(R.id.layout_other);
        otherList = (ListView) findViewById(R.id.list_other);
        otherAdapter = new CommunitySwitchSimpleAdapter(context, otherTopCategories);
        otherList.setAdapter(otherAdapter);

        moreActionLayout = findViewById(R.id.layout_more_action);
        View moreTextView = findViewById(R.id.tv_more);
        // "More" opens CommunitySwitchActivity for a result with request code 0, from the fragment
        // when present, otherwise from the activity, and then closes the dialog.
        moreTextView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if (fragment != null) {
                    CommunitySwitchActivity.actionActivityForResult(fragment, 0);
                } else if (activity != null) {
                    CommunitySwitchActivity.actionActivityForResult(activity, 0);
                }
                dismiss();
            }
        });
    }

    /**
     * The entry appears only when the other list was cut short and the style is 1. For example, 4
     * candidates with 3 shown is visible, while 3 of 3 is hidden.
     */
    private void updateMoreVisibility() {
        if (otherTopCategories.size() < otherCommunityCategories.size() && addressDialogStyle == 1) {
            moreActionLayout.setVisibility(View.VISIBLE);
        } else {
            moreActionLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The style keeps its default of 1 when the system info or its style field is null. The first
     * fill then runs address before community, for the same exclusion order as onContentDirty.
     */
    private void initData() {
        SystemInfoResponse response = UserSystemInfoMMKV.getUserSystemInfo();
        if (response != null) {
            if (response.getAddressDialogStyle() != null) {
                addressDialogStyle = response.getAddressDialogStyle();
            }
        }
        refreshAddressList();
        refreshCommunityList();
    }

    //获取最近的小区
    private void requestNearbyCommunity(double longitude, double latitude) {
        // The command carries the coordinates from the location fix.
        FindNearbyMixCommunityCommand command = new FindNearbyMixCommunityCommand();
        command.setLongitude(longitude);
        command.setLatitude(latitude);
        FindNearbyMixCommunityRequest request = new FindNearbyMixCommunityRequest(context, command);
        request.setRestCallback(new RestCallback() {
            @Override
            public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
                FindNearbyMixCommunityRestResponse restResponse = (FindNearbyMixCommunityRestResponse) response;
                CommunityInfoDTO communityInfoDTO = restResponse.getResponse();
                if (communityInfoDTO != null) {
                    nearestCommunityId = communityInfoDTO.getId();
                    refreshAddressList();
                    refreshCommunityList();
                }
                return true;
            }

            @Override
            public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

            }

            @Override
            public boolean onRestError(RestRequestBase request, int error, String errorDescription) {
                return false;
            }
        });
        // The request is registered with the dialog as its tag.
        RestRequestManager.addRequest(request.call(), this);
    }


    /**
     * 带 aliasName ，已加入 公司，家 或待通过的 Adapter
     */
    private class AddressSwitchAdapter extends BaseAdapter {

        private LayoutInflater inflater;
        /**
         * The same instance as myCategories, so getCount follows every refresh once
         * notifyDataSetChanged runs.
         */
        private List<AddressCategory> categories;

        public AddressSwitchAdapter(Context context, List<AddressCategory> categories) {
            this.inflater = LayoutInflater.from(context);
            this.categories = categories;
        }

        @Override
        public int getCount() {
            return categories.size();
        }

        @Override
        public AddressCategory getItem(int position) {
            return categories.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Uses the row object's hashCode as the id, or 0 for a null item.
            AddressCategory item = getItem(position);
            if (null == item)
                return 0;
            return item.hashCode();
        }

        /**
         * The Holder is cached in the view's tag, so recycled rows skip the findViewById calls and
         * the icon tinting in the constructor.
         */
        public Holder getHolder(View view) {
            Holder holder = (Holder) view.getTag();
            if (null == holder) {
                holder = new Holder(view);
                view.setTag(holder);
            }
            return holder;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated only when the ListView offers no recycled view.
            if (null == convertView)
                convertView = inflater.inflate(R.layout.list_item_address, parent, false);

            AddressCategory item = getItem(position);
            getHolder(convertView).bindView(position, item);
            return convertView;
        }

        class Holder {
            public View layoutType;
            public ImageView imgType;
            public ImageView imgTypeCheck;
            public ImageView imgCheck;
            public TextView tvAddr;
            public TextView tvType;
            private View clickArea;

            public Holder(View itemView) {
                layoutType = itemView.findViewById(R.id.layout_type);
                imgType = (ImageView) itemView.findViewById(R.id.img_type);
                imgTypeCheck = (ImageView) itemView.findViewById(R.id.img_type_check);
                imgCheck = (ImageView) itemView.findViewById(R.id.img_check);
                tvAddr = (TextView) itemView.findViewById(R.id.tv_addr);
                tvType = (TextView) itemView.findViewById(R.id.tv_type);
                clickArea = itemView.findViewById(R.id.layout_click);

                // Both check icons are tinted with the theme color once, when the holder is built.
                Drawable drawable = imgTypeCheck.getDrawable();
                if (drawable != null) {
                    imgTypeCheck.setImageDrawable(TintUtils.tintDrawable(drawable, ContextCompat.getColor(context, R.color.sdk_color_theme)));
                }
                drawable = imgCheck.getDrawable();
                if (drawable != null) {
                    imgCheck.setImageDrawable(TintUtils.tintDrawable(drawable, ContextCompat.getColor(context, R.color.sdk_color_theme)));
                }

            }

            public void bindView(final int position, AddressCategory category) {
                // Null rows, rows without an address and community rows return early, leaving the
                // view with whatever it last showed.
                if (category == null || category.getAddressModel() == null || category.isCommunity()) {
                    return;
                }
                final AddressModel addressModel = category.getAddressModel();

                // The alias name takes priority over the name when it is set.
                String addrTvValue = "";
                if (Utils.isNullString(addressModel.getAliasName())) {
                    addrTvValue = addressModel.getName();
                } else {
                    addrTvValue = addressModel.getAliasName();
                }

                ImageSpan imageSpan = null;
                // Waiting for acceptance or approval gets the pending tag, and ACTIVE gets the
                // joined tag; statuses with no branch here get no icon.
                if (addressModel.getStatus() == GroupMemberStatus.WAITING_FOR_ACCEPTANCE.getCode() || addressModel.getStatus() == GroupMemberStatus.WAITING_FOR_APPROVAL.getCode()) {
                    imageSpan = new ImageSpan(context, R.drawable.address_switch_tag_pending_icon, DynamicDrawableSpan.ALIGN_BOTTOM);
                } else if (addressModel.getStatus() == GroupMemberStatus.ACTIVE.getCode()) {
                    imageSpan = new ImageSpan(context, R.drawable.address_switch_tag_joined_icon, DynamicDrawableSpan.ALIGN_BOTTOM);
                } else if (addressModel.getStatus() == 5) {
                    imageSpan = new ImageSpan(context, R.drawable.address_switch_tag_example_icon, DynamicDrawableSpan.ALIGN_BOTTOM);
                }

                if (imageSpan != null) {
                    // Two spaces are appended and the image covers only the last one, so one space
                    // separates the text from the icon. For example, "Home" becomes length 6 with
                    // the span on index 5.
                    SpannableString spannableString = new SpannableString(addrTvValue + "  ");
                    spannableString.setSpan(imageSpan, spannableString.length() - 1, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tvAddr.setText(spannableString);
                } else {
                    tvAddr.setText(addrTvValue);
                }

                // Only the first row of each community group shows the header. For the nearest
                // community, the nearest tag is appended after a space and highlighted.
                if (category.isShowTitle()) {
                    layoutType.setVisibility(View.VISIBLE);
                    if (category.isMostNear()) {
                        SpannableStringBuilder spannable = highlightText(context.getString(R.string.nearest_tag), category.getTitleName() + " " + context.getString(R.string.nearest_tag));
                        tvType.setText(spannable, BufferType.SPANNABLE);
                    } else {
                        tvType.setText(category.getTitleName());
                    }
                } else {
                    layoutType.setVisibility(View.GONE);
                }

                // Community type 0 uses the community icon, and any other type uses the building
                // icon.
                if (category.getCommunityType() == 0) {
                    imgType.setImageResource(R.drawable.logon_address_select_community_icon);
                } else {
                    imgType.setImageResource(R.drawable.logon_address_select_building_icon);
                }

                MildClickListener clickListener = new MildClickListener() {
                    @Override
                    public void onMildClick(View v) {
                        // The row is read from myCategories at click time by position, not from
                        // the category bound above. AddressHelper.setCurrent reports whether the
                        // address changed, and its negation is passed to
                        // CommunityHelper.setCurrent.
                        AddressCategory category = myCategories.get(position);
                        WorkbenchHelper.setCurrent(category.getAddressModel());
                        boolean isChanged = AddressHelper.setCurrent(category.getAddressModel());
                        CommunityHelper.setCurrent(category.getCommunityId(), !isChanged);
                        dismiss();
                    }
                };
                // Both the header and the row body switch to the same address and community.
                layoutType.setOnClickListener(clickListener);
                clickArea.setOnClickListener(clickListener);

                // The type check icon is always hidden in this adapter; only the row check
                // reflects selection.
                imgTypeCheck.setVisibility(View.INVISIBLE);
                imgCheck.setVisibility(category.isSelected() ? View.VISIBLE : View.INVISIBLE);
            }
        }

    }

    /**
     * 全部小区的 Adapter；默认状态下、未加入小区时的 Adapter
     */
    class CommunitySwitchSimpleAdapter extends BaseAdapter {

        private LayoutInflater inflater;
        /**
         * Backs both otherTopCategories and the single-row fallbackCategories, depending on which
         * adapter instance it is.
         */
        private List<AddressCategory> categories;

        public CommunitySwitchSimpleAdapter(Context context, List<AddressCategory> categories) {
            this.inflater = LayoutInflater.from(context);
            this.categories = categories;
        }

        @Override
        public int getCount() {
            return categories.size();
        }

        @Override
        public AddressCategory getItem(int position) {
            return categories.get(position);
        }

        @Override
        public long getItemId(int position) {
            AddressCategory item = getItem(position);
            if (null == item)
                return 0;
            return item.hashCode();
        }

        public Holder getHolder(View view) {
            Holder holder = (Holder) view.getTag();
            if (null == holder) {
                holder = new Holder(view);
                view.setTag(holder);
            }
            return holder;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (null == convertView)
                convertView = inflater.inflate(R.layout.list_item_community_switch_simple, parent, false);

            AddressCategory item = getItem(position);
            getHolder(convertView).bindView(item);
            return convertView;
        }

        class Holder {
            public View viewContainer;
            public ImageView imgType;
            public AppCompatImageView imgCheck;
            public TextView tvAddr;

            /**
             * The container is the whole item view, so the entire row is the click target.
             */
            public Holder(View itemView) {
                viewContainer = itemView;

                imgType = (ImageView) itemView.findViewById(R.id.img_type);
                imgCheck = (AppCompatImageView) itemView.findViewById(R.id.img_check);
                tvAddr = (TextView) itemView.findViewById(R.id.tv_addr);
                // Only the selection check is tinted with the theme color; the type icon keeps its
                // own drawable.
                Drawable drawable = imgCheck.getDrawable();
                if (drawable != null) {
                    imgCheck.setImageDrawable(TintUtils.tintDrawable(drawable, ContextCompat.getColor(context, R.color.sdk_color_theme)));
                }

            }

            public void bindView(AddressCategory category) {
                // Rows without a community model, or non-community rows, have their listener
                // cleared, so a recycled view does not keep the previous community's click action.
                if (category == null || category.getCommunityModel() == null || !category.isCommunity()) {
                    viewContainer.setOnClickListener(null);
                    return;
                }
                final CommunityModel communityModel = category.getCommunityModel();

                // Type 0 picks the community icon and any other type the building icon, the same
                // rule as the address rows.
                if (communityModel.getType() == 0) {
                    imgType.setImageResource(R.drawable.logon_address_select_community_icon);
                } else {
                    imgType.setImageResource(R.drawable.logon_address_select_building_icon);
                }

                if (category.isSelected()) {
                    imgCheck.setVisibility(View.VISIBLE);
                } else {
                    imgCheck.setVisibility(View.INVISIBLE);
                }

                String value;
                // The alias is preferred when present, falling back to the name.
                if (!Utils.isNullString(communityModel.getAliasName())) {
                    value = communityModel.getAliasName();
                } else {
                    value = communityModel.getName();
                }

                // The nearest tag is appended after a space and passed to highlightText so that
                // only the tag is styled.
                if (category.isMostNear()) {
                    StringBuilder builder = new StringBuilder();
                    builder.append(value).append(" ").append(context.getString(R.string.nearest_tag));
                    SpannableStringBuilder spannable = highlightText(context.getString(R.string.nearest_tag), builder.toString());
                    tvAddr.setText(spannable, BufferType.SPANNABLE);
                } else {
                    tvAddr.setText(value);
                }
                // Choosing a community clears the current workbench and address first. The
                // community is then set, with the address updated through the fragment's context
                // or the activity.
                viewContainer.setOnClickListener(new MildClickListener() {
                    @Override
                    public void onMildClick(View v) {
                        WorkbenchHelper.setCurrent(null);
                        AddressHelper.setCurrent((AddressModel) null);
                        if (fragment != null) {
                            CommunityHelper.setCurrentAndUpdateAddress(fragment.getContext(), communityModel);
                        } else if (activity != null) {
                            CommunityHelper.setCurrentAndUpdateAddress(activity, communityModel);
                        }
                        dismiss();
                    }
                });
            }
        }
    }

    /**
     * Each comparison checks o1's selected flag, then o2's, then the nearest flag in the same
     * order, and returns 0 when neither row carries a flag.
     */
    private Comparator<AddressCategory> categoryComparator = new Comparator<AddressCategory>() {
        @Override
        public int compare(AddressCategory o1, AddressCategory o2) {
            if (o1.isSelected()) {
                return -1;
            }

            if (o2.isSelected()) {
                return 1;
            }

            if (o1.isMostNear()) {
                return -1;
            }
            if (o2.isMostNear()) {
                return 1;
            }
            return 0;
        }
    };

    /**
     * Returns null when either string is empty. Otherwise it styles the first occurrence of
     * highlight in source with a click span that draws no underline, a color, the default typeface
     * and a 14 dp size. For example, source "Oak Court XY" with highlight "XY" styles indexes 10
     * to 12.
     */
    private SpannableStringBuilder highlightText(String highlight, String source) {
        if (Utils.isNullString(highlight) || Utils.isNullString(source)) {
            return null;
        }
        SpannableStringBuilder spannable = new SpannableStringBuilder(source);
        int startIndex = source.indexOf(highlight, 0);
        int endIndex = startIndex + highlight.length();
        // The click span does nothing on tap; its updateDrawState only turns off the underline
        // that ClickableSpan would otherwise draw.
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, startIndex, endIndex, 0);
        spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.sdk_color_007)), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new TypefaceSpan("default"), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The true flag makes 14 a density-independent size rather than raw pixels.
        spannable.setSpan(new AbsoluteSizeSpan(14, true), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * Maps the scene show type code from system info: 0 for community, 1 for address.
     */
    enum AddressShowType {
        COMMUNITY(0),
        ADDRESS(1);
        private Integer code;

        AddressShowType(Integer code) {
            this.code = code;
        }

        /**
         * Compares each code against the byte's int value. A null or unmatched code returns
         * COMMUNITY; for example, 1 yields ADDRESS and 7 yields COMMUNITY.
         */
        public static AddressShowType fromCode(Byte num) {
            if (null != num) {
                for (AddressShowType enumItem : AddressShowType.values()) {
                    if (enumItem.code == num.intValue())
                        return enumItem;
                }
            }
            return COMMUNITY;
        }
    }
}
