/*
 * Shows a map screen that locates the device, pins an address and, unless opened read-only, lets
 * the user search nearby places and confirm a choice. Callers build extras with buildBundle and
 * start it through actionActivity. onCreate turns the extras into the address field, wires the
 * views and starts locating. locateResult then either reverse-geocodes the passed coordinates or
 * adopts the device fix, and reverseGeoResult fills in the remaining fields. Search runs through
 * searchPoi, onPoiResult and the adapter's footer row, which requests further pages. The confirm
 * menu converts the coordinates with CoordinateConverter.gcj02ToBd09ll, posts the address on
 * EventBus and finishes.
 */
package com.taltevo.android.modual.address;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.base.i18n.EditorActionListener;
import com.taltevo.android.base.i18n.StatusBarHelper;
import com.taltevo.android.common.navigationbar.debug.FinishOnHomeBackClickListener;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.modual.address.model.Address;
import com.taltevo.android.sdk.map.v2.CoordinateConverter;
import com.taltevo.android.sdk.map.v2.MapHelper;
import com.taltevo.android.sdk.map.v2.MyMapView;
import com.taltevo.android.sdk.map.GeoResultListener;
import com.taltevo.android.sdk.map.LocateResultListener;
import com.taltevo.android.sdk.map.GeoResultMsg;
import com.taltevo.android.sdk.map.LocationMsg;
import com.taltevo.android.sdk.map.PoiMsg;
import com.taltevo.android.sdk.map.PoiResultMsg;
import com.taltevo.android.sdk.map.ReverseGeoResultMsg;
import com.taltevo.android.sdk.widget.LoadingFooter;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.NavigatorSearchView;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.utils.NetHelper;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Because this class is a LocateResultListener, mapHelper.locateOnMap(mapView, activity) delivers
 * each fix to locateResult.
 */
public class LocateAddressActivity extends BaseFragmentActivity implements LocateResultListener {
   /**
    * Used both as the default flag and as the first argument to addTextMenuView, and onMenuClick
    * treats id 0 as the confirm action, so changing this value breaks confirmation.
    */
   public static final int UNUSED_INDEX = 0;

   /**
    * The working address, created in onCreate and rewritten by the locate and reverse-geocode
    * callbacks; its coordinates stay in the map's system until onMenuClick converts them in place.
    */
   public Address address;
   /**
    * Read from "key_flag" (0 when absent) and copied onto the address only when the user confirms.
    */
   public int flag;
   /**
    * From "key_only_read"; when true the search bar and confirm menu are absent and a device fix
    * never overwrites the address.
    */
   public boolean readOnly;

   public MyMapView mapView;
   public Button relocateButton;
   public LinearLayout addressInfoLayout;

   public TextView addressNameView;
   public TextView addressDetailView;

   public FrameLayout searchBarContainer;
   public ListView resultListView;
   public RelativeLayout blurLayout;
   public TextView emptyResultView;

   public NavigatorSearchView searchView;
   public EditText searchEditText;

   /**
    * Self reference set first in onCreate, so anonymous listeners can pass this activity as
    * Context and as locate listener.
    */
   public LocateAddressActivity activity;
   public MapHelper mapHelper;
   public AMap aMap;

   /**
    * A single footer view shared by the list; its state (Idle, Loading, TheEnd) decides whether
    * reaching the last row fetches another page.
    */
   public LoadingFooter loadingFooter;

   /**
    * True when the caller supplied coordinates; makes locateResult reverse-geocode those
    * coordinates instead of using the fix, and is cleared after the first reverse result.
    */
   public boolean needReverseGeo;
   /**
    * Keyword of the last search sent; onPoiResult compares it with the current text to drop stale
    * pages, and bindData highlights it.
    */
   public String searchKeyword;
   public boolean searching;

   /**
    * Marker for the device position, replaced on every successful fix so only one is on the map.
    */
   public Marker locationMarker;
   public double locateLatitude;
   public double locateLongitude;

   /**
    * Info-window marker for the chosen address, removed before each replacement.
    */
   public Marker addressMarker;

