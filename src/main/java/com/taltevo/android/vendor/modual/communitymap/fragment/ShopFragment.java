package com.taltevo.android.vendor.modual.communitymap.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.router.Route;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.communitymap.activity.SettledEnterpriseActivity;
import com.taltevo.android.vendor.modual.communitymap.activity.ShopDetailActivity;
import com.taltevo.android.vendor.modual.communitymap.adapter.ShopAdapter;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.community_map.CommunityMapSearchContentType;
import com.taltevo.rest.community_map.CommunityMapShopDTO;
import com.taltevo.rest.community_map.CommunityMapShopFlag;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 入驻商户: the first five shops of a building, with a footer that opens them all.
 */
public class ShopFragment extends BaseFragment {

    private ShopAdapter adapter;
    private ListView listView;

    private List<CommunityMapShopDTO> shops = new ArrayList<>();
    private String displayName;
    private Long ownerId;

    /**
     * ownerId may be null, and shops is the JSON of a list of CommunityMapShopDTO.
     */
    public static ShopFragment newInstance(Long ownerId, String displayName, String shops) {
        ShopFragment fragment = new ShopFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("id", ownerId);
        bundle.putString("name", displayName);
        bundle.putString("shops", shops);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        // The fragment must be built through newInstance, because otherwise getArguments() is null
        // and this line throws.
        ownerId = (Long) bundle.getSerializable("id");
        displayName = bundle.getString("name");
        shops = (List<CommunityMapShopDTO>) GsonHelper.fromJson(bundle.getString("shops"), new TypeToken<List<CommunityMapShopDTO>>() {
        }.getType());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_enterprise, container, false);

        listView = (ListView) view.findViewById(R.id.list);

        // Five or more shops get the footer and show only the first five, e.g. 8 shops give 5 rows
        // plus the footer; exactly 5 also gets the footer.
        if (CollectionUtils.isNotEmpty(shops) && shops.size() >= 5) {
            TextView footerTv = (TextView) inflater.inflate(R.layout.layout_footer_view_more, null, false);
            int height = getResources().getDimensionPixelSize(R.dimen.default_height);
            footerTv.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            footerTv.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    SettledEnterpriseActivity.actionActivity(getContext(), ownerId, displayName, CommunityMapSearchContentType.SHOP.getCode());
                }
            });
            listView.addFooterView(footerTv);

            // shops now holds only these five, so a later onCreateView sees 5 and adds the footer
            // again.
            shops = shops.subList(0, 5);
        }
        adapter = new ShopAdapter(shops, displayName);
        listView.setAdapter(adapter);
        listView.setFocusable(false);
        listView.setFocusableInTouchMode(false);

        // As in SettledEnterpriseActivity: a shop not open in business opens its detail, others their shop page.
        listView.setOnItemClickListener(new OnMildItemClickListener() {
            @Override
            public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Read through the list rather than the adapter, so that positions account for the
                // footer row.
                CommunityMapShopDTO shop = (CommunityMapShopDTO) parent.getItemAtPosition(position);
                // Opening the detail needs both the NOT_OPEN_IN_BIZ flag and a shop number, and
                // that number must parse as a long or the tap throws.
                if (shop.getShopFlag() != null && shop.getShopFlag() == CommunityMapShopFlag.NOT_OPEN_IN_BIZ.getCode() && !Utils.isNullString(shop.getShopNo())) {
                    ShopDetailActivity.actionActivity(getContext(), Long.parseLong(shop.getShopNo()));
                } else if (!Utils.isNullString(shop.getAppUserShopUrl())) {
                    String url = new Route.Builder(getContext())
                            .path("zl://browser/i")
                            .withParam("url", shop.getAppUserShopUrl())
                            .build().url;
                    Router.open(getContext(), url);
                }
            }
        });
        return view;
    }

}
