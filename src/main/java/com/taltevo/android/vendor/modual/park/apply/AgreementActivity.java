/*
 * Shows a parking card agreement page and then lets the user apply for a card. onCreate hosts the
 * agreement URL in a WebViewFragment and keeps the apply button hidden until the page finishes
 * loading. It shows the button at once when there is no agreement or no web view. Pressing apply
 * opens UploadLicenseActivity when the parking lot lists licenses to upload. Otherwise it sends
 * requestParkingCard straight away, using values from the launching intent's extras. On a
 * completed request, parkHandler opens UploadSuccessActivity, posts LicenseUploadFinishedEvent and
 * finishes. The onLicenseUploadFinished handler also finishes the activity when that event
 * arrives. The static MildClickListener.RESPONSE_GAP_TIME is changed for this screen's lifetime
 * and restored in onDestroy.
 */
package com.taltevo.android.vendor.modual.park.apply;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;


import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.browser.ui.WebViewFragment;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.park.ParkHandler;
import com.taltevo.android.vendor.modual.park.event.LicenseUploadFinishedEvent;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.parking.rest.parking.ParkingLotDTO;
import com.taltevo.parking.rest.parking.ParkingPlateColor;
import com.taltevo.parking.rest.parking.parking.ParkingRequestParkingCardRestResponse;
import com.taltevo.rest.RestResponseBase;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AgreementActivity extends BaseFragmentActivity {

    public Intent intent;
    public WebView webView;
    public SubmitMaterialButton applyButton;

    /**
     * The apply button starts hidden; the web view client shows it once the page has finished
     * loading, or it is shown at once when there is no agreement or no web view to load it in.
     */
    public static final int defaultIndex = 0;
    /**
     * Parsed from the "json" extra in onCreate. The click handler reads its license list, id and
     * owner id.
     */
    public ParkingLotDTO parkingLot;

    /**
     * Captured when the activity object is constructed, before onCreate overwrites the static
     * value, so onDestroy can put it back.
     */
    public int savedGapTime = MildClickListener.RESPONSE_GAP_TIME;

    /**
     * The caller's bundle must carry the extras read here and in the click handler:
     * "cardAgreement", "json", the plate and car details, and the ids passed to
     * requestParkingCard.
     */
    public static void actionActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, AgreementActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_park_agreement);

        applyButton = (SubmitMaterialButton) findViewById(R.id.btn_apply);
        applyButton.setVisibility(View.GONE);

        // RESPONSE_GAP_TIME is a static field, so the 1000 ms value reaches beyond this activity
        // until onDestroy restores it.
        MildClickListener.RESPONSE_GAP_TIME = 1000;

        applyButton.setOnClickListener(clickListener);

        intent = getIntent();
        String cardAgreement = intent.getStringExtra("cardAgreement");

        parkingLot = GsonHelper.fromJson(intent.getStringExtra("json"), ParkingLotDTO.class);


        if (!Utils.isNullString(cardAgreement)) {
            WebViewFragment webViewFragment = WebViewFragment.newInstance(cardAgreement, null, false);
            // Fragment commits run later on the main thread, so the fragment's web view may not
            // exist yet. The 500 ms delay below gives it time to be created.
            getSupportFragmentManager().beginTransaction().replace(R.id.web_container, webViewFragment).commitAllowingStateLoss();

            //延迟展示
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                webView = webViewFragment.getWebView();
                // If the web view is still missing after the delay, the button is shown right away
                // so the user is not left without it.
                if (webView == null) {
                    applyButton.setVisibility(View.VISIBLE);
                    return;
                }
                // The fragment's client is replaced by one that reveals the button. The URL is
                // then loaded again so that this client sees a page finish.
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        applyButton.setVisibility(View.VISIBLE);
                    }
                });
                webView.loadUrl(cardAgreement);
            }, 500);
        } else {
            applyButton.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void onDestroy() {
        MildClickListener.RESPONSE_GAP_TIME = savedGapTime;
        super.onDestroy();
    }

    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.btn_apply) {

                List<String> uploadLicenses = parkingLot.getData();

                Bundle bundle = intent.getExtras();

                if (CollectionUtils.isNotEmpty(uploadLicenses)) {
                    // The cast requires the license list to actually be an ArrayList, or it throws
                    // ClassCastException.
                    bundle.putStringArrayList("licenses", (ArrayList<String>) uploadLicenses);
                    bundle.putInt("index", 1);
                    // The upload flow starts at index 1. With a single license, the progress view
                    // is hidden; with two or more, it is shown.
                    bundle.putInt("progress_visible", uploadLicenses.size() == 1 ? View.GONE : View.VISIBLE);
                    UploadLicenseActivity.actionActivity(AgreementActivity.this, bundle, null);
                } else {

                    //如果不需要上传执照，则直接调用接口
                    parkHandler.requestParkingCard(parkingLot.getId(), intent.getStringExtra("plateNumber"),
                            intent.getByteExtra("plateColor", ParkingPlateColor.BLUE.getCode()), intent.getStringExtra("name"),
                            intent.getLongExtra("carSeriesId", 0),intent.getStringExtra("carSeriesName"),intent.getStringExtra("carBrand"),
                            intent.getStringExtra("carColor"), intent.getStringExtra("cardTypeId"), intent.getLongExtra("organizationId", 0),
                            intent.getStringExtra("organizationName"), (Long) intent.getSerializableExtra("addressId"),
                            intent.getStringExtra("addressName"), (Long) intent.getSerializableExtra("invoiceType"), null,
                            "", parkingLot.getOwnerId(), intent.getLongExtra("referId", 0), intent.getStringExtra("phone"));
                }

            }
        }
    };

    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            applyButton.setVisibility(View.VISIBLE);
        }
    };

    @Override
    public void onStop() {
        // The web view exists only after the delayed task has run, so it may still be null here.
        if (webView != null) {
            webView.clearHistory();
            webView.clearFormData();
        }
        super.onStop();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLicenseUploadFinished(LicenseUploadFinishedEvent event) {
        finish();
    }


    //停车服务请求回调
    public ParkHandler parkHandler = new ParkHandler(this) {

        @Override
        public void call(Request request) {
            AgreementActivity.this.executeRequest(request);
        }

        @Override
        public void cancel(Request request) {
            request.cancel();
        }

        @Override
        public void onComplete(RestRequestBase request, RestResponseBase response) {

            Long flowCaseId = null;

            // Only request id 2000 is treated as a parking card response and yields a flow case
            // id. Any other request passes a null id on.
            if (request.getId() == 2000) {
                flowCaseId = ((ParkingRequestParkingCardRestResponse) response).getResponse().getFlowCaseId();
            }

            // The success screen is started before the event is posted and this activity finishes,
            // with the original extras passed through.
            UploadSuccessActivity.actionActivity(AgreementActivity.this, AgreementActivity.this.intent.getExtras(), 8, flowCaseId);

            // Any subscriber to LicenseUploadFinishedEvent, including this activity's own
            // onLicenseUploadFinished, gets this event.
            EventBus.getDefault().post(new LicenseUploadFinishedEvent());

            AgreementActivity.this.finish();
        }

        @Override
        public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
            // On error, the progress indicator is hidden and the screen stays open.
            AgreementActivity.this.hideProgress();
            return false;
        }

        @Override
        public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            switch (state) {
                // RUNNING shows the progress indicator, while DONE and QUIT both hide it.
                case RUNNING:
                    AgreementActivity.this.showProgress();
                    break;
                case DONE:
                    AgreementActivity.this.hideProgress();
                    break;
                case QUIT:
                    AgreementActivity.this.hideProgress();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void progressHide() {

        }

        @Override
        public void progressShow() {

        }

        @Override
        public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestCode) {

        }
    };

}
