/*
 * Routes callbacks from many UI and worker sources to handler code, using one class that
 * implements every listener interface it serves. Each constructor stores a fixed kind code with a
 * typed target and payload pair. Each callback casts those two fields back to the types its kind
 * was built with. Methods that serve several kinds switch on kind, and the default branch handles
 * the one kind with no case label. An instance must be registered only with the interface whose
 * method handles its kind, because a mismatched pair fails with a ClassCastException at the first
 * cast.
 */
package app.router;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.camera.camera2.interop.CaptureRequestOptions;
import androidx.camera.core.impl.Config;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.taltevo.bridetia.rest.bridetia.BridetiaFormTitlesDTO;
import com.taltevo.bridetia.rest.bridetia.FloorDTO;
import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.cache.OAContactsCache;
import com.taltevo.android.cache.OAOrganizationCache;
import com.taltevo.android.core.threadpool.Future;
import com.taltevo.android.core.threadpool.FutureListener;
import com.taltevo.android.core.threadpool.ThreadPool;
import com.taltevo.android.databinding.LayoutHeaderAddTaskReminderBinding;
import com.taltevo.android.forum.ForumConstant;
import com.taltevo.android.forum.PostCategory;
import com.taltevo.android.forum.PostEmbedViewType;
import com.taltevo.android.forum.activity.NewTopicActivity;
import com.taltevo.android.forum.activity.PostDetailFragment;
import com.taltevo.android.forum.activity.PostEditorActivity;
import com.taltevo.android.forum.activity.PostWebFragment;
import com.taltevo.android.gallery.ImageViewerActivity;
import com.taltevo.android.group.ClubDetailActivity;
import com.taltevo.android.group.ClubExitConfirmListener;
import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.android.modual.report.ReportActivity;
import com.taltevo.android.modual.report.ReportConstant;
import com.taltevo.android.modual.standardlaunchpad.layoutmanagement.repository.ComponentSettingRepository;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.contacts.activity.OAContactsActivity;
import com.taltevo.android.oa.contacts.activity.OAContactsDepartmentSelectActivity;
import com.taltevo.android.oa.contacts.activity.OAContactsJobLevelSelectActivity;
import com.taltevo.android.oa.contacts.activity.OAContactsJobPositionDepartmentSelectActivity;
import com.taltevo.android.oa.contacts.activity.OAContactsSelectActivity;
import com.taltevo.android.oa.contacts.fragment.ContactEditSignatureFragment;
import com.taltevo.android.oa.contacts.rest.ListContactsRequest;
import com.taltevo.android.oa.contacts.rest.ListOrganizationsByComponentRequest;
import com.taltevo.android.oa.contacts.utils.ListUtils;
import com.taltevo.android.sdk.capture.Decoder;
import com.taltevo.android.sdk.widget.dialog.BottomGridDialog;
import com.taltevo.android.sdk.widget.tagflow.FlowLayout;
import com.taltevo.android.sdk.widget.tagflow.TagFlowLayout;
import com.taltevo.android.support.qrcode.ZlBaseCaptureActivity;
import com.taltevo.android.tools.ShareHelper;
import com.taltevo.android.tools.StringUtils;
import com.taltevo.android.utils.ImageUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.main.address.OrganizationSwitchDialog;
import com.taltevo.android.vendor.modual.task.TaskRemindUtils;
import com.taltevo.android.vendor.modual.task.activity.AddTaskReminderActivity;
import com.taltevo.android.vendor.modual.workflow.FlowCaseDetailActivity;
import com.taltevo.android.vendor.modual.workflow.view.WorkflowButtonView;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.main.key.AuthorizeTempActivity;
import com.taltevo.android.vendor.module.bridetia.main.key.MyKeyActivity;
import com.taltevo.android.vendor.module.bridetia.main.key.TempAuthSelectItemActivity;
import com.taltevo.android.vendor.module.bridetia.main.key.item.KeySelectItem;
import com.taltevo.android.vendor.module.bridetia.main.key.smartcard.MySmartCardKeyActivity;
import com.taltevo.android.vendor.module.bridetia.main.tikong.BottomListViewDialog;
import com.taltevo.android.vendor.module.bridetia.main.tikong.TikongActivity;
import com.taltevo.android.vendor.module.bridetia.main.tikong.adapter.TikongAdapter;
import com.taltevo.android.vendor.module.bridetia.main.tikong.model.TikongModel;
import com.taltevo.android.vendor.module.announcement.BulletinDetailActivity;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.forum.ForumModuleType;
import com.taltevo.rest.flow.FlowButtonDTO;
import com.taltevo.rest.group.DescriptionType;
import com.taltevo.rest.organization_v6.ContactInfoDTO;
import com.taltevo.rest.organization_v6.ContactInfoResponse;
import com.taltevo.rest.organization_v6.OrganizationComponentResponse;
import com.taltevo.rest.organization_v6.OrganizationComponentType;
import com.taltevo.rest.organization_v6.OrganizationDTO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.apache.commons.collections4.CollectionUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kinds by method: onOptionMatched 0; onClick(int) 1, 2, 4 and 22; onFutureDone 3; run 5 to 10 and
 * 12; onTagClick 11; onItemClick 13, 15 and 16; onClick(ButtonModel) 17; clickListener 18;
 * onRefresh 19 and 20; onClick(int, FloorDTO) 21. No constructor sets 14.
 */
