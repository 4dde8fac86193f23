/*
 * Bundles an integer kind with a target and an argument so that one Runnable type can carry many
 * separate UI and service steps. Each constructor fixes the kind from its parameter types. run()
 * switches on that kind, casts the two stored objects back, and performs the matching step, such
 * as scrolling a form to an invalid field, placing a popup, binding camera use cases or toggling a
 * topic follow. Kinds 0 and 1 reach non-public library methods by reflection. Every exception
 * raised inside run(), checked or not, leaves it with its original type through sneakyThrow.
 */
package androidx.browser.trusted;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.app.actions.EHAction;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.core.threadpool.Future;
import com.taltevo.android.databinding.FragmentAccountForInnoplusBinding;
import com.taltevo.android.databinding.ItemLayoutTaskLabelBinding;
import com.taltevo.android.modual.form.component.editor.custom.oa.AskForLeaveInputView;
import com.taltevo.android.modual.form.model.CheckResult;
import com.taltevo.android.modual.form.ui.FormEditFragment;
import com.taltevo.android.modual.form.ui.SubFormFragment;
import com.taltevo.android.modual.form.ui.usefulexpressions.popup.ManagePopupWindow;
import com.taltevo.android.oa.contacts.activity.OAContactsDepartmentSelectActivity;
import com.taltevo.android.oa.contacts.activity.OAContactsJobLevelSelectActivity;
import com.taltevo.android.oa.contacts.bean.OAContactsLevelPath;
import com.taltevo.android.oa.contacts.bean.OAContactsSelectJobLevel;
import com.taltevo.android.oa.contacts.utils.ListUtils;
import com.taltevo.android.oa.contacts.view.OAContactsMultiSelectBottom;
import com.taltevo.android.oa.filemanager.fragment.FileManagerOpenFileFragment;
import com.taltevo.android.oa.filemanager.utils.FileManagerUtil;
import com.taltevo.android.sdk.widget.tablayout.MsgView;
import com.taltevo.android.sdk.zlcamera.ZlCameraCaptureFragment;
import com.taltevo.android.sdk.zlcamera.databinding.FragmentZlcameraCaptureBinding;
import com.taltevo.android.services.GetUserInfoService;
import com.taltevo.android.user.account.LogonFragment;
import com.taltevo.android.user.account.config.AccountConfigHelp;
import com.taltevo.android.user.account.view.AccountBaseView;
import com.taltevo.android.user.account.view.AccountNickInfoView;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.Logger;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.custom.innoplus.AccountForInnoPlusFragment;
import com.taltevo.android.vendor.main.MainIndexIconPreloadUtils;
import com.taltevo.android.vendor.modual.communityforum.activity.TopicDetailActivity;
import com.taltevo.android.vendor.modual.communityforum.fragment.TopicListFragment;
import com.taltevo.android.vendor.modual.communityforum.handler.ForumHandler;
import com.taltevo.android.vendor.modual.servicealliance.widget.LoadFooter;
import com.taltevo.android.vendor.modual.task.activity.AddTaskLabelActivity;
import com.taltevo.android.oa.meeting.adapter.holder.OAMeetingOrderItemHolder;
import com.taltevo.android.oa.associates.activity.OAAssociatesDetailActivity;
import com.taltevo.android.oa.associates.view.OAAssociatesOperationPopupWindow;
import com.taltevo.android.oa.punch.fragment.PunchCompleteFragment;
import com.taltevo.android.oa.punch.fragment.PunchNormalFragment;
import com.taltevo.android.vendor.module.rental.activity.CommentActivity;
import com.taltevo.android.vendor.module.rental.databinding.RentalActivityCommentBinding;
import com.taltevo.customsp.rest.forum.vo.TopicVO;
import com.taltevo.rest.organization_v6.OrganizationDTO;
import com.taltevo.rest.personal_center.PersonalCenterSettingDTO;
import com.taltevo.rest.user.SystemInfoRestResponse;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.Intrinsics;

// Runs one of several deferred actions; the constructor used selects the kind.
public final class DispatchRunnable implements Runnable {

    /**
     * Selects the branch of run(). Each constructor writes one value from 0 to 29, and 29 has no
     * case of its own, so it is handled by the default branch.
     */
    public final int kind;
    /**
     * Holds the first constructor argument, whose type depends on kind. For most kinds it is the
     * view or screen acted on. For kinds 4, 18 and 19 it is the data object, and the screen sits
     * in argument.
     */
    public final Object target;
    /**
     * Holds the second constructor argument, cast in run() according to kind. Nothing here checks
     * for null, so a null argument reaches its branch as it is.
     */
    public final Object argument;

	/**
	 * Kind 15 carries a callback intent for the logon screen. The intent may be null, which run()
	 * checks before reading it.
	 */
	public DispatchRunnable(Intent paramIntent, LogonFragment paramView) {
        kind = 15;
        this.target = paramIntent;
        this.argument = paramView;
    }

