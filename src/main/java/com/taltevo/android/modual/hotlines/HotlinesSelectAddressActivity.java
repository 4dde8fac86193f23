/*
 * Lets the user choose which of their addresses the hotline conversation should use. onCreate
 * reads the service id, address count and community id from the intent, plus the address list
 * HotlinesActivity saved as JSON under "userAddressDTO". initData then fills the list according to
 * the community type: residential communities get a flat list of every address with this activity
 * as click listener, and other types get SelectAddressAdapter with the grouped list. A chosen
 * address is stored in HotlinesAddressInstance under the community id before the conversation
 * opens.
 */
package com.taltevo.android.modual.hotlines;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.common.navigationbar.BaseToolbar;
import com.taltevo.android.core.data.BasePreferences;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.modual.hotlines.adapter.SelectAddressAdapter;
import com.taltevo.android.modual.hotlines.adapter.SelectAddressTwoAdapter;
import com.taltevo.android.modual.hotlines.model.HotlinesAddressInstance;
import com.taltevo.android.modual.hotlines.model.HotlinesAddressModels;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.address.AddressDTO;
import com.taltevo.rest.community.CommunityType;
import com.taltevo.rest.user.UserAddressDTO;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class HotlinesSelectAddressActivity extends BaseFragmentActivity implements SelectAddressTwoAdapter.OnItemClickListener {
    private RecyclerView addressRecycler;
    private Byte communityType;
    public Long mServiceId;
    /**
     * Starts empty so initData can iterate it when no JSON was saved.
     */
    private List<UserAddressDTO> userAddresses = new ArrayList<>();
    private Long communityId;
    private int addressSum;

    public static void actionActivity(Context context, Long serviceId, int addressSum, Long communityId) {
        Intent intent = new Intent(context, HotlinesSelectAddressActivity.class);
        intent.putExtra("serviceId", serviceId);
        intent.putExtra("addressSum", addressSum);
        intent.putExtra("communityId", communityId);
        context.startActivity(intent);
    }

    /**
     * 加载当前位置类型
     */
    private void loadCommunityType() {
        communityType = CommunityHelper.getCommunityType();
    }

    private void setupToolbar() {
        LinearLayout llContainer = (LinearLayout) findViewById(R.id.ll_container);
        mBaseToolbar = new BaseToolbar(this);
        mBaseToolbar.getView(llContainer);
        mBaseToolbar.setShowDivide(false);
    }

    private void initData() {
        // Without a community type no adapter is attached and the list stays empty.
        if (communityType == null) {
            return;
        }
        HotlinesAddressInstance instance = HotlinesAddressInstance.getInstance(HotlinesSelectAddressActivity.this);
        // The selection already stored for this community, possibly null, is handed to either
        // adapter.
        HotlinesAddressModels models = instance.getModelsMap().get(communityId);
        // Residential: all AddressDTO entries are flattened, so saved entries with 2 and 1
        // addresses give 3 rows, and the house-location title is set. Clicks come back through
        // onItemClick.
        if (communityType.byteValue() == CommunityType.RESIDENTIAL.getCode()) {
            List<AddressDTO> addressDTOList = new ArrayList<>();
            for (UserAddressDTO userAddress : userAddresses) {
                addressDTOList.addAll(userAddress.getAddressDTOS());
            }
            SelectAddressTwoAdapter selectAddressAdapter = new SelectAddressTwoAdapter(this, addressDTOList, models, communityType);
            selectAddressAdapter.setOnItemClickListener(this);
            addressRecycler.setAdapter(selectAddressAdapter);

            mBaseToolbar.setTitle(getString(R.string.hotlines_select_location_of_house));
        } else {
            SelectAddressAdapter selectAddressAdapter = new SelectAddressAdapter(this, userAddresses, models);
            addressRecycler.setAdapter(selectAddressAdapter);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        setContentView(R.layout.activity_select_address);

        // Missing extras fall back to 0.
        communityId = getIntent().getLongExtra("communityId", 0);
        mServiceId = getIntent().getLongExtra("serviceId", 0);
        addressSum = getIntent().getIntExtra("addressSum", 0);
        String json = BasePreferences.getString(HotlinesSelectAddressActivity.this, "userAddressDTO", "");
        // Only replaces the empty list when a saved JSON string is present; the list must be
        // loaded before initData reads it.
        if (!Utils.isNullString(json)) {
            userAddresses = GsonHelper.fromJson(json, new TypeToken<List<UserAddressDTO>>() {
            }.getType());
        }
        addressRecycler = (RecyclerView) findViewById(R.id.rv_select_address);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        addressRecycler.setLayoutManager(linearLayoutManager);
        // The toolbar, community type and recycler must all be ready before initData sets the
        // adapter and title.
        setupToolbar();
        loadCommunityType();
        initData();
        addressRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Shows the office-location title once the first visible child is past adapter
                // position 0, and clears it at the top. Any exception is swallowed, such as the
                // one thrown when getChildAt returns null because nothing is laid out.
                try {
                    View childAt = addressRecycler.getChildAt(0);
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) childAt.getLayoutParams();
                    int adapterPosition = layoutParams.getViewAdapterPosition();
                    if (adapterPosition > 0) {
                        mBaseToolbar.setTitle(getString(R.string.please_select_an_office_location));
                    } else {
                        mBaseToolbar.setTitle("");
                    }
                } catch (Exception e) {

                }

            }
        });
    }

    @Override
    public void onItemClick(AddressDTO item) {
        // Replaces the stored selection for this community and starts the conversation with the
        // same service id and address count. It then finishes the conversation screen referenced
        // by HotlinesConversationActivity.instance, if any, and finally this one.
        HotlinesAddressInstance.getInstance(HotlinesSelectAddressActivity.this).getModelsMap().put(communityId, HotlinesAddressModels.changeModel(item));
        HotlinesConversationActivity.actionConversation(this, mServiceId, addressSum);

        if (HotlinesConversationActivity.instance != null) {
            HotlinesConversationActivity.instance.finish();
        }
        finish();
    }
}