public final class ActionRouter implements Config.OptionMatcher, BottomGridDialog.BottomGridItemClickListener, FutureListener, ThreadPool.Job, TagFlowLayout.OnTagClickListener, OnItemClickListener, WorkflowButtonView.Callback, KeySelectItem.SelectClickListener, SwipeRefreshLayout.OnRefreshListener, BottomListViewDialog.OnBottomDialogClickListener {
    /**
     * Set once by the constructor overload chosen and read by the multi-kind methods to pick a
     * switch branch; unlabeled kinds fall to each switch's default.
     */
    public final int kind;
    /**
     * The object whose fields and methods the handler reads or calls; its runtime type matches the
     * constructor that stored it.
     */
    public final Object target;
    /**
     * The second captured value (a list, response, view, helper or path), cast back in the handler
     * to the type its constructor took.
     */
    public final Object payload;

    /**
     * Kind 0 stores the builder that receives options and the config they are copied from, for
     * onOptionMatched.
     */
    public ActionRouter(final CaptureRequestOptions.Builder target, final Config payload) {
        this.kind = 0;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Kinds 1, 2 and 4 pair a screen with a ShareHelper; onClick(int) uses the helper for share
     * positions not claimed by other actions.
     */
    public ActionRouter(final PostDetailFragment target, final ShareHelper payload) {
        this.kind = 1;
        this.target = target;
        this.payload = payload;
    }

    public ActionRouter(final PostWebFragment target, final ShareHelper payload) {
        this.kind = 2;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Kind 3 keeps the string array whose first element is formatted into the save-success toast
     * in onFutureDone.
     */
    public ActionRouter(final ImageViewerActivity target, final String[] payload) {
        this.kind = 3;
        this.target = target;
        this.payload = payload;
    }

    public ActionRouter(final ClubDetailActivity target, final ShareHelper payload) {
        this.kind = 4;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Kind 5 is a background job whose run hands the live data and the job context to the
     * repository's settings loader.
     */
    public ActionRouter(final ComponentSettingRepository target, final MutableLiveData payload) {
        this.kind = 5;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Kinds 6, 7, 9 and 10 carry a server response that run flattens into organization and contact
     * caches off the main thread.
     */
    public ActionRouter(final OAContactsActivity target, final ContactInfoResponse payload) {
        this.kind = 6;
        this.target = target;
        this.payload = payload;
    }

    public ActionRouter(final OAContactsDepartmentSelectActivity target, final OrganizationComponentResponse payload) {
        this.kind = 7;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Kind 8 carries job levels that run posts back onto a view of the activity.
     */
    public ActionRouter(final OAContactsJobLevelSelectActivity target, final List payload) {
        this.kind = 8;
        this.target = target;
        this.payload = payload;
    }

    public ActionRouter(final OAContactsJobPositionDepartmentSelectActivity target, final OrganizationComponentResponse payload) {
        this.kind = 9;
        this.target = target;
        this.payload = payload;
    }

    public ActionRouter(final OAContactsSelectActivity target, final OrganizationComponentResponse payload) {
        this.kind = 10;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Kind 11 holds the tag strings; onTagClick inserts the string at the clicked index into the
     * signature text.
     */
    public ActionRouter(final ContactEditSignatureFragment target, final List payload) {
        this.kind = 11;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Kind 12 holds an image path that run (default branch) decodes and scans for a code.
     */
    public ActionRouter(final ZlBaseCaptureActivity target, final String payload) {
        this.kind = 12;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Kind 13 keeps the dialog's adapter so a click position can be turned into the AddressModel
     * item.
     */
    public ActionRouter(final OrganizationSwitchDialog target, final BaseQuickAdapter payload) {
        this.kind = 13;
        this.target = target;
        this.payload = payload;
    }

    /**
     * The payload's static type picks between this overload (kind 16) and the next (kind 15), and
     * so which onItemClick branch runs.
     */
    public ActionRouter(final AddTaskReminderActivity target, final RecyclerView payload) {
        this.kind = 16;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Kind 15 forwards item clicks to the activity's static onPersonItemClick with this list view.
     */
    public ActionRouter(final AddTaskReminderActivity target, final com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedBottomRecyclerView payload) {
        this.kind = 15;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Kind 17 keeps the FlowButtonDTO list that a clicked button model is matched against by id.
     */
    public ActionRouter(final FlowCaseDetailActivity target, final List payload) {
        this.kind = 17;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Kind 18 keeps the form titles DTO that clickListener serializes for the selection screen.
     */
    public ActionRouter(final AuthorizeTempActivity target, final BridetiaFormTitlesDTO payload) {
        this.kind = 18;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Kinds 19 and 20 pair a key screen with its swipe layout so onRefresh can stop the spinner.
     */
    public ActionRouter(final MyKeyActivity target, final SwipeRefreshLayout payload) {
        this.kind = 19;
        this.target = target;
        this.payload = payload;
    }

    public ActionRouter(final MySmartCardKeyActivity target, final SwipeRefreshLayout payload) {
        this.kind = 20;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Kind 21 keeps the model that supplies the nearby device, key and floor list for the floor
     * command.
     */
    public ActionRouter(final TikongAdapter target, final TikongModel payload) {
        this.kind = 21;
        this.target = target;
        this.payload = payload;
    }

    public ActionRouter(final BulletinDetailActivity target, final ShareHelper payload) {
        this.kind = 22;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void clickListener() {
        // Kind 18 only; the casts run unchecked, so any other kind throws a ClassCastException
        // here.
        final AuthorizeTempActivity authorizeTempActivity = (AuthorizeTempActivity)this.target;
        final BridetiaFormTitlesDTO bridetiaFormTitlesDTO = (BridetiaFormTitlesDTO)this.payload;
        final String extra_DOOR_ID = AuthorizeTempActivity.EXTRA_DOOR_ID;
        Objects.requireNonNull(authorizeTempActivity);
        // With no form titles DTO nothing opens; otherwise the DTO travels as JSON with request
        // code 2, so the activity's result handler must expect 2.
        if (bridetiaFormTitlesDTO != null) {
            TempAuthSelectItemActivity.actionActivityForRequest(authorizeTempActivity, 2, GsonHelper.toJson(bridetiaFormTitlesDTO));
        }
    }

    @Override
    public void onClick(final int n, final FloorDTO floorDTO) {
        // Kind 21 only; the adapter's context must be a TikongActivity or the cast for the
        // progress call fails.
        final TikongAdapter tikongAdapter = (TikongAdapter)this.target;
        final TikongModel tikongModel = (TikongModel)this.payload;
        ((TikongActivity)tikongAdapter.context).showProgress(tikongAdapter.context.getString(R.string.bridetia_tikong_calling_msg));
        final String floor = floorDTO.getFloor();
        // Concatenating with an empty string turns the cached uid into its decimal text.
        final String uid = "" + UserInfoCache.getUid();
        final String devUnique = tikongModel.getNearDevice().getDevUnique();
        final String keyU = tikongModel.getDto().getKeyU();
        // Byte.parseByte accepts only -128 to 127 and throws NumberFormatException on null, empty
        // or non-numeric text, so the selected floor must be a small integer string.
        final byte selectedFloor = Byte.parseByte(floor);
        // One byte per entry of the DTO floor list, in list order; each entry is parsed the same
        // way as the selected floor.
        final byte[] floors = new byte[tikongModel.getDto().getFloors().size()];
        for (int i = 0; i < tikongModel.getDto().getFloors().size(); ++i) {
            // An entry with no floor text is sent as 1 instead of being dropped, so the array
            // length stays equal to the list size.
            if (tikongModel.getDto().getFloors().get(i).getFloor() != null) {
                floors[i] = Byte.parseByte(tikongModel.getDto().getFloors().get(i).getFloor());
            }
            else {
                floors[i] = 1;
            }
        }
        // header: selected floor, first floor, floor count; followed by all floors
        final byte[] header = { selectedFloor, floors[0], (byte)floors.length };
        // Example: floors "3", none, "5" and selected "5" give floors {3, 1, 5}, header {5, 3, 3}
        // and command {5, 3, 3, 3, 1, 5}. An empty floor list makes floors[0] throw
        // ArrayIndexOutOfBoundsException.
        final byte[] command = new byte[header.length + floors.length];
        System.arraycopy(header, 0, command, 0, header.length);
        System.arraycopy(floors, 0, command, header.length, floors.length);
        final TikongAdapter.OnHandleDeviceListener listener = tikongAdapter.listener;
        // The progress message is already showing at this point; with no listener set, no command
        // is sent and nothing here hides it.
        if (listener != null) {
            listener.openDoor(devUnique, uid, keyU, "2", command);
        }
    }

    @Override
    public void onFutureDone(final Future future) {
        // Kind 3 only; runs when the save job finishes, and hides the progress dialog before
        // reading the result.
        final ImageViewerActivity imageViewerActivity = (ImageViewerActivity)this.target;
        final String[] array = (String[])this.payload;
        final String key_ORIGINAL_ENABLE = ImageViewerActivity.KEY_ORIGINAL_ENABLE;
        imageViewerActivity.hideProgressDialog();
        // The job's result is a string resource id; unboxing throws NullPointerException if the
        // job returned null.
        final int intValue = (Integer)future.get();
        // A success id gives a long toast formatted with array[0]; any other id is itself shown as
        // the short toast text.
        if (com.taltevo.android.R.string.toast_save_success == intValue) {
            ToastManager.showToastLong(imageViewerActivity, imageViewerActivity.getString(com.taltevo.android.R.string.qrcode_save_to, new Object[] { array[0] }));
        }
        else {
            ToastManager.showToastShort(imageViewerActivity, ((Integer)future.get()).intValue());
        }
    }

    @Override
    public void onItemClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int n) {
        // Kind 13 closes the organization dialog, kind 15 delegates, and any other kind (built as
        // 16) inserts a reminder variable.
        switch (this.kind) {
            default: {
                final AddTaskReminderActivity addTaskReminderActivity = (AddTaskReminderActivity)this.target;
                final RecyclerView recyclerView = (RecyclerView)this.payload;
                final AddTaskReminderActivity.Companion companion = AddTaskReminderActivity.Companion;
                // These Kotlin runtime checks throw NullPointerException naming the parameter when
                // any of the four values is null.
                Intrinsics.checkNotNullParameter(addTaskReminderActivity, "this$0");
                Intrinsics.checkNotNullParameter(recyclerView, "$this_apply");
                Intrinsics.checkNotNullParameter(baseQuickAdapter, "$noName_0");
                Intrinsics.checkNotNullParameter(view, "$noName_1");
                // headerBinding is a lateinit property; reading it before it is set throws
                // UninitializedPropertyAccessException, which is why each access is checked.
                final LayoutHeaderAddTaskReminderBinding headerBinding = addTaskReminderActivity.headerBinding;
                if (headerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("headerBinding");
                    throw null;
                }
                final int selectionStart = headerBinding.editMessageInApp.getSelectionStart();
                final LayoutHeaderAddTaskReminderBinding headerBinding2 = addTaskReminderActivity.headerBinding;
                if (headerBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("headerBinding");
                    throw null;
                }
                final int selectionEnd = headerBinding2.editMessageInApp.getSelectionEnd();
                final LayoutHeaderAddTaskReminderBinding headerBinding3 = addTaskReminderActivity.headerBinding;
                if (headerBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("headerBinding");
                    throw null;
                }
                final String string = headerBinding3.editMessageInApp.getText().toString();
                String textBefore;
                // A start of 0 or less leaves no prefix, so the name goes at the front of the
                // text.
                if (selectionStart <= 0) {
                    textBefore = "";
                }
                else {
                    textBefore = string.substring(0, selectionStart);
                    Intrinsics.checkNotNullExpressionValue(textBefore, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                }
                String textAfter = "";
                // The suffix starts at the selection end, so any selected text is replaced, not
                // kept. Example: "abcd" with selection 1 to 3 and inserted "XY" becomes "aXYd".
                if (selectionEnd < string.length()) {
                    textAfter = string.substring(selectionEnd);
                    Intrinsics.checkNotNullExpressionValue(textAfter, "this as java.lang.String).substring(startIndex)");
                }
                final StringBuilder sb = new StringBuilder(textBefore);
                sb.append(TaskRemindUtils.INSTANCE.getVariableFieldNameList()[n]);
                // Length is taken before the suffix is added, so the cursor later lands right
                // after the inserted name; in the example above it is 3.
                final int length = sb.length();
                sb.append(textAfter);
                // The combined text may hold at most 200 characters; a longer result shows the
                // limit toast and leaves the field as it was.
                if (sb.length() > 200) {
                    ToastManager.show(recyclerView.getContext(), addTaskReminderActivity.getString(com.taltevo.android.R.string.form_most_input_num_format, new Object[] { 200 }));
                    return;
                }
                if (addTaskReminderActivity.headerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("headerBinding");
                    throw null;
                }
                // Setting the text first and the selection second matters, since setSelection
                // needs an index inside the new text.
                addTaskReminderActivity.headerBinding.editMessageInApp.setText(sb);
                if (addTaskReminderActivity.headerBinding != null) {
                    addTaskReminderActivity.headerBinding.editMessageInApp.setSelection(length);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("headerBinding");
                throw null;
            }
            case 13: {
                final OrganizationSwitchDialog dialog = (OrganizationSwitchDialog)this.target;
                final BaseQuickAdapter organizationSwitchDialog$initViews$2$2 = (BaseQuickAdapter)this.payload;
                final int default_INDEX = OrganizationSwitchDialog.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Intrinsics.checkNotNullParameter(organizationSwitchDialog$initViews$2$2, "$this_apply");
                Intrinsics.checkNotNullParameter(baseQuickAdapter, "$noName_0");
                Intrinsics.checkNotNullParameter(view, "$noName_1");
                // The item at the clicked position is cast to AddressModel; with no callback set
                // the click only closes the dialog.
                final OrganizationSwitchDialog.Callback callback = dialog.getCallback();
                if (callback != null) {
                    callback.onItemClick((AddressModel)organizationSwitchDialog$initViews$2$2.getItem(n));
                }
                // The dialog closes after every click, whether or not a callback was set.
                dialog.dismiss();
                return;
            }
            case 15: {
                // Kind 15 hands the click on with its list view unchanged.
                AddTaskReminderActivity.onPersonItemClick((AddTaskReminderActivity)this.target, (com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedBottomRecyclerView)this.payload, baseQuickAdapter, view, n);
                return;
            }
        }
    }

    @Override
    public void onRefresh() {
        // Kind 19 handles MyKeyActivity; any other kind (built as 20) handles
        // MySmartCardKeyActivity.
        switch (this.kind) {
            default: {
                final MySmartCardKeyActivity mySmartCardKeyActivity = (MySmartCardKeyActivity)this.target;
                final SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout)this.payload;
                final MySmartCardKeyActivity.Companion companion = MySmartCardKeyActivity.Companion;
                Intrinsics.checkNotNullParameter(mySmartCardKeyActivity, "this$0");
                Intrinsics.checkNotNullParameter(swipeRefreshLayout, "$this_apply");
                // Without a connection the no-network state is shown instead of reloading; an
                // unset uiProgress throws UninitializedPropertyAccessException.
                if (!TaltevoApp.getNetHelper().isConnected()) {
                    final UiProgress uiProgress = mySmartCardKeyActivity.uiProgress;
                    if (uiProgress != null) {
                        uiProgress.networkNo();
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("uiProgress");
                        throw null;
                    }
                }
                else {
                    mySmartCardKeyActivity.refreshData();
                }
                // The spinner is stopped right after the refresh request in both branches, so it
                // does not wait for the reload to finish.
                swipeRefreshLayout.setRefreshing(false);
                return;
            }
            case 19: {
                final MyKeyActivity myKeyActivity = (MyKeyActivity)this.target;
                final SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout)this.payload;
                final MyKeyActivity.Companion companion = MyKeyActivity.Companion;
                Intrinsics.checkNotNullParameter(myKeyActivity, "this$0");
                Intrinsics.checkNotNullParameter(swipeRefreshLayout, "$this_apply");
                if (!TaltevoApp.getNetHelper().isConnected()) {
                    final UiProgress uiProgress = myKeyActivity.uiProgress;
                    if (uiProgress != null) {
                        uiProgress.networkNo();
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("uiProgress");
                        throw null;
                    }
                }
                else {
                    // For this screen clearing the view model's page anchor is the whole refresh
                    // step; it does not call refreshData as kind 20 does.
                    myKeyActivity.getViewModel().setPageAnchor(null);
                }
                swipeRefreshLayout.setRefreshing(false);
                return;
            }
        }
    }

    @Override
    public boolean onTagClick(final View view, final int n, final FlowLayout flowLayout) {
        // Kind 11 only; same insertion as the reminder editor in onItemClick but with a
        // 40-character limit and no lateinit checks.
        final ContactEditSignatureFragment contactEditSignatureFragment = (ContactEditSignatureFragment)this.target;
        final List list = (List)this.payload;
        final int selectionStart = contactEditSignatureFragment.binding.editWorkSignature.getSelectionStart();
        final int selectionEnd = contactEditSignatureFragment.binding.editWorkSignature.getSelectionEnd();
        final String string = contactEditSignatureFragment.binding.editWorkSignature.getText().toString();
        String textBefore;
        // Example: "abc" with the cursor at 3 and tag "de" gives prefix "abc", suffix "" and
        // "abcde" with the cursor at 5.
        if (selectionStart <= 0) {
            textBefore = "";
        }
        else {
            textBefore = string.substring(0, selectionStart);
        }
        String textAfter;
        if (selectionEnd < string.length()) {
            textAfter = string.substring(selectionEnd);
        }
        else {
            textAfter = "";
        }
        final StringBuilder sb = new StringBuilder(textBefore);
        sb.append((String)list.get(n));
        // Captured before the suffix so the cursor ends right after the inserted tag.
        final int length = sb.length();
        sb.append(textAfter);
        // A result over 40 characters shows the limit toast and leaves the signature unchanged.
        if (sb.length() > 40) {
            ToastManager.show(contactEditSignatureFragment.getContext(), contactEditSignatureFragment.getString(com.taltevo.android.R.string.form_most_input_num_format, new Object[] { 40 }));
            return true;
        }
        contactEditSignatureFragment.binding.editWorkSignature.setText(sb);
        contactEditSignatureFragment.binding.editWorkSignature.setSelection(length);
        // Returns true on both paths, so the tag layout treats every tag click as handled.
        return true;
    }

    @Override
    public Object run(final ThreadPool.JobContext jobContext) {
        // Runs on a pool thread; only the default branch (kind 12) returns a value, and every
        // other branch returns null after updating caches or posting work.
        final int kind = this.kind;
        final Object o = null;
        switch (kind) {
            default: {
                final ZlBaseCaptureActivity zlBaseCaptureActivity = (ZlBaseCaptureActivity)this.target;
                final int defaultValue = ZlBaseCaptureActivity.DEFAULT_CODE;
                // The path is decoded into a thumbnail bounded by 1000; a null bitmap means no
                // decode was possible.
                final Bitmap decodeThumbnail = ImageUtils.decodeThumbnail(zlBaseCaptureActivity.getApplicationContext(), (String)this.payload, 1000);
                Object handleCodeFormPhoto = o;
                // With no bitmap the job returns null without calling the decoder, so listeners
                // must accept a null result.
                if (decodeThumbnail != null) {
                    handleCodeFormPhoto = Decoder.handleCodeFormPhoto(decodeThumbnail);
                }
                return handleCodeFormPhoto;
            }
            case 10: {
                final OAContactsSelectActivity oaContactsSelectActivity = (OAContactsSelectActivity)this.target;
                final OrganizationComponentResponse organizationComponentResponse = (OrganizationComponentResponse)this.payload;
                final int default_STATUS_NONE = OAContactsSelectActivity.DEFAULT_STATUS_NONE;
                Objects.requireNonNull(oaContactsSelectActivity);
                // A response with no tree skips both cache writes.
                final OrganizationDTO organizationTree = organizationComponentResponse.getOrganizationTree();
                if (organizationTree != null) {
                    final ArrayList<OrganizationDTO> organizations = new ArrayList<>();
                    final ArrayList<ContactInfoDTO> contacts = new ArrayList<>();
                    ListUtils.getOrganizationDTOAndContacts(organizationTree, organizations, contacts);
                    // The tree is split into organizations and contacts first; the organization
                    // cache entry is keyed by the activity's organization id and the USER
                    // component type code.
                    OAOrganizationCache.updateAll((Context)oaContactsSelectActivity, ListOrganizationsByComponentRequest.getApiKey(Long.valueOf(oaContactsSelectActivity.organizationId), OrganizationComponentType.USER.getCode()), oaContactsSelectActivity.organizationId, organizations, organizationComponentResponse.getMyDepartmentTrees());
                    OAContactsCache.updateAll((Context)oaContactsSelectActivity, oaContactsSelectActivity.organizationId, contacts);
                }
                return null;
            }
            case 9: {
                final OAContactsJobPositionDepartmentSelectActivity oaContactsJobPositionDepartmentSelectActivity = (OAContactsJobPositionDepartmentSelectActivity)this.target;
                final OrganizationComponentResponse organizationComponentResponse = (OrganizationComponentResponse)this.payload;
                final int default_VALUE = OAContactsJobPositionDepartmentSelectActivity.DEFAULT_VALUE;
                Objects.requireNonNull(oaContactsJobPositionDepartmentSelectActivity);
                final OrganizationDTO organizationTree = organizationComponentResponse.getOrganizationTree();
                if (organizationTree != null) {
                    final ArrayList<OrganizationDTO> organizations = new ArrayList<>();
                    // Only organizations are collected here, and the cache key uses the STATION
                    // component type code.
                    ListUtils.getOrganizationDTO(organizationTree, organizations);
                    OAOrganizationCache.updateAll((Context)oaContactsJobPositionDepartmentSelectActivity, ListOrganizationsByComponentRequest.getApiKey(Long.valueOf(oaContactsJobPositionDepartmentSelectActivity.organizationId), OrganizationComponentType.STATION.getCode()), oaContactsJobPositionDepartmentSelectActivity.organizationId, organizations, organizationComponentResponse.getMyDepartmentTrees());
                }
                return null;
            }
            case 8: {
                final OAContactsJobLevelSelectActivity oaContactsJobLevelSelectActivity = (OAContactsJobLevelSelectActivity)this.target;
                final List jobLevels = (List)this.payload;
                // The work is posted to the container view, so it runs later on that view's
                // thread, not on this pool thread.
                oaContactsJobLevelSelectActivity.fragmentContainer.post(new androidx.browser.trusted.DispatchRunnable(oaContactsJobLevelSelectActivity, jobLevels));
                return null;
            }
            case 7: {
                final OAContactsDepartmentSelectActivity oaContactsDepartmentSelectActivity = (OAContactsDepartmentSelectActivity)this.target;
                final OrganizationComponentResponse organizationComponentResponse = (OrganizationComponentResponse)this.payload;
                final int default_VALUE = 0;
                Objects.requireNonNull(oaContactsDepartmentSelectActivity);
                final ArrayList<OrganizationDTO> organizations = new ArrayList<>();
                // The cache key uses the DEPARTMENT component type code, so this entry stays apart
                // from the USER and STATION entries.
                ListUtils.getOrganizationDTO(organizationComponentResponse.getOrganizationTree(), organizations);
                OAOrganizationCache.updateAll((Context)oaContactsDepartmentSelectActivity, ListOrganizationsByComponentRequest.getApiKey(Long.valueOf(oaContactsDepartmentSelectActivity.organizationId), OrganizationComponentType.DEPARTMENT.getCode()), oaContactsDepartmentSelectActivity.organizationId, organizations, organizationComponentResponse.getMyDepartmentTrees());
                return null;
            }
            case 6: {
                final OAContactsActivity oaContactsActivity = (OAContactsActivity)this.target;
                final ContactInfoResponse contactInfoResponse = (ContactInfoResponse)this.payload;
                final int empty_VALUE = OAContactsActivity.EMPTY_VALUE;
                Objects.requireNonNull(oaContactsActivity);
                final ArrayList<OrganizationDTO> organizations = new ArrayList<>();
                final ArrayList<ContactInfoDTO> contacts = new ArrayList<>();
                ListUtils.getOrganizationDTOAndContacts(contactInfoResponse.getOrganizationContactTree(), organizations, contacts);
                final Long organizationId = contactInfoResponse.getOrganizationId();
                // The API key is built from the activity's organization id, while the cache
                // entries are stored under the id carried in the response.
                OAOrganizationCache.updateAll((Context)oaContactsActivity, ListContactsRequest.getApiKey(Long.valueOf(oaContactsActivity.organizationId)), organizationId, organizations, contactInfoResponse.getMyDepartmentContactTree());
                OAContactsCache.updateAll((Context)oaContactsActivity, organizationId, contacts);
                return null;
            }
            case 5: {
                // Passing the job context lets the repository's loader see the pool job it runs
                // in.
                ComponentSettingRepository.loadSettings((ComponentSettingRepository)this.target, (MutableLiveData)this.payload, jobContext);
                return null;
            }
        }
    }

    @Override
    public void onClick(final int n) {
        // Kinds 1, 2 and 4 have labeled cases; any other kind (built as 22) shares a bulletin.
        switch (this.kind) {
            default: {
                BulletinDetailActivity.shareBulletin((BulletinDetailActivity)this.target, (ShareHelper)this.payload, n);
                return;
            }
            case 4: {
                final ClubDetailActivity clubDetailActivity = (ClubDetailActivity)this.target;
                final ShareHelper shareHelper = (ShareHelper)this.payload;
                final int defaultValue = 0;
                Objects.requireNonNull(clubDetailActivity);
                // Position -100 returns with no action.
                if (n == -100) {
                    return;
                }
                // Position 2 only opens a confirmation dialog; the exit itself runs in
                // ClubExitConfirmListener when OK is pressed.
                if (n == 2) {
                    new AlertDialog.Builder((Context)clubDetailActivity).setTitle(com.taltevo.android.R.string.dialog_title_hint).setMessage(com.taltevo.android.R.string.club_confirm_exit).setNegativeButton(com.taltevo.android.R.string.dialog_cancel_button_text, null).setPositiveButton(com.taltevo.android.R.string.dialog_ok_button_text, new ClubExitConfirmListener(clubDetailActivity)).create().show();
                    return;
                }
                // Position 3 reports the club, using the forum target type and the group id.
                if (n == 3) {
                    ReportActivity.actionActivity((Context)clubDetailActivity, ReportConstant.FEEDBACK_TYPE_REPORT, ReportConstant.TARGET_TYPE_FORUM, clubDetailActivity.group.getId().longValue());
                    return;
                }
                // Other positions share the club; a RICH_TEXT description has tags stripped first,
                // and the realm is appended to the share URL.
                shareHelper.share((Context)clubDetailActivity, n, clubDetailActivity.group.getId().intValue(), null, clubDetailActivity.group.getName(), (DescriptionType.fromCode(clubDetailActivity.group.getDescriptionType()) == DescriptionType.RICH_TEXT) ? StringUtils.stripTags(clubDetailActivity.group.getDescription()) : clubDetailActivity.group.getDescription(), clubDetailActivity.group.getShareUrl() + TaltevoApp.getBaseConfig().getRealm(), clubDetailActivity.group.getAvatarUrl(), true);
                return;
            }
            case 2: {
                final PostWebFragment postWebFragment = (PostWebFragment)this.target;
                final ShareHelper shareHelper3 = (ShareHelper)this.payload;
                final int zero = 0;
                // The AUTH check runs before anything else, so without it even position -100 does
                // nothing further.
                if (!AccessController.verify((Context)postWebFragment.getActivity(), Access.AUTH)) {
                    return;
                }
                if (n == -100) {
                    return;
                }
                if (n == 1) {
                    // A flag of 1 cancels the favorite; null or any other value adds it.
                    final Byte favoriteFlag = postWebFragment.post.getPostDTO().getFavoriteFlag();
                    if (favoriteFlag != null && favoriteFlag == 1) {
                        postWebFragment.postHandler.cancelFavorite(postWebFragment.post);
                        return;
                    }
                    postWebFragment.postHandler.favorite(postWebFragment.post);
                    return;
                }
                else {
                    if (n == 2) {
                        ReportActivity.actionActivity((Context)postWebFragment.getActivity(), ReportConstant.FEEDBACK_TYPE_REPORT, ReportConstant.TARGET_TYPE_TOPIC, postWebFragment.topicId);
                        return;
                    }
                    // Any other position shares the post serialized to JSON.
                    shareHelper3.share((Context)postWebFragment.getActivity(), n, GsonHelper.toJson(postWebFragment.post));
                    return;
                }
            }
            case 1: {
                final PostDetailFragment postDetailFragment = (PostDetailFragment)this.target;
                final ShareHelper shareHelper4 = (ShareHelper)this.payload;
                final int defaultPosition = PostDetailFragment.defaultPosition;
                // Same rules as kind 2 for access, -100, favorite (1) and report (2), plus
                // position 3 for opening an editor.
                if (!AccessController.verify(postDetailFragment.getContext(), Access.AUTH)) {
                    return;
                }
                if (n == -100) {
                    return;
                }
                if (n == 1) {
                    final Byte favoriteFlag2 = postDetailFragment.post.getPostDTO().getFavoriteFlag();
                    if (favoriteFlag2 != null && favoriteFlag2 == 1) {
                        postDetailFragment.postHandler.cancelFavorite(postDetailFragment.post);
                        return;
                    }
                    postDetailFragment.postHandler.favorite(postDetailFragment.post);
                    return;
                }
                else if (n == 2) {
                    ReportActivity.actionActivity(postDetailFragment.getContext(), ReportConstant.FEEDBACK_TYPE_REPORT, ReportConstant.TARGET_TYPE_TOPIC, postDetailFragment.topicId);
                    return;
                }
                else {
                    if (n != 3) {
                        shareHelper4.share(postDetailFragment.getContext(), n, GsonHelper.toJson(postDetailFragment.post));
                        return;
                    }
                    // A missing preview flag counts as 0.
                    Byte hasPreviewData = Byte.valueOf((byte)0);
                    if (postDetailFragment.post.getPostDTO().getHasPreviewData() != null) {
                        hasPreviewData = postDetailFragment.post.getPostDTO().getHasPreviewData();
                    }
                    // A flag of 1 shows the under-review message and opens no editor.
                    if (hasPreviewData == 1) {
                        new AlertDialog.Builder(postDetailFragment.getContext()).setMessage(com.taltevo.android.R.string.post_is_under_review_tip).setNegativeButton(com.taltevo.android.R.string.confirm, null).show();
                        return;
                    }
                    // A POLL embed opens the vote editor; any other embed opens the general topic
                    // screen. Both get the post as JSON and request code 2.
                    if (PostEmbedViewType.fromCode(postDetailFragment.post.getEmbedViewType()) == PostEmbedViewType.POLL) {
                        PostEditorActivity.actionActivity(postDetailFragment.getContext(), PostCategory.VOTE, postDetailFragment.forumId, ForumConstant.DEFAULT_FORUM, postDetailFragment.tagText.getText().toString(), postDetailFragment.post.getPostDTO().getForumEntryId().longValue(), ForumModuleType.FORUM.getCode(), GsonHelper.toJson(postDetailFragment.post), 2);
                        return;
                    }
                    NewTopicActivity.actionActivity(postDetailFragment.getContext(), PostCategory.GENERAL, postDetailFragment.forumId, ForumConstant.DEFAULT_FORUM, postDetailFragment.tagText.getText().toString(), postDetailFragment.post.getPostDTO().getForumEntryId().longValue(), ForumModuleType.FORUM.getCode(), GsonHelper.toJson(postDetailFragment.post), 2);
                    return;
                }
            }
        }
    }

    @Override
    public void onClick(final WorkflowButtonView.ButtonModel buttonModel) {
        final FlowCaseDetailActivity flowCaseDetailActivity = (FlowCaseDetailActivity)this.target;
        final List list = (List)this.payload;
        final String flow_CASE_ID = FlowCaseDetailActivity.FLOW_CASE_ID;
        Objects.requireNonNull(flowCaseDetailActivity);
        // A null or empty list ends the method with no action.
        if (CollectionUtils.isNotEmpty(list)) {
            final Iterator iterator = list.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    final FlowButtonDTO flowButtonDTO = (FlowButtonDTO)iterator.next();
                    // Null entries are skipped; the clicked model's id is boxed as Long and
                    // compared by value with each DTO id.
                    if (flowButtonDTO != null && Objects.equals(flowButtonDTO.getId(), Long.valueOf(buttonModel.getId()))) {
                        flowCaseDetailActivity.handleButtonClick(flowButtonDTO);
                        // Only the first DTO with a matching id is handled; the search stops
                        // there.
                        break;
                    }
                    continue;
                }
                break;
            }
        }
    }

    @Override
    public boolean onOptionMatched(final Config.Option option) {
        // Copies the matched option, with its priority, from the config stored at construction into
        // the builder, and goes on with the next option.
        Config config = (Config) this.payload;
        ((CaptureRequestOptions.Builder) this.target).getMutableConfig().insertOption(option, config.getOptionPriority(option), config.retrieveOption(option));
        // Returning true lets the caller keep iterating, so every matched option is copied, not
        // just the first.
        return true;
    }
}