	public DispatchRunnable(View paramView, ManagePopupWindow paramManagePopupWindow) {
        kind = 5;
        this.target = paramView;
        this.argument = paramManagePopupWindow;
    }

	public DispatchRunnable(ImageView paramImageView, View paramView1) {
        kind = 9;
        this.target = paramImageView;
        this.argument = paramView1;
    }

	public DispatchRunnable(TrustedWebActivityServiceConnectionPool paramTrustedWebActivityServiceConnectionPool, Uri paramUri) {
        kind = 0;
        this.target = paramTrustedWebActivityServiceConnectionPool;
        this.argument = paramUri;
    }

	public DispatchRunnable(ViewTransition paramViewTransition, View[] paramArrayOfView) {
        kind = 1;
        this.target = paramViewTransition;
        this.argument = paramArrayOfView;
    }

	public DispatchRunnable(AskForLeaveInputView paramAskForLeaveInputView, String paramString) {
        kind = 2;
        this.target = paramAskForLeaveInputView;
        this.argument = paramString;
    }

	/**
	 * Kinds 3 and 4 both carry a CheckResult but in opposite positions, and run() casts target and
	 * argument in exactly this order.
	 */
	public DispatchRunnable(CheckResult paramCheckResult, SubFormFragment paramSubFormFragment) {
        kind = 4;
        this.target = paramCheckResult;
        this.argument = paramSubFormFragment;
    }

	public DispatchRunnable(FormEditFragment paramFormEditFragment, CheckResult paramCheckResult) {
        kind = 3;
        this.target = paramFormEditFragment;
        this.argument = paramCheckResult;
    }

	public DispatchRunnable(OAContactsDepartmentSelectActivity paramOAContactsDepartmentSelectActivity, OrganizationDTO paramOrganizationDTO) {
        kind = 6;
        this.target = paramOAContactsDepartmentSelectActivity;
        this.argument = paramOrganizationDTO;
    }

	public DispatchRunnable(OAContactsJobLevelSelectActivity paramOAContactsJobLevelSelectActivity, List paramList) {
        kind = 7;
        this.target = paramOAContactsJobLevelSelectActivity;
        this.argument = paramList;
    }

	public DispatchRunnable(OAContactsMultiSelectBottom paramOAContactsMultiSelectBottom, List paramList) {
        kind = 8;
        this.target = paramOAContactsMultiSelectBottom;
        this.argument = paramList;
    }

	public DispatchRunnable(FileManagerOpenFileFragment paramFileManagerOpenFileFragment, Future paramFuture) {
        kind = 10;
        this.target = paramFileManagerOpenFileFragment;
        this.argument = paramFuture;
    }

	public DispatchRunnable(MsgView paramMsgView, TextView paramTextView) {
        kind = 11;
        this.target = paramMsgView;
        this.argument = paramTextView;
    }

	/**
	 * Kinds 12 and 13 share the fragment type and differ only by the second parameter's static
	 * type, ListenableFuture versus ProcessCameraProvider, so overload resolution picks the kind.
	 * Kind 13 binds use cases to an already resolved provider.
	 */
	public DispatchRunnable(ZlCameraCaptureFragment paramZlCameraCaptureFragment, ProcessCameraProvider paramProcessCameraProvider) {
        kind = 13;
        this.target = paramZlCameraCaptureFragment;
        this.argument = paramProcessCameraProvider;
    }

	public DispatchRunnable(ZlCameraCaptureFragment paramZlCameraCaptureFragment, ListenableFuture paramListenableFuture) {
        kind = 12;
        this.target = paramZlCameraCaptureFragment;
        this.argument = paramListenableFuture;
    }

	public DispatchRunnable(GetUserInfoService paramGetUserInfoService, SystemInfoRestResponse paramSystemInfoRestResponse) {
        kind = 14;
        this.target = paramGetUserInfoService;
        this.argument = paramSystemInfoRestResponse;
    }

	public DispatchRunnable(AccountNickInfoView paramAccountNickInfoView, PersonalCenterSettingDTO paramPersonalCenterSettingDTO) {
        kind = 16;
        this.target = paramAccountNickInfoView;
        this.argument = paramPersonalCenterSettingDTO;
    }

	public DispatchRunnable(AccountForInnoPlusFragment paramAccountForInnoPlusFragment, String paramString) {
        kind = 17;
        this.target = paramAccountForInnoPlusFragment;
        this.argument = paramString;
    }

	public DispatchRunnable(LoadFooter paramLoadFooter, LoadFooter.State paramState) {
        kind = 20;
        this.target = paramLoadFooter;
        this.argument = paramState;
    }

	/**
	 * Kind 21 reads the label text from the item binding when run, whereas kind 22 below takes the
	 * label string as given.
	 */
	public DispatchRunnable(AddTaskLabelActivity paramAddTaskLabelActivity, ItemLayoutTaskLabelBinding paramItemLayoutTaskLabelBinding) {
        kind = 21;
        this.target = paramAddTaskLabelActivity;
        this.argument = paramItemLayoutTaskLabelBinding;
    }