   /**
    * Returns silently when either argument is null; note it writes "key_only_read" into the
    * caller's bundle before attaching it.
    */
   public static void actionActivity(Context context, Bundle bundle, boolean readOnly) {
      if (null == context || null == bundle) {
         return;
      }
      Intent intent = new Intent(context, LocateAddressActivity.class);
      bundle.putBoolean("key_only_read", readOnly);
      intent.putExtras(bundle);
      context.startActivity(intent);
   }

   /**
    * This overload always opens the screen read-only.
    */
   public static void actionActivity(Activity activity, Bundle bundle) {
      actionActivity(activity, bundle, true);
   }

   /**
    * Carries no coordinates, so onCreate reads 0 for both and initLocate does not request reverse
    * geocoding.
    */
   @Deprecated
   public static Bundle buildBundle(String cityName, String name) {
      return buildBundle(cityName, name, null, null);
   }

   public static Bundle buildBundle(String cityName, String name, Double latitude, Double longitude) {
      return buildBundle(cityName, name, latitude, longitude, UNUSED_INDEX);
   }

   /**
    * Only non-null values are stored, so absent city or name read back as "" and absent
    * coordinates as 0 in onCreate; the flag is always stored.
    */
   public static Bundle buildBundle(String cityName, String name, Double latitude, Double longitude, int flag) {
      Bundle args = new Bundle();
      if (cityName != null) {
         args.putString("key_city", cityName);
      }
      if (name != null) {
         args.putString("key_name", name);
      }
      if (latitude != null) {
         args.putDouble("key_latitude", latitude);
      }
      if (longitude != null) {
         args.putDouble("key_longitude", longitude);
      }
      args.putInt("key_flag", flag);
      return args;
   }

   /**
    * Stores no city and no flag, so onCreate reads an empty city and flag 0.
    */
   public static Bundle buildBundle(String name, Double latitude, Double longitude) {
      Bundle args = new Bundle();
      if (name != null) {
         args.putString("key_name", name);
      }
      if (latitude != null) {
         args.putDouble("key_latitude", latitude);
      }
      if (longitude != null) {
         args.putDouble("key_longitude", longitude);
      }
      return args;
   }

   // data source
   public final List<PoiMsg> poiList = new ArrayList<>();
   /**
    * Next result page to request, starting at 1; reset by searchPoi and incremented for each
    * non-empty page in onPoiResult.
    */
   public int page = 1;

   /**
    * Either coordinate being non-zero counts, e.g. latitude 0 with longitude 116.4 still sets
    * needReverseGeo; the progress shown here is hidden by locateResult or reverseGeoResult.
    */
   public void initLocate() {
      showProgress(getString(R.string.locating_1));
      needReverseGeo = address.getLatitude() != 0 || address.getLongitude() != 0;
      mapHelper.locateOnMap(mapView, activity);
   }

