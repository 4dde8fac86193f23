/*
 * Loads the list of car series, groups them under letter headers, and lets a side bar of letters
 * jump to a header. onCreate puts the screen into the loading state, wires the listeners and asks
 * the handler for the series list. The handler's onComplete builds the flat item list and the
 * letter array, then installs the adapter. Tapping a series row opens BrandCategoryActivity. The
 * menu entry opens AddModelActivity. Failures are shown through UiProgress, whose retry callbacks
 * send the same request again.
 */
package com.taltevo.android.vendor.modual.park.apply;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.common.navigationbar.debug.ActivityStarter;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.sdk.widget.pinnedsectionlistview.PinnedSectionListView;
import com.taltevo.android.utils.AppManager;
import com.taltevo.android.utils.PinyinUtil;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.park.ParkHandler;
import com.taltevo.android.vendor.modual.park.activity.AddModelActivity;
import com.taltevo.android.vendor.modual.park.apply.adapter.BrandAdapter;
import com.taltevo.android.vendor.modual.park.model.Item;
import com.taltevo.android.vendor.modual.park.widget.SideBar;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.parking.rest.parking.ListParkingCarSeriesResponse;
import com.taltevo.parking.rest.parking.ParkingCarSerieDTO;
import com.taltevo.parking.rest.parking.parking.ParkingListParkingCarSeriesRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

import org.apache.commons.collections4.CollectionUtils;

public class BrandActivity extends BaseFragmentActivity implements SideBar.OnTouchingLetterChangedListener, UiProgress.Callback {

    /**
     * Menu item id, used both when the text menu is added and when onMenuClick matches the click.
     */
    public static final int DEFAULT_CODE = 0;

    private SideBar sideBar;
    private TextView dialogText;
    private PinnedSectionListView listView;
    private BrandAdapter adapter;
    private UiProgress progress;

    private FrameLayout rootContainer;
    private FrameLayout frameRoot;

    /**
     * Distinct upper-case first letters in the order they first appear in the response. It serves
     * as the duplicate check for header rows and becomes the side bar's letter array.
     */
    private ArrayList<String> brandNames = new ArrayList<>();
    /**
     * Flat list behind the adapter, with header rows (type 0) and series rows (type 1)
     * interleaved. The click listener uses the clicked position as an index into it.
     */
    private ArrayList<Item> items = new ArrayList<>();


    //进入activity
    public static void actionActivity(Context context) {
        ActivityStarter.start(context,BrandActivity.class);
    }

    @Override
    public void onNavigationBarAttached(ZlNavigationBar zlNavigationBar) {
        zlNavigationBar.addTextMenuView(DEFAULT_CODE,"手动添加");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand);

        ImmersionBar.with(this).supportActionBar(true)
                .statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true).init();

        AppManager.addActivity(this);

        rootContainer = (FrameLayout) findViewById(R.id.root_container);
        frameRoot = (FrameLayout) findViewById(R.id.frame_root);
        progress = new UiProgress(this,this);
        progress.attach(rootContainer,frameRoot);
        progress.loading();

        sideBar = (SideBar) findViewById(R.id.side_bar);
        dialogText = (TextView) findViewById(R.id.dialog);
        listView = (PinnedSectionListView) findViewById(R.id.list);

        sideBar.setTextView(dialogText);
        listView.setShadowVisible(false);
        // Only series rows (type 1) navigate, passing the series id and name; header rows (type 0)
        // ignore taps.
        listView.setOnItemClickListener(new OnMildItemClickListener() {
            @Override
            public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
                Item item = items.get(position);
                if (item.type == 1){
                    BrandCategoryActivity.actionActivity(BrandActivity.this,item.parentId,item.text);
                }
            }
        });

        sideBar.setOnTouchingLetterChangedListener(this);
        // The handler field is already set here because field initializers run before onCreate.
        // The result comes back in handler.onComplete, or through onError or onStateChanged.
        handler.listParkingCarSeries(null);

    }

    @Override
    public boolean onMenuClick(int itemId) {
        if (itemId == DEFAULT_CODE) {
            AddModelActivity.actionActivity(this);
            return true;
        }
        return super.onMenuClick(itemId);
    }

    @Override
    public void onTouchingLetterChanged(String letter) {
        // adapter stays null until the list has loaded, so letters touched before then are
        // ignored. A position of -1 means no header exists for that letter.
        if (!Utils.isNullString(letter) && adapter != null) {
            int position = adapter.getPositionForSection(letter.charAt(0));
            if (position != -1) {
                listView.setSelection(position);
            }
        }
    }

    /**
     * Anonymous ParkHandler whose call and cancel route requests through the activity's
     * executeRequest and executeCancel. Its progressShow and progressHide hooks are empty because
     * loading state is shown by UiProgress instead.
     */
    private ParkHandler handler = new ParkHandler(this) {
        @Override
        public void onComplete(RestRequestBase request, RestResponseBase response) {
            // The cast relies on the series list being the only request this handler sends.
            ParkingListParkingCarSeriesRestResponse res = (ParkingListParkingCarSeriesRestResponse) response;
            ListParkingCarSeriesResponse response1 = res.getResponse();
            // When the response or its series list is empty, no adapter is set, but loadingSuccess
            // below still runs.
            if (response1 != null&& CollectionUtils.isNotEmpty(response1.getCarSeries())){
                for (ParkingCarSerieDTO dto : response1.getCarSeries()){
                    // A header is added the first time a letter is seen, and the list is not
                    // sorted here. For example, sort keys "aodi", "baoma", "aoto" give rows A,
                    // aodi, B, baoma, aoto. A name whose sort key is empty gets no header but is
                    // still listed.
                    String pinyin = PinyinUtil.getSortKey(dto.getName());
                    if (!Utils.isNullString(pinyin)){
                        String firstName = pinyin.substring(0,1).toUpperCase();
                        if (!brandNames.contains(firstName)){
                            brandNames.add(firstName);
                            Item item = new Item();
                            item.type = 0;
                            item.text = firstName;
                            items.add(item);
                        }
                    }
                    Item item = new Item();
                    item.type = 1;
                    item.text = dto.getName();
                    item.parentId = dto.getId();
                    items.add(item);
                }
                // The side bar shows exactly the letters that have header rows, so
                // onTouchingLetterChanged can find a section for each of them.
                sideBar.setB(brandNames.toArray(new String[brandNames.size()]));
                adapter = new BrandAdapter(BrandActivity.this,-1,items);
                listView.setAdapter(adapter);
            }
            progress.loadingSuccess();
        }

        @Override
        public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            // Only the QUIT state is handled; it switches to the no-network view.
            if (state == RestRequestBase.RestState.QUIT) {
                progress.networkNo();
            }
        }

        @Override
        public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
            progress.error(errorDescription,getString(R.string.retry));
            return true;
        }

        @Override
        public void progressShow() {

        }

        @Override
        public void progressHide() {

        }

        @Override
        public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent data, int interval) {

        }

        @Override
        public void call(Request request) {
            executeRequest(request);
        }

        @Override
        public void cancel(Request request) {
            BrandActivity.this.executeCancel(request);
        }
    };

    @Override
    public void todoAfterEmpty() {

    }

    /**
     * Retry from the error view sends the same series request again.
     */
    @Override
    public void todoAfterError() {
        handler.listParkingCarSeries(null);
    }

    @Override
    public void todoAfterNetworkBlocked() {
        handler.listParkingCarSeries(null);
    }
}