	public DispatchRunnable(AddTaskLabelActivity paramAddTaskLabelActivity, String paramString) {
        kind = 22;
        this.target = paramAddTaskLabelActivity;
        this.argument = paramString;
    }

	public DispatchRunnable(OAMeetingOrderItemHolder paramOAMeetingOrderItemHolder, List paramList) {
        kind = 23;
        this.target = paramOAMeetingOrderItemHolder;
        this.argument = paramList;
    }

	public DispatchRunnable(OAAssociatesDetailActivity paramOAAssociatesDetailActivity, RecyclerView paramRecyclerView) {
        kind = 24;
        this.target = paramOAAssociatesDetailActivity;
        this.argument = paramRecyclerView;
    }

	public DispatchRunnable(OAAssociatesOperationPopupWindow paramOAAssociatesOperationPopupWindow, View paramView) {
        kind = 25;
        this.target = paramOAAssociatesOperationPopupWindow;
        this.argument = paramView;
    }

	public DispatchRunnable(PunchCompleteFragment paramPunchCompleteFragment, String paramString) {
        kind = 26;
        this.target = paramPunchCompleteFragment;
        this.argument = paramString;
    }

	/**
	 * Kinds 27 and 28 share the fragment. A String argument selects the rule-link visibility step,
	 * a View the top-margin step. A literal null would match both overloads and not compile.
	 */
	public DispatchRunnable(PunchNormalFragment paramPunchNormalFragment, View paramView) {
        kind = 28;
        this.target = paramPunchNormalFragment;
        this.argument = paramView;
    }

	public DispatchRunnable(PunchNormalFragment paramPunchNormalFragment, String paramString) {
        kind = 27;
        this.target = paramPunchNormalFragment;
        this.argument = paramString;
    }

	public DispatchRunnable(CommentActivity paramCommentActivity, View paramView) {
        kind = 29;
        this.target = paramCommentActivity;
        this.argument = paramView;
    }

	/**
	 * TopicVO comes first here, unlike most kinds. The activity or fragment passed second supplies
	 * the handler that performs the follow change.
	 */
	public DispatchRunnable(TopicVO paramTopicVO, TopicDetailActivity paramTopicDetailActivity) {
        kind = 18;
        this.target = paramTopicVO;
        this.argument = paramTopicDetailActivity;
    }

	public DispatchRunnable(TopicVO paramTopicVO, TopicListFragment paramTopicListFragment) {
        kind = 19;
        this.target = paramTopicVO;
        this.argument = paramTopicListFragment;
    }

