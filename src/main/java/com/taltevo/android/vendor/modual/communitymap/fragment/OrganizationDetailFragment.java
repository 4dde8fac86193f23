/*
 * Shows the detail page of one organization: a cycling banner of attachment images, address and
 * apartment lines, a tap-to-call row, a website row and an HTML description in a WebView built in
 * code. onCreate reads the ids and address from the arguments and onCreateView binds the views.
 * onViewCreated builds a ParkMapHandler whose onComplete forwards the reply to
 * onOrganizationDetailLoaded, and onActivityCreated then fires the request. The banner advances
 * through delayed code-10 messages on mainHandler; these pause while the indicator reports a user
 * scroll and are cleared when the view is destroyed.
 */
package com.taltevo.android.vendor.modual.communitymap.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.viewpagerindicator.ChildViewPager;
import com.taltevo.android.sdk.widget.viewpagerindicator.CyclicCirclePageIndicator;
import com.taltevo.android.utils.DeviceUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.communitymap.ParkMapHandler;
import com.taltevo.android.vendor.modual.communitymap.adapter.BannerAdapter;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.address.AddressDTO;
import com.taltevo.customsp.rest.forum.AttachmentDescriptor;
import com.taltevo.rest.organization.GetOrganizationBriefByIdRestResponse;
import com.taltevo.rest.organization.OrganizationBriefDTO;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class OrganizationDetailFragment extends BaseFragment implements CyclicCirclePageIndicator.OnPageScrollStateChanged {

    private ChildViewPager bannerPager;
    private CyclicCirclePageIndicator indicator;
    private BannerAdapter bannerAdapter;
    /**
     * Created with the fragment, so it is bound to the Looper of the thread that constructs it;
     * all banner timing runs through code-10 messages posted here.
     */
    private Handler mainHandler = new MainHandler();

    private WebView webView;
    private LinearLayout webContainer;

    private static final String ID = "id";
    private static final String BUILDING_ID = "buildingId";
    private static final String ADDRESS = "address";
    private RelativeLayout bannerLayout;



    private TextView addressView;
    private LinearLayout telContainer;
    private View listDivider;
    private LinearLayout websiteContainer;
    private View divider;
    /**
     * Last state reported by the indicator; while it is true, scheduleAutoScroll cancels the
     * pending advance instead of posting one.
     */
    private boolean scrolling;
    private TextView apartmentView;

    private ParkMapHandler mapHandler;

    /**
     * Kept after loading because the tel and website click listeners read the contact and website
     * from it at tap time.
     */
    private OrganizationBriefDTO organizationBrief;

    private Long organizationId;
    private Long buildingId;
    private String address;
    /**
     * When non-null, takes precedence over address and buildingId in choosing the apartment line.
     */
    private Long addressId;

    /**
     * The ids are stored as Serializable so that a null Long survives the Bundle; onCreate casts
     * them back.
     */
    public static OrganizationDetailFragment newInstance(Long organizationId, Long buildingId, String address) {
        OrganizationDetailFragment fragment = new OrganizationDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ID, organizationId);
        bundle.putSerializable(BUILDING_ID, buildingId);
        bundle.putSerializable(ADDRESS, address);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mapHandler is assigned in onViewCreated, which the fragment lifecycle runs before
        // onActivityCreated, so it is set here; the reply arrives later through onComplete.
        mapHandler.getOrganizationDetailById(organizationId);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // A missing key yields null, so both ids may be null; the apartment lookup checks for that
        // before comparing.
        organizationId = (Long) bundle.getSerializable(ID);
        buildingId = (Long) bundle.getSerializable(BUILDING_ID);
        address = bundle.getString(ADDRESS);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_organization_detail, container, false);

        bannerLayout = (RelativeLayout) view.findViewById(R.id.banner);
        initBanner(view);

        listDivider = view.findViewById(R.id.list_divider);

        addressView = (TextView) view.findViewById(R.id.tv_address);
        apartmentView = (TextView) view.findViewById(R.id.tv_apartment);
        telContainer = (LinearLayout) view.findViewById(R.id.tel_container);
        websiteContainer = (LinearLayout) view.findViewById(R.id.website_container);

        telContainer.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // The contact is checked again at tap time, so an empty number never reaches the
                // dial call.
                if(!Utils.isNullString(organizationBrief.getContact())) {
                    DeviceUtils.call(getContext(), organizationBrief.getContact());
                }
            }
        });

        webContainer = (LinearLayout) view.findViewById(R.id.web_container);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The WebView is built in code and added to web_container at full width with wrap-content
        // height, so its height follows the loaded description.
        webView = new WebView(getContext());
        webContainer.addView(webView, params);

        WebSettings settings = webView.getSettings();
        // A wide viewport with overview mode fits the page to the view width; zoom is off, and
        // JavaScript is on because the generated page runs a script that resizes images.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLoadsImagesAutomatically(true);

        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);


        WebChromeClient wvcc = new WebChromeClient();
        webView.setWebChromeClient(wvcc);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, String url) {
                // Every URL navigated to is loaded into this same WebView and true is returned, so
                // followed links stay inside this view.
                view.loadUrl(url);
                return true;
            }
        });

        divider =  view.findViewById(R.id.divider);
        return view;
    }

    @Override
    public void onScrollStateChanged(boolean scrolling) {
        this.scrolling = scrolling;
        // Called by the indicator on each state change. While scrolling is true the pending
        // advance is cancelled; when it turns false a fresh 3000 ms wait begins, so the banner
        // does not jump right after a drag.
        scheduleAutoScroll(mainHandler, 10, 3000);
    }

    @Override
    public void onDestroyView() {
        // Clears every pending message so MainHandler does not move the pager after the view is
        // torn down.
        mainHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Built here so that it is ready for onActivityCreated. Only onComplete and call do work;
        // state changes, errors and progress events change nothing on screen.
        mapHandler = new ParkMapHandler(getActivity()) {
            @Override
            public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
                switch (state){
                    case QUIT:
                        break;
                    default:
                }
            }

            @Override
            public void onComplete(RestRequestBase request, RestResponseBase response) {
                onOrganizationDetailLoaded(request, response);
            }

            @Override
            public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
                return false;
            }

            @Override
            public void requestForResult(RequestHandler.OnRequestForResultListener orfrListener, Intent retData, int requestCode) {

            }

            @Override
            public void progressShow() {

            }

            @Override
            public void progressHide() {

            }

            @Override
            public void call(Request queRequest) {
                executeRequest(queRequest);
            }

            @Override
            public void cancel(Request request) {
                request.cancel();
            }
        };
    }

    /**
     * Fills or hides each section from the reply. A null brief hides every optional section and
     * leaves the address and apartment views as they were.
     */
    private void onOrganizationDetailLoaded(RestRequestBase request, RestResponseBase response) {
        GetOrganizationBriefByIdRestResponse restResponse = (GetOrganizationBriefByIdRestResponse) response;
        this.organizationBrief = restResponse.getResponse();

        if(organizationBrief != null) {

            // A non-empty attachment list builds the banner; otherwise the whole banner area is
            // removed.
            if (CollectionUtils.isNotEmpty(organizationBrief.getAttachments())) {
                updateBanner(organizationBrief.getAttachments());
            } else {
                bannerLayout.setVisibility(View.GONE);
            }

            if (!Utils.isNullString(organizationBrief.getAddress())) {
                addressView.setText(organizationBrief.getAddress());
            }



            if(!Utils.isNullString(organizationBrief.getContact())) {
                telContainer.setVisibility(View.VISIBLE);
            } else {
                telContainer.setVisibility(View.GONE);
                // listDivider is hidden when either the tel row or the website row is absent, so
                // it shows only when both rows are present.
                listDivider.setVisibility(View.GONE);
            }

            if(!Utils.isNullString(organizationBrief.getWebsite())) {
                // The website row gets its click listener only when a website exists; the tap
                // opens it through UrlHandler with the current activity.
                websiteContainer.setOnClickListener(new MildClickListener() {
                    @Override
                    public void onMildClick(View v) {
                        UrlHandler.open(getActivity(), organizationBrief.getWebsite());
                    }
                });
            } else {
                websiteContainer.setVisibility(View.GONE);
                listDivider.setVisibility(View.GONE);
            }

            if(!Utils.isNullString(organizationBrief.getDescription())){
                StringBuilder html = new StringBuilder();
                // The description is wrapped in a full page with a device-width viewport. A
                // trailing script sets every img to 100% width and auto height, so large pictures
                // scale to the view instead of overflowing it.
                html.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>")
                        .append("<!DOCTYPE html>")
                        .append("<html>")
                        .append("<head>")
                        .append("<meta charset=\"utf-8\">")
                        .append("<meta name=\"viewport\" content=\"width=device-width, user-scalable=no\" />")
                        .append("</head>")
                        .append("<body>")
                        .append(organizationBrief.getDescription())
                        .append("<script>")
                        .append("(function(){")
                        .append("var allImage = document.getElementsByTagName('img');")
                        .append("var length = allImage.length;")
                        .append("for(var i=0;i<length;i++){")
                        .append("var img = allImage[i];")
                        .append("img.style.width = '100%';")
                        .append("img.style.height = 'auto';")
                        .append("}})()")
                        .append("</script>")
                        .append("</body>")
                        .append("</html>");
                if(webView != null) {
                    webView.loadDataWithBaseURL(null, html.toString(), "text/html", "UTF-8", null);
                }
            } else {
                webView.setVisibility(View.GONE);
                // Without a description, both the WebView and the divider are hidden.
                divider.setVisibility(View.GONE);
            }

            if (CollectionUtils.isNotEmpty(organizationBrief.getAddresses())) {
                List<AddressDTO> addresses = organizationBrief.getAddresses();
                // The apartment line uses the first criterion available: addressId, then the
                // passed address text, then buildingId, then the first entry. Each loop runs to
                // the end, so the last match wins.
                if(addressId != null) {
                    for (AddressDTO addressDTO : addresses) {
                        if (addressDTO.getId().equals(addressId)) {
                            apartmentView.setText(addressDTO.getAddress());
                        }
                    }
                } else if(!Utils.isNullString(address)) {
                    for (AddressDTO addressDTO : addresses) {
                        if (!Utils.isNullString(addressDTO.getAddress())) {
                            // Substring match: with address "B2" and the entries "Tower B2-101"
                            // and "Tower B2-205", the text ends as "Tower B2-205".
                            if (addressDTO.getAddress().contains(address)) {
                                apartmentView.setText(addressDTO.getAddress());
                            }
                        }
                    }
                } else if(buildingId != null) {
                    for (AddressDTO addressDTO : addresses) {
                        if (addressDTO.getBuildingId().equals(buildingId)) {
                            apartmentView.setText(addressDTO.getAddress());
                        }
                    }
                } else  if(!Utils.isNullString(addresses.get(0).getAddress())) {
                    // Fallback when no selector was passed: the first address is shown if it is
                    // non-empty.
                    apartmentView.setText(addresses.get(0).getAddress());
                }

            }
        } else {
            bannerLayout.setVisibility(View.GONE);
            telContainer.setVisibility(View.GONE);
            listDivider.setVisibility(View.GONE);
            websiteContainer.setVisibility(View.GONE);
            if(webView != null) {
                webView.setVisibility(View.GONE);
            }
            divider.setVisibility(View.GONE);
        }

    }

    /**
     * Starts the timer at once. With no adapter yet, the first code-10 message returns early in
     * MainHandler and posts no successor.
     */
    private void initBanner(View parent) {
        bannerPager = (ChildViewPager) parent.findViewById(R.id.banner_pager);
        indicator = (CyclicCirclePageIndicator) parent.findViewById(R.id.indicator);
        indicator.setScrollStateChangedListener(this);
        indicator.setCount(0);
        bannerPager.setAdapter(null);
        setAutoScroll(true);
    }

    private void updateBanner(List<AttachmentDescriptor> banners) {
        // An empty list stops the timer and detaches the adapter, so the indicator and the pager
        // both show zero pages.
        if (banners == null || banners.size() == 0) {
            if (mainHandler != null) {
                mainHandler.removeMessages(10);
            }

            if (bannerPager != null && indicator != null) {
                indicator.setCount(0);
                if (bannerPager != null) {
                    bannerPager.setAdapter(null);
                }
                bannerAdapter = null;
            }

            return;
        }

        // A new adapter replaces any old one, and the indicator is reset to page 0 with the new
        // count before the timer restarts.
        bannerAdapter = new BannerAdapter(banners);
        if (bannerPager != null) {
            bannerPager.setAdapter(bannerAdapter);
        }

        if (indicator != null) {
            indicator.setCount(banners.size());
            indicator.setViewPager(bannerPager, 0);
        }

        scheduleAutoScroll(mainHandler, 10, 3000);
    }

    /**
     * Restarts the advance timer. Any pending message with that code is removed first, so at most
     * one is queued; a new one is posted after delayMillis only when no user scroll is in
     * progress.
     */
    private void scheduleAutoScroll(Handler mainHandler, int what, int delayMillis) {
        if(scrolling) {
            mainHandler.removeMessages(what);
        } else {
            if(mainHandler.hasMessages(what)) {
                mainHandler.removeMessages(what);
            }
            mainHandler.sendEmptyMessageDelayed(what, delayMillis);
        }
    }

    /**
     * 开启或关闭自动轮播
     */
    private void setAutoScroll(boolean isAuto) {
        if (mainHandler != null) {
            mainHandler.removeMessages(10);
        }

        if (isAuto && mainHandler != null) {
            mainHandler.sendEmptyMessageDelayed(10, 3000);
        }
    }

    /**
     * banner自动滚动
     */
    private class MainHandler extends Handler {
        /**
         * Advances the pager one page per message and wraps to the first page. With 3 pages,
         * current item 2 gives (2+1) >= 3, so the next item is 0; current item 0 gives 1.
         */
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 10:
                    // Returns without reposting, so the cycle stops until updateBanner or a
                    // scroll-state change posts again.
                    if (bannerPager == null || bannerAdapter == null) {
                        return;
                    }
                    int currentItem = bannerPager.getCurrentItem();
                    int size = bannerAdapter.getCount();
                    if ((currentItem + 1) >= size) {
                        currentItem = 0;
                    } else {
                        currentItem++;
                    }
                    //更新当前item，不需要去更新指示器
                    bannerPager.setCurrentItem(currentItem, false);

                    // Reposts only when there are at least two pages; with a single page the cycle
                    // stops after one message.
                    if (mainHandler != null && bannerAdapter.getCount() > 1) {
                        mainHandler.sendEmptyMessageDelayed(10, 3000);
                    }
                    break;
            }
        }

    }
}
