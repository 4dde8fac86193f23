/*
 * Shows one enterprise notice: extras give the bulletin, organization and display mode, a cached
 * copy is shown at once if it has content, and the detail and the current user's contact info are
 * then fetched from the server. Server replies, errors and retries all pass through renderNotice,
 * which checks the notice status (skipped in preview), and bindNotice, which fills the header, the
 * text or rich HTML body, the attachments, the share option and the watermark. revealContent swaps
 * the placeholder container for the content and unlocks the share menu item. onCreate must run
 * parseArgument, initViews, initListener and initData in that order, because each step uses fields
 * set by the one before.
 */
package com.taltevo.android.oa.enterprisenotice.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.cache.OAEnterpriseNoticeCache;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.core.data.BasePreferences;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.enterprisenotice.adapter.EnterpriseNoticeAttachmentListAdapter;
import com.taltevo.android.oa.enterprisenotice.event.EnterpriseNoticeUpateReadEvent;
import com.taltevo.android.oa.enterprisenotice.rest.GetCurrentUserContactSimpleInfoRequest;
import com.taltevo.android.oa.enterprisenotice.rest.GetEnterpriseNoticeDetailRequest;
import com.taltevo.android.oa.enterprisenotice.utils.EnterpriseNoticeHelper;
import com.taltevo.android.oa.enterprisenotice.utils.EnterpriseNoticeUtil;
import com.taltevo.android.oa.enterprisenotice.widget.EnterpriseNoticeDetailScrollView;
import com.taltevo.android.oa.filemanager.fragment.FileManagerViewerFragment;
import com.taltevo.android.oa.filemanager.widget.X5WebView;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.NoScrollListView;
import com.taltevo.android.sdk.widget.dialog.ShareBottomDialog;
import com.taltevo.android.utils.TintUtils;
import com.taltevo.android.utils.Utils;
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
import com.taltevo.rest.RestResponseBase;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the callback for the notice detail request and for the retry buttons of its
 * UiProgress; the contact info request uses its own anonymous callback instead.
 */
public class EnterpriseNoticeDetailActivity extends BaseFragmentActivity implements RestCallback, UiProgress.Callback {

    /**
     * Placeholder shown until revealContent hides it; while it is still visible, revealContent
     * delays and fades in the content.
     */
    private FrameLayout officialContainer;

    /**
     * Holds the scroll view and the UiProgress loading, error and blocked states.
     */
    private FrameLayout contentContainer;

    /**
     * Its scroll offset decides whether the toolbar shows the notice title.
     */
    private EnterpriseNoticeDetailScrollView contentScrollView;
    private LinearLayout headerLayout;
    private TextView titleView;

    private TextView timeView;
    private TextView publisherView;

    private TextView contentTextView;


    private X5WebView webView;

    private View attachmentGapView;

    private TextView attachmentTitle;
    private LinearLayout attachmentListContent;
    private NoScrollListView attachmentListView;
    private EnterpriseNoticeAttachmentListAdapter attachmentAdapter;

    /**
     * Static and shared by all instances; formats day precision only, with no time of day.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private String bulletinTitle;

    /**
     * Set before onCreate from the workbench, and replaced by the organizationId extra when one is
     * given.
     */
    private long organizationId = WorkbenchHelper.getOrgId();
    private long bulletinId;
    /**
     * Derived from the organization in parseArgument and used as the key for every cache read and
     * write; it stays null when the intent has no extras.
     */
    private String apiKey;

    /**
     * Until revealContent sets this, onPrepareOptionsMenu leaves the share item as the menu
     * resource defines it.
     */
    private boolean menuReady = false;
    /**
     * Set by bindNotice to the opposite of isSecret.
     */
    private boolean shareVisible = false;

    /**
     * Null means nothing is displayed yet; the error and quit handlers use this to pick between an
     * error page and keeping the notice already on screen.
     */
    private EnterpriseNoticeDTO notice;

    private Toolbar toolbar;

    private UiProgress progress;

    /**
     * A value of 1 requests the PREVIEW show type and makes renderNotice skip the status check.
     */
    private byte showType;
    private boolean isSecret;

    private LinearLayout allNoticeLayout;
    /**
     * True only when the long extra equals 1.
     */
    private boolean showListEntry;
    private ImageView allNoticeIcon;

    private TextView toolbarTitleView;

