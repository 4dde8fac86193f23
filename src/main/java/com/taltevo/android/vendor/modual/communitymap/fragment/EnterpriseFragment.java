/*
 * Lists the organizations in a building from a JSON argument and shows at most five of them. When
 * there are five or more, a footer opens SettledEnterpriseActivity for the full list under ownerId
 * and displayName. Tapping a row opens OrganizationDetailActivity for each of that organization's
 * buildings whose name or alias contains displayName. onCreate reads the arguments, then
 * onCreateView builds the list from them.
 */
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
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.communitymap.activity.OrganizationDetailActivity;
import com.taltevo.android.vendor.modual.communitymap.activity.SettledEnterpriseActivity;
import com.taltevo.android.vendor.modual.communitymap.adapter.SettledEnterpriseAdapter;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.address.ApartmentDTO;
import com.taltevo.rest.community_map.CommunityMapBuildingDTO;
import com.taltevo.rest.community_map.CommunityMapOrganizationDTO;
import com.taltevo.rest.community_map.CommunityMapSearchContentType;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 公司入驻
 */
public class EnterpriseFragment extends BaseFragment {

    private SettledEnterpriseAdapter adapter;
    private ListView listView;

    /**
     * Replaced in onCreate by the parsed list; after onCreateView it holds at most the first five
     * entries.
     */
    private List<CommunityMapOrganizationDTO> organizations = new ArrayList<>();
    private String displayName;
    private Long ownerId;

    /**
     * The organizations are passed as a JSON string and parsed in onCreate; ownerId goes in as a
     * Serializable under "id".
     */
    public static EnterpriseFragment newInstance(Long ownerId, String displayName, String organizations) {
        EnterpriseFragment fragment = new EnterpriseFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("id", ownerId);
        bundle.putString("name", displayName);
        bundle.putString("organizations", organizations);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        ownerId = (Long) bundle.getSerializable("id");
        displayName = bundle.getString("name");
        // The anonymous TypeToken subclass keeps the generic List element type for Gson at
        // runtime.
        organizations = (List<CommunityMapOrganizationDTO>) GsonHelper.fromJson(bundle.getString("organizations"), new TypeToken<List<CommunityMapOrganizationDTO>>() {
        }.getType());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_enterprise, container, false);

        listView = (ListView) view.findViewById(R.id.list);

        // Five or more items add the "more" footer: with 8 organizations, 5 rows and the footer
        // are shown; with exactly 5, the footer still appears.
        if (CollectionUtils.isNotEmpty(organizations) && organizations.size() >= 5) {
            TextView footerTv = (TextView) inflater.inflate(R.layout.layout_footer_view_more, null, false);
            int height = getResources().getDimensionPixelSize(R.dimen.default_height);
            footerTv.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            footerTv.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    SettledEnterpriseActivity.actionActivity(getContext(), ownerId, displayName, CommunityMapSearchContentType.ORGANIZATION.getCode());
                }
            });
            // The footer is added before setAdapter, so ListView wraps the adapter to include it.
            listView.addFooterView(footerTv);

            // subList returns a view over the first five entries of the parsed list, not a copy.
            organizations = organizations.subList(0, 5);
        }
        adapter = new SettledEnterpriseAdapter(organizations, displayName);
        listView.setAdapter(adapter);
        // The list takes no focus, either by key navigation or in touch mode.
        listView.setFocusable(false);
        listView.setFocusableInTouchMode(false);

        listView.setOnItemClickListener(new OnMildItemClickListener() {
            @Override
            public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
                CommunityMapOrganizationDTO item = (CommunityMapOrganizationDTO) parent.getItemAtPosition(position);
                if (CollectionUtils.isNotEmpty(item.getBuildings())) {
                    List<CommunityMapBuildingDTO> buildings = item.getBuildings();
                    for (int i = 0; i < buildings.size(); i++) {
                        CommunityMapBuildingDTO building = buildings.get(i);
                        // A building matches only when displayName is non-empty and the building's
                        // name or alias contains it: displayName "A" matches a building named
                        // "A1".
                        boolean match = !Utils.isNullString(displayName) && (!Utils.isNullString(building.getName()) && building.getName().contains(displayName) || !Utils.isNullString(building.getAliasName()) && building.getAliasName().contains(displayName));
                        // Each matching building with apartments starts the detail activity with
                        // its first apartment's address id, so several matches start several
                        // activities.
                        if (match && CollectionUtils.isNotEmpty(building.getApartments())) {
                            ApartmentDTO apartmentDTO = building.getApartments().get(0);
                            OrganizationDetailActivity.actionActivity(getContext(), item.getId(), item.getName(), apartmentDTO.getAddressId());
                        }
                    }
                }
            }
        });
        return view;
    }

}