    /**
     * Casts target and argument back according to kind and performs that kind's step. Each case
     * ends with return, so only one step runs per call. Running the same instance again repeats
     * the step, except for kind 24, which clears its activity's scroll flag.
     */
    @Override
	public final void run() {
		// Every Throwable, including the checked ones from reflection and future.get(), is caught
		// and rethrown unchanged. This keeps the plain Runnable signature while callers still see
		// the original exception type.
		try {
		// bool and i are read only by kind 12. i starts as GONE for the lens switch button and
		// bool as enabled, and that branch flips each one when its condition holds.
		boolean bool = true;
		int i = View.GONE;
		switch (kind) {
            case 0:
                // the pool's own disconnect callback (private in the library): drop the scope's connection
                java.lang.reflect.Method dropConnection = TrustedWebActivityServiceConnectionPool.class.getDeclaredMethod("lambda$connect$0", Uri.class);
                // The method is not public, so without setAccessible(true) the invoke below would
                // throw IllegalAccessException.
                dropConnection.setAccessible(true);
                // target is the receiver and argument the single Uri parameter. An exception
                // thrown inside the called method arrives wrapped in InvocationTargetException.
                dropConnection.invoke(target, argument);
                return;
            case 1:
                // the transition's own on-done callback (private in the library): set/clear the views' tags
                java.lang.reflect.Method tagViews = ViewTransition.class.getDeclaredMethod("lambda$applyTransition$0", View[].class);
                tagViews.setAccessible(true);
                // argument's static type is Object, so invoke wraps it as the one parameter
                // instead of spreading the View[] array as varargs.
                tagViews.invoke(target, argument);
                return;
            case 2:
                // Kind 2 delegates to a static helper on the input view, passing the view and the
                // string through unchanged.
                AskForLeaveInputView.applyValue((AskForLeaveInputView)target, (String)argument);
                return;
            case 3: {
                FormEditFragment formEditFragment = (FormEditFragment)target;
                CheckResult checkResult = (CheckResult)argument;
                // This array is reused for both screen positions. Index 1 holds the y coordinate,
                // first of the invalid view and then of the scroll view.
                int[] location = new int[2];

                // scroll so that the invalid input lines up with the top of the scroll view
                checkResult.inputInvalidView.getLocationOnScreen(location);
                int invalidViewY = location[1];
                formEditFragment.scrollView.getLocationOnScreen(location);
                // The difference is how far the invalid view sits below the scroll view's top. For
                // example, an invalid view at y=900 and a scroll view at y=200 give scrollBy(0,
                // 700); a negative difference scrolls up.
                formEditFragment.scrollView.scrollBy(0, invalidViewY - location[1]);
                return;
            }
            case 4: {
                CheckResult checkResult = (CheckResult)target;
                SubFormFragment subFormFragment = (SubFormFragment)argument;
                // Kind 4 does the same alignment as kind 3, but on the sub-form's scroll view and
                // with target and argument in the opposite order.
                int tempArrayOfInt[] = new int[2];

                checkResult.inputInvalidView.getLocationOnScreen(tempArrayOfInt);
                int j = tempArrayOfInt[1];
                subFormFragment.scrollView.getLocationOnScreen(tempArrayOfInt);
                subFormFragment.scrollView.scrollBy(0, j - tempArrayOfInt[1]);
                return;
            }
            case 5: {
                View tempView = (View)target;
                ManagePopupWindow managePopupWindow = (ManagePopupWindow)argument;
                int[] tempOutLocation = new int[2];

                tempView.getLocationOnScreen(tempOutLocation);
                // measure(0, 0) passes UNSPECIFIED specs, so the popup content and the anchor
                // report their natural sizes, which the position math below needs before the popup
                // is shown.
                managePopupWindow.binding.getRoot().measure(0, 0);
                tempView.measure(0, 0);
                // 显示PopWindow
                int posX = tempOutLocation[0] + tempView.getMeasuredWidth() - managePopupWindow.binding.getRoot().getMeasuredWidth() + managePopupWindow.marginPx;
                // By default the popup starts just below the anchor's bottom, raised by marginPx.
                int posY = tempOutLocation[1] + tempView.getMeasuredHeight() - managePopupWindow.marginPx;
                // If the popup would run past the display bottom, it moves above the anchor: posY
                // becomes anchor y - popup height + margin. For example, anchor y=1800, height
                // 100, margin 10, popup 400 and display 2000 give 1890, which overflows, so posY
                // becomes 1410.
                if (posY + managePopupWindow.binding.getRoot().getMeasuredHeight() > DensityUtils.displayHeight(ModuleApplication.getContext())) {
                    posY = posY - managePopupWindow.binding.getRoot().getMeasuredHeight() - tempView.getMeasuredHeight()  + managePopupWindow.marginPx * 2;
                }
                // Gravity 0 is no gravity, so posX and posY are used as offsets from the window's
                // top-left corner.
                managePopupWindow.showAtLocation(tempView, 0, posX, posY);
                return;
            }
            case 6: {
                OAContactsDepartmentSelectActivity oAContactsDepartmentSelectActivity = (OAContactsDepartmentSelectActivity)target;
                OrganizationDTO dto = (OrganizationDTO)argument;
                // The path is cleared and rebuilt with one root entry, so it holds exactly that
                // entry when the department list reloads.
                oAContactsDepartmentSelectActivity.levelPaths.clear();
                // When the organization id equals the current department id, the root is labeled
                // with the organizational-structure string; otherwise it gets dto's name.
                // Objects.equals also treats two null ids as equal.
                boolean bool1 = Objects.equals(oAContactsDepartmentSelectActivity.organizationId, oAContactsDepartmentSelectActivity.currentDepartmentId);
                oAContactsDepartmentSelectActivity.levelPaths.add(new OAContactsLevelPath(oAContactsDepartmentSelectActivity.organizationId, bool1 ? oAContactsDepartmentSelectActivity.getString(R.string.oa_contacts_organizational_structure) : dto.getName()));
                oAContactsDepartmentSelectActivity.loadDepartmentList(false);
                return;
            }
            case 7: {
                OAContactsJobLevelSelectActivity jobLevelSelectActivity = (OAContactsJobLevelSelectActivity)target;
                // The raw list is converted first. The adapter receives the converted list, and
                // the selection status is refreshed only after the adapter holds it.
                List<OAContactsSelectJobLevel> jobLevels = ListUtils.getOAContactsSelectJobLevel((List)argument);
                jobLevelSelectActivity.jobLevelAdapter.setList(jobLevels);
                jobLevelSelectActivity.refreshSelectStatus();
                return;
            }
            case 8:
                // Kind 8 delegates to a static helper on the bottom bar, passing the bar and the
                // list through.
                OAContactsMultiSelectBottom.updateList((OAContactsMultiSelectBottom)target, (List)argument);
                return;
            case 9: {
                ImageView imageView = (ImageView)target;
                View tempView = (View)argument;
                // Copies the other view's current laid-out width and height into new
                // RelativeLayout params, replacing any margins or rules the image view had. Before
                // that view is laid out, both sizes are 0.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(tempView.getWidth(), tempView.getHeight());
                imageView.setLayoutParams(layoutParams);
                return;
            }
            case 10: {
                FileManagerOpenFileFragment openFileFragment = (FileManagerOpenFileFragment)target;
                Future future = (Future)argument;
                // The result is cast to String. A path that Utils.isNullString rejects ends the
                // step with no preview shown.
                String filePath = (String) future.get();
                if (!Utils.isNullString(filePath)) {
                    // The file name comes from this fragment's arguments under the key file_name.
                    // requireArguments throws IllegalStateException when the fragment has no
                    // arguments.
                    Fragment fragment = FileManagerUtil.newInstanceOpenFragment(openFileFragment.getContext(), filePath, openFileFragment.requireArguments().getString("file_name"), openFileFragment);
                    FragmentManager fragmentManager = openFileFragment.getFragmentManager();
                    // If the helper returns null or the fragment has no FragmentManager, the
                    // preview is skipped silently.
                    if (fragment != null && fragmentManager != null) {
                        Bundle arguments = fragment.getArguments();
                        if (arguments == null) {
                            arguments = new Bundle();
                        }
                        // The open fragment's arguments are laid over the new fragment's own, so
                        // on a duplicate key the open fragment's value wins.
                        arguments.putAll(openFileFragment.getArguments());
                        fragment.setArguments(arguments);
                        // commitAllowingStateLoss lets the transaction run even after state has
                        // been saved, at the cost that it may be lost when the activity is
                        // restored.
                        fragmentManager.beginTransaction().add(R.id.frame_filemanager_preview, fragment)
                                .show(fragment).commitAllowingStateLoss();
                        // The preview frame becomes visible only on this path. When any check
                        // above fails, it keeps its previous visibility.
                        openFileFragment.requireView().findViewById(R.id.frame_filemanager_preview).setVisibility(View.VISIBLE);
                    }
                }
                return;
            }
            case 11: {
                MsgView msgView = (MsgView)target;
                android.widget.TextView textView = (android.widget.TextView)argument;
                int i1 = msgView.getWidth();
                ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
                // The text view takes half of the badge view's current width; for example, 120 px
                // gives 60. Integer division drops an odd pixel.
                layoutParams.width = i1 / 2;
                textView.setLayoutParams(layoutParams);
                return;
            }
            case 12: {
                ZlCameraCaptureFragment zlCameraCaptureFragment = (ZlCameraCaptureFragment)target;
                java.util.concurrent.Future cameraProviderFuture = (ListenableFuture)argument;
                // The resolved provider is stored on the fragment before any lens check. get() can
                // throw ExecutionException or InterruptedException, which pass through unchanged.
                zlCameraCaptureFragment.cameraProvider = (ProcessCameraProvider) cameraProviderFuture.get();
                // 选择 Lens Facing 覆盖
                switch(zlCameraCaptureFragment.getCaptureModel().getLensFacing()) {
                    // In CameraX, 0 is the front lens and 1 the back. A front request on a device
                    // with only a back camera falls back to 1.
                    case 0: {
                        if(!zlCameraCaptureFragment.hasBackCamera() || zlCameraCaptureFragment.hasFrontCamera()) break;

                        zlCameraCaptureFragment.getCaptureModel().setLensFacing(1);
                        break;
                    }
                    case 1: {
                        // A back request on a device with only a front camera falls back to 0.
                        // When both cameras or neither exist, the requested lens is kept, as is
                        // any value other than 0 or 1.
                        if(!zlCameraCaptureFragment.hasBackCamera() && zlCameraCaptureFragment.hasFrontCamera()) {
                            zlCameraCaptureFragment.getCaptureModel().setLensFacing(0);
                        }
                    }
                }
                /* 如果后摄像头和前摄像头都不可用，
                  则让用户退出应用
                 */
                if(!zlCameraCaptureFragment.hasBackCamera() && !zlCameraCaptureFragment.hasFrontCamera()) {
                    // The activity is finished before the toast is shown. requireContext throws
                    // IllegalStateException if the fragment has no context at that point.
                    Activity activity = zlCameraCaptureFragment.getActivity();
                    if(activity != null) {
                        activity.finish();
                    }
                    ToastManager.showToastLong(zlCameraCaptureFragment.requireContext(), com.taltevo.android.sdk.zlcamera.R.string.camera_failed_to_start);
                    return;
                }
                // This is reached only when at least one camera exists. The UI update comes before
                // the switch button is configured and the use cases are bound.
                zlCameraCaptureFragment.updateCameraUi();
                FragmentZlcameraCaptureBinding fragmentZlcameraCaptureBinding0 = zlCameraCaptureFragment.binding;
                if (fragmentZlcameraCaptureBinding0 != null) {
                    ImageView imageView1 = fragmentZlcameraCaptureBinding0.ivFrontCameraSwitch;
                    // The switch button is visible unless the capture model hides it, and enabled
                    // only when both lenses exist. With a single camera it can therefore be
                    // visible but disabled.
                    if (!zlCameraCaptureFragment.getCaptureModel().getHideCameraSwitchButton()) {
                        i = View.VISIBLE;
                    }
                    imageView1.setVisibility(i);
                    ImageView imageView2 = fragmentZlcameraCaptureBinding0.ivFrontCameraSwitch;
                    if (!zlCameraCaptureFragment.hasBackCamera() || !zlCameraCaptureFragment.hasFrontCamera()) {
                        bool = false;
                    }
                    imageView2.setEnabled(bool);
                    // Binding runs last, after the lens choice and the button states are settled.
                    zlCameraCaptureFragment.bindCameraUseCases();
                    return;
                }
                // A null binding throws Kotlin's UninitializedPropertyAccessException naming the
                // property. The throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 13: {
                ZlCameraCaptureFragment captureFragment = (ZlCameraCaptureFragment)target;
                ProcessCameraProvider cameraProvider = (ProcessCameraProvider)argument;
                // The selector is built from the capture model's lens value. If no camera with
                // that facing exists, binding fails inside the try below and is only logged.
                CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(captureFragment.getCaptureModel().getLensFacing())
                        .build();
                FragmentZlcameraCaptureBinding binding = captureFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int width = binding.viewFinder.getWidth();
                int height = binding.viewFinder.getHeight();
                // The ratio is the longest side over the shortest, so portrait and landscape give
                // the same value. For example, 1080 x 1920 gives 1.777..., which is nearer 16:9,
                // so aspectRatio becomes 1.
                double ratio = (double) Math.max(width, height) / Math.min(width, height);
                // target aspect ratio: 0 for 4:3, 1 for 16:9, whichever is closer to the view finder
                int aspectRatio;
                // A ratio exactly halfway favors 0 through <=. A zero side makes ratio Infinity,
                // which also gives 0. Both sides zero make it NaN, where every comparison is
                // false, giving 1.
                if (Math.abs(ratio - 1.3333333333333333) <= Math.abs(ratio - 1.7777777777777777)) {
                    aspectRatio = 0;
                } else {
                    aspectRatio = 1;
                }
                // Preview, capture and analysis all receive the same target ratio.
                Preview preview = new Preview.Builder().setTargetAspectRatio(aspectRatio).build();
                // The capture use case is assigned to the fragment before configureImageCapture
                // runs and before it is passed to bindToLifecycle.
                captureFragment.imageCapture = new ImageCapture.Builder().setFlashMode(captureFragment.getCaptureModel().getFlashMode()).setCaptureMode(1)
                        .setTargetAspectRatio(aspectRatio).build();
                captureFragment.configureImageCapture();
                ImageAnalysis imageAnalysis = new ImageAnalysis.Builder().setTargetAspectRatio(aspectRatio).build();
                ExecutorService cameraExecutor = captureFragment.cameraExecutor;
                if (cameraExecutor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cameraExecutor");
                    throw null;
                }
                // Each frame is closed at once, because CameraX delivers no further frames to an
                // analyzer until the previous image is closed.
                imageAnalysis.setAnalyzer(cameraExecutor, image -> image.close());
                try {
                    // unbindAll first releases any use cases bound earlier, so this bind replaces
                    // them instead of adding to them.
                    cameraProvider.unbindAll();
                    cameraProvider.bindToLifecycle(captureFragment, cameraSelector, preview, captureFragment.imageCapture, imageAnalysis);
                    FragmentZlcameraCaptureBinding previewBinding = captureFragment.binding;
                    if (previewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The surface provider is attached only after a successful bind. On failure,
                    // the exception is only logged and the preview is left without a surface
                    // provider.
                    preview.setSurfaceProvider(previewBinding.viewFinder.getSurfaceProvider());
                } catch (Exception e) {
                    Logger.d(ZlCameraCaptureFragment.TAG, "binding failed: " + e);
                }
                return;
            }
            case 14: {
                GetUserInfoService getUserInfoService = (GetUserInfoService)target;
                SystemInfoRestResponse response = (SystemInfoRestResponse)argument;
                // Passes the service's base context and the response body to the icon preloader.
                MainIndexIconPreloadUtils.preload(getUserInfoService.getBaseContext(), response.getResponse());
                return;
            }
            case 15: {
                Intent intent = (Intent)target;
                LogonFragment logonFragment = (LogonFragment)argument;
                // All of these must hold: a non-null intent, a non-empty action equal to
                // EH_LOCAL_ACTION_WX_CALLBACK, and a logon fragment in the foreground. Otherwise
                // the intent is ignored.
                if (intent != null && !TextUtils.isEmpty(intent.getAction())
                        && Intrinsics.areEqual(intent.getAction(), EHAction.EH_LOCAL_ACTION_WX_CALLBACK) && logonFragment.isForeground()) {
                    // -2 is the default when the extra is absent, so a missing code takes the same
                    // path as -2, which shows the cancel tip. Code 0 passes the token extra to
                    // wxAuth, and any other code shows the failure tip.
                    int errCode = intent.getIntExtra("_wxapi_baseresp_errcode", -2);
                    if (errCode != -2) {
                        if (errCode != 0) {
                            logonFragment.showWarningTopTip(logonFragment.getStaticString(R.string.sign_in_authorization_failed));
                        } else {
                            logonFragment.wxAuth(intent.getStringExtra("_wxapi_sendauth_resp_token"));
                        }
                    } else {
                        logonFragment.showWarningTopTip(logonFragment.getStaticString(R.string.sign_in_authorization_cancel));
                    }
                }
                return;
            }
            case 16: {
                AccountBaseView accountView = (AccountNickInfoView)target;
                PersonalCenterSettingDTO settingDTO = (PersonalCenterSettingDTO)argument;
                // Passes the view's activity and the setting to AccountConfigHelp.action, with
                // false and 0 unchanged.
                AccountConfigHelp.action(accountView.activity, settingDTO, false, 0);
                return;
            }
            case 17: {
                AccountForInnoPlusFragment accountFragment = (AccountForInnoPlusFragment)target;
                String companyInfo = (String)argument;
                // The company text is set first, then overwritten with the account_verify string
                // when the AUTH access check fails or the text is empty. The view is made visible
                // in every case.
                FragmentAccountForInnoplusBinding binding = accountFragment.getBinding();
                binding.tvCompanyInfo.setText(companyInfo);
                if (!AccessController.verify(accountFragment.getActivity(), Access.AUTH) || companyInfo.length() == 0) {
                    FragmentAccountForInnoplusBinding verifyBinding = accountFragment.getBinding();
                    verifyBinding.tvCompanyInfo.setText(R.string.account_verify);
                }
                FragmentAccountForInnoplusBinding visibleBinding = accountFragment.getBinding();
                visibleBinding.tvCompanyInfo.setVisibility(View.VISIBLE);
                return;
            }
            case 18: {
                TopicVO topicVO = (TopicVO)target;
                TopicDetailActivity topicDetailActivity = (TopicDetailActivity)argument;
                // Only an isFollow of exactly 1 counts as followed; null or any other value
                // triggers followTopic. The flag is read from target, but the handler acts on the
                // activity's current topic, and checkNotNull throws NullPointerException when that
                // topic is null.
                Integer isFollow = topicVO.getIsFollow();
                if (isFollow != null && isFollow.intValue() == 1) {
                    ForumHandler handler = topicDetailActivity.getMHandler();
                    TopicVO topic = topicDetailActivity.getTopic();
                    Intrinsics.checkNotNull(topic);
                    handler.unFollowTopic(topic);
                } else {
                    ForumHandler handler = topicDetailActivity.getMHandler();
                    TopicVO topic = topicDetailActivity.getTopic();
                    Intrinsics.checkNotNull(topic);
                    handler.followTopic(topic);
                }
                return;
            }
            case 19: {
                TopicVO topicVO = (TopicVO)target;
                TopicListFragment topicListFragment = (TopicListFragment)argument;
                Integer isFollow = topicVO.getIsFollow();
                // This is the same toggle as kind 18, but the handler acts on target itself rather
                // than on a topic held by the screen.
                if (isFollow != null && isFollow.intValue() == 1) {
                    topicListFragment.getMHandler().unFollowTopic(topicVO);
                } else {
                    topicListFragment.getMHandler().followTopic(topicVO);
                }
                return;
            }
            case 20:
                ((LoadFooter)target).setState((LoadFooter.State)argument);
                return;
            case 21: {
                AddTaskLabelActivity addTaskLabelActivity = (AddTaskLabelActivity)target;
                ItemLayoutTaskLabelBinding labelBinding = (ItemLayoutTaskLabelBinding)argument;
                // The text is read before the field is cleared; reversing these two steps would
                // add an empty label.
                addTaskLabelActivity.addLabel(labelBinding.tvLabel.getText().toString());
                labelBinding.tvLabel.setText("");
                return;
            }
            case 22:
                ((AddTaskLabelActivity)target).addLabel((String)argument);
                return;
            case 23:
                // the holder rebuilds its tag row and then checks for overflow itself
                ((OAMeetingOrderItemHolder)target).renderTags((List<String>)argument);
                return;
            case 24: {
                OAAssociatesDetailActivity detailActivity = (OAAssociatesDetailActivity)target;
                RecyclerView recyclerView = (RecyclerView)argument;
                // A scrollFlag of 0 means nothing is pending. Otherwise the list scrolls so that
                // the second comment bar lands just below the action bar and status bar; for
                // example, a bar at y=1000 with bars of 112 and 48 px gives smoothScrollBy(0,
                // 840).
                if (detailActivity.scrollFlag != 0L) {
                    int[] location = new int[2];
                    detailActivity.secondCommentBar.getLocationOnScreen(location);
                    recyclerView.smoothScrollBy(0,
                            location[1] - DensityUtils.getActionBarHeight(detailActivity) - DensityUtils.getStatusBarHeight(detailActivity));
                    // Flag 2 also opens the input dialog. Any nonzero flag is then reset to 0, so
                    // a repeated run does not scroll again.
                    if (detailActivity.scrollFlag == 2L) {
                        detailActivity.showInputDialog();
                    }
                    detailActivity.scrollFlag = 0L;
                }
                return;
            }
            case 25: {
                OAAssociatesOperationPopupWindow operationPopupWindow = (OAAssociatesOperationPopupWindow)target;
                View anchor = (View)argument;
                // Nothing happens when the popup is already showing, so repeated runs do not show
                // it twice.
                if (!operationPopupWindow.popupWindow.isShowing()) {
                    ViewGroup.LayoutParams layoutParams = operationPopupWindow.contentView.getLayoutParams();
                    // Sizes come from the content view's layout params rather than from
                    // measurement, so the offsets below use whatever values those params hold.
                    int popupWidth = layoutParams.width;
                    int popupHeight = layoutParams.height;
                    int anchorWidth = anchor.getWidth();
                    int anchorHeight = anchor.getHeight();
                    // This adds a 2 dp gap. For example, an anchor of 100 x 40, a popup of 300 x
                    // 200 and a 6 px gap give offsets (-200, -246), putting the popup's bottom 6
                    // px above the anchor's top.
                    int offset = DensityUtils.dp2px(operationPopupWindow.contentView.getContext(), 2.0f);
                    // show above the anchor, right-aligned to it
                    operationPopupWindow.popupWindow.showAsDropDown(anchor, anchorWidth - popupWidth, -anchorHeight - popupHeight - offset);
                }
                return;
            }
            case 26: {
                PunchCompleteFragment punchCompleteFragment = (PunchCompleteFragment)target;
                String text = (String)argument;
                // The hint view is shown for non-empty text and set to GONE otherwise, so it then
                // takes no space. The text itself is not placed in any view here.
                if (!Utils.isNullString(text)) {
                    punchCompleteFragment.hintView.setVisibility(View.VISIBLE);
                } else {
                    punchCompleteFragment.hintView.setVisibility(View.GONE);
                }
                return;
            }
            case 27: {
                PunchNormalFragment punchNormalFragment = (PunchNormalFragment)target;
                String text = (String)argument;
                // Both rule link views follow the text together; the text decides only whether
                // they show.
                if (!Utils.isNullString(text)) {
                    punchNormalFragment.ruleUrlView.setVisibility(View.VISIBLE);
                    punchNormalFragment.homeRuleUrlView.setVisibility(View.VISIBLE);
                } else {
                    punchNormalFragment.ruleUrlView.setVisibility(View.GONE);
                    punchNormalFragment.homeRuleUrlView.setVisibility(View.GONE);
                }
                return;
            }
            case 28: {
                PunchNormalFragment punchNormalFragment = (PunchNormalFragment)target;
                View view = (View)argument;
                // Centers a 135 dp block in the scroll view's height. For example, a height of
                // 1000 px with 135 dp as 405 px gives (1000 - 405) * 0.5 = 297.5, truncated to
                // 297; a scroll view shorter than the block clamps the margin to 0.
                int topMargin = Math.max((int) ((punchNormalFragment.scrollViewHeight - DensityUtils.dp2px(view.getContext(), 135.0F)) * 0.5), 0);
                // The cast assumes the view's parent is a FrameLayout; params of any other type
                // throw ClassCastException.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
                layoutParams.topMargin = topMargin;
                view.setLayoutParams(layoutParams);
                return;
            }
            // Reached for kind 29, the CommentActivity constructor. A null binding fails the same
            // way as in the camera branches.
            default: {
                CommentActivity commentActivity = (CommentActivity)target;
                RentalActivityCommentBinding rentalActivityCommentBinding = commentActivity.binding;
                if(rentalActivityCommentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Scrolls so that argument's bottom edge plus 16 dp reaches the scroll view's top.
                // For example, a bottom at 800 px with 16 dp as 48 px gives smoothScrollTo(0,
                // 848).
                rentalActivityCommentBinding.scrollView.smoothScrollTo(0, ((View)argument).getBottom() + DensityUtils.dp2px(commentActivity, 16.0f));
            }
        }
		} catch (Throwable throwable) {
			// sneakyThrow never returns; the throw keyword here only tells the compiler that this
			// path ends.
			throw sneakyThrow(throwable);
		}
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it never fails, and the original throwable is
        // thrown with its own type and stack trace. T is inferred as RuntimeException at the call
        // site, so run() needs no throws clause.
        throw (T) thrown;
    }
}
