/*
 * Shows the enrollment roster of one activity: a list header with the creator's avatar and name,
 * paid, unpaid and check-in counts and a check-in QR code, followed by a paged member list.
 * onCreateView builds the views and shows a loading state, onViewCreated wires the adapter,
 * header, footer and scroll listener and then asks for the first page. Every server reply comes
 * back through onRestComplete, onRestError and onRestStateChanged, keyed by request id: 1 for
 * details, 2 for confirm, 3 for reject and 4 for a QR code. The members list, nextAnchor, activity
 * and creatorFlag are shared state: each details page refreshes them, and the header and adapter
 * read them. Paging continues while the footer is Idle and a user scroll reaches the bottom.
 */
package com.taltevo.android.modual.activity.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.taltevo.android.R;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.cache.QrCodeCache;
import com.taltevo.android.imageloader.RequestImageSize;
import com.taltevo.android.imageloader.ZLImageLoader;
import com.taltevo.android.modual.activity.ActivityUtils;
import com.taltevo.android.modual.activity.adapter.ActivityMemberAdapter;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.rest.activity.FindActivityDetailsRequest;
import com.taltevo.android.rest.activity.NewQRCodeForActivityRequest;
import com.taltevo.android.sdk.widget.LoadingFooter;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.support.qrcode.ZlEncoder;
import com.taltevo.android.user.profile.UserInfoActivity;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.activity.ActivityConfirmCommand;
import com.taltevo.customsp.rest.activity.ActivityDTO;
import com.taltevo.customsp.rest.activity.ActivityListCommand;
import com.taltevo.customsp.rest.activity.ActivityListResponse;
import com.taltevo.customsp.rest.activity.ActivityMemberDTO;
import com.taltevo.customsp.rest.activity.ActivityRejectCommand;
import com.taltevo.customsp.rest.customsp.activity.ActivityFindActivityDetailsRestResponse;
import com.taltevo.customsp.rest.forum.PostStatus;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.CheckInActivityActionData;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.launchpad.ActionType;
import com.taltevo.rest.qrcode.NewQRCodeCommand;
import com.taltevo.rest.qrcode.NewQRCodeRestResponse;
import com.taltevo.rest.qrcode.QRCodeDTO;

import java.util.ArrayList;
import java.util.List;

public class ActivityEnrollDetailFragment extends BaseFragment implements RestCallback, AbsListView.OnScrollListener, UiProgress.Callback {

    /**
     * Intent extra key under which, after a confirm succeeds, the updated enroll count is handed
     * back to the caller with RESULT_OK.
     */
    public static final String KEY_RESULT_DATA = "RESULT_DATA";

    public UiProgress uiProgress;
    public FrameLayout rootLayout;
    public ListView membersListView;
    public AppCompatImageView avatarImage;
    public TextView creatorNameText;
    public TextView detailsText;
    public TextView enrollCountText;
    public ImageView qrCodeImage;
    public View qrLayout;

    public View headerView;
    public LoadingFooter loadingFooter;
    public ActivityMemberAdapter memberAdapter;
    /**
     * Created in onViewCreated with this fragment, so the requests it sends report back to this
     * fragment's rest callbacks.
     */
    public ActivityMemberHandler memberHandler;

    public Long activityId;
    public ActivityDTO activity;
    /**
     * Roster entry whose creatorFlag is 1. It is taken out of members so it appears in the header
     * rather than as a list row, and it is kept across later pages.
     */
    public ActivityMemberDTO creatorMember;

    /**
     * Set on a touch scroll and cleared on idle. onScroll only pages while it is set, so scroll
     * callbacks fired by layout alone don't trigger a load.
     */
    public boolean isUserScrolling = false;
    /**
     * 1 when the server says the current user created the activity. It gates the header stats, the
     * QR code and the adapter's member access.
     */
    public Integer creatorFlag = 0;
    /**
     * Backing list passed to memberAdapter and changed in place, so notifyDataSetChanged is enough
     * to redraw it.
     */
    public List<ActivityMemberDTO> members = new ArrayList<>();
    /**
     * Paging cursor taken from the last details reply. A null value asks for the first page, which
     * clears members, and a null value after a reply marks the last page.
     */
    public Long nextAnchor = null;
    public OnMildItemClickListener memberClickListener;