   @Override
   public void onNavigationBarAttached(ZlNavigationBar bar) {
      // Editable mode only, so menuOkView stays null when read-only, which is why other methods
      // null-check it.
      if (!readOnly) {
         menuOkView = bar.addTextMenuView(UNUSED_INDEX, R.string.menu_locate_address_ok);
         // Keeps the confirm menu hidden if the navigation bar attaches while search mode is
         // active.
         menuOkView.setVisibility(resultListView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
      }
   }

   public View menuOkView;

   /**
    * The map view receives the saved state before the map is fetched and configured, and locating
    * starts only at the end, after every listener is installed.
    */
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      activity = this;

      Intent intent = getIntent();
      if (intent.getExtras() != null) {
         Bundle data = intent.getExtras();
         flag = data.getInt("key_flag");
         String cityName = data.getString("key_city", "");
         String name = data.getString("key_name", "");

         double longitude = data.getDouble("key_longitude", 0);
         double latitude = data.getDouble("key_latitude", 0);
         LatLng latLng = new LatLng(longitude, latitude);
         // Conversion runs only when both values are positive; with absent extras latLng stays (0,
         // 0), so the address gets zero coordinates and initLocate skips reverse geocoding.
         if (longitude > 0 && latitude > 0) {
            latLng = CoordinateConverter.bd09llToGcj02(longitude, latitude);
         }

         address = new Address(cityName, name, "", latLng.latitude, latLng.longitude);
         // With no extras at all readOnly keeps its default false, so the screen opens editable.
         readOnly = data.getBoolean("key_only_read", false);
      } else {
         address = new Address();
      }
      if (!readOnly) {
         StatusBarHelper.setStatusBarStyle(ImmersionBar.with(this).supportActionBar(true), R.color.sdk_color_status_bar, true);
      } else {
         ImmersionBar.with(this).statusBarDarkFont(true).init();
         getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      }

      // Called before the layout holding the map view is inflated.
      MapHelper.updatePrivacyStatus(activity);

      setContentView(R.layout.activity_locate_address);
      mapView = findViewById(R.id.my_map_view);
      mapView.getMapView().onCreate(savedInstanceState);

      searchBarContainer = (FrameLayout) findViewById(R.id.frame_search_bar);
      blurLayout = (RelativeLayout) findViewById(R.id.relative_onblur);

      aMap = mapView.getMap();
      aMap.getUiSettings().setZoomControlsEnabled(false);
      relocateButton = mapView.getRelocateBtn();
      resultListView = (ListView) findViewById(R.id.list_view);
      emptyResultView = (TextView) findViewById(R.id.tv_without_result);
      addressInfoLayout = (LinearLayout) findViewById(R.id.relative_address_info);
      addressNameView = (TextView) findViewById(R.id.tv_address_info_name);
      addressDetailView = (TextView) findViewById(R.id.tv_address_info_detail);

      loadingFooter = new LoadingFooter(activity);

      // Read-only look: transparent bar, empty title, dark back icon, no search bar, and no edit
      // icon beside the name.
      if (readOnly) {
         if (getNavigationBar() != null) {
            getNavigationBar().setNavigationBarStyle(ZlNavigationBar.NavigationBarStyle.TRANSPARENT);
            getNavigationBar().setTitle("");
            getNavigationBar().setHomeBackIcon(ContextCompat.getDrawable(this, R.drawable.uikit_navigator_back_black_btn_normal));
            getNavigationBar().setShowHomeBack(true);
         }
         searchBarContainer.setVisibility(View.GONE);
         addressNameView.setCompoundDrawables(null, null, null, null);
      }

      // Created here but only placed into the navigation bar when blurLayout is tapped.
      searchView = new NavigatorSearchView(this);
      searchView.setColorFilter(0xFFC8C7CC, PorterDuff.Mode.MULTIPLY);
      searchView.setQueryHint(getString(R.string.search));
      searchView.clearFocus();
      // This EditText is the source of searchPoi's keyword and of the stale-result check in
      // onPoiResult.
      searchEditText = (EditText) searchView.findViewById(R.id.search_src_text);
      searchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
      searchEditText.setTextSize(16);
      searchEditText.setTextColor(getResources().getColor(R.color.sdk_color_008));
      if (readOnly) {
         searchBarContainer.setVisibility(View.GONE);
         if (getNavigationBar() != null) {
            getNavigationBar().setShowDivider(false);
         }
      } else {
         if (getNavigationBar() != null) {
            getNavigationBar().setShowDivider(true);
         }
      }

      getNavigationBar().addOnHomeBackClickListener(new FinishOnHomeBackClickListener(this));

      // Enters search mode: shows the result list, hides the address card and confirm menu, then
      // focuses the field and forces the keyboard open; resetSearch undoes each step.
      blurLayout.setOnClickListener(new MildClickListener() {
         @Override
         public void onMildClick(View v) {
            if (getNavigationBar() != null && getNavigationBar().getCustomView() == null) {
               getNavigationBar().setCustomView(searchView);
            }
            if (menuOkView != null) {
               menuOkView.setVisibility(View.GONE);
            }
            searchBarContainer.setVisibility(View.GONE);
            resultListView.setVisibility(View.VISIBLE);
            resultListView.setBackgroundColor(getResources().getColor(R.color.bg_half_transparent));

            addressInfoLayout.setVisibility(View.GONE);

            searchEditText.requestFocus();
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(searchEditText, InputMethodManager.SHOW_FORCED);
         }
      });

      // Acts as cancel only while the result list is visible; onBackPressed then calls
      // resetSearch.
      searchView.setButtonOnClickListener(new MildClickListener() {
         @Override
         public void onMildClick(View v) {
            if (resultListView.getVisibility() == View.VISIBLE) {
               InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
               inputMethodManager.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
               onBackPressed();
            }
         }
      });
      mapHelper = new MapHelper(ModuleApplication.getContext());
      // Re-runs locating without a progress dialog and without recomputing needReverseGeo.
      relocateButton.setOnClickListener(new MildClickListener() {
         @Override
         public void onMildClick(View v) {
            mapHelper.locateOnMap(mapView, activity);
         }
      });
      // Tapping the card re-centers the camera on the current address at zoom 15.
      addressInfoLayout.setOnClickListener(new MildClickListener() {
         @Override
         public void onMildClick(View v) {
            Address addr = address;
            // 设置Marker 作为中心点；设置设置中心点地图的级别为15
            mapHelper.addInfoWindowOnMap(mapView, addr.getLatitude(), addr.getLongitude(), true);
            LatLng latLng = new LatLng(address.getLatitude(), address.getLongitude());

            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f));
         }
      });

      // 正逆地址解析监听
      mapHelper.setGeoResultListener(new GeoResultListener() {
         /**
          * 地理编码查询
          */
         @Override
         public void geoResult(GeoResultMsg result) {

         }

         /**
          * 逆地理编码查询
          */
         @Override
         public void reverseGeoResult(ReverseGeoResultMsg msg) {
            hideProgress();
            // One-shot path for caller-supplied coordinates: only the detail text is filled, and a
            // null result leaves it empty, which makes showAddress hide the card.
            if (needReverseGeo) {
               address.setAddress(msg == null ? "" : msg.getAddress());
               updateAddressMarker();
               needReverseGeo = false;
            } else {
               // Otherwise the result replaces city, detail and coordinates, but the name only
               // when still empty, preferring the building over the street; a null result changes
               // nothing.
               if (msg != null) {
                  ReverseGeoResultMsg.AddressComponent addressComponent = msg.getAddressComponent();
                  address.setCityName(addressComponent.city);
                  if (TextUtils.isEmpty(address.getName())) {
                     if (!Utils.isNullString(addressComponent.building)) {
                        address.setName(addressComponent.building);
                     } else {
                        address.setName(addressComponent.street);
                     }
                  }
                  address.setAddress(msg.getAddress());
                  address.setLatitude(msg.getLatitude());
                  address.setLongitude(msg.getLongitude());
                  showAddress(address);
               }
            }
         }

         // Routed to onPoiResult(null), which clears the list and shows the empty view while in
         // search mode.
         @Override
         public void emptyResult() {
            onPoiResult(null);
         }
      });

      if (!readOnly) {
         // POI results in editable mode go through LocateAddressCallback, which holds this
         // activity.
         mapHelper.setPoiSearchResultListener(new LocateAddressCallback(this));

         aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
            }
         });

         addressNameView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
            }
         });
      }

      resultListView.setOnItemClickListener(new AddressItemClickListener(this));

      searchEditText.setOnEditorActionListener(new EditorActionListener(this));
      searchEditText.addTextChangedListener(new TextWatcher() {
         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {
         }

         @Override
         public void afterTextChanged(Editable s) {
         }
      });
      loadingFooter.setTheEndHint(getString(R.string.comment_no_more_content));

      aMap.getUiSettings().setZoomControlsEnabled(false);

      resultListView.setAdapter(adapter);

      // Without a network only a toast is shown and locating never starts; the relocate button can
      // start it later.
      if (!NetHelper.isNetworkConnected(activity)) {
         ToastManager.show(activity, R.string.please_check_you_network);
      } else {
         LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
         // With GPS off a dialog asks first: "not for now" locates anyway, while the settings
         // button opens location settings, falls back to the general settings screen, and starts
         // no locating.
         if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
               @Override
               public void onClick(DialogInterface dialog, int which) {
                  if (DialogInterface.BUTTON_NEGATIVE == which) {
                     initLocate();
                  } else {
                     Intent launchIntent = new Intent();
                     launchIntent.setAction(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                     launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                     try {
                        startActivity(launchIntent);
                     } catch (ActivityNotFoundException e) {
                        launchIntent.setAction(android.provider.Settings.ACTION_SETTINGS);
                        try {
                           startActivity(launchIntent);
                        } catch (Exception ex) {
                           // no settings screen available
                        }
                     }
                  }
               }
            };
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.location_service_not_turned_on)
                    .setMessage(R.string.please_set_in_system)
                    .setNegativeButton(R.string.not_for_now, onClickListener)
                    .setPositiveButton(R.string.goto_setting, onClickListener)
                    .create()
                    .show();
         } else {
            initLocate();
         }
      }

      invalidateOptionsMenu();
   }

   /**
    * Replaces the address marker, animates to it at zoom 15 and refreshes the card.
    */
   public void updateAddressMarker() {
      Address address = this.address;
      if (addressMarker != null) {
         addressMarker.remove();
      }
      addressMarker = mapHelper.addInfoWindowOnMap(mapView, address.getLatitude(), address.getLongitude(), true);

      LatLng latLng = new LatLng(address.getLatitude(), address.getLongitude());
      aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f));
      showAddress(address);
   }

   /**
    * Leaves search mode, restoring the card, search bar and confirm menu, clearing the text and
    * hiding the keyboard.
    */
   public final void resetSearch() {
      if (getNavigationBar() != null) {
         getNavigationBar().setCustomView(null);
      }
      poiList.clear();
      addressInfoLayout.setVisibility(View.VISIBLE);
      resultListView.setVisibility(View.GONE);
      searchBarContainer.setVisibility(View.VISIBLE);
      if (menuOkView != null) {
         menuOkView.setVisibility(View.VISIBLE);
      }
      emptyResultView.setVisibility(View.GONE);

      searchResetKeyWord();

      InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context
              .INPUT_METHOD_SERVICE);
      inputMethodManager.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
   }

   private void searchResetKeyWord() {
      searchEditText.setText("");
   }

   /**
    * Snapshots the keyword and restarts paging at page 1 with an Idle footer and an emptied list;
    * the query is centered on the current address coordinates.
    */
   public final void searchPoi() {
      searching = true;
      searchKeyword = searchEditText.getText().toString();

      page = 1;
      loadingFooter.setState(LoadingFooter.State.Idle);
      poiList.clear();
      adapter.notifyDataSetChanged();

      if (null != address && null != searchKeyword) {
         mapHelper.poiSearch(address.getLatitude(), address.getLongitude(), searchKeyword, page);
      }
   }

   /**
    * Confirm: copies the flag, converts the coordinates in place from the map's system, posts the
    * address on the default EventBus and closes the screen.
    */
   @Override
   public boolean onMenuClick(int id) {
      if (id == 0) {
         if (null != address) {
            // 高德地图返回的是gcj02ll，这里转换为bd09ll
            address.setFlag(flag);
            LatLng latLng = CoordinateConverter.gcj02ToBd09ll(address.getLongitude(),
                    address.getLatitude());
            address.setLatitude(latLng.latitude);
            address.setLongitude(latLng.longitude);
         }
         EventBus.getDefault().post(address);
         finish();
      }
      return super.onMenuClick(id);
   }

   @Override
   public void onBackPressed() {
      // In search mode Back leaves search instead of closing the screen.
      if (resultListView.getVisibility() == View.VISIBLE) {
         resetSearch();
      } else {
         super.onBackPressed();
      }
   }

   @Override
   public void onResume() {
      super.onResume();
      if (null != mapHelper) {
         mapHelper.onResume();
      }
   }

   @Override
   public void onPause() {
      super.onPause();
      if (null != mapHelper) {
         mapHelper.onPause();
      }
   }

   @Override
   public void onStop() {
      // mapHelper.onPause is called here as well as in onPause, before the superclass stops.
      if (null != mapHelper) {
         mapHelper.onPause();
      }
      super.onStop();
   }

   @Override
   public void onDestroy() {
      if (null != mapHelper) {
         mapHelper.onDestroy();
      }
      super.onDestroy();
   }

   /**
    * The card shows only when both name and detail are non-empty, and only outside search mode.
    */
   public final void showAddress(Address address) {
      if (address == null || TextUtils.isEmpty(address.getName()) || TextUtils.isEmpty(address.getAddress())) {
         addressInfoLayout.setVisibility(View.GONE);
         addressNameView.setText("");
         addressDetailView.setText("");
      } else {
         addressNameView.setText(address.getName());
         addressDetailView.setText(address.getAddress());

         if (resultListView.getVisibility() != View.VISIBLE) {
            addressInfoLayout.setVisibility(View.VISIBLE);
         }

         if (!readOnly) {
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.edit_orage);
            if (drawable != null) {
               // setCompoundDrawables draws with the drawable's bounds, so they are set to its
               // minimum size first.
               drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
               addressNameView.setCompoundDrawables(null, null, drawable, null);
            }

         }
      }
   }

   /**
    * For the current keyword a non-empty page is appended and page advances, while an empty page
    * ends paging; a result for an older keyword restarts the search. Example: "cafe" is sent, the
    * user types "cafes", the "cafe" reply arrives and searchPoi sends "cafes" at page 1.
    */
   public final synchronized void onPoiResult(PoiResultMsg result) {
      if (result != null) {
         emptyResultView.setVisibility(View.GONE);
         // results for an outdated keyword trigger a new search
         if (searchEditText.getText().toString().equals(searchKeyword)) {
            List<PoiMsg> poiInfoList = result.getPoiInfoList();
            resultListView.setBackgroundColor(ContextCompat.getColor(this, R.color.sdk_color_white));
            if (poiInfoList != null && poiInfoList.size() > 0) {
               page++;
               poiList.addAll(poiInfoList);
               loadingFooter.setState(LoadingFooter.State.Idle);
            } else {
               // An empty first page recurses with null to show the empty state, then this call
               // still marks the footer TheEnd.
               if (poiList.size() <= 0) {
                  onPoiResult(null);
               }
               loadingFooter.setState(LoadingFooter.State.TheEnd);
            }
            adapter.notifyDataSetChanged();

         } else {
            searchPoi();
         }
      } else {
         if (resultListView.getVisibility() == View.VISIBLE) {
            emptyResultView.setVisibility(View.VISIBLE);
         }
         poiList.clear();
         adapter.notifyDataSetChanged();
         resultListView.setBackgroundColor(getResources().getColor(R.color.sdk_color_003));
      }
      searching = false;
   }

   public final BaseAdapter adapter = new BaseAdapter() {
      @Override
      public int getCount() {
         // One extra row holds the footer when there are results, e.g. 20 places give 21 rows with
         // the footer at position 20; an empty list shows no footer.
         int size = poiList.size();
         if (size > 0) {
            size += 1;
         }
         return size;
      }

      @Override
      public PoiMsg getItem(int position) {
         return poiList.get(position);
      }

      @Override
      public long getItemId(int position) {
         return position;
      }

      @Override
      public int getViewTypeCount() {
         return 2;
      }

      @Override
      public int getItemViewType(int position) {
         // The last position is always the footer (type 1); every other row is a place (type 0).
         if (position >= getCount() - 1) {
            return 1;
         }
         return 0;
      }

      @SuppressLint("InflateParams")
      @Override
      public View getView(int position, View convertView, ViewGroup parent) {
         View itemView = null;
         if (getItemViewType(position) == 0) {
            // A recycled view without a ViewHolder tag, such as the footer view, is re-inflated
            // rather than reused.
            if (convertView == null || !(convertView.getTag() instanceof ViewHolder)) {
               convertView = LayoutInflater.from(activity).inflate(R.layout.item_locate_address, null);
            }

            ViewHolder holder;
            if (convertView.getTag() == null) {
               holder = new ViewHolder(convertView);
               convertView.setTag(holder);
            } else {
               holder = (ViewHolder) convertView.getTag();
            }
            holder.bindData(getItem(position), searchKeyword);
            itemView = convertView;
         } else {
            // Showing the footer while Idle drives paging: it switches to Loading and requests
            // page, and onPoiResult later sets Idle or TheEnd.
            itemView = loadingFooter.getView();
            if (loadingFooter.getState().equals(LoadingFooter.State.Idle)) {
               loadingFooter.setState(LoadingFooter.State.Loading);
               mapHelper.poiSearch(address.getLatitude(), address.getLongitude(), searchKeyword, page);
            }
         }
         return itemView;
      }

      // Sets the same shared footer state that getView checks before requesting another page.
      public void setLoadingFooterState(LoadingFooter.State state) {
         loadingFooter.setState(state);
      }
   };

   /**
    * Caches a row's name and detail views so recycled rows skip findViewById.
    */
   public static class ViewHolder {
      public final View itemView;
      public final TextView nameView;
      public final TextView detailView;

      public ViewHolder(View itemView) {
         this.itemView = itemView;

         nameView = (TextView) itemView.findViewById(R.id.tv_address_name);
         detailView = (TextView) itemView.findViewById(R.id.tv_address_detail);
      }

      /**
       * Wraps every exact, case-sensitive occurrence of the keyword in an orange font tag and
       * renders the result as HTML, e.g. keyword "park" turns "Central park" into "Central <font
       * ...>park</font>".
       */
      public void bindData(PoiMsg msg, String keyword) {
         String name = msg.getName();
         nameView.setText(Html.fromHtml(name.replace(keyword, "<font color=\"#f58f3e\">" + keyword + "</font>")));
         String address = msg.getAddress();
         detailView.setText(Html.fromHtml(address.replace(keyword, "<font color=\"#f58f3e\">" + keyword + "</font>")));
      }
   }

   @Override
   public void locateResult(LocationMsg locateResultMsg) {
      // A null or failed fix only shows a toast and leaves the address unchanged.
      hideProgress();
      if (locateResultMsg == null || !locateResultMsg.isSuccess()) {
         ToastManager.show(activity, R.string.unable_location_please_retry);
      } else {
         locateLatitude = locateResultMsg.getLatitude();
         locateLongitude = locateResultMsg.getLongitude();
         if (locationMarker != null) {
            locationMarker.remove();
         }
         // Both this activity's marker and the helper's own current-location marker are removed so
         // only the centered, non-clickable icon marks the fix.
         mapHelper.removeCurrentLocationMarker();
         locationMarker = aMap.addMarker(new MarkerOptions()
                 .icon(BitmapDescriptorFactory.fromResource(R.drawable.sdk_map_locate_current))
                 .anchor(0.5f, 0.5f));
         locationMarker.setPosition(new LatLng(locateLatitude, locateLongitude));
         locationMarker.setClickable(false);

         // Caller coordinates win: they, not the fix, are reverse-geocoded; otherwise an editable
         // screen adopts the fix as the address, while a read-only screen keeps its address.
         if (needReverseGeo) {
            mapHelper.reverseGeoCode(address.getLatitude(), address.getLongitude());
         } else if (!readOnly) {
            address.setCityCode(locateResultMsg.getCityCode());
            address.setCityName(locateResultMsg.getCity());
            address.setName(locateResultMsg.getPoiName());
            address.setAddress(locateResultMsg.getAddress());

            address.setLatitude(locateResultMsg.getLatitude());
            address.setLongitude(locateResultMsg.getLongitude());

            if (addressMarker != null) {
               addressMarker.remove();
            }
            addressMarker = mapHelper.addInfoWindowOnMap(mapView, address.getLatitude(), address.getLongitude(), true);
            showAddress(address);
         }
      }
   }

   /**
    * Holds the activity for the name edit dialog: LocateAddressCallback writes the entered name
    * back into its address and name view.
    */
   public static class EditNameListener {
      public final LocateAddressActivity activity;

      public EditNameListener(LocateAddressActivity activity) {
         this.activity = activity;
      }
   }
}
