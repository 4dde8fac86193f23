/*
 * Shows a park map on a Baidu MapView, with a sliding-up panel that holds details for a selected
 * building, organization or shop. onCreate draws cached map data at once and, unless the launch
 * carries a "json" search result, asks ParkMapHandler for fresh data. The handler forwards replies
 * to onRequestComplete, which redraws only when the fresh data differs from the cache and turns
 * building-detail replies into detail fragments. showMapData either pins the search result or, in
 * normal mode, records building outlines so map taps can select a building. Marker taps, map taps
 * and panel listeners share the title, buildingId, shopNo and markers fields, and the listeners
 * choose the fragment to show once the panel is dragged open.
 */
package com.taltevo.android.vendor.modual.communitymap.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.GroundOverlayOptions;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.utils.SpatialRelationUtil;
import com.taltevo.android.R;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.browser.ui.WebViewFragment;
import com.taltevo.android.cache.CommunityMapCache;
import com.taltevo.android.core.data.BasePreferences;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.scene.SceneHelper;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.slidinguppanel.SlidingUpPanelLayout;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.communitymap.CommunityParkUtil;
import com.taltevo.android.vendor.modual.communitymap.ParkMapHandler;
import com.taltevo.android.vendor.modual.communitymap.fragment.BuildingDetailFragment;
import com.taltevo.android.vendor.modual.communitymap.fragment.OrganizationDetailFragment;
import com.taltevo.android.vendor.modual.communitymap.fragment.ShopDetailFragment;
import com.taltevo.android.vendor.modual.communitymap.model.SearchResultDTO;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.address.ApartmentDTO;
import com.taltevo.rest.community_map.CommunityMapBuildingDTO;
import com.taltevo.rest.community_map.CommunityMapBuildingDetailDTO;
import com.taltevo.rest.community_map.CommunityMapBuildingGeoDTO;
import com.taltevo.rest.community_map.CommunityMapGeoType;
import com.taltevo.rest.community_map.CommunityMapInitDataDTO;
import com.taltevo.rest.community_map.CommunityMapOrganizationDTO;
import com.taltevo.rest.community_map.CommunityMapSearchContentType;
import com.taltevo.rest.community_map.CommunityMapShopDTO;
import com.taltevo.rest.community_map.CommunityMapShopFlag;
import com.taltevo.rest.community_map.GetCommunityMapBuildingDetailByIdRestResponse;
import com.taltevo.rest.community_map.GetCommunityMapInitDataRestResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Registered under the route "community-map/main"; its displayName string parameter is read in
 * onCreate to set the action bar title.
 */
@Router(value = {"community-map/main"}, stringParams = "displayName")
public class CommunityMapActivity extends BaseFragmentActivity implements BaiduMap.OnMarkerClickListener {

    // Its EXPANDED, ANCHORED and COLLAPSED states drive back navigation, the action bar title, the
    // visibility of the dialog view and when a detail fragment fills content_container.
    private SlidingUpPanelLayout slidingPanel;
    private FragmentManager fragmentManager;
    private MapView mapView;
    BaiduMap baiduMap;
    // Set by the first showMapData call whose data has both corners. It is never cleared, so a
    // later call without corners still centres the camera on these bounds.
    LatLngBounds bounds;
    // Normal pin given to every new marker; a selected marker gets a pressed icon built on the
    // spot. Both this and overlayImage are recycled in onDestroy, so neither may be used after
    // that.
    BitmapDescriptor pinIcon = BitmapDescriptorFactory.fromResource(R.drawable.map_pin_btn_normal);
    BitmapDescriptor overlayImage = BitmapDescriptorFactory.fromResource(R.drawable.map_android);
    // Text put in the action bar when the panel expands. Each building, organization or shop
    // selection overwrites it, and the panel listeners read it later.
    private String title = "";
    // Converted outline of each building that has geo points, keyed by the building DTO. It is
    // filled only in normal mode, scanned on every map tap, and gains entries on each showMapData
    // call without losing any.
    private HashMap<CommunityMapBuildingDTO, List<LatLng>> buildingPolygons = new HashMap<>();
    // Pin placed by the most recent map tap; the next tap removes it before adding its own, so at
    // most one tap pin exists.
    private Marker selectedMarker;
    // Parsed from the "json" extra in onCreate. It stays null when the extra is missing or blank,
    // which makes showMapData fall through to normal mode.
    private SearchResultDTO searchResult;
    // Latest init data from the network. Its Gson form is compared with that of cachedInitData to
    // skip a redraw when nothing changed.
    private CommunityMapInitDataDTO initData;
    // Init data read from CommunityMapCache under apiKey. It is drawn before the network reply
    // arrives and read again when the request quits while the device is offline.
    private CommunityMapInitDataDTO cachedInitData;
    // Cache key that parkMapHandler builds from the session token, the app version name and the
    // GAO_DE geo type code.
    private String apiKey;

    // Router entry for "community-map/index". Every extra in the bundle, displayName included,
    // passes to the new activity.
    @Router(value = {"community-map/index"}, stringParams = "displayName")
    public static void actionActivity(Context ctx, Bundle bd) {
        Intent intent = new Intent(ctx, CommunityMapActivity.class);
        intent.putExtras(bd);
        ctx.startActivity(intent);
    }

