/*
 * Routes callbacks from the moments, enterprise notice, attendance punch and rental screens to
 * whichever activity, fragment, view or holder the listener was built with. Each constructor
 * stores that object in target and fixes an integer type code for its class. Callbacks that
 * several target classes share (image click, load more, punch member click, exchange target click)
 * switch on type to choose the cast. Every other callback casts target straight to the one class
 * it serves. A listener must therefore be registered only for callbacks that match its target
 * class, or the cast throws ClassCastException.
 */
package com.taltevo.android.vendor.module.moment.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.comment.DialogHelper;
import com.taltevo.android.gallery.AlbumPreviewActivity;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.oa.contacts.fragment.ContactInfoFragment;
import com.taltevo.android.oa.filemanager.fragment.FileManagerViewerFragment;
import com.taltevo.android.router.Route;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.widget.countdownview.CountdownView;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.sdk.widget.ninegridview.NineGridView;
import com.taltevo.android.sdk.widget.panel.base.BasePanelFragment;
import com.taltevo.android.sdk.widget.panel.base.OnShowPanelFragmentListener;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.vendor.modual.park.util.OrganizationHelper;
import com.taltevo.android.vendor.modual.workflow.FlowCaseDetailActivity;
import com.taltevo.android.vendor.modual.workflow.independent.CaseInfoViewMapping;
import com.taltevo.android.vendor.module.moment.adapter.holder.OAAssociatesFilterHolder;
import com.taltevo.android.vendor.module.moment.adapter.holder.OAAssociatesLikeHolder;
import com.taltevo.android.vendor.module.moment.adapter.holder.OAAssociatesMainHolder;
import com.taltevo.android.vendor.module.moment.view.DeleteCommentClickListener;
import com.taltevo.android.vendor.module.moment.view.OperationBindView;
import com.taltevo.android.vendor.module.moment.view.VerticalCommentWidget;
import com.taltevo.android.vendor.module.notice.activity.EnterpriseNoticeDetailActivity;
import com.taltevo.android.vendor.module.notice.activity.EnterpriseNoticeMainActivity;
import com.taltevo.android.oa.enterprisenotice.adapter.EnterpriseNoticeListAdapter;
import com.taltevo.android.vendor.module.punch.R;
import com.taltevo.android.oa.punch.activity.PunchActivity;
import com.taltevo.android.oa.punch.activity.PunchAlsoClassActivity;
import com.taltevo.android.oa.punch.activity.PunchApplicationListActivity;
import com.taltevo.android.vendor.module.punch.activity.PunchExchangeClassActivity;
import com.taltevo.android.vendor.module.punch.activity.PunchMemberListActivity;
import com.taltevo.android.vendor.module.punch.activity.PunchOutAddressSelectActivity;
import com.taltevo.android.vendor.module.punch.activity.PunchRecordActivity;
import com.taltevo.android.oa.punch.adapter.holder.ApplicationItemHolder;
import com.taltevo.android.oa.punch.adapter.holder.OAAlsoClassHolder;
import com.taltevo.android.oa.punch.adapter.holder.OAExchangeSelecteHolder;
import com.taltevo.android.oa.punch.adapter.holder.PunchExceptionRequestListHolder;
import com.taltevo.android.oa.punch.adapter.holder.PunchMemberHolder;
import com.taltevo.android.oa.punch.adapter.holder.PunchOutAddressSelectHolder;
import com.taltevo.android.oa.punch.adapter.holder.PunchStatusListHolder;
import com.taltevo.android.oa.punch.event.PunchAddressSelect;
import com.taltevo.android.vendor.module.punch.fragment.PunchExceptionRequestListFragment;
import com.taltevo.android.vendor.module.punch.fragment.PunchStatisticsOtherFragment;
import com.taltevo.android.vendor.module.punch.fragment.PunchStatusListFragment;
import com.taltevo.android.oa.punch.view.OAPunchPercentageView;
import com.taltevo.android.oa.punch.view.OAPunchStatisticsProgressView;
import com.taltevo.android.vendor.module.rental.activity.OrderConfirmActivity;
import com.taltevo.android.vendor.module.rental.activity.OrderDetailActivity;
import com.taltevo.android.vendor.module.rental.activity.ResourceCommentsActivity;
import com.taltevo.android.vendor.module.rental.activity.ResourceDetailAttachmentActivity;
import com.taltevo.android.vendor.modual.resourcereservation.adapter.OrderRecordAdapter;
import com.taltevo.android.vendor.module.rental.adapter.ResourceDetailAttachmentAdapter;
import com.taltevo.android.vendor.module.rental.fragment.CommentedFragment;
import com.taltevo.android.vendor.module.rental.fragment.OrderRecordFragment;
import com.taltevo.android.vendor.module.rental.fragment.ReserveDailyFragment;
import com.taltevo.android.vendor.module.rental.model.ReserveDayDTO;
import com.taltevo.android.vendor.module.rental.view.CalendarView;
import com.taltevo.android.vendor.module.rental.view.ReserveDayComponent;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.rentalv2.RentalBillDTO;
import com.taltevo.customsp.rest.rentalv2.RentalSiteFileDTO;
import com.taltevo.customsp.rest.rentalv2.RentalSiteRulesDTO;
import com.taltevo.customsp.rest.rentalv2.SiteBillStatus;
import com.taltevo.officeauto.rest.approval.ExceptionRequestDTO;
import com.taltevo.officeauto.rest.enterprisemoment.FavouriteDTO;
import com.taltevo.officeauto.rest.enterprisemoment.MomentTagDTO;
import com.taltevo.officeauto.rest.enterprisemoment.MommentAttachmentDTO;
import com.taltevo.officeauto.rest.notice.MyEnterpriseNoticeDTO;
import com.taltevo.officeauto.rest.techpark.punch.ExchangeTargetDTO;
import com.taltevo.officeauto.rest.techpark.punch.PunchMemberDTO;
import com.taltevo.rest.comment.CommentDTO;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.flow.FlowCaseSearchType;
import com.taltevo.rest.flow.FlowCaseStatus;
import com.taltevo.rest.flow.FlowUserType;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public final class MultiTypeClickListener implements OAAssociatesFilterHolder.OnItemClickListener, OAAssociatesLikeHolder.OnItemClickListener, NineGridView.OnImageClickListener, VerticalCommentWidget.OnItemClickListener, EnterpriseNoticeListAdapter.OnEnterpriseNoticeListItemClickListener, PermissionUtils.RequestCallBack, OAAlsoClassHolder.OnItemClickListener, ApplicationItemHolder.OnItemClickListener, OAExchangeSelecteHolder.OnItemClickListener, PunchMemberHolder.OnItemClickListener, PunchOutAddressSelectHolder.OnItemClickListener, PunchExceptionRequestListHolder.OnItemClickListener, PunchStatusListHolder.OnItemClickListener, OAPunchStatisticsProgressView.OnChangedListener, OnShowPanelFragmentListener, CountdownView.OnCountdownEndListener, OnLoadMoreListener, ResourceDetailAttachmentAdapter.OnItemClickListener, OrderRecordAdapter.OnItemClickListener, ReserveDayComponent.OnDateClickListener, CalendarView.OnClickListener {

    // Selects which kind of target the shared callbacks are dispatched to.
    public final int type;
    /**
     * The object handed to the constructor. Each callback casts it back to a concrete class and
     * reads or calls that class's members directly, so the listener and its target share that
     * state.
     */
    public final Object target;

    /**
     * Writes the progress value as decimal text into the percentage view's label; a value of 75
     * shows as "75".
     */
    @Override
    public void onChanged(int value) {
        ((OAPunchPercentageView) target).percentageView.setText(String.valueOf(value));
    }

    @Override
    public boolean onDateClick(ReserveDayDTO reserveDayDTO) {
        ReserveDailyFragment fragment = (ReserveDailyFragment) target;
        boolean handled;
        if (reserveDayDTO != null && reserveDayDTO.getStatus() == 2 && OrganizationHelper.isPM()) {
            if (reserveDayDTO.getTag() != null) {
                try {
                    // The day's tag holds a JSON RentalSiteRulesDTO, which supplies the rule id
                    // and rental site id for the order query.
                    RentalSiteRulesDTO rulesDTO = GsonHelper.fromJson(reserveDayDTO.getTag(), RentalSiteRulesDTO.class);
                    if (rulesDTO != null) {
                        // The fragment's selected date is stored before the order request is
                        // started.
                        fragment.selectedDate = DateUtils.getYearMonthDay(reserveDayDTO.getDateTime());
                        fragment.reserveHandler.getRentalOrderByRuleId(rulesDTO.getId(), rulesDTO.getRentalSiteId(), null, null);
                    }
                } catch (Exception e) {
                    // Any exception from parsing or from starting the request is printed and
                    // swallowed, and the click still counts as handled.
                    e.printStackTrace();
                }
            }
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void onEnd(CountdownView cv) {
        ((OrderDetailActivity) target).onRefreshListener.onRefresh();
    }

    @Override
    public void onImageClick(int position, ImageView imageView) {
        // Delegates to the View overload so both image-click signatures share one body.
        onImageClick(position, (View) imageView);
    }

    @Override
    public void onImageClick(int position, View view) {
        // Type 2 is the moment holder. Every other type is cast to
        // ReserveDayComponent.ContentHolder, so a listener built for any other target class fails
        // here.
        switch (type) {
            case 2: {
                OAAssociatesMainHolder holder = (OAAssociatesMainHolder) target;
                // Builds one Image per attachment, indexed 0..n-1 in attachment order, so the
                // clicked position selects the same picture in the preview. With three attachments
                // and position 1, the preview opens on the second picture.
                ArrayList<Image> images = new ArrayList<>();
                List<MommentAttachmentDTO> attachments = holder.moment.getAttachments();
                // A null or empty attachment list opens no preview.
                if (CollectionUtils.isNotEmpty(attachments)) {
                    int index = 0;
                    for (MommentAttachmentDTO attachment : attachments) {
                        Image image = new Image();
                        image.fileName = attachment.getContentName();
                        image.index = index;
                        image.urlPath = attachment.getContentUrl();
                        images.add(image);
                        index++;
                    }
                    AlbumPreviewActivity.activeActivity(holder.context, images, position, true);
                }
                return;
            }
            default: {
                ReserveDayComponent.ContentHolder holder = (ReserveDayComponent.ContentHolder) target;
                // With no item listener set, the click is ignored. Otherwise the item at position
                // is passed along with the reserve day, and a position outside items throws.
                if (holder.onItemClickListener != null) {
                    holder.onItemClickListener.onItemClick(holder.items.get(position), holder.reserveDay, position);
                }
                return;
            }
        }
    }

    @Override
    public void onItemClick(ExceptionRequestDTO dto) {
        PunchApplicationListActivity activity = (PunchApplicationListActivity) target;
        Long flowCaseId = dto.getFlowCaseId();
        // Only a positive flow case id opens the workflow detail route; a null or zero id does
        // nothing.
        if (flowCaseId != null && flowCaseId > 0L) {
            // Request code 10001 identifies this launch in the activity's onActivityResult.
            Router.openForResult(new Route.Builder(activity).path("zl://workflow/detail").withParam("flowCaseId", flowCaseId)
                    .withParam("flowUserType", FlowUserType.APPLIER.getCode())
                    .withParam("moduleId", CaseInfoViewMapping.OA_APPROVAL.getCode()).build(), 10001);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Type 16 loads the resource comments activity and any other type loads the commented
        // fragment. Each passes its own stored nextPageAnchor, so the next page continues where
        // the last one stopped.
        switch (type) {
            case 16: {
                ResourceCommentsActivity activity = (ResourceCommentsActivity) target;
                activity.loadData(activity.nextPageAnchor);
                return;
            }
            default: {
                CommentedFragment fragment = (CommentedFragment) target;
                fragment.loadData(fragment.nextPageAnchor);
                return;
            }
        }
    }

    @Override
    public void onRequestDenied() {
        ((PunchActivity) target).onPermissionDenied(0);
    }

    @Override
    public void onItemClick(RentalSiteFileDTO dto) {
        ResourceDetailAttachmentActivity activity = (ResourceDetailAttachmentActivity) target;
        // The file name is passed as both the display name and the file name, together with the
        // URL and URI of the attachment.
        FileManagerViewerFragment.openFileByRoute(activity, dto.getName(), dto.getName(), dto.getUrl(), dto.getUri(), "",
                Long.valueOf(0L), Byte.valueOf((byte) 1));
    }

    @Override
    public void onItemClick(PunchAddressSelect dto) {
        Activity activity = (PunchOutAddressSelectActivity) target;
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The chosen address is serialized to JSON because the result bundle carries it as a
        // string.
        bundle.putString("punch_out_address_select", GsonHelper.toJson(dto));
        intent.putExtras(bundle);
        // The caller reads the selection back from the
        // "punch_out_address_select" extra as JSON.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    @Override
    public void onItemClick(MomentTagDTO dto) {
        OAAssociatesFilterActivity activity = (OAAssociatesFilterActivity) target;
        Long id = dto.getId();
        // The tapped tag is marked selected and the adapter refreshed before the result is
        // returned.
        activity.adapter.setSelectedId(id);
        activity.adapter.notifyDataSetChanged();
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The chosen tag goes back to the caller as JSON under "moment_tag_dto".
        bundle.putString("moment_tag_dto", GsonHelper.newGson().toJson(dto));
        intent.putExtras(bundle);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    @Override
    public void onItemClick(FavouriteDTO dto) {
        OAAssociatesLikeActivity activity = (OAAssociatesLikeActivity) target;
        // A null user id is passed as 0 to the contact page.
        ContactInfoFragment.newInstance(activity, dto.getUserId() == null ? 0L : dto.getUserId().longValue(), null, null,
                activity.organizationId, true);
    }

    @Override
    public void onItemClick(PunchMemberDTO dto) {
        // Type 9 is the member list activity, type 11 the exception request fragment, and any
        // other type the status list fragment. Each branch shows the unregistered-user hint when
        // the member cannot be resolved.
        switch (type) {
            case 9: {
                PunchMemberListActivity activity = (PunchMemberListActivity) target;
                long userId;
                // A null user id becomes 0 so that the positive check below routes it to the hint
                // dialog.
                if (dto.getUserId() == null) {
                    userId = 0L;
                } else {
                    userId = dto.getUserId();
                }
                if (userId > 0L) {
                    // Statistics type 0 opens the member's punch record directly. This call
                    // unboxes the detail id, so it must be non-null.
                    if (activity.statisticsType == 0) {
                        PunchRecordActivity.actionActivity(activity, activity.organizationId, activity.queryByDate, userId,
                                dto.getDetailId().longValue(), dto.getContractName());
                    } else {
                        // The bundle carries organization, month, date, user, detail id and name
                        // for the statistics fragment.
                        Bundle bundle = new Bundle();
                        bundle.putLong("organizationId", activity.organizationId);
                        bundle.putString("query_by_month", activity.queryByMonth);
                        bundle.putLong("query_by_date", activity.queryByDate);
                        bundle.putLong("userId", dto.getUserId());
                        bundle.putLong("user_detail_id", dto.getDetailId());
                        bundle.putString("user_name", dto.getContractName());
                        if (activity.statisticsType == 0) {
                            PunchRecordActivity.actionActivity(activity, activity.organizationId, activity.queryByDate,
                                    dto.getUserId().longValue(), dto.getDetailId().longValue(), dto.getContractName());
                        } else {
                            // Launches PunchStatisticsOtherFragment by class name with the bundle
                            // as its arguments.
                            FragmentLaunch.launch(activity, PunchStatisticsOtherFragment.class.getName(), bundle);
                        }
                    }
                } else {
                    // A user id of 0 or less only shows the hint dialog with a single acknowledge
                    // button and does not navigate.
                    DialogHelper.showWithPositiveButton(new AlertDialog.Builder(activity)
                            .setMessage(R.string.contacts_unregister_hint), R.string.contacts_i_know, null);
                }
                return;
            }
            case 11: {
                PunchExceptionRequestListFragment fragment = (PunchExceptionRequestListFragment) target;
                // Only a null user id is rejected here, so an id of 0 or below still proceeds to
                // navigation.
                if (dto.getUserId() == null) {
                    DialogHelper.showWithPositiveButton(new AlertDialog.Builder(fragment.getContext())
                            .setMessage(R.string.contacts_unregister_hint), R.string.contacts_i_know, null);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putLong("organizationId", fragment.organizationId);
                bundle.putString("query_by_month", fragment.queryByMonth);
                bundle.putLong("query_by_date", fragment.queryByDate);
                // A null user id shows the unregistered hint above; a null detail id still
                // throws on unboxing.
                bundle.putLong("userId", dto.getUserId());
                bundle.putLong("user_detail_id", dto.getDetailId());
                bundle.putString("user_name", dto.getContractName());
                // This caller's item type is added under "punch_exception_request_type", alongside
                // the common keys.
                bundle.putByte("punch_exception_request_type", fragment.itemType);
                // A query type of 0 opens the punch record for the date; any other value opens the
                // statistics fragment.
                if (fragment.queryType == 0) {
                    PunchRecordActivity.actionActivity(fragment.getContext(), fragment.organizationId, fragment.queryByDate,
                            dto.getUserId().longValue(), dto.getDetailId().longValue(), dto.getContractName());
                } else {
                    FragmentLaunch.launch(fragment.getContext(), PunchStatisticsOtherFragment.class.getName(), bundle);
                }
                return;
            }
            default: {
                PunchStatusListFragment fragment = (PunchStatusListFragment) target;
                if ((dto.getUserId() == null ? 0L : dto.getUserId().longValue()) > 0L) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("organizationId", fragment.organizationId);
                    // The fragment's queryMonth and queryDate are written under the same keys the
                    // other two branches use, so the statistics fragment reads one set of keys
                    // from every caller.
                    bundle.putString("query_by_month", fragment.queryMonth);
                    bundle.putLong("query_by_date", fragment.queryDate);
                    bundle.putLong("userId", dto.getUserId());
                    bundle.putLong("user_detail_id", dto.getDetailId());
                    bundle.putString("user_name", dto.getContractName());
                    // This caller adds its item type under "punch_status_type" instead of the
                    // exception request key.
                    bundle.putByte("punch_status_type", fragment.itemType);
                    if (fragment.queryType == 0) {
                        PunchRecordActivity.actionActivity(fragment.getContext(), fragment.organizationId, fragment.queryDate,
                                dto.getUserId().longValue(), dto.getDetailId().longValue(), dto.getContractName());
                    } else {
                        FragmentLaunch.launch(fragment.getContext(), PunchStatisticsOtherFragment.class.getName(), bundle);
                    }
                } else {
                    DialogHelper.showWithPositiveButton(new AlertDialog.Builder(fragment.getContext())
                            .setMessage(R.string.contacts_unregister_hint), R.string.contacts_i_know, null);
                }
                return;
            }
        }
    }

    @Override
    public void onItemClick(MyEnterpriseNoticeDTO dto) {
        EnterpriseNoticeMainActivity activity = (EnterpriseNoticeMainActivity) target;
        Bundle bundle = new Bundle();
        // Only a read flag equal to 0 counts as unread; a null flag is treated as read.
        boolean isUnread = dto.getReadFlag() != null && dto.getReadFlag().byteValue() == 0;
        // The notice id is unboxed here, so a null id throws.
        bundle.putLong("bulletinId", dto.getId());
        bundle.putString("bulletinTitle", dto.getTitle());
        bundle.putBoolean("is_unread", isUnread);
        EnterpriseNoticeDetailActivity.actionActivity(activity, bundle);
    }

    @Override
    public void onItemClick(ExchangeTargetDTO exchangeTarget, int position) {
        // Type 6 updates the "also class" activity and any other type updates the exchange class
        // activity. Each stores the chosen target, redraws its summary view and moves the
        // adapter's selection to position so the highlight follows the tap.
        switch (type) {
            case 6: {
                PunchAlsoClassActivity activity = (PunchAlsoClassActivity) target;
                activity.alsoTargetDto = exchangeTarget;
                activity.updateExchangeView(exchangeTarget);
                activity.classListAdapter.setSelectedItem(position);
                return;
            }
            default: {
                PunchExchangeClassActivity activity = (PunchExchangeClassActivity) target;
                activity.exchangeTarget = exchangeTarget;
                activity.updateAccepterView(exchangeTarget, true);
                activity.exchangeSelectAdapter.setSelectedItem(position);
                return;
            }
        }
    }

    @Override
    public void onItemClick(int position) {
        // The position indexes the moment's comment list, which is also handed to the delete
        // listener.
        OperationBindView view = (OperationBindView) target;
        List<CommentDTO> comments = view.moment.getComments();
        String ownerToken = view.moment.getOwnerToken();
        CommentDTO comment = comments.get(position);
        Long creatorUid = comment.getCreatorUid();
        Long id = comment.getId();
        // The creator id is unboxed and compared with the cached current user id, so a null
        // creator id throws.
        if (creatorUid.longValue() != UserInfoCache.getUid()) {
            // Reply to another user's comment
            view.showCommentInputDialog();
            String nickName;
            // A missing nickname becomes an empty string, so the reply prefix still formats.
            if (comment.getCreatorNickName() == null) {
                nickName = "";
            } else {
                nickName = comment.getCreatorNickName();
            }
            // Parent comment id and name are set before input starts, so the next submitted
            // comment is sent as a reply to this one.
            view.commentPresent.setParentCommentId(id);
            view.commentPresent.setParentCommentName(nickName);
            // Clears the input and fills it with the formatted reply prefix built from the
            // nickname.
            view.commentInputDialog.clearInput(view.mActivity.getString(com.taltevo.android.vendor.module.moment.R.string.comment_reply_format, nickName));
            view.commentInputDialog.clearPreviewImg();
            // Toggles the soft keyboard so the user can type the reply right away.
            view.inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        } else {
            // Own comment: offer deletion
            ArrayList<BottomDialogItem> items = new ArrayList<>();
            items.add(new BottomDialogItem(0, com.taltevo.android.vendor.module.moment.R.string.delete_comment, 1));
            // The delete listener gets the view, comment id, owner token, list and comment, so the
            // chosen comment can be removed from the list it came from.
            new BottomDialog(view.mActivity, items,
                    new DeleteCommentClickListener(view, id, ownerToken, comments, comment)).show();
        }
    }

    @Override
    public void onItemClick(RentalBillDTO dto) {
        Fragment fragment = (OrderRecordFragment) target;
        // A bill whose status equals APPROVING opens its approval flow case as the applier; any
        // other status opens the order detail. A null status throws on unboxing.
        if (dto.getStatus().byteValue() == SiteBillStatus.APPROVING.getCode()) {
            // The flow case screen gets the applier search type, module id 40400, the PROCESS
            // status and the TRUE flag.
            FlowCaseDetailActivity.actionActivityForResult(fragment.getActivity(), dto.getFlowCaseId(),
                    Byte.valueOf(FlowCaseSearchType.APPLIER.getCode()), Long.valueOf(40400L),
                    FlowCaseStatus.PROCESS.getCode().byteValue(), TrueOrFalseFlag.TRUE.getCode().byteValue());
        } else {
            // Both branches start from the fragment's host activity so the result comes back to
            // that activity.
            OrderDetailActivity.actionActivityForResult(fragment.getActivity(), dto.getRentalBillId());
        }
    }

    public MultiTypeClickListener(final OAAssociatesFilterActivity target) {
        // The constructors assign type codes 0 to 21 in the order declared. The switch statements
        // test only 2, 6, 9, 11 and 16, and every other code falls to a default branch or to a
        // callback that does not switch.
        type = 0;
        this.target = target;
    }

    public MultiTypeClickListener(final OAAssociatesLikeActivity target) {
        type = 1;
        this.target = target;
    }

    public MultiTypeClickListener(final OAAssociatesMainHolder target) {
        type = 2;
        this.target = target;
    }

    public MultiTypeClickListener(final OperationBindView target) {
        type = 3;
        this.target = target;
    }

    public MultiTypeClickListener(final EnterpriseNoticeMainActivity target) {
        type = 4;
        this.target = target;
    }

    public MultiTypeClickListener(final PunchActivity target) {
        type = 5;
        this.target = target;
    }

    public MultiTypeClickListener(final PunchAlsoClassActivity target) {
        type = 6;
        this.target = target;
    }

    public MultiTypeClickListener(final PunchApplicationListActivity target) {
        type = 7;
        this.target = target;
    }

    public MultiTypeClickListener(final PunchExchangeClassActivity target) {
        type = 8;
        this.target = target;
    }

    public MultiTypeClickListener(final PunchMemberListActivity target) {
        type = 9;
        this.target = target;
    }

    public MultiTypeClickListener(final PunchOutAddressSelectActivity target) {
        type = 10;
        this.target = target;
    }

    public MultiTypeClickListener(final PunchExceptionRequestListFragment target) {
        type = 11;
        this.target = target;
    }

    public MultiTypeClickListener(final PunchStatusListFragment target) {
        type = 12;
        this.target = target;
    }

    public MultiTypeClickListener(final OAPunchPercentageView target) {
        type = 13;
        this.target = target;
    }

    public MultiTypeClickListener(final OrderConfirmActivity target) {
        type = 14;
        this.target = target;
    }

    public MultiTypeClickListener(final OrderDetailActivity target) {
        type = 15;
        this.target = target;
    }

    public MultiTypeClickListener(final ResourceCommentsActivity target) {
        type = 16;
        this.target = target;
    }

    public MultiTypeClickListener(final ResourceDetailAttachmentActivity target) {
        type = 17;
        this.target = target;
    }

    public MultiTypeClickListener(final CommentedFragment target) {
        type = 18;
        this.target = target;
    }

    public MultiTypeClickListener(final OrderRecordFragment target) {
        type = 19;
        this.target = target;
    }

    public MultiTypeClickListener(final ReserveDailyFragment target) {
        type = 20;
        this.target = target;
    }

    public MultiTypeClickListener(final ReserveDayComponent.ContentHolder target) {
        type = 21;
        this.target = target;
    }

    @Override
    public void onShowPanelFragment(BasePanelFragment panelFragment) {
        // Passes the confirm activity and the shown panel to the static setPanelCallback, which
        // receives both explicitly.
        OrderConfirmActivity.setPanelCallback((OrderConfirmActivity) target, panelFragment);
    }
}
