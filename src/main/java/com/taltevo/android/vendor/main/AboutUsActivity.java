package com.taltevo.android.vendor.main;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.base.i18n.StatusBarHelper;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.common.navigationbar.debug.ActivityStarter;
import com.taltevo.android.databinding.ActivityAboutUsBinding;
import com.taltevo.android.developer.DeveloperOptionsActivity;
import com.taltevo.android.rest.user.GetAgreementProtocolRequest;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.explosionfield.ExplosionCallback;
import com.taltevo.android.sdk.widget.explosionfield.ExplosionField;
import com.taltevo.android.support.common.Vendor;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.service_agreement.GetProtocolUrlResponse;
import com.taltevo.rest.service_agreement.ServiceAgreementCommand;
import com.gyf.immersionbar.ImmersionBar;

public class AboutUsActivity extends BaseFragmentActivity implements RestCallback {
    public ActivityAboutUsBinding binding;
    /**
     * Null until the first agreement request completes; once it is set, link taps no longer issue
     * requests.
     */
    public GetProtocolUrlResponse protocolUrlResponse;
    /**
     * Counts logo taps since the last reset and goes back to zero on the fifth.
     */
    public int clickCount;
    public ExplosionField explosionField;

    public static void action(Context context) {
        ActivityStarter.start(context, AboutUsActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAboutUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ImmersionBar mImmersionBar = ImmersionBar.with(this).supportActionBar(true);
        StatusBarHelper.setStatusBarStyle(mImmersionBar, R.color.sdk_color_status_bar, true);
        setTitle(R.string.menu_about_us);
        int imgAboutUsId = R.drawable.ic_about;
        //未配置关于我们图标，则隐藏
        if (imgAboutUsId == 0) {
            binding.imgAboutUs.setVisibility(View.GONE);
        } else {
            binding.imgAboutUs.setVisibility(View.VISIBLE);
            binding.imgAboutUs.setImageResource(imgAboutUsId);
        }
        binding.tvVersion.setText(getString(R.string.app_about_us_version) + StaticUtils.getVersionName());
        binding.tvCopyright.setText(Vendor.copyright());
        // Attached to the window so the logo animation can draw over the whole layout.
        explosionField = ExplosionField.attach2Window(this);

        MildClickListener listener = new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // An empty type means the view is none of the three links, so the method returns
                // without doing anything.
                String type = "";
                int id = v.getId();
                if (id == R.id.tv_service_agreement) {
                    type = GetAgreementProtocolRequest.TYPE.SERVICE_PROTOCOL.getType();
                } else if (id == R.id.tv_privacy_statement) {
                    type = GetAgreementProtocolRequest.TYPE.PRIVACY_PROTOCOL.getType();
                } else if (id == R.id.tv_complaint_notice) {
                    type = GetAgreementProtocolRequest.TYPE.COMPLAINT_NOTICE.getType();
                }

                if (Utils.isNullString(type)) {
                    return;
                }

                if (protocolUrlResponse != null) {
                    // Example: after the service agreement has been opened once, tapping the
                    // privacy statement redirects at once, using the same cached response with a
                    // different type.
                    String url = GetAgreementProtocolRequest.getProtocolUrl(protocolUrlResponse, type);
                    UrlHandler.redirect(AboutUsActivity.this, url);
                } else {
                    ServiceAgreementCommand cmd = new ServiceAgreementCommand();
                    cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
                    // The type is carried in the request so that getUrl() in onRestComplete
                    // returns the link for the item that was tapped.
                    GetAgreementProtocolRequest request = new GetAgreementProtocolRequest(AboutUsActivity.this, cmd, type);
                    request.setRestCallback(AboutUsActivity.this);
                    executeRequest(request.call());
                }
            }
        };
        binding.tvServiceAgreement.setOnClickListener(listener);
        binding.tvPrivacyStatement.setOnClickListener(listener);
        binding.tvComplaintNotice.setOnClickListener(listener);

        //连续点击图标5次，进入开发者选项
        binding.imgAboutUs.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // Example: taps one to four only add to the count. The fifth resets it to 0 and
                // starts the explosion, and DeveloperOptionsActivity opens only when the animation
                // ends. A new cycle then needs five fresh taps.
                clickCount ++;
                if (clickCount >= 5) {
                    clickCount = 0;
                    explosionField.explode(v, new ExplosionCallback() {
                        @Override
                        public void onExplosionEnd() {
                            DeveloperOptionsActivity.action(AboutUsActivity.this);
                        }
                    });
                }

            }
        });
        //显示SHA
        final MildClickListener gitListener = new MildClickListener() {

            // This counter belongs to this listener alone and is never reset, so every tap from
            // the fifth on rewrites the version text.
            public int clicks = 0;

            @Override
            public void onMildClick(View v) {
                clicks++;
                if (clicks >= 5) {
                    // Replaces the prefixed version text with the version name from the base
                    // config, followed by the git revision in parentheses.
                    binding.tvVersion.setText(TaltevoApp.getBaseConfig().getZuolinVersionName() +
                            "(" + StaticUtils.getGitRevision() +")");
                }
            }
        };
        binding.tvVersion.setOnClickListener(gitListener);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // The cast holds because GetAgreementProtocolRequest is the only request this activity
        // sends with itself as the callback.
        GetAgreementProtocolRequest protocolRequest = (GetAgreementProtocolRequest) request;
        protocolUrlResponse = protocolRequest.getProtocolUrlResponse();
        String url = protocolRequest.getUrl();
        // Redirects to the URL held by the request itself, which is the one for the type that
        // started the fetch.
        UrlHandler.redirect(this, url);
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {
        switch (restState) {
            case RUNNING:
                // DONE and QUIT both hide the dialog, so it closes whether the request finishes or
                // quits.
                showWaitingDialog();
                break;
            case DONE:
            case QUIT:
                hideProgress();
                break;
        }
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String message) {
        return false;
    }
}