    // Opens the map in search mode: the result travels as JSON in the "json" extra, which onCreate
    // parses and which showMapData and onMarkerClick test with hasExtra to pick their branch.
    // FLAG_ACTIVITY_SINGLE_TOP reuses an instance already at the top of the task instead of
    // stacking a new one.
    public static void actionActivity(Context context, String json) {
        Intent intent = new Intent(context, CommunityMapActivity.class);
        intent.putExtra("json", json);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    // Bridges ParkMapHandler to this activity: requests run through executeRequest and completed
    // replies go to onRequestComplete. The progress callbacks and requestForResult do nothing.
    private ParkMapHandler parkMapHandler = new ParkMapHandler(this) {
        @Override
        public void requestForResult(RequestHandler.OnRequestForResultListener onRequestForResultListener, Intent intent, int requestCode) {

        }

        @Override
        public void call(Request request) {
            CommunityMapActivity.this.executeRequest(request);
        }

        @Override
        public void cancel(Request request) {
            request.cancel();
        }

        @Override
        public void progressShow() {

        }

        @Override
        public void progressHide() {

        }

        @Override
        public void onComplete(RestRequestBase request, RestResponseBase response) {
            CommunityMapActivity.this.onRequestComplete(request, response);
        }

        @Override
        public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
            // Every error returns false here without any other handling.
            return false;
        }

        @Override
        public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            // Only QUIT is acted on. When the request ends while there is no connection, the cache
            // is read again with the same key parts as apiKey and drawn; showMapData returns at
            // once if nothing is cached.
            switch (state) {
                case QUIT:
                    if (!TaltevoApp.getNetHelper().isConnected()) {
                        cachedInitData = CommunityMapCache.get(CommunityMapActivity.this, parkMapHandler.getApiKey(SceneHelper.getToken(), TaltevoApp.getBaseConfig().getVersionName(), CommunityMapGeoType.GAO_DE.getCode()));
                        showMapData(cachedInitData);
                    }
                    break;

                default:
                    break;
            }
        }
    };
    // Pins added for an organization search result, one for each building that has a centre point.
    // onMarkerClick resets the other pins in this list when it holds more than one; nothing ever
    // removes entries.
    private List<Marker> markers = new ArrayList<>();
    // Starts at 0, so the first comparison with a real building id differs. After map taps and
    // building selections it holds a building id, but on the organization search path it holds the
    // organization id, passed as the first argument of OrganizationDetailFragment.newInstance.
    private Long buildingId = 0L;
    // Number of the last shop whose page was opened. It starts at "0" so any real shop number
    // differs, and an equal number skips reopening the same page.
    private String shopNo = "0";

    // Dispatches on the request id: id 2 is read as a building detail reply, every other id as
    // init data. A detail reply with exactly one organization and no shops opens that
    // organization's page; any other detail reply goes whole, as JSON, to BuildingDetailFragment.
    private void onRequestComplete(RestRequestBase request, RestResponseBase response) {
        if (request.getId() == 2) {
            CommunityMapBuildingDetailDTO dto = ((GetCommunityMapBuildingDetailByIdRestResponse) response).getResponse();
            if (dto != null) {
                // Example: one organization and an empty shop list lead to
                // OrganizationDetailFragment. Two organizations, or one organization plus any
                // shop, lead to BuildingDetailFragment. If the single organization has no
                // buildings, no fragment is replaced at all.
                if (CollectionUtils.isNotEmpty(dto.getOrganizations()) && dto.getOrganizations().size() == 1 && CollectionUtils.isEmpty(dto.getShops())) {
                    //直接显示企业详情
                    if (CollectionUtils.isNotEmpty(dto.getOrganizations())) {
                        CommunityMapOrganizationDTO org = dto.getOrganizations().get(0);
                        if (CollectionUtils.isNotEmpty(org.getBuildings())) {
                            CommunityMapBuildingDTO building = org.getBuildings().get(0);
                            String apartmentName = "";
                            if (CollectionUtils.isNotEmpty(building.getApartments())) {
                                // Only the organization's first building and that building's first
                                // apartment are used; apartmentName stays empty when there are no
                                // apartments.
                                apartmentName = building.getApartments().get(0).getApartmentName();
                            }
                            title = org.getName();
                            // commitAllowingStateLoss lets a reply replace the fragment even if it
                            // arrives after the activity has saved its state.
                            fragmentManager.beginTransaction().replace(R.id.content_container, OrganizationDetailFragment.newInstance(org.getId(), building.getId(), apartmentName)).commitAllowingStateLoss();
                        }

                    }
                } else {
                    String json = GsonHelper.toJson(dto);
                    // title here is whatever the tap that requested this detail stored in the
                    // field.
                    fragmentManager.beginTransaction().replace(R.id.content_container, BuildingDetailFragment.newInstance(json, title)).commitAllowingStateLoss();
                }
            }
        } else {
            initData = ((GetCommunityMapInitDataRestResponse) response).getResponse();
            // A null body leaves the map as it is already drawn.
            if (initData == null) {
                return;
            }
            // When the cached copy already on screen serializes to the same JSON, the reply is
            // skipped. Redrawing would add a second ground overlay and another panel listener for
            // identical data.
            if (cachedInitData != null) {
                if (GsonHelper.toJson(initData).equals(GsonHelper.toJson(cachedInitData))) {
                    return;
                }
            }
            showMapData(initData);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first collapses an expanded or anchored panel; in any other panel state the
        // activity handles back as usual.
        if (slidingPanel != null && (slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED || slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED)) {
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_map);
        
        fragmentManager = getSupportFragmentManager();

        mapView = (MapView) findViewById(R.id.bmapView);
        // baiduMap must be set before showMapData, which can run later in this method when cached
        // data exists.
        baiduMap = mapView.getMap();
        slidingPanel = (SlidingUpPanelLayout) findViewById(R.id.sliding_layout);
        // Tapping the faded area over the map collapses the panel.
        slidingPanel.setFadeOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        });

        // A non-empty displayName from the route is saved to preferences. An empty one falls back
        // to the saved value or, on first use, to the built-in default.
        if (!Utils.isNullString(displayName)) {
            BasePreferences.saveString(this, "community_map_display_name", displayName);
        } else {
            displayName = BasePreferences.getString(this, "community_map_display_name", "园区地图");
        }
        setTitle(displayName);

        Intent intent = getIntent();
        // searchResult stays null when the extra is absent or blank. Elsewhere the mode is decided
        // by hasExtra("json"), not by searchResult.
        if (intent.hasExtra("json")) {
            String json = intent.getStringExtra("json");
            if (!Utils.isNullString(json)) {
                searchResult = GsonHelper.fromJson(json, SearchResultDTO.class);
            }
        }
        // apiKey must be computed before the cache read because it is the cache key. The same
        // three parts are passed again to the init request and to the QUIT fallback.
        apiKey = parkMapHandler.getApiKey(SceneHelper.getToken(), TaltevoApp.getBaseConfig().getVersionName(), CommunityMapGeoType.GAO_DE.getCode());
        cachedInitData = CommunityMapCache.get(this, apiKey);
        // Cached data is drawn straight away so the map appears before the network reply;
        // onRequestComplete later compares that reply against cachedInitData.
        if (cachedInitData != null) {
            ELog.d("aaa", "从缓存中读取地图数据");
            showMapData(cachedInitData);
        }
        // In search mode no init request is sent, so the map, its pins and the search panel appear
        // only when cached data exists.
        if (!intent.hasExtra("json")) {
            parkMapHandler.getCommunityMapInitData(SceneHelper.getToken(), TaltevoApp.getBaseConfig().getVersionName(), CommunityMapGeoType.GAO_DE.getCode());
        }
    }


    // Draws init data: lays the park image over its bounds and moves the camera. In search mode it
    // then shows the search result and returns; in normal mode it stores building outlines and
    // installs the map tap handler. Null input is ignored. Each call adds its overlay and panel
    // listener again.
    private void showMapData(CommunityMapInitDataDTO initData) {
        if (initData == null) {
            return;
        }

        // A corner is used only when both its latitude and longitude are present. Like every
        // coordinate on this map, it passes through CommunityParkUtil.coordinateConverter before
        // use.
        LatLng southWest = initData.getSouthWestLatitude() == null || initData.getSouthWestLongitude() == null ?
                null :
                CommunityParkUtil.coordinateConverter(new LatLng(initData.getSouthWestLatitude(), initData.getSouthWestLongitude()));
        LatLng northEast = initData.getNorthEastLatitude() == null || initData.getNorthEastLongitude() == null ?
                null :
                CommunityParkUtil.coordinateConverter(new LatLng(initData.getNorthEastLatitude(), initData.getNorthEastLongitude()));
        // The overlay needs both corners. With either one missing, no image is laid and bounds
        // keeps any earlier value.
        if (southWest != null && northEast != null) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            builder.include(southWest).include(northEast);
            bounds = builder.build();
            // The map's own points of interest are turned off while the park image is laid over
            // the bounds.
            baiduMap.showMapPoi(false);
            // The park image is stretched to exactly the converted bounds.
            GroundOverlayOptions options = new GroundOverlayOptions()
                    .positionFromBounds(bounds)
                    .image(overlayImage)
                    .transparency(1);
            baiduMap.addOverlay(options);
        }


        // Zoom is fixed at 18.5. The camera target is the bounds centre, else the converted centre
        // point; with neither, only the zoom changes.
        MapStatus.Builder builderZoom = new MapStatus.Builder();
        builderZoom.zoom(18.5f);
        if (null != bounds) {
            builderZoom.target(bounds.getCenter());
        } else if (initData.getCenterLongitude() != null && initData.getCenterLatitude() != null) {
            builderZoom.target(CommunityParkUtil.coordinateConverter(new LatLng(initData.getCenterLatitude(), initData.getCenterLongitude())));
        }

        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(builderZoom.build());
        baiduMap.animateMapStatus(mapStatusUpdate);
        // Marker taps in both modes go to onMarkerClick.
        baiduMap.setOnMarkerClickListener(this);

        if (getIntent().hasExtra("json")) {
            // Search mode needs the "json" extra, a parsed result, and a latitude and longitude
            // that are both non-zero. If any of these fails, the method falls through to normal
            // mode below.
            if (null != searchResult && searchResult.latitude != 0 && searchResult.longitude != 0) {
                //show search result
                if (!Utils.isNullString(searchResult.contentType)) {
                    // The panel is collapsed before the search result is placed in it.
                    slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                    // Each case parses searchResult.json as its own DTO, sets title, fills the
                    // name and address views, and adds a panel listener that opens the matching
                    // detail page once the panel is dragged open.
                    switch (CommunityMapSearchContentType.fromCode(searchResult.contentType)) {
                        case ORGANIZATION:
                            CommunityMapOrganizationDTO org = GsonHelper.fromJson(searchResult.json, CommunityMapOrganizationDTO.class);
                            if (!Utils.isNullString(org.getName())) {
                                title = org.getName();
                            }
                            if (org.getId() != null) {
                                // The organization id is kept in buildingId. Both the expand
                                // listener below and onMarkerClick pass it as the organization
                                // argument of OrganizationDetailFragment.
                                buildingId = org.getId();
                            }
                            if (CollectionUtils.isNotEmpty(org.getBuildings())) {
                                List<CommunityMapBuildingDTO> list = org.getBuildings();
                                CommunityMapBuildingDTO building = list.get(0);
                                String address = "";
                                if (!Utils.isNullString(building.getAddress())) {
                                    address = building.getAddress();
                                }
                                // Adds one pin for each building with both centre coordinates.
                                // Each pin carries that building's JSON under "building" so
                                // onMarkerClick can read it back.
                                for (CommunityMapBuildingDTO tmp : list) {
                                    if (tmp.getCenterLatitude() != null && tmp.getCenterLongitude() != null) {
                                        LatLng markerPoint = new LatLng(tmp.getCenterLatitude(), tmp.getCenterLongitude());
                                        LatLng point = CommunityParkUtil.coordinateConverter(markerPoint);
                                        MarkerOptions options = new MarkerOptions()
                                                .position(point) //必传参数
                                                .icon(pinIcon) //必传参数
                                                .perspective(false)
                                                .anchor(0.5f, 0.5f)
                                                .zIndex(5)
                                                .draggable(false);
                                        Marker marker = (Marker) baiduMap.addOverlay(options);
                                        Bundle bundle = new Bundle();
                                        bundle.putString("building", GsonHelper.toJson(tmp));
                                        marker.setExtraInfo(bundle);
                                        markers.add(marker);
                                    }

                                }
                                // The first pin added is shown as selected; onMarkerClick later
                                // moves the pressed icon to whichever pin is tapped.
                                if (CollectionUtils.isNotEmpty(markers)) {
                                    markers.get(0).setIcon(BitmapDescriptorFactory.fromResource(R.drawable.map_pin_btn_pressed));
                                }


                                // The subtitle is the first building's name followed directly by
                                // its first apartment name; for example, name "B1" and apartment
                                // "201" give "B1201". With no building name the subtitle stays
                                // empty, and the address view keeps its old text.
                                String apartmentName = "";
                                if (!Utils.isNullString(building.getName())) {
                                    apartmentName = building.getName();
                                    if (CollectionUtils.isNotEmpty(building.getApartments())) {
                                        ApartmentDTO dto = building.getApartments().get(0);
                                        if (!Utils.isNullString(dto.getApartmentName())) {
                                            apartmentName = apartmentName + dto.getApartmentName();
                                        }
                                    }
                                }

                                showTitleAndAddress(title, apartmentName);

                                slidingPanel.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
                                    @Override
                                    public void onPanelSlide(View panel, float slideOffset) {
                                    }

                                    @Override
                                    public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                                        // Expanding hides the dialog view and puts the selection
                                        // in the title. The detail fragment loads only when the
                                        // previous state was DRAGGING, so a panel expanded from
                                        // code shows no new page.
                                        if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                                            findViewById(R.id.dialog).setVisibility(View.GONE);
                                            setTitle(title);
                                            if (previousState == SlidingUpPanelLayout.PanelState.DRAGGING) {
                                                if (null != buildingId && CollectionUtils.isNotEmpty(list)) {
                                                    // Here only the apartment name is passed, without
                                                    // the building name used in the subtitle.
                                                    String apartmentName = "";
                                                    if (CollectionUtils.isNotEmpty(building.getApartments())) {
                                                        ApartmentDTO dto = building.getApartments().get(0);
                                                        if (!Utils.isNullString(dto.getApartmentName())) {
                                                            apartmentName = dto.getApartmentName();
                                                        }
                                                    }

                                                    getSupportFragmentManager().beginTransaction().replace(R.id.content_container, OrganizationDetailFragment.newInstance(buildingId, building.getId(), apartmentName)).commitAllowingStateLoss();
                                                }
                                            }
                                        } else if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                                            // Collapsing by drag brings back the dialog view and
                                            // the route's display name.
                                            if (previousState == SlidingUpPanelLayout.PanelState.DRAGGING) {
                                                findViewById(R.id.dialog).setVisibility(View.VISIBLE);
                                                setTitle(displayName);
                                            }
                                        }
                                    }
                                });
                            }

                            break;
                        case BUILDING:
                            final CommunityMapBuildingDTO building = GsonHelper.fromJson(searchResult.json, CommunityMapBuildingDTO.class);
                            if (!Utils.isNullString(building.getAliasName())) {
                                title = building.getAliasName();
                            } else if (!Utils.isNullString(building.getName())) {
                                title = building.getName();
                            }

                            // The pin goes at the search result's own coordinates, not at the
                            // building's centre fields.
                            LatLng markerPoint = new LatLng(searchResult.latitude, searchResult.longitude);
                            LatLng point = CommunityParkUtil.coordinateConverter(markerPoint);
                            MarkerOptions options = new MarkerOptions()
                                    .position(point) //必传参数
                                    .icon(pinIcon) //必传参数
                                    .perspective(false)
                                    .anchor(0.5f, 0.5f)
                                    .zIndex(5)
                                    .draggable(false);

                            Marker marker = (Marker) baiduMap.addOverlay(options);
                            marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.map_pin_btn_pressed));
                            Bundle bundle = new Bundle();
                            bundle.putString("building", GsonHelper.toJson(building));
                            marker.setExtraInfo(bundle);

                            showTitleAndAddress(title, building.getAddress());

                            slidingPanel.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
                                @Override
                                public void onPanelSlide(View panel, float slideOffset) {
                                }

                                @Override
                                public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                                    if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                                        findViewById(R.id.dialog).setVisibility(View.GONE);
                                        setTitle(title);
                                        if (previousState == SlidingUpPanelLayout.PanelState.DRAGGING) {
                                            // Fetches detail only for a building different from
                                            // buildingId, and onRequestComplete then picks the
                                            // organization or building fragment. Example: with
                                            // buildingId 0 and building id 12, one fetch happens
                                            // and 12 is stored; dragging open again for building
                                            // 12 fetches nothing.
                                            if (null != building && null != building.getId() && !building.getId().equals(buildingId)) {
                                                buildingId = building.getId();
                                                parkMapHandler.getCommunityMapBuildingDetailById(SceneHelper.getToken(), buildingId, CommunityMapGeoType.GAO_DE.getCode());
                                            }
                                        }
                                    } else if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                                        if (previousState == SlidingUpPanelLayout.PanelState.DRAGGING) {
                                            findViewById(R.id.dialog).setVisibility(View.VISIBLE);
                                            setTitle(displayName);
                                        }
                                    }
                                }
                            });

                            break;
                        case SHOP:
                            final CommunityMapShopDTO shop = GsonHelper.fromJson(searchResult.json, CommunityMapShopDTO.class);
                            // The shop's name becomes the title even with no buildings, but the
                            // pin, the subtitle and the listener need at least one building.
                            if (!Utils.isNullString(shop.getShopName())) {
                                title = shop.getShopName();
                            }

                            if (CollectionUtils.isNotEmpty(shop.getBuildings())) {
                                LatLng markerPoint1 = new LatLng(searchResult.latitude, searchResult.longitude);
                                LatLng point1 = CommunityParkUtil.coordinateConverter(markerPoint1);
                                MarkerOptions options1 = new MarkerOptions()
                                        .position(point1) //必传参数
                                        .icon(pinIcon) //必传参数
                                        .perspective(false)
                                        .anchor(0.5f, 0.5f)
                                        .zIndex(5)
                                        .draggable(false);

                                Marker marker1 = (Marker) baiduMap.addOverlay(options1);
                                marker1.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.map_pin_btn_pressed));
                                Bundle bundle1 = new Bundle();
                                // The shop's JSON is stored under the same "building" key;
                                // onMarkerClick parses it as a shop when the search type is SHOP.
                                bundle1.putString("building", GsonHelper.toJson(shop));
                                marker1.setExtraInfo(bundle1);

                                // The subtitle is the search result's content text, not an address
                                // taken from the shop.
                                showTitleAndAddress(title, searchResult.content);

                                slidingPanel.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
                                    @Override
                                    public void onPanelSlide(View panel, float slideOffset) {
                                    }

                                    @Override
                                    public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                                        if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                                            findViewById(R.id.dialog).setVisibility(View.GONE);
                                            setTitle(title);
                                            if (previousState == SlidingUpPanelLayout.PanelState.DRAGGING) {
                                                // Opens a page only for a non-empty shop number that
                                                // differs from shopNo, so dragging open twice for
                                                // one shop keeps the page already shown.
                                                if (!Utils.isNullString(shop.getShopNo()) && !shopNo.equals(shop.getShopNo())) {
                                                    shopNo = shop.getShopNo();
                                                    // A shop flagged NOT_OPEN_IN_BIZ gets the native
                                                    // ShopDetailFragment with its number parsed by
                                                    // Long.parseLong, which throws NumberFormatException
                                                    // unless the number is a plain decimal integer.
                                                    // Other shops open their app URL in a
                                                    // WebViewFragment; with no URL, nothing opens.
                                                    if (shop.getShopFlag() != null && shop.getShopFlag() == CommunityMapShopFlag.NOT_OPEN_IN_BIZ.getCode() && !Utils.isNullString(shop.getShopNo())) {
                                                        getSupportFragmentManager().beginTransaction().replace(R.id.content_container, ShopDetailFragment.newInstance(Long.parseLong(shop.getShopNo()))).commitAllowingStateLoss();
                                                    } else if (!Utils.isNullString(shop.getAppUserShopUrl())) {
                                                        getSupportFragmentManager().beginTransaction().replace(R.id.content_container, WebViewFragment.newInstance(shop.getAppUserShopUrl(), null, false)).commitAllowingStateLoss();
                                                    }
                                                }
                                            }
                                        } else if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                                            if (previousState == SlidingUpPanelLayout.PanelState.DRAGGING) {
                                                findViewById(R.id.dialog).setVisibility(View.VISIBLE);
                                                setTitle(displayName);
                                            }
                                        }
                                    }
                                });
                            }

                            break;

                        default:
                            break;
                    }
                }
                // Search mode ends here even when the content type was empty, so building outlines
                // and the map tap handler are never installed in this mode.
                return;
            }
        }

        // outline every building so that a tap on the map can select it
        if (CollectionUtils.isNotEmpty(initData.getBuildings())) {
            // Buildings without geo points get no outline and cannot be picked by tapping. Each
            // vertex is converted so it matches the LatLng the map reports for a tap.
            for (CommunityMapBuildingDTO dto : initData.getBuildings()) {
                if (CollectionUtils.isNotEmpty(dto.getGeos())) {
                    List<CommunityMapBuildingGeoDTO> geoList = dto.getGeos();
                    List<LatLng> list = new ArrayList<>();
                    for (CommunityMapBuildingGeoDTO tmp : geoList) {
                        LatLng markerPoint = new LatLng(tmp.getLatitude(), tmp.getLongitude());
                        LatLng point = CommunityParkUtil.coordinateConverter(markerPoint);
                        list.add(point);
                    }
                    buildingPolygons.put(dto, list);
                }

            }

            // In normal mode this listener only swaps the dialog view and the title; the detail
            // page comes from the request that the map tap sends.
            slidingPanel.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
                @Override
                public void onPanelSlide(View panel, float slideOffset) {
                }

                @Override
                public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                    if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                        findViewById(R.id.dialog).setVisibility(View.GONE);
                        setTitle(title);
                    } else if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                        if (previousState == SlidingUpPanelLayout.PanelState.DRAGGING) {
                            findViewById(R.id.dialog).setVisibility(View.VISIBLE);
                            setTitle(displayName);
                        }

                    }
                }
            });

            // setOnMapClickListener replaces any earlier map tap handler, whereas the panel
            // listeners above are added alongside earlier ones.
            baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng latLng) {
                    // Scans outlines in HashMap order and stops at the first one containing the
                    // tap, so with overlapping outlines the chosen building is not fixed. A tap
                    // outside every outline does nothing.
                    Iterator iterator = buildingPolygons.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<CommunityMapBuildingDTO, List<LatLng>> entry = (Map.Entry<CommunityMapBuildingDTO, List<LatLng>>) iterator.next();
                        if (SpatialRelationUtil.isPolygonContainsPoint(entry.getValue(), latLng)) {
                            CommunityMapBuildingDTO building = entry.getKey();
                            buildingId = building.getId();
                            // The pin goes at the building's centre fields, not at the tapped
                            // point.
                            LatLng markerPoint = new LatLng(building.getCenterLatitude(), building.getCenterLongitude());
                            LatLng point = CommunityParkUtil.coordinateConverter(markerPoint);
                            // The previous tap pin is removed so only one tap pin is on the map.
                            // Pins from the search path are not held in selectedMarker and stay.
                            if (null != selectedMarker) {
                                selectedMarker.remove();
                            }

                            MarkerOptions options = new MarkerOptions()
                                    .position(point) //必传参数
                                    .icon(pinIcon) //必传参数
                                    .perspective(false)
                                    .anchor(0.5f, 0.5f)
                                    .zIndex(5)
                                    .draggable(false);
                            selectedMarker = (Marker) baiduMap.addOverlay(options);
                            Bundle bundle = new Bundle();
                            bundle.putString("building", GsonHelper.toJson(building));
                            selectedMarker.setExtraInfo(bundle);

                            // The alias wins over the name; with both empty, title keeps the
                            // previous selection's text.
                            if (!Utils.isNullString(building.getAliasName())) {
                                title = building.getAliasName();
                            } else if (!Utils.isNullString(building.getName())) {
                                title = building.getName();
                            }
                            selectedMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.map_pin_btn_pressed));
                            showTitleAndAddress(title, building.getAddress());
                            // The action bar keeps the display name while the panel is collapsed;
                            // title is applied only when the panel expands.
                            setTitle(displayName);

                            // The detail reply reaches onRequestComplete and replaces
                            // content_container, ready for when the panel is dragged open.
                            parkMapHandler.getCommunityMapBuildingDetailById(SceneHelper.getToken(), buildingId, CommunityMapGeoType.GAO_DE.getCode());
                            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);

                            break;
                        }
                    }
                }

                @Override
                public void onMapPoiClick(MapPoi mapPoi) {

                }
            });
        }
    }

    // The parameter title shadows the field. Null or empty values leave the previous text in
    // place, so a selection without an address still shows the last address.
    private void showTitleAndAddress(String title, String address) {
        TextView titleTextView = (TextView) findViewById(R.id.name);
        TextView addressTextView = (TextView) findViewById(R.id.address);
        if (!Utils.isNullString(title)) {
            titleTextView.setText(title);
        }
        if (!Utils.isNullString(address)) {
            addressTextView.setText(address);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_searchable, menu);
        // Returning true makes the inflated menu show.
        return true;
    }


    @Override
    protected void onDestroy() {
        // The MapView is destroyed before super.onDestroy, and the two shared descriptors are
        // recycled last.
        mapView.onDestroy();
        super.onDestroy();

        //回收 bitmap 资源
        pinIcon.recycle();
        overlayImage.recycle();
    }

    // Moves the pressed icon to the tapped pin, reads the JSON stored under "building" on it, and
    // updates the panel. In search mode, the search result's content type (not the pin) decides
    // how that JSON is parsed and which page the new panel listener opens. In normal mode the pin
    // is the one a map tap placed.
    @Override
    public boolean onMarkerClick(Marker marker) {
        // With one pin there is nothing to reset; with several, every pin other than the tapped
        // one goes back to the normal icon.
        if (CollectionUtils.isNotEmpty(markers) && markers.size() != 1) {
            for (Marker tmp : markers) {
                if (tmp != marker) {
                    tmp.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.map_pin_btn_normal));
                }
            }
        }

        marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.map_pin_btn_pressed));
        // Every pin added in this class sets this extra before it can be tapped.
        String json = marker.getExtraInfo().getString("building");

        if (getIntent().hasExtra("json")) {
            if (null != searchResult && !Utils.isNullString(searchResult.contentType)) {
                switch (CommunityMapSearchContentType.fromCode(searchResult.contentType)) {
                    case BUILDING:
                        final CommunityMapBuildingDTO building = GsonHelper.fromJson(json, CommunityMapBuildingDTO.class);

                        if (!Utils.isNullString(building.getAliasName())) {
                            title = building.getAliasName();
                        } else if (!Utils.isNullString(building.getName())) {
                            title = building.getName();
                        }

                        showTitleAndAddress(title, building.getAddress());
                        slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);

                        // Each tap adds one more panel listener; the ones added earlier stay
                        // registered and also fire on the next drag.
                        slidingPanel.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
                            @Override
                            public void onPanelSlide(View panel, float slideOffset) {
                            }

                            @Override
                            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                                if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                                    findViewById(R.id.dialog).setVisibility(View.GONE);
                                    if (previousState == SlidingUpPanelLayout.PanelState.DRAGGING) {
                                        // Unlike the search setup, this opens
                                        // BuildingDetailFragment straight from the pin's JSON
                                        // without a network request, and only for a building id
                                        // that differs from buildingId.
                                        if (null != building && null != building.getId() && !building.getId().equals(buildingId)) {
                                            buildingId = building.getId();
                                            getSupportFragmentManager().beginTransaction().replace(R.id.content_container, BuildingDetailFragment.newInstance(GsonHelper.toJson(building), title)).commitAllowingStateLoss();
                                        }
                                    }
                                } else if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                                    if (previousState == SlidingUpPanelLayout.PanelState.DRAGGING) {
                                        findViewById(R.id.dialog).setVisibility(View.VISIBLE);
                                        setTitle(displayName);
                                    }
                                }
                            }
                        });


                        break;
                    case ORGANIZATION:
                        String apartmentName = "";

                        // The subtitle is the building name plus its first apartment name. title
                        // is left as the organization name that showMapData set.
                        CommunityMapBuildingDTO newBuilding = GsonHelper.fromJson(json, CommunityMapBuildingDTO.class);

                        if (!Utils.isNullString(newBuilding.getName())) {
                            apartmentName = newBuilding.getName();
                            if (CollectionUtils.isNotEmpty(newBuilding.getApartments())) {
                                ApartmentDTO dto = newBuilding.getApartments().get(0);
                                if (!Utils.isNullString(dto.getApartmentName())) {
                                    apartmentName = apartmentName + dto.getApartmentName();
                                }
                            }
                        }

                        showTitleAndAddress(title, apartmentName);

                        slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                        //展现企业信息
                        slidingPanel.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
                            @Override
                            public void onPanelSlide(View panel, float slideOffset) {
                            }

                            @Override
                            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                                if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                                    findViewById(R.id.dialog).setVisibility(View.GONE);
                                    if (previousState == SlidingUpPanelLayout.PanelState.DRAGGING) {
                                        // buildingId still holds the organization id from the
                                        // search setup and is passed first; newBuilding's id
                                        // identifies the tapped building.
                                        if (null != buildingId && null != newBuilding && newBuilding.getId() != null) {
                                            String apartmentName = "";
                                            if (CollectionUtils.isNotEmpty(newBuilding.getApartments())) {
                                                ApartmentDTO dto = newBuilding.getApartments().get(0);
                                                if (!Utils.isNullString(dto.getApartmentName())) {
                                                    apartmentName = dto.getApartmentName();
                                                }
                                            }
                                            getSupportFragmentManager().beginTransaction().replace(R.id.content_container, OrganizationDetailFragment.newInstance(buildingId, newBuilding.getId(), apartmentName)).commitAllowingStateLoss();
                                        }
                                    }
                                } else if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                                    if (previousState == SlidingUpPanelLayout.PanelState.DRAGGING) {
                                        findViewById(R.id.dialog).setVisibility(View.VISIBLE);
                                        setTitle(displayName);
                                    }
                                }
                            }
                        });

                        break;
                    case SHOP:
                        final CommunityMapShopDTO shop = GsonHelper.fromJson(json, CommunityMapShopDTO.class);
                        if (CollectionUtils.isNotEmpty(shop.getBuildings())) {

                            // The title comes from the first building and prefers its alias;
                            // otherwise it takes the plain name even when that is null.
                            CommunityMapBuildingDTO tmpBuilding = shop.getBuildings().get(0);
                            if (null != tmpBuilding) {
                                if (!Utils.isNullString(tmpBuilding.getAliasName())) {
                                    title = tmpBuilding.getAliasName();
                                } else {
                                    title = tmpBuilding.getName();
                                }
                            }

                            List<CommunityMapBuildingDTO> list = shop.getBuildings();
                            // Builds a summary of every building: its name, then its apartment
                            // names joined by "，", with buildings joined by "、". Example: building
                            // A with apartments 101 and 102, and building B with none, give
                            // "A101，102、B".
                            StringBuilder stringBuilder = new StringBuilder();
                            int j = list.size();
                            for (int i = 0; i < j; i++) {
                                CommunityMapBuildingDTO tmp = list.get(i);
                                stringBuilder.append(tmp.getName());
                                if (CollectionUtils.isNotEmpty(tmp.getApartments())) {
                                    List<ApartmentDTO> list1 = tmp.getApartments();
                                    int n = list1.size();
                                    for (int k = 0; k < n; k++) {
                                        stringBuilder.append(list1.get(k).getApartmentName());
                                        if (k != n - 1) {
                                            stringBuilder.append("，");
                                        }
                                    }
                                }


                                if (i != j - 1) {
                                    stringBuilder.append("、");
                                }
                            }

                            // The name view shows the search result's subject, not the title
                            // field.
                            showTitleAndAddress(searchResult.subject, stringBuilder.toString());
                        }
                        // The panel collapses and a listener is added even when the shop has no
                        // buildings.
                        slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);

                        slidingPanel.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
                            @Override
                            public void onPanelSlide(View panel, float slideOffset) {
                            }

                            @Override
                            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                                if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                                    findViewById(R.id.dialog).setVisibility(View.GONE);
                                    if (previousState == SlidingUpPanelLayout.PanelState.DRAGGING) {
                                        if (!Utils.isNullString(shop.getShopNo()) && !shopNo.equals(shop.getShopNo())) {
                                            shopNo = shop.getShopNo();

                                            // Same choice as in the search setup: flagged shops
                                            // get the native page from their parsed number, others
                                            // get their URL in a web view.
                                            if (shop.getShopFlag() != null && shop.getShopFlag() == CommunityMapShopFlag.NOT_OPEN_IN_BIZ.getCode() && !Utils.isNullString(shop.getShopNo())) {
                                                getSupportFragmentManager().beginTransaction().replace(R.id.content_container, ShopDetailFragment.newInstance(Long.parseLong(shop.getShopNo()))).commitAllowingStateLoss();
                                            } else if (!Utils.isNullString(shop.getAppUserShopUrl())) {
                                                getSupportFragmentManager().beginTransaction().replace(R.id.content_container, WebViewFragment.newInstance(shop.getAppUserShopUrl(), null, false)).commitAllowingStateLoss();
                                            }
                                        }
                                    }

                                } else if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                                    if (previousState == SlidingUpPanelLayout.PanelState.DRAGGING) {
                                        findViewById(R.id.dialog).setVisibility(View.VISIBLE);
                                        setTitle(displayName);
                                    }
                                }
                            }
                        });


                        break;


                    default:
                        break;
                }
            }
        } else {
            // Normal mode: the pin came from a map tap and holds building JSON. Only the panel
            // text and buildingId change here, because the tap already requested the detail.
            final CommunityMapBuildingDTO building = GsonHelper.fromJson(json, CommunityMapBuildingDTO.class);

            if (null != building) {
                if (!Utils.isNullString(building.getAliasName())) {
                    title = building.getAliasName();
                } else if (!Utils.isNullString(building.getName())) {
                    title = building.getName();
                }
                showTitleAndAddress(title, building.getAddress());
                slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                buildingId = building.getId();
            }
        }

        // Returning true reports the tap as handled by this listener.
        return true;
    }

    @Override
    public boolean onOptionsItemMildSelected(MenuItem item) {
        // The search item opens SearchActivity; any other item goes to the base class.
        int id = item.getItemId();
        if (id == R.id.search) {
            SearchActivity.actionActivity(this);
            return true;
        }

        return super.onOptionsItemMildSelected(item);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up button acts like back: it collapses an expanded or anchored panel, and otherwise
        // goes back through super.onBackPressed.
        if (item.getItemId() == android.R.id.home) {
            if (slidingPanel != null && (slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED || slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED)) {
                slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            } else {
                super.onBackPressed();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        // The MapView is paused and resumed with the activity so that it stops and restarts its
        // drawing along with it.
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mapView.onResume();
        super.onResume();
    }
}