    private TextView attachmentCountView;
    /**
     * Cleared after the first successful load, so the read event is posted at most once per
     * activity instance.
     */
    private boolean isUnread;



    /**
     * The route passes the bundle through unchanged; note that showListEntry is declared as a long
     * parameter, matching how parseArgument reads it.
     */
    @Router(value = "enterprise-bulletin/detail", byteParams = "showType", longParams = {"bulletinId", "organizationId", "showListEntry"}, stringParams = "bulletinTitle")
    public static void actionActivity(Context context, Bundle extras) {
        Intent intent = new Intent(context, EnterpriseNoticeDetailActivity.class);
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    /**
     * Missing title, summary or web share url each become an empty string before the share dialog
     * is built; without a loaded notice nothing happens.
     */
    private void shareNotice() {
        if (notice == null) {
            return;
        }
        String title = notice.getTitle();
        String summary = notice.getSummary();
        String imageKey = notice.getWebShareUrl();
        if (Utils.isNullString(title)) {
            title = "";
        }
        String content = summary;
        if (Utils.isNullString(content)) {
            content = "";
        }
        String image = imageKey;
        if (Utils.isNullString(image)) {
            image = "";
        }
        // The first argument is a random int taken from a UUID hash; the web share url goes in the
        // slot named image here.
        ShareBottomDialog dialog = ShareBottomDialog.newInstance(UUID.randomUUID().hashCode(), "", title, content, image, "");
        dialog.show(getSupportFragmentManager(), "share");
    }

    /**
     * A cached notice is shown only when it has non-empty content; both fetches run either way, so
     * the server copy always replaces the cached one.
     */
    private void initData() {
        allNoticeLayout.setVisibility(showListEntry ? View.VISIBLE : View.GONE);
        notice = OAEnterpriseNoticeCache.query(this, bulletinId, apiKey);
        if (notice != null && !TextUtils.isEmpty(notice.getContent())) {
            officialContainer.setVisibility(View.GONE);
            contentContainer.setVisibility(View.VISIBLE);
            renderNotice(notice);
        } else {
            // A cached notice without content is discarded, so fetchNoticeDetail shows the loading
            // state and a failure ends on the error page.
            notice = null;
        }
        // With a cached notice on screen, a failed request just keeps it (see onRestError and the
        // QUIT case).
        fetchNoticeDetail();
        fetchContactInfo();
    }

    private void initListener() {

        attachmentAdapter.setOnEnterpriseNoticeAttachmentListItemClickListener(new EnterpriseNoticeAttachmentListAdapter.OnEnterpriseNoticeAttachmentListItemClickListener() {
            @Override
            public void onItemClick(EnterpriseNoticeAttachmentDTO dto) {

                // The attachment name is passed twice, a missing size becomes 0, and the final
                // byte argument is 0.
                FileManagerViewerFragment.openFileByRoute(
                        EnterpriseNoticeDetailActivity.this,
                        dto.getName(),
                        dto.getName(),
                        dto.getContentUrl(),
                        dto.getContentUri(),
                        dto.getIconUrl(),
                        Long.valueOf(dto.getSize() == null ? 0L : dto.getSize().intValue()),
                        Byte.valueOf((byte) 0));
            }
        });

        attachmentCountView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // Scrolls to the header height minus the attachment list height; with a 1200 px
                // header and a 300 px list the target y is 900.
                int attachmentHeight = EnterpriseNoticeDetailActivity.this.attachmentListContent.getHeight();
                int toY = EnterpriseNoticeDetailActivity.this.headerLayout.getHeight() - attachmentHeight;
                EnterpriseNoticeDetailActivity.this.contentScrollView.smoothScrollTo(0, toY);
            }
        });

        contentScrollView.addOnScrollChangedListener(new EnterpriseNoticeDetailScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int currentX, int currentY, int oldX, int oldY) {
                // Compares the scroll offset with the title view's measured height, not its
                // position: with an 80 px title, y 80 shows the toolbar title and y 79 hides it.
                if (EnterpriseNoticeDetailActivity.this.titleView.getMeasuredHeight() <= currentY) {
                    EnterpriseNoticeDetailActivity.this.toolbarTitleView.setVisibility(View.VISIBLE);
                } else {
                    EnterpriseNoticeDetailActivity.this.toolbarTitleView.setVisibility(View.GONE);
                }
            }
        });

        allNoticeLayout.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // Finishes this screen after opening the full notice list, so Back does not return
                // here.
                EnterpriseNoticeMainActivity.actionActivity(EnterpriseNoticeDetailActivity.this, organizationId);
                finish();
            }
        });
    }



    private void initViews() {
        officialContainer = findViewById(R.id.fl_enterprise_notice_official);

        contentContainer = findViewById(R.id.frame_enterprise_notice_container);

        contentScrollView = findViewById(R.id.endsv_enterprise_notice_content);
        headerLayout = findViewById(R.id.linear_enterprise_notice_header_content);
        titleView = findViewById(R.id.tv_enterprise_notice_title);

        timeView = findViewById(R.id.tv_enterprise_notice_time);
        publisherView = findViewById(R.id.tv_enterprise_notice_publisher);

        attachmentCountView = findViewById(R.id.tv_enterprise_notice_attachment_count);
        contentTextView = findViewById(R.id.tv_enterprise_notice_content);
        webView = findViewById(R.id.web_view);
        // Must come after webView is found, since setupWebView installs its client on that field.
        setupWebView();

        toolbar = findViewById(R.id.tb_enterprise_notice_toolbar);
        toolbarTitleView = findViewById(R.id.tv_enterprise_notice_toolbar_title);
        // The navigation bar in the shared layout is the vendor copy's; this screen's bar is the toolbar.
        findViewById(R.id.zl_navigation_bar).setVisibility(View.GONE);

        attachmentGapView = findViewById(R.id.tv_enterprise_notice_attachment_gap);
        attachmentTitle = findViewById(R.id.tv_enterprise_notice_attachment_title);
        attachmentListContent = findViewById(R.id.linear_enterprise_notice_list_content);
        attachmentListView = findViewById(R.id.nslv_enterprise_notice_attachments);
        attachmentAdapter = new EnterpriseNoticeAttachmentListAdapter();
        attachmentListView.setAdapter(attachmentAdapter);

        allNoticeLayout = findViewById(R.id.ll_all_notice);
        allNoticeIcon = findViewById(R.id.iv_all_notice);
        TextView allNoticeText = findViewById(R.id.tv_all_notice);

        // mutate gives this drawable its own state, so tinting it does not recolor other uses of
        // the same resource.
        Drawable drawable = getResources().getDrawable(R.drawable.official_announcement_detail_all_icon).mutate();
        int color = ContextCompat.getColor(this, R.color.sdk_color_theme);
        TintUtils.tintDrawable(drawable, color);

        allNoticeIcon.setImageDrawable(drawable);

        // Starts in the success state so the content shows; fetchNoticeDetail switches to loading
        // only when no notice is displayed.
        progress = new UiProgress(this, this);
        progress.attach(contentContainer, contentScrollView);
        progress.loadingSuccess();

        setupActionBar();
    }

    /**
     * Called from bindNotice and again after contact info arrives, so whichever finishes last
     * applies the watermark; the contact info comes from preferences under a key built from the
     * organization and user id, the same key fetchContactInfo writes.
     */
    private void refreshWaterMark() {
        if (isSecret) {
            UserContactSimpleInfoDTO userContactSimpleInfoDTO = GsonHelper.fromJson(BasePreferences.getString(this, "getCurrentUserContactSimpleInfo" + organizationId + UserInfoCache.getUid(), ""), UserContactSimpleInfoDTO.class);
            // If nothing usable was saved yet, the header keeps its current watermark until
            // fetchContactInfo saves the data and calls this again.
            if (userContactSimpleInfoDTO != null) {
                String waterMark = EnterpriseNoticeUtil.parseWaterMarkText(userContactSimpleInfoDTO.getContactName(), userContactSimpleInfoDTO.getContactToken());
                EnterpriseNoticeHelper.setWaterMarkText(waterMark, headerLayout);
            }
        } else {
            // Non-secret notices clear the watermark with an empty text.
            EnterpriseNoticeHelper.setWaterMarkText("", headerLayout);
        }
    }

    /**
     * Without extras every field keeps its default: bulletinId 0, showType 0, the workbench
     * organization and a null apiKey.
     */
    private void parseArgument() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        bulletinId = bundle.getLong("bulletinId");
        showType = bundle.getByte("showType", (byte) 0);
        bulletinTitle = bundle.getString("bulletinTitle", "");
        organizationId = bundle.getLong("organizationId", organizationId);
        // Read as a long, so only a long extra of exactly 1 turns the list entry on.
        showListEntry = bundle.getLong("showListEntry", 0) == 1;
        isUnread = bundle.getBoolean("is_unread", false);
        // Depends on the organizationId chosen on the line above.
        apiKey = EnterpriseNoticeUtil.getEnterpriseNoticeApiKey(this, organizationId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise_notice_detail);
        parseArgument();
        initViews();
        initListener();
        initData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflated every time; the share item's visibility is set later in onPrepareOptionsMenu.
        getMenuInflater().inflate(R.menu.menu_oa_notice_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemMildSelected(MenuItem item) {

        if (item.getItemId() == R.id.menu_action_share) {
            shareNotice();
            return true;
        }
        return super.onOptionsItemMildSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (menuReady) {
            // shareVisible is applied only after revealContent has run, and invalidateOptionsMenu
            // in revealContent is what triggers this call.
            menu.findItem(R.id.menu_action_share).setVisible(shareVisible);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase restResponseBase) {
        progress.loadingSuccess();
        // Replaces any cached notice with the server reply, even when the reply is null, so an
        // empty reply ends on the error page.
        notice = ((EnterpriseNoticeGetEnterpriseNoticeDetailRestResponse) restResponseBase).getResponse();
        // The cache is written only for a notice; toMyEnterpriseNoticeDto takes no null, so an
        // empty response goes straight to the error page.
        if (notice != null) {
            OAEnterpriseNoticeCache.update(this, EnterpriseNoticeUtil.toMyEnterpriseNoticeDto(notice), apiKey);
        }
        if (notice == null) {
            progress.error(R.drawable.uikit_blankpage_no_wifi_icon, this.getString(R.string.network_abnormal), this.getString(R.string.retry));
            // Still needed on failure so the placeholder gives way and the error page becomes
            // visible.
            revealContent();
        } else {
            renderNotice(notice);
            // The read event carries bulletinId and is posted only after a successful load, never
            // for a cached copy alone.
            if (isUnread) {
                isUnread = false;
                EventBus.getDefault().post(new EnterpriseNoticeUpateReadEvent(bulletinId));
            }
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        // A displayed notice (from the cache) stays up; otherwise the server's error description
        // is shown with a retry label.
        if (notice == null) {
            progress.error(R.drawable.uikit_blankpage_no_wifi_icon, errorDescription, this.getString(R.string.retry));
            revealContent();
        } else {
            progress.loadingSuccess();
        }
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {
        switch (restState) {
            case QUIT:
                // Same rule as onRestError, but with the network-blocked page.
                if (notice == null) {
                    progress.networkblocked(R.drawable.uikit_blankpage_no_wifi_icon, this.getString(R.string.network_abnormal), this.getString(R.string.retry));
                    revealContent();
                } else {
                    progress.loadingSuccess();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void todoAfterEmpty() {
        // All three retry callbacks refetch; since notice is null on these pages,
        // fetchNoticeDetail shows the loading state again.
        fetchNoticeDetail();
    }

    @Override
    public void todoAfterError() {
        fetchNoticeDetail();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        fetchNoticeDetail();
    }

    private void bindNotice(EnterpriseNoticeDTO notice) {
        // Hidden on every bind; the scroll listener shows it again once the user scrolls past the
        // title.
        toolbarTitleView.setVisibility(View.GONE);
        toolbarTitleView.setText(notice.getTitle() == null ? "" : notice.getTitle());
        titleView.setText(notice.getTitle() == null ? "" : notice.getTitle());

        String publisher = notice.getPublisher();
        if (!Utils.isNullString(publisher)) {
            publisherView.setText(publisher);
            publisherView.setVisibility(View.VISIBLE);
        } else {
            publisherView.setVisibility(View.GONE);
        }

        Date noticeDate = notice.getCreateTime();
        if (noticeDate != null) {
            timeView.setText(EnterpriseNoticeDetailActivity.dateFormat.format(new Date(noticeDate.getTime())));
            timeView.setVisibility(View.VISIBLE);
        } else {
            timeView.setVisibility(View.GONE);
        }

        String content = notice.getContent() == null ? "" : notice.getContent();
        // An unknown or missing content type code falls back to plain text.
        EnterpriseNoticeContentType contentType = EnterpriseNoticeContentType.fromCode(notice.getContentType());
        if (contentType == null) {
            contentType = EnterpriseNoticeContentType.TEXT;
        }
        if (contentType.equals(EnterpriseNoticeContentType.RICH_TEXT)) { // rich-text
            // The rich-text path hides the placeholder right away, so the later revealContent
            // takes its no-delay branch with no fade; plain text waits for revealContent.
            contentTextView.setVisibility(View.GONE);
            contentContainer.setVisibility(View.VISIBLE);
            officialContainer.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            loadRichContent(content);
        } else {
            contentTextView.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
            contentTextView.setText(content == null ? "" : content);
        }

        List<EnterpriseNoticeAttachmentDTO> attachmentList = notice.getAttachments();
        // The count badge, a formatted title and the list appear only for a non-empty list; the
        // adapter receives the list even when it is null or empty.
        if (attachmentList != null && attachmentList.size() > 0) {
            attachmentCountView.setVisibility(View.VISIBLE);
            attachmentCountView.setText(String.valueOf(attachmentList.size()));
            attachmentTitle.setText(String.format(this.getString(R.string.enterprise_notice_format_attachment_num), attachmentList.size()));
            attachmentGapView.setVisibility(View.VISIBLE);
            attachmentListContent.setVisibility(View.VISIBLE);
        } else {
            attachmentCountView.setVisibility(View.GONE);
            attachmentGapView.setVisibility(View.GONE);
            attachmentListContent.setVisibility(View.GONE);
        }
        attachmentAdapter.setAttachmentList(attachmentList);
        attachmentAdapter.notifyDataSetChanged();

        Byte secretFlag = notice.getSecretFlag();
        // A null flag counts as public; any code other than PUBLIC hides sharing and turns on the
        // watermark.
        isSecret = secretFlag != null && secretFlag.byteValue() != EnterpriseNoticeSecretFlag.PUBLIC.getCode();
        shareVisible = !isSecret;
        refreshWaterMark();
    }

    /**
     * Each outcome of this request detaches its callback; the reply is saved to preferences so
     * refreshWaterMark can read it now and on later visits.
     */
    private void fetchContactInfo() {
        GetCurrentUserContactInfoCommand cmd = new GetCurrentUserContactInfoCommand();
        cmd.setOrganizationId(organizationId);
        // Built with the application context rather than the activity.
        RestRequestBase request = new GetCurrentUserContactSimpleInfoRequest(ModuleApplication.getContext(), cmd);
        request.setRestCallback(new RestCallback() {
            @Override
            public boolean onRestComplete(RestRequestBase request, RestResponseBase restResponseBase) {
                request.setRestCallback(null);
                UserContactSimpleInfoDTO userContactSimpleInfoDTO = ((EnterpriseNoticeGetCurrentUserContactSimpleInfoRestResponse) restResponseBase).getResponse();
                if (userContactSimpleInfoDTO != null) {
                    BasePreferences.saveString(EnterpriseNoticeDetailActivity.this, "getCurrentUserContactSimpleInfo" + organizationId + UserInfoCache.getUid(), GsonHelper.toJson(userContactSimpleInfoDTO));
                    refreshWaterMark();
                }
                return true;
            }

            @Override
            public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
                request.setRestCallback(null);
                return false;
            }

            @Override
            public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {
                switch (restState) {
                    case QUIT:
                        request.setRestCallback(null);
                        break;
                }
            }
        });

        executeRequest(request.call());
    }

    private void fetchNoticeDetail() {
        // Keeps a cached notice visible during a refresh instead of covering it with the loading
        // page.
        if (notice == null) {
            progress.loading();
        }
        GetEnterpriseNoticeCommand cmd = new GetEnterpriseNoticeCommand();
        cmd.setOrganizationId(organizationId);
        cmd.setId(bulletinId);
        // showType 1 requests the PREVIEW view; any other value requests SHOW.
        if (showType == 1) {
            cmd.setShowType(EnterpriseNoticeShowType.PREVIEW.getCode());
        } else {
            cmd.setShowType(EnterpriseNoticeShowType.SHOW.getCode());
        }
        RestRequestBase request = new GetEnterpriseNoticeDetailRequest(this, cmd);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    private void setupActionBar() {
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar just installed, so it is not null here.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDefaultDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        // The title is drawn by toolbarTitleView instead of the action bar.
        actionBar.setDisplayShowTitleEnabled(false);
    }

    private void setupWebView() {
        // After each page load the web view is measured again with no size limits, so its measured
        // size follows the loaded content.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                int w = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                int h = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                webView.measure(w, h);
            }
        });
    }

    /**
     * With the placeholder still visible, this waits 1000 ms, then shows the content with a 500 ms
     * fade, fixes the toolbar title and unlocks the menu; otherwise it only unlocks the menu.
     * Calls made after the placeholder is gone always take the second branch.
     */
    private void revealContent() {
        if (officialContainer.getVisibility() == View.VISIBLE) {
            officialContainer.postDelayed(() -> {
                menuReady = true;
                contentContainer.setVisibility(View.VISIBLE);
                officialContainer.setVisibility(View.GONE);
                AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
                alphaAnimation.setDuration(500);
                contentContainer.startAnimation(alphaAnimation);
                updateToolbarTitle();
                invalidateOptionsMenu();
            }, 1000);
        } else {
            menuReady = true;
            invalidateOptionsMenu();
        }
    }

    /**
     * Fills an empty toolbar title from the bulletinTitle extra, so error pages still show a
     * title.
     */
    private void updateToolbarTitle() {
        // 确保标题存在
        if (Utils.isNullString(toolbarTitleView.getText().toString()) && !Utils.isNullString(bulletinTitle)) {
            toolbarTitleView.setText(bulletinTitle);
        }
        // Shows the title only for progress states 4 and 5 as UiProgress reports them.
        if (progress.getProgress() == 4 || progress.getProgress() == 5) {
            toolbarTitleView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 通知详情
     *
     * @param context
     * @param bulletinId
     * @param organizationId
     * @param bulletinTitle
     * @param showListEntry
     */
    public static void actionActivity(Context context, long bulletinId, long organizationId, String bulletinTitle, long showListEntry) {
        Intent intent = new Intent(context, EnterpriseNoticeDetailActivity.class);
        Bundle extras = new Bundle();
        extras.putLong("organizationId", organizationId);
        extras.putLong("bulletinId", bulletinId);
        extras.putString("bulletinTitle", bulletinTitle);
        extras.putLong("showListEntry", showListEntry);
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    /**
     * Preview binds the notice whatever its status; otherwise only ACTIVE binds, INACTIVE shows
     * the recall tip and every other status shows the deleted tip, both without a retry label.
     * revealContent runs in all cases.
     */
    private void renderNotice(EnterpriseNoticeDTO notice) {
        Byte siStatus = notice.getStatus();
        if (siStatus == null) {
            // A missing status is looked up as code 0.
            siStatus = 0;
        }
        if (showType == 1) {
            progress.loadingSuccess();
            bindNotice(notice);
        } else {
            switch (EnterpriseNoticeStatus.fromCode(siStatus)) {
                case ACTIVE:
                    progress.loadingSuccess();
                    bindNotice(notice);
                    break;
                case INACTIVE:
                    progress.error(R.drawable.uikit_blankpage_error_interface_icon, this.getString(R.string.notice_recall_tip), null);
                    break;
                default:
                    progress.error(R.drawable.uikit_blankpage_error_interface_icon, this.getString(R.string.notice_delete_tip), null);
                    break;
            }
        }
        revealContent();
    }

    /**
     * Wraps the HTML fragment in a full page with a device-width viewport and zoom turned off,
     * plus a script that sets every image to full width and auto height; empty content leaves the
     * web view as it was.
     */
    private void loadRichContent(String content) {
        if (!Utils.isNullString(content)) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?><!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width, user-scalable=no\" /></head><body>");
            stringBuilder.append(content);
            stringBuilder.append("</body><script>(function(){var allImage = document.getElementsByTagName('img');var length = allImage.length;for(var i=0;i<length;i++){var img = allImage[i];img.style.width = '100%';img.style.height = 'auto';}})()</script></html>");
            // With a null base URL the page loads from the string alone; the transparent
            // background lets the container's own background show through.
            webView.loadDataWithBaseURL(null, stringBuilder.toString(), "text/html", "utf-8", null);
            webView.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_transparent));
        }
    }
}
