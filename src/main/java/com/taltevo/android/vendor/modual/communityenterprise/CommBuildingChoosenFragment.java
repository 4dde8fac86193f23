/*
 * Lets the user pick one building from a paged list and returns it to the calling activity as an
 * activity result. The host activity is started through buildIntent, and onViewCreated reads the
 * currently checked name back from that intent. The first page is requested as soon as the view
 * exists. Further pages are requested from onScroll when the user touch-scrolls to the bottom, and
 * BuildingListHandler writes the results into this fragment's public list, anchor and footer. A
 * tap on a row puts the building's name and id, when present, into the result and closes the host.
 */
package com.taltevo.android.vendor.modual.communityenterprise;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.sdk.widget.LoadingFooter;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.vendor.modual.communityenterprise.adapter.CommBuildingAdapter;
import com.taltevo.propertymgr.rest.community.BuildingDTO;

import java.util.ArrayList;
import java.util.List;

public class CommBuildingChoosenFragment extends BaseFragment implements AbsListView.OnScrollListener {

    public static final String KEY_BUILDING_NAME = "key_building_name";
    public static final String KEY_BUILDING_ID = "key_building_id";
    /**
     * The adapter gets this same list instance and BuildingListHandler mutates it in place, so
     * notifyDataSetChanged is enough to show new pages.
     */
    public List<BuildingDTO> buildings = new ArrayList<>();
    public CommBuildingAdapter adapter;
    /**
     * Starts null so the first request is treated as the first page, which clears the list and
     * inserts the "all" entry.
     */
    public Long nextPageAnchor = null;
    public String checkedName;
    public ListView listView;
    public LoadingFooter footer;
    /**
     * Set only by onScrollStateChanged; it keeps list layout passes that occur without a user
     * scroll from triggering page loads.
     */
    public boolean scrolling;

    /**
     * The fragment is hosted by FragmentLaunch, chosen by class name, and "key_checked" carries
     * the name that the adapter shows as selected.
     */
    public static Intent buildIntent(Context context, String buildingName){
        Intent intent = new Intent(context, FragmentLaunch.class);
        intent.putExtra("fragmentName", CommBuildingChoosenFragment.class.getName());
        intent.putExtra("key_checked", buildingName);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_category_choosen, container, false);
        listView = (ListView)view.findViewById(R.id.list_categories);
        setTitle(R.string.category_filter);
        return view;
    }

    public OnMildItemClickListener itemClickListener = new OnMildItemClickListener() {
        @Override
        public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
            // getItemAtPosition accounts for header and footer views; the loading footer was added
            // without a data object, so tapping it yields null and an empty result bundle.
            BuildingDTO buildingDTO = (BuildingDTO)listView.getItemAtPosition(position);
            Intent intent = new Intent();
            Bundle bundle = new Bundle();

            if (null != buildingDTO) {
            	bundle.putString(KEY_BUILDING_NAME, buildingDTO.getBuildingName());

            	if (null != buildingDTO.getId()) {
                    bundle.putLong(KEY_BUILDING_ID, buildingDTO.getId());
                }
            }

            intent.putExtras(bundle);
            // The caller reads these keys in onActivityResult; when the id is absent,
            // Bundle.getLong there returns 0.
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    };

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if(!scrolling){
            return;
        }

        // 是否正在加载或者加载完毕了
        if (footer.getState() == LoadingFooter.State.Loading || footer.getState() == LoadingFooter.State.TheEnd) {
            return;
        }

        // 判断是否滚动到底部
        boolean loadMore = (firstVisibleItem + visibleItemCount >= totalItemCount && totalItemCount != 0);
        // Loads when the last visible row reaches the end, e.g. first 10 plus 11 visible gives 21,
        // which is at least a total of 21; a total of 0 never loads.
        if (loadMore) {
            // 只有footerView
            if (totalItemCount == listView.getHeaderViewsCount() + listView.getFooterViewsCount() || adapter.getCount() <= 0) {
                // With no headers and one footer, a total of 1 means only the footer is shown, so
                // there is no page to continue from.
                return;
            }

            // The anchor saved by the previous page makes this request continue where the previous
            // page ended.
            new BuildingListHandler(this, getActivity()).listBuilding(nextPageAnchor);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // A fling is not handled, so scrolling stays true through a fling that follows a touch
        // scroll and the list can still load more pages while it flings.
        switch (scrollState){
            case SCROLL_STATE_IDLE:
                scrolling = false;
                break;
            case SCROLL_STATE_TOUCH_SCROLL:
                scrolling = true;
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reads from the host activity's intent, where buildIntent placed it.
        checkedName = getActivity().getIntent().getStringExtra("key_checked");

        footer = new LoadingFooter(getActivity());
        // The footer is added before setAdapter, which older ListView versions require for
        // footers.
        listView.addFooterView(footer.getView());

        adapter = new CommBuildingAdapter(getActivity(), buildings);
        adapter.setChecked(checkedName);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(itemClickListener);
        listView.setOnScrollListener(this);

        // nextPageAnchor is still null here, so this requests the first page.
        new BuildingListHandler(this, getActivity()).listBuilding(nextPageAnchor);
    }

}