    public ActivityEnrollDetailFragment() {
        memberClickListener = new OnMildItemClickListener() {
            @Override
            public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Header and footer were added with null data, so tapping them gives null here and
                // is ignored.
                ActivityMemberDTO memberDTO = (ActivityMemberDTO) membersListView.getItemAtPosition(position);
                if (memberDTO != null) {
                    if (memberDTO.getUid() != null) {
                        UserInfoActivity.actionActivity(getActivity(), memberDTO.getUid());
                    }
                }
            }
        };
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getLong yields 0 when the key is absent.
        activityId = getArguments().getLong("activityId");
        memberHandler = new ActivityMemberHandlerImpl(this);
        memberAdapter = new ActivityMemberAdapter(getActivity(), members, memberHandler);
        loadingFooter = new LoadingFooter(getActivity());
        // Added before setAdapter, which older platform versions require for header and footer
        // views. The false flags make them non-selectable.
        membersListView.addHeaderView(headerView, null, false);
        membersListView.addFooterView(loadingFooter.getView(), null, false);
        membersListView.setAdapter(memberAdapter);
        membersListView.setOnScrollListener(this);
        membersListView.setOnItemClickListener(memberClickListener);
        // nextAnchor is still null here, so this is the first-page request.
        requestDetails();
    }

    /**
     * Fetches one page of details and roster from nextAnchor. It serves the first load, retries
     * from the progress view and paging from onScroll. The footer-state guard lets a retry through
     * after an error but blocks a second page while one is Loading or after TheEnd, and a null
     * footer skips the guard.
     */
    public final void requestDetails() {
        // 只在空闲或出错状态下请求
        if (loadingFooter != null && loadingFooter.getState() != LoadingFooter.State.Idle && loadingFooter.getState() != LoadingFooter.State.Error) {
            return;
        }

        ActivityListCommand cmd = new ActivityListCommand();
        cmd.setActivityId(activityId);
        cmd.setAnchor(nextAnchor);
        RestRequestBase request = new FindActivityDetailsRequest(getActivity(), cmd);
        // Id 1 selects the details branch in all three rest callbacks.
        request.setId(1);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    // 需检票活动创建者获取二维码
    public final void showQrCode(QRCodeDTO qrCodeDTO) {
        if (qrCodeDTO == null)
            return;
        Bitmap qrCodeBitmap = ZlEncoder.createQRCodeBitmap(qrCodeDTO.getUrl(), getActivity(), false);
        if (qrCodeImage != null && null != qrCodeBitmap)
            qrCodeImage.setImageBitmap(qrCodeBitmap);
    }

    /**
     * 获取签到数据
     */
    public final CheckInActivityActionData buildCheckInData() {
        if (activity == null) {
            return null;
        }
        CheckInActivityActionData checkInActivityActionData = new CheckInActivityActionData();
        checkInActivityActionData.setForumId(activity.getForumId());
        checkInActivityActionData.setTopicId(activity.getPostId());
        checkInActivityActionData.setActivityId(activity.getActivityId());
        checkInActivityActionData.setCategoryId(activity.getCategoryId());
        checkInActivityActionData.setWechatSignup(activity.getWechatSignup());
        return checkInActivityActionData;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_activity_detail, container, false);
        rootLayout = contentView.findViewById(R.id.root);
        membersListView = (ListView) contentView.findViewById(R.id.list_enroll_members);

        // list header
        //noinspection ConstantConditions
        headerView = inflater.inflate(R.layout.list_header_activity_detail, null, false);
        creatorNameText = (TextView) headerView.findViewById(R.id.tv_create_name);
        qrLayout = headerView.findViewById(R.id.layout_qr);
        avatarImage = (AppCompatImageView) headerView.findViewById(R.id.img_avatar);
        detailsText = (TextView) headerView.findViewById(R.id.tv_enroll_details);
        qrCodeImage = (ImageView) headerView.findViewById(R.id.img_qr_code);
        enrollCountText = (TextView) headerView.findViewById(R.id.tv_enroll_count);

        //  progress
        uiProgress = new UiProgress(getContext(), this);
        // UiProgress switches rootLayout between its loading, error or empty page and the list.
        // loading() holds until the first details reply arrives.
        uiProgress.attach(rootLayout, membersListView);
        uiProgress.loading();

        setTitle(R.string.activity_registration_details);
        return contentView;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Dispatches on the id set when each request was built. Ids 2 and 3 return right away; ids
        // 1 and 4 fall through to the final return.
        switch (request.getId()) {
            case 1:
                // A null anchor means the reply is for the first page, from the initial load or a
                // retry, so stale rows are dropped before the new ones are added.
                if (((ActivityListCommand) request.getCommand()).getAnchor() == null) {
                    members.clear();
                }
                if (response instanceof ActivityFindActivityDetailsRestResponse) {
                    ActivityListResponse rsp = ((ActivityFindActivityDetailsRestResponse) response).getResponse();
                    if (rsp != null) {
                        activity = rsp.getActivity();
                        nextAnchor = rsp.getNextAnchor();
                        creatorFlag = rsp.getCreatorFlag();

                        // An empty roster ends paging whatever nextAnchor says.
                        if (rsp.getRoster() == null || rsp.getRoster().size() <= 0) {
                            loadingFooter.setState(LoadingFooter.State.TheEnd);
                        } else {
                            members.addAll(rsp.getRoster());
                            // Scans the whole list for the first creator row and moves it to
                            // creatorMember. The loop breaks right after the removal, so the
                            // for-each iterator is never used after the list changes.
                            for (ActivityMemberDTO memberDTO : members) {
                                if (memberDTO.getCreatorFlag() != null && memberDTO.getCreatorFlag().intValue() == 1) {
                                    creatorMember = memberDTO;
                                    members.remove(memberDTO);
                                    break;
                                }
                            }
                            // Example: a reply with 20 rows and nextAnchor 20 leaves the footer
                            // Idle, so the next bottom scroll asks for rows from anchor 20. A null
                            // anchor sets TheEnd.
                            if (nextAnchor == null) {
                                loadingFooter.setState(LoadingFooter.State.TheEnd);
                            } else {
                                loadingFooter.setState(LoadingFooter.State.Idle);
                            }
                        }
                        memberAdapter.notifyDataSetChanged();
                        // A missing activity is handled the same way as an inactive post.
                        if (activity == null || PostStatus.fromCode(activity.getStatus()) == PostStatus.INACTIVE) {
                            // 该活动已被删除
                            uiProgress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_no_wifi_icon,
                                    getString(R.string.activity_has_been_deleted), null);
                        } else {
                            uiProgress.loadingSuccess();
                            // Both calls read the activity and creatorFlag just stored above.
                            updateHeader();
                            updateMemberAccess();

                            // 活动创建者 & 需要检票的活动 查询活动二维码
                            if (activity != null && creatorFlag != null
                                    && creatorFlag.intValue() == 1 && ActivityUtils.needCheckin(activity)) {
                                qrLayout.setVisibility(View.VISIBLE);
                                CheckInActivityActionData checkInActivityActionData = buildCheckInData();
                                // 从缓存取
                                QRCodeDTO cacheQRCodeDTO = QrCodeCache.getQrcodeDto(getActivity(), ActionType.CHECKIN_ACTIVITY, (checkInActivityActionData == null) ? "" : checkInActivityActionData.toString());
                                if (cacheQRCodeDTO == null) {
                                    // Cleared so no earlier bitmap shows while the id 4 request is
                                    // pending.
                                    qrCodeImage.setImageBitmap(null);
                                    if (activity != null) {
                                        // 签到信息
                                        checkInActivityActionData = buildCheckInData();
                                        NewQRCodeCommand command = new NewQRCodeCommand();
                                        command.setDescription(activity.getSubject());
                                        command.setActionType(ActionType.CHECKIN_ACTIVITY.getCode());
                                        command.setActionData((checkInActivityActionData == null) ? "" : checkInActivityActionData.toString());
                                        RestRequestBase request1 = new NewQRCodeForActivityRequest(getActivity(), command);
                                        request1.setId(4);
                                        request1.setRestCallback(this);
                                        executeRequest(request1.call());
                                    }
                                } else {
                                    showQrCode(cacheQRCodeDTO);
                                }
                            } else {
                                qrLayout.setVisibility(View.GONE);
                            }
                        }
                    }
                }
                break;
            case 2:
                // confirm
                long rosterId = ((ActivityConfirmCommand) request.getCommand()).getRosterId();
                for (int i = 0; i < members.size(); i++) {
                    ActivityMemberDTO item = members.get(i);
                    if (item.getId() == rosterId) {
                        members.remove(item);
                        item.setConfirmFlag(1);
                        members.add(i, item);
                        break;
                    }
                }
                // Counts are raised locally instead of refetched, each treating null as 0 before
                // adding 1. Example: enroll 5 becomes 6; a check-in activity also raises the
                // not-checked-in count, and a paid one raises the unpaid count.
                activity.setEnrollUserCount(activity.getEnrollUserCount() == null ? 1 : activity.getEnrollUserCount() + 1);
                if (ActivityUtils.needCheckin(activity)) {
                    activity.setUnCheckinUserCount(activity.getUnCheckinUserCount() == null ? 1 : activity.getUnCheckinUserCount() + 1);
                }
                if (ActivityUtils.isCharge(activity)) {
                    activity.setUnPayUserCount(activity.getUnPayUserCount() == null ? 1 : activity.getUnPayUserCount() + 1);
                }
                updateHeader();
                updateMemberAccess();

                // 把报名人数作为结果返回
                Intent intent = new Intent();
                // Each later confirm calls setResult again, so the caller gets the latest count.
                intent.putExtra(KEY_RESULT_DATA, activity.getEnrollUserCount().intValue());
                getActivity().setResult(Activity.RESULT_OK, intent);

                return true;
            case 3:
                // reject
                long rejectedRosterId = ((ActivityRejectCommand) request.getCommand()).getRosterId();
                // Rejected member's row is removed by roster id, and the header counts are left
                // unchanged.
                for (int i = 0; i < members.size(); i++) {
                    ActivityMemberDTO item = members.get(i);
                    if (item.getId() == rejectedRosterId) {
                        members.remove(item);
                        break;
                    }
                }
                ToastManager.show(getActivity(), getString(R.string.activity_has_refused_to));
                updateMemberAccess();
                return true;
            case 4:
                // Only a NewQRCodeRestResponse is drawn; other response types are ignored.
                if (response instanceof NewQRCodeRestResponse) {
                    showQrCode(((NewQRCodeRestResponse) response).getResponse());
                }
                break;
        }
        // All ids are reported as handled.
        return true;
    }

    /**
     * Passes four flags to the adapter: creator status, whether the activity uses check-in,
     * whether it uses confirmation, and whether it charges. Then redraws the rows. Does nothing
     * before the first details reply.
     */
    public final void updateMemberAccess() {
        if (memberAdapter != null && activity != null) {
            memberAdapter.setAccess(creatorFlag == 1, activity.getCheckinFlag() == 1, activity.getConfirmFlag() == 1, ActivityUtils.isCharge(activity));
            memberAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        switch (request.getId()) {
            case 1:
                loadingFooter.setState(LoadingFooter.State.Error);
                uiProgress.error(R.drawable.uikit_blankpage_error_interface_icon, errorDescription, getString(R.string.retry));
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * For details requests this drives the footer. For confirm and reject it shows a blocking
     * progress indicator while running and hides it on QUIT or DONE.
     */
    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        if (request.getId() == 1) {
            switch (state) {
                case RUNNING:
                    loadingFooter.setState(LoadingFooter.State.Loading);
                    break;
                case QUIT:
                    // With no rows loaded, the full network-blocked page is shown, whose retry
                    // calls requestDetails. Otherwise only the footer shows the error, so loaded
                    // rows stay visible.
                    if (memberAdapter.getCount() == 0) {
                        uiProgress.networkblocked();
                    } else {
                        loadingFooter.setState(LoadingFooter.State.Error);
                    }
                    break;
            }
        } else if (request.getId() == 2 || request.getId() == 3) {
            switch (state) {
                case RUNNING:
                    showProgressFromRes(7);
                    break;
                case QUIT:
                case DONE:
                    hideProgress();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Retry from the full-page error page.
     */
    @Override
    public void todoAfterError() {
        requestDetails();
    }

    /**
     * Nothing is retried from the deleted-activity empty page.
     */
    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterNetworkBlocked() {
        requestDetails();
    }

    /**
     * Asks for the next page when a user scroll reaches the last item, unless a load is running or
     * paging has ended.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // 仅在用户手动滚动时加载更多
        if (!isUserScrolling) {
            return;
        }

        // 正在加载
        if (loadingFooter.getState() == LoadingFooter.State.Loading) {
            return;
        }
        // 已经全部加载
        if (loadingFooter.getState() == LoadingFooter.State.TheEnd) {
            return;
        }
        // 已经是最底部
        if (firstVisibleItem + visibleItemCount >= totalItemCount && totalItemCount != 0) {
            // If the only items are the header and footer, there are no member rows to page from.
            if (totalItemCount == membersListView.getHeaderViewsCount() + membersListView.getFooterViewsCount()) {
                return;
            }

            if (memberAdapter.getCount() > 0) {
                requestDetails();
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Fling leaves the flag as it was, so a fling that follows a touch scroll can still
        // trigger paging until the list goes idle.
        switch (scrollState) {
            case SCROLL_STATE_IDLE:
                isUserScrolling = false;
                break;
            //用户在手屏幕上滚动
            case SCROLL_STATE_TOUCH_SCROLL:
                isUserScrolling = true;
                break;
            //用户在抛动ListView
            case SCROLL_STATE_FLING:
                break;
        }
    }

    /**
     * Route entry that reads the activityId long parameter from the bundle and forwards it.
     */
    @Router(value = "activity/enroll-detail", longParams = {"activityId"})
    public static void actionActivity(Context context, Bundle bundle) {
        long activityId = bundle.getLong("activityId");
        actionActivity(context, activityId);
    }

    /**
     * Names this class in the fragmentName extra for the FragmentLaunch host and passes the id
     * under the activityId key.
     */
    public static void actionActivity(Context context, Long activityId) {
        Intent intent = new Intent(context, FragmentLaunch.class);
        intent.putExtra("fragmentName", ActivityEnrollDetailFragment.class.getName());
        intent.putExtra("activityId", activityId);
        context.startActivity(intent);
    }

    /**
     * Same launch, but for a result. The int argument is used as the request code, and a confirm
     * reply sends back the enroll count under KEY_RESULT_DATA.
     */
    public static void actionActivityForResult(Activity activity, Long activityId, int resultCode) {
        Intent intent = new Intent(activity, FragmentLaunch.class);
        intent.putExtra("fragmentName", ActivityEnrollDetailFragment.class.getName());
        intent.putExtra("activityId", activityId);
        activity.startActivityForResult(intent, resultCode);
    }

    /**
     * Fills the header from activity and creatorMember, showing null counts as 0. Creators see
     * stats chosen by activity type. Check-in plus charge shows unpaid, not checked in and checked
     * in. Check-in alone shows the two check-in counts, and charge alone shows unpaid and paid.
     * The QR area is shown in the check-in branches and hidden for non-creators.
     */
    public final void updateHeader() {
        if (activity == null) {
            return;
        }
        int enrollCount = activity.getEnrollUserCount() == null ? 0 : activity.getEnrollUserCount();
        int unpayCount = activity.getUnPayUserCount() == null ? 0 : activity.getUnPayUserCount();        // 未支付人数
        int uncheckinCount = activity.getUnCheckinUserCount() == null ? 0 : activity.getUnCheckinUserCount(); //未签到人数
        int checkinCount = activity.getCheckinUserCount() == null ? 0 : activity.getCheckinUserCount();      //已签到人数
        int payCount = activity.getPayUserCount() == null ? 0 : activity.getPayUserCount();                 //已支付人数

        // Stops before any resource lookup when the fragment is detached, since getActivity and
        // getString need a host.
        if (!isAdded())
            return;

        String unpayDetail = getActivity().getString(R.string.activity_unpay_count, unpayCount);
        String uncheckinDetail = getActivity().getString(R.string.activity_uncheck_in_count, uncheckinCount);
        String checkinDetail = getActivity().getString(R.string.activity_check_in_count, checkinCount);
        String payDetail = getActivity().getString(R.string.activity_pay_count, payCount);
        // 只有自己是活动创建者才能看到
        if (creatorFlag != null && creatorFlag.intValue() == 1) {
            if (ActivityUtils.needCheckin(activity) && ActivityUtils.isCharge(activity)) {
                qrLayout.setVisibility(View.VISIBLE);
                detailsText.setText(new StringBuilder().append(unpayDetail).append("").append(uncheckinDetail).append("").append(checkinDetail).toString());
                detailsText.setVisibility(View.VISIBLE);
            } else if (ActivityUtils.needCheckin(activity)) {
                qrLayout.setVisibility(View.VISIBLE);
                detailsText.setText(new StringBuilder().append(uncheckinDetail).append("  ").append(checkinDetail).toString());
                detailsText.setVisibility(View.VISIBLE);
            } else if (ActivityUtils.isCharge(activity)) {
                detailsText.setText(unpayDetail + "  " + payDetail);
                detailsText.setVisibility(View.VISIBLE);
            } else {
                detailsText.setVisibility(View.GONE);
            }
        } else {
            qrLayout.setVisibility(View.GONE);
            detailsText.setVisibility(View.GONE);
        }

        // 是否隐藏报名人数
        if (activity.getHideSignUpCountFlag() != null
                && activity.getHideSignUpCountFlag().equals(TrueOrFalseFlag.TRUE.getCode())) {
            enrollCountText.setText("");
        } else {
            enrollCountText.setText(getString(R.string.activity_enroll_count, enrollCount));
        }

        // The creator part of the header is only filled once a creator row has appeared in some
        // roster page.
        if (creatorMember != null) {
            // 头像
            ZLImageLoader.get().load(creatorMember.getUserAvatar() == null ? "" : creatorMember.getUserAvatar())
                    .placeholder(R.drawable.user_avatar_icon)
                    .requestImageSize(RequestImageSize.THUMBNAIL)
                    .into(avatarImage);
            creatorNameText.setText(creatorMember.getUserName());
        }
    }

    /**
     * Row actions passed to ActivityMemberAdapter through its constructor. onViewCreated installs
     * ActivityMemberHandlerImpl for them.
     */
    public interface ActivityMemberHandler {
        void callPhone(ActivityMemberDTO member);

        void confirm(ActivityMemberDTO member);

        void reject(ActivityMemberDTO member);
    }
}
