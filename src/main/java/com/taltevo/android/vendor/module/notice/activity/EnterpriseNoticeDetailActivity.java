/*
 * Shows one enterprise notice. It reads the notice id, organization, title, display mode and
 * list-entry flag from the launching intent, shows a cached copy at once if its content is
 * non-empty, then requests the detail from the server on every create. onRestComplete caches the
 * fetched notice and hands it to showNotice, which picks an error page or calls fillNotice to
 * render the title, publisher, date, plain or HTML content and attachments, and to set the secret
 * and shareable flags. A second request fetches the current user's contact info and stores it as
 * JSON in preferences under an organization-and-user key; refreshWaterMark reads that key back to
 * draw a watermark on secret notices. The share icon is added only after loaded is set and the
 * notice is not secret, and retries from the progress view call loadNotice again.
 */
package com.taltevo.android.vendor.module.notice.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.taltevo.android.annotation.Router;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.cache.OAEnterpriseNoticeCache;
import com.taltevo.android.contacts.fragment.BundleBuilder;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.core.data.BasePreferences;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.dialog.ShareBottomDialog;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.user.account.DispatchRunnable;
import com.taltevo.android.utils.TintUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.module.notice.R;
import com.taltevo.android.oa.enterprisenotice.adapter.EnterpriseNoticeAttachmentListAdapter;
import com.taltevo.android.vendor.module.notice.databinding.ActivityEnterpriseNoticeDetailBinding;
import com.taltevo.android.vendor.module.notice.event.EnterpriseNoticeUpdateReadEvent;
import com.taltevo.android.oa.enterprisenotice.utils.EnterpriseNoticeHelper;
import com.taltevo.android.oa.enterprisenotice.utils.EnterpriseNoticeUtil;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.notice.EnterpriseNoticeAttachmentDTO;
import com.taltevo.officeauto.rest.notice.EnterpriseNoticeContentType;
import com.taltevo.officeauto.rest.notice.EnterpriseNoticeDTO;
import com.taltevo.officeauto.rest.notice.EnterpriseNoticeSecretFlag;
import com.taltevo.officeauto.rest.notice.EnterpriseNoticeShowType;
import com.taltevo.officeauto.rest.notice.EnterpriseNoticeStatus;
import com.taltevo.officeauto.rest.notice.GetCurrentUserContactInfoCommand;
import com.taltevo.officeauto.rest.notice.GetEnterpriseNoticeCommand;
import com.taltevo.officeauto.rest.notice.UserContactSimpleInfoDTO;
import com.taltevo.officeauto.rest.officeauto.notice.EnterpriseNoticeGetCurrentUserContactSimpleInfoRestResponse;
import com.taltevo.officeauto.rest.officeauto.notice.EnterpriseNoticeGetEnterpriseNoticeDetailRestResponse;
import com.taltevo.officeauto.rest.officeauto.notice.GetCurrentUserContactSimpleInfoRequest;
import com.taltevo.officeauto.rest.officeauto.notice.GetEnterpriseNoticeDetailRequest;
import com.taltevo.rest.RestResponseBase;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class EnterpriseNoticeDetailActivity extends BaseFragmentActivity implements RestCallback, UiProgress.Callback {

    /**
     * Serves both as the share menu item id checked in onMenuClick and as the default for the
     * showListEntry extra.
     */
    public static final int DEFAULT_STATE = 0;
    /**
     * Instance field used only by fillNotice to print the creation time as year-month-day.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    public UiProgress uiProgress;
    public ActivityEnterpriseNoticeDetailBinding binding;

    public EnterpriseNoticeAttachmentListAdapter attachmentAdapter;
    public long noticeId;
    public String title;
    public String noticeApiKey;
    /**
     * Taken from the workbench when the activity is constructed, then replaced in onCreate by the
     * organizationId extra when one is present.
     */
    public long organizationId = WorkbenchHelper.getOrgId();
    /**
     * A value of 1 means preview: the request uses the PREVIEW code and showNotice renders the
     * notice whatever its status. Any other value uses SHOW.
     */
    public byte showType;
    /**
     * Set only by refreshMenu; until it is true, onNavigationBarAttached adds no share icon.
     */
    public boolean loaded;
    /**
     * Recomputed in fillNotice as the inverse of secret, so a secret notice never gets the share
     * icon.
     */
    public boolean shareable;
    public boolean showListEntry;
    /**
     * Cleared after the first successful load, so the read event is posted at most once per
     * activity instance.
     */
    public boolean unread;
    public boolean secret;
    /**
     * The cached or last fetched notice. While it is null, load failures show an error page; once
     * it is set, failures leave the shown content in place.
     */
    public EnterpriseNoticeDTO notice;

    /**
     * Code entry point. showType is never put, so onCreate reads 0 and the notice loads in SHOW
     * mode. showListEntry is a long, and only the value 1 makes the list entry visible.
     */
    public static void actionActivity(Context context, long bulletinId, long organizationId, String bulletinTitle, long showListEntry) {
        Intent intent = new Intent(context, EnterpriseNoticeDetailActivity.class);
        intent.putExtras(BundleBuilder.ofLong("organizationId", organizationId));
        intent.putExtra("bulletinId", bulletinId);
        intent.putExtra("bulletinTitle", bulletinTitle);
        intent.putExtra("showListEntry", showListEntry);
        context.startActivity(intent);
    }

    /**
     * Router entry point. The route's parameter bundle is forwarded unchanged, and its declared
     * keys are the ones onCreate reads.
     */
    @Router(value = {"enterprise-bulletin/detail"}, longParams = {"bulletinId", "organizationId", "showListEntry"}, stringParams = {"bulletinTitle"}, byteParams = {"showType"})
    public static void actionActivity(Context context, Bundle params) {
        Intent intent = new Intent(context, EnterpriseNoticeDetailActivity.class);
        intent.putExtras(params);
        context.startActivity(intent);
    }

    @Override
    public void onNavigationBarAttached(ZlNavigationBar navigationBar) {
        // The icon's item id is DEFAULT_STATE, which onMenuClick matches to open the share dialog.
        if(loaded && shareable){
            navigationBar.addIconMenuView(DEFAULT_STATE, R.drawable.uikit_navigator_share_btn_selector);
        }
    }

    /**
     * The spinner is shown only when nothing is on screen yet, so refreshing over a cached notice
     * stays silent. The reply arrives in this activity's RestCallback methods.
     */
    public final void loadNotice() {
        if (null == notice) {
            uiProgress.loading();
        }

        GetEnterpriseNoticeCommand cmd = new GetEnterpriseNoticeCommand();
        cmd.setOrganizationId(organizationId);
        cmd.setId(noticeId);
        // Preview mode (showType 1) requests the PREVIEW code; every other value requests SHOW.
        if (showType == 1) {
            cmd.setShowType(EnterpriseNoticeShowType.PREVIEW.getCode());
        } else {
            cmd.setShowType(EnterpriseNoticeShowType.SHOW.getCode());
        }

        GetEnterpriseNoticeDetailRequest request = new GetEnterpriseNoticeDetailRequest(this, cmd);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    /**
     * Chooses between rendering and an error page, and ends with refreshMenu in every branch so
     * the menu state settles after each result.
     */
    public final void showNotice(EnterpriseNoticeDTO response) {
        Byte status = response.getStatus();
        // A missing status is treated as code 0 before it is mapped through
        // EnterpriseNoticeStatus.fromCode.
        if (null == status) {
            status = (byte) 0;
        }

        // Preview skips the status check, so even an inactive notice is rendered.
        if (showType == 1) {
            uiProgress.loadingSuccess();
            fillNotice(response);
        } else {
            // In SHOW mode an INACTIVE notice gets the recall tip, an ACTIVE one is rendered, and
            // any other status gets the delete tip.
            switch (EnterpriseNoticeStatus.fromCode(status)) {
                case INACTIVE:
                    uiProgress.error(R.drawable.uikit_blankpage_error_interface_icon, getString(R.string.notice_recall_tip), null);
                    break;
                case ACTIVE:
                    uiProgress.loadingSuccess();
                    fillNotice(response);
                    break;
                default:
                    uiProgress.error(R.drawable.uikit_blankpage_error_interface_icon, getString(R.string.notice_delete_tip), null);
                    break;
            }
        }
        refreshMenu();
    }

    public final void refreshMenu() {
        // While the official frame is visible, the menu update is deferred by 1000 ms through a
        // DispatchRunnable; otherwise loaded is set now and the menu is rebuilt.
        if (binding.flEnterpriseNoticeOfficial.getVisibility() == View.VISIBLE) {
            binding.flEnterpriseNoticeOfficial.postDelayed(new DispatchRunnable(this), 1000);
        } else {
            loaded = true;
            invalidateOptionsMenu();
        }
    }

    public final void fillNotice(EnterpriseNoticeDTO response) {
        // The title is kept in the field and shown in the title view, while the window title is
        // blanked.
        title = response.getTitle() == null ? "" : response.getTitle();
        setTitle("");
        binding.tvEnterpriseNoticeTitle.setText(title);

        String sender = response.getPublisher();
        if (!Utils.isNullString(sender)) {
            binding.tvEnterpriseNoticePublisher.setText(sender);
            binding.tvEnterpriseNoticePublisher.setVisibility(View.VISIBLE);
        } else {
            binding.tvEnterpriseNoticePublisher.setVisibility(View.GONE);
        }

        Date createTime = response.getCreateTime();
        if (null != createTime) {
            // The timestamp is copied into a new Date before formatting. A null creation time
            // hides the view instead.
            binding.tvEnterpriseNoticeTime.setText(dateFormat.format(new Date(createTime.getTime())));
            binding.tvEnterpriseNoticeTime.setVisibility(View.VISIBLE);
        } else {
            binding.tvEnterpriseNoticeTime.setVisibility(View.GONE);
        }

        //内容或者富文本html
        String content = (response.getContent() == null ? "" : response.getContent());
        // A content type that fromCode does not recognise, or that is missing, falls back to plain
        // text.
        EnterpriseNoticeContentType enterpriseNoticeContentType = EnterpriseNoticeContentType.fromCode(response.getContentType());
        if (null == enterpriseNoticeContentType) {
            enterpriseNoticeContentType = EnterpriseNoticeContentType.TEXT;
        }

        // Rich text hides the plain text view and the official frame and shows the web view. Empty
        // content loads nothing into the web view.
        if (enterpriseNoticeContentType.equals(EnterpriseNoticeContentType.RICH_TEXT)) {
            //富文本
            binding.tvEnterpriseNoticeContent.setVisibility(View.GONE);
            binding.frameEnterpriseNoticeContainer.setVisibility(View.VISIBLE);
            binding.flEnterpriseNoticeOfficial.setVisibility(View.GONE);
            binding.webView.setVisibility(View.VISIBLE);
            if (!Utils.isNullString(content)) {
                // Wraps the HTML fragment in a full document with UTF-8 charset and a
                // device-width, non-scalable viewport.
                String head = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                        + "<!DOCTYPE html>"
                        + "<html>"
                        + "<head>"
                        + "<meta charset=\"utf-8\">"
                        + "<meta name=\"viewport\" content=\"width=device-width, user-scalable=no\" />"
                        + "</head>"
                        + "<body>";
                // The script at the end of the body sets every img to full width with auto height,
                // so large images fit the screen.
                content = head + content + "</body><script>(function(){var allImage = document.getElementsByTagName('img');var length = allImage.length;for(var i=0;i<length;i++){var img = allImage[i];img.style.width = '100%';img.style.height = 'auto';}})()</script></html>";
                // A null base URL and a null history URL are passed, so the fragment loads as
                // standalone data.
                binding.webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
                // The transparent background lets the layout behind the web view show through.
                binding.webView.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_transparent));
            }
        } else {
            binding.tvEnterpriseNoticeContent.setVisibility(View.VISIBLE);
            binding.webView.setVisibility(View.GONE);
            binding.tvEnterpriseNoticeContent.setText((content == null ? "" : content));
        }

        List<EnterpriseNoticeAttachmentDTO> attachmentList = response.getAttachments();
        // A non-empty list shows its size in both the badge and the title. For example, 3
        // attachments give the badge "3" and the title formatted with 3.
        if (attachmentList != null && attachmentList.size() > 0) {
            binding.tvEnterpriseNoticeAttachmentCount.setVisibility(View.VISIBLE);
            binding.tvEnterpriseNoticeAttachmentCount.setText(String.valueOf(attachmentList.size()));
            binding.tvEnterpriseNoticeAttachmentTitle.setText(String.format(getString(R.string.enterprise_notice_format_attachment_num), attachmentList.size()));

            binding.tvEnterpriseNoticeAttachmentGap.setVisibility(View.VISIBLE);
            binding.linearEnterpriseNoticeListContent.setVisibility(View.VISIBLE);

        } else {
            binding.tvEnterpriseNoticeAttachmentCount.setVisibility(View.GONE);
            binding.tvEnterpriseNoticeAttachmentGap.setVisibility(View.GONE);
            binding.linearEnterpriseNoticeListContent.setVisibility(View.GONE);
        }
        // The adapter receives the list even when it is null or empty, replacing items from an
        // earlier fill.
        attachmentAdapter.setAttachmentList(attachmentList);
        attachmentAdapter.notifyDataSetChanged();

        // A missing secret flag counts as public. Any flag whose byte differs from the PUBLIC code
        // marks the notice secret.
        this.secret = null != response.getSecretFlag() && response.getSecretFlag().byteValue() != EnterpriseNoticeSecretFlag.PUBLIC.getCode();
        shareable = !secret;
        refreshWaterMark();
    }

    public final void refreshWaterMark() {
        // For a secret notice, the contact info saved by the request in onCreate is parsed. When
        // nothing is parsed, the watermark is left unchanged until that request stores data and
        // calls this method again.
        if (secret) {
            // This key must match the one built in the contact callback, or the stored info is
            // never found.
            String key = "getCurrentUserContactSimpleInfo" + organizationId + UserInfoCache.getUid();
            String value = BasePreferences.getString(EnterpriseNoticeDetailActivity.this, key, "");
            UserContactSimpleInfoDTO userContactSimpleInfoDTO = GsonHelper.fromJson(value, UserContactSimpleInfoDTO.class);
            if (userContactSimpleInfoDTO != null) {
                EnterpriseNoticeHelper.setWaterMarkText(EnterpriseNoticeUtil.parseWaterMarkText(userContactSimpleInfoDTO.getContactName(), userContactSimpleInfoDTO.getContactToken()), binding.linearEnterpriseNoticeHeaderContent);
            }
        } else {
            // Non-secret notices clear the watermark with empty text.
            EnterpriseNoticeHelper.setWaterMarkText("", binding.linearEnterpriseNoticeHeaderContent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEnterpriseNoticeDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.sdk_color_bg_navigator)
                .autoStatusBarDarkModeEnable(true)
                .init();

        // The extras are read before any request is built, because loadNotice and the cache lookup
        // depend on noticeId, showType, organizationId and noticeApiKey.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing bulletinId reads as 0.
            noticeId = bundle.getLong("bulletinId");
            showType = bundle.getByte("showType", (byte) 0);
            title = bundle.getString("bulletinTitle", "");
            organizationId = bundle.getLong("organizationId", organizationId);
            showListEntry = bundle.getLong("showListEntry", DEFAULT_STATE) == 1;
            unread = bundle.getBoolean("is_unread", false);
            // Derived from organizationId, so it must follow the line that may replace the
            // organization.
            noticeApiKey = EnterpriseNoticeUtil.getEnterpriseNoticeApiKey(this, organizationId);
        }

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // After each page load the web view is re-measured with UNSPECIFIED specs, so its
                // size follows the loaded content.
                int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                binding.webView.measure(width, height);
            }
        });
        binding.zlNavigationBar.setBackgroundColor(ContextCompat.getColor(this, R.color.sdk_color_bg_navigator));
        setNavigationBar(binding.zlNavigationBar);

        attachmentAdapter = new EnterpriseNoticeAttachmentListAdapter();
        binding.nslvEnterpriseNoticeAttachments.setAdapter(attachmentAdapter);
        //把全部icon染成主题色
        Drawable rightAllIconDrawable = ContextCompat.getDrawable(this, R.drawable.official_announcement_detail_all_icon);
        rightAllIconDrawable = rightAllIconDrawable.mutate(); //防止为同一个对象
        // The mutated copy is tinted with the theme color.
        TintUtils.tintDrawable(rightAllIconDrawable, ContextCompat.getColor(this, R.color.sdk_color_theme));
        binding.ivAllNotice.setImageDrawable(rightAllIconDrawable);

        uiProgress = new UiProgress(this, this);
        // The progress view attaches to the notice container and scroll view; loadingSuccess then
        // keeps the content visible, so a cached notice can be shown before the network result.
        uiProgress.attach(binding.frameEnterpriseNoticeContainer, binding.endsvEnterpriseNoticeContent);

        uiProgress.loadingSuccess();

        attachmentAdapter.setOnEnterpriseNoticeAttachmentListItemClickListener(new EnterpriseNoticeDetailListener(this, 0));
        binding.tvEnterpriseNoticeAttachmentCount.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // The scroll target is the header height minus the attachment list height. A 1200
                // px header with a 300 px list scrolls to y 900.
                int attachmentListHeight = binding.linearEnterpriseNoticeListContent.getHeight();
                int headerHeight = binding.linearEnterpriseNoticeHeaderContent.getHeight();
                int distance = headerHeight - attachmentListHeight;
                binding.endsvEnterpriseNoticeContent.smoothScrollTo(0, distance);
            }
        });

        binding.endsvEnterpriseNoticeContent.setOnScrollListener(new EnterpriseNoticeDetailListener(EnterpriseNoticeDetailActivity.this, 1));
        binding.llAllNotice.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                //跳转到列表
                EnterpriseNoticeMainActivity.actionActivity(EnterpriseNoticeDetailActivity.this, organizationId);
                // The activity finishes after opening the list, so this detail is not left under
                // it.
                finish();
            }
        });
        binding.llAllNotice.setVisibility(showListEntry ? View.VISIBLE : View.GONE);

        // The cached copy is looked up by id and API key and is used only when its content is
        // non-empty. Otherwise notice is reset to null, so a failed load shows an error page.
        notice = OAEnterpriseNoticeCache.query(this, noticeId, noticeApiKey);
        if (null != notice && !TextUtils.isEmpty(notice.getContent())) {
            binding.flEnterpriseNoticeOfficial.setVisibility(View.GONE);
            binding.frameEnterpriseNoticeContainer.setVisibility(View.VISIBLE);
            showNotice(notice);
        } else {
            notice = null;
        }

        // The detail is always fetched, even when a cached copy was just shown, so the cache is
        // refreshed.
        loadNotice();

        GetCurrentUserContactInfoCommand cmd = new GetCurrentUserContactInfoCommand();
        cmd.setOrganizationId(organizationId);
        // Built with the application context. The callback clears itself on completion, on error
        // and on QUIT.
        GetCurrentUserContactSimpleInfoRequest request = new GetCurrentUserContactSimpleInfoRequest(ModuleApplication.getContext(), cmd);
        request.setRestCallback(new RestCallback() {
            @Override
            public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
                request.setRestCallback(null);
                EnterpriseNoticeGetCurrentUserContactSimpleInfoRestResponse restResponse = (EnterpriseNoticeGetCurrentUserContactSimpleInfoRestResponse) response;
                UserContactSimpleInfoDTO userContactSimpleInfoDTO = restResponse.getResponse();
                // Storing the info and calling refreshWaterMark draws the watermark if fillNotice
                // already marked the notice secret.
                if (userContactSimpleInfoDTO != null) {
                    String key = "getCurrentUserContactSimpleInfo" + organizationId + UserInfoCache.getUid();
                    BasePreferences.saveString(EnterpriseNoticeDetailActivity.this, key, GsonHelper.toJson(userContactSimpleInfoDTO));
                    refreshWaterMark();
                }
                return true;
            }

            @Override
            public boolean onRestError(RestRequestBase request, int errorCode, String errorMessage) {
                request.setRestCallback(null);
                return false;
            }

            @Override
            public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {
                switch (restState) {
                    case QUIT:
                        request.setRestCallback(null);
                        break;
                    default:
                        break;
                }
            }
        });
        executeRequest(request.call());

        // The window title is blanked again at the end of onCreate.
        setTitle("");
    }

    @Override
    public boolean onMenuClick(int itemId) {
        // Shares the notice's title, summary and web share URL, with null or empty values replaced
        // by "". The dialog id is a random UUID hash. The click is consumed even when no notice is
        // loaded.
        if (DEFAULT_STATE == itemId) {
            if (notice != null) {
                String shareTitle = notice.getTitle();
                String shareText = notice.getSummary();
                String shareUrl = notice.getWebShareUrl();

                ShareBottomDialog.newInstance(
                        UUID.randomUUID().hashCode(),
                        "",
                        Utils.isNullString(shareTitle) ? "" : shareTitle,
                        Utils.isNullString(shareText) ? "" : shareText,
                        Utils.isNullString(shareUrl) ? "" : shareUrl,
                        ""
                ).show(getSupportFragmentManager(), "share");
            }
            return true;
        }
        return super.onMenuClick(itemId);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // The fetched notice replaces any cached one and is written back to the cache before
        // display.
        uiProgress.loadingSuccess();
        EnterpriseNoticeGetEnterpriseNoticeDetailRestResponse restResponse = (EnterpriseNoticeGetEnterpriseNoticeDetailRestResponse) response;
        notice = restResponse.getResponse();
        // The cache is written only for a notice; toMyEnterpriseNoticeDto takes no null, so a
        // null response goes straight to the error page.
        if (null != notice) {
            OAEnterpriseNoticeCache.update(this, EnterpriseNoticeUtil.toMyEnterpriseNoticeDto(notice), noticeApiKey);
        }
        // A missing response body shows the network error page with a retry button, and
        // refreshMenu still runs.
        if (null == notice) {
            uiProgress.error(R.drawable.uikit_blankpage_no_wifi_icon, getString(R.string.network_abnormal), getString(R.string.retry));
            refreshMenu();
        } else {
            showNotice(notice);
            // The read event carries noticeId and is posted only after a successful load when the
            // notice arrived as unread.
            if (unread) {
                unread = false;
                EventBus.getDefault().post(new EnterpriseNoticeUpdateReadEvent(noticeId));
            }
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorMessage) {
        // An error message page appears only when nothing is shown yet. With a cached or earlier
        // notice on screen, the content simply stays.
        if (null == notice) {
            uiProgress.error(R.drawable.uikit_blankpage_no_wifi_icon, errorMessage, getString(R.string.retry));
            refreshMenu();
        } else {
            uiProgress.loadingSuccess();
        }
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {
        switch (restState) {
            // A QUIT state with no notice shows the network-blocked page. Otherwise the content
            // view stays.
            case QUIT:
                if (null == notice) {
                    uiProgress.networkblocked(R.drawable.uikit_blankpage_no_wifi_icon, getString(R.string.network_abnormal), getString(R.string.retry));
                    refreshMenu();
                } else {
                    uiProgress.loadingSuccess();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void todoAfterEmpty() {
        loadNotice();
    }

    @Override
    public void todoAfterError() {
        loadNotice();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        loadNotice();
    }
}
