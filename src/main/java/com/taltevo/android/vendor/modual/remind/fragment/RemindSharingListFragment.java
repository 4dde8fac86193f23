/*
 * Shows the members a reminder is shared with and lets the reminder's owner replace that list.
 * Setup in onViewCreated reads the arguments, builds the list and loads the reminder detail as
 * request 1. The modify button and the empty view's action both go through resolveContact, which
 * opens the contact picker, sometimes after looking up the user's archive contact (request 2). The
 * picker's result becomes selectedMembers, which updateSharedMembers sends as request 3. The ids
 * 1, 2 and 3 route every callback in onRestError, onRestStateChanged and onRestComplete.
 */
package com.taltevo.android.vendor.modual.remind.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.modual.activity.activity.BundleUtils;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.contacts.activity.OAContactsSelectActivity;
import com.taltevo.android.oa.contacts.bean.OAContactsSelectParameter;
import com.taltevo.android.oa.contacts.bean.OAContactsSelected;
import com.taltevo.android.oa.contacts.fragment.ContactInfoFragment;
import com.taltevo.android.oa.contacts.utils.ListUtils;
import com.taltevo.android.rest.org.FindArchivesContactRequest;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.decorator.DividerItemDecoration;
import com.taltevo.android.sdk.widget.panel.dialog.ActionPanelDialog;
import com.taltevo.android.sdk.widget.panel.dialog.OnActionPanelItemClickListener;
import com.taltevo.android.user.profile.MyProfileEditorActivity;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.vendor.modual.remind.RemindUtils;
import com.taltevo.android.vendor.modual.remind.adapter.RemindSharingListAdapter;
import com.taltevo.android.vendor.modual.remind.request.GetRemindDetailRequest;
import com.taltevo.android.vendor.modual.remind.request.UpdateRemindSharedMembersRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.remind.RemindGetRemindDetailRestResponse;
import com.taltevo.corebase.rest.remind.RemindUpdateRemindSharedMembersRestResponse;
import com.taltevo.officeauto.rest.archives.ArchivesContactDTO;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.neworganization.FindArchivesContactCommand;
import com.taltevo.rest.neworganization.FindArchivesContactRestResponse;
import com.taltevo.rest.organization_v6.ContactInfoDTO;
import com.taltevo.rest.remind.GetRemindCommand;
import com.taltevo.rest.remind.RemindDTO;
import com.taltevo.rest.remind.ShareMemberDTO;
import com.taltevo.rest.remind.command.UpdateRemindSharedMembersCommand;
import com.taltevo.rest.remind.constants.FixRemindType;
import com.taltevo.rest.remind.constants.RemindDataType;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class RemindSharingListFragment extends BaseFragment implements RestCallback {
	/**
	 * Passed as the last argument of both action panel items built in onActivityResult.
	 */
	public static final int DEFAULT_CODE = 0;

	/**
	 * remindId and remindIdentifier are both sent in the detail request and the update request.
	 */
	public Long remindId;
	public String remindIdentifier;
	public RemindDTO remind;

	/**
	 * Starts as the workbench organization from the constructor; the arguments may replace it in
	 * onViewCreated.
	 */
	public Long organizationId;
	public Long targetUserId;
	/**
	 * When this is non-null and non-zero, resolveContact opens the picker directly instead of
	 * looking up the archive contact first.
	 */
	public Long targetDetailId;

	public UiProgress uiProgress;
	public RecyclerView recyclerView;
	public RemindSharingListAdapter adapter;
	public ViewGroup buttonContainer;

	/**
	 * Members as last returned by the server, shown by the adapter and preselected in the picker;
	 * the server's list may be null.
	 */
	public List<ShareMemberDTO> shareMembers = new ArrayList<>();
	/**
	 * Filled from the picker result, sent whole by updateSharedMembers, and cleared once the
	 * update completes.
	 */
	public List<ShareMemberDTO> selectedMembers = new ArrayList<>();

	public RemindSharingListFragment() {
		organizationId = WorkbenchHelper.getOrgId();
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_remind_sharing, container, false);
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Set before the arguments are read, so without a targetUserId argument the list belongs
		// to the signed-in user.
		targetUserId = UserInfoCache.getUid();
		Bundle args = getArguments();
		if (null != args) {
			// Bundle.getLong returns 0 for an absent key, and newInstance leaves out null values.
			// A fragment opened without targetUserDetailId therefore gets targetDetailId 0, which
			// makes resolveContact do the archive lookup.
			this.remindId = args.getLong("remindId");
			this.remindIdentifier = args.getString("remindIdentifier");
			// BundleUtils.getBundleLong is given the current value along with the key.
			this.organizationId = BundleUtils.getBundleLong(this.organizationId, args, "organizationId");
			this.targetUserId = BundleUtils.getBundleLong(this.targetUserId, args, "targetUserId");
			this.targetDetailId = args.getLong("targetUserDetailId");
		}

		setTitle(getString(R.string.activity_remind_detail_text_6));

		// The empty view's action opens contact selection; errors and blocked networks retry the
		// detail load.
		uiProgress = new UiProgress(getContext(), new UiProgress.Callback() {
			@Override
			public void todoAfterEmpty() {
				resolveContact(RemindSharingListFragment.this);
			}

			@Override
			public void todoAfterError() {
				loadRemindDetail();
			}

			@Override
			public void todoAfterNetworkBlocked() {
				loadRemindDetail();
			}
		});
		uiProgress.attach((ViewGroup) getViewById(R.id.layout_container), getViewById(R.id.layout_content));
		buttonContainer = (ViewGroup) getViewById(R.id.button_container);
		recyclerView = (RecyclerView) getViewById(R.id.recycler_view);
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
			@Override
			public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
				// Only the first row gets an 8dp top offset; all other rows get no extra space.
				if (parent.getChildAdapterPosition(view) == 0) {
					outRect.set(0, DensityUtils.dp2px(getContext(), 8.0F), 0, 0);
				}
			}
		});
		recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 1,
				ContextCompat.getDrawable(getContext(), R.drawable.layer_list_divider_with_margin_xl), false));
		adapter = new RemindSharingListAdapter();
		adapter.setCallback(new RemindSharingListAdapter.Callback() {
			@Override
			public void onItemClick(ShareMemberDTO memberDTO) {
				// Rows with a null member, or a member with no userId, ignore taps.
				if (null == memberDTO) {
					return;
				}

				Long uId = memberDTO.getUserId();
				if (null != uId) {
					// Tapping your own row opens your profile editor; any other user opens their
					// contact info in this organization.
					if (uId.longValue() == UserInfoCache.getUid()) {
						// 个人资料
						MyProfileEditorActivity.actionActivity(getContext());
					} else {
						ContactInfoFragment.newInstanceByOrganizationUser(getContext(), uId, null, organizationId);
					}
				}
			}
		});
		recyclerView.setAdapter(adapter);

		getViewById(R.id.btn_modify).setOnClickListener(new MildClickListener() {
			@Override
			public void onMildClick(View v) {
				resolveContact(RemindSharingListFragment.this);
			}
		});

		// First load; the list and button visibility stay unset until request 1 completes.
		loadRemindDetail();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (resultCode == Activity.RESULT_OK) {
			// Request code 1 is the one set in launchContactSelect.
			if (requestCode == 1) {
				// The selection is read from the static ListUtils.selectedStaticList, not from the
				// result intent.
				List<OAContactsSelected> contactsSelecteds = ListUtils.selectedStaticList;
				if (selectedMembers == null) {
					selectedMembers = new ArrayList<>();
				}
				// Clearing first makes the picker result replace the earlier selection rather than
				// add to it.
				selectedMembers.clear();
				for (OAContactsSelected contactsSelected : contactsSelecteds) {
					// Entries without a detail DTO have no user or detail id to send, so they are
					// dropped.
					if (contactsSelected.getDetailDTO() == null) {
						continue;
					}
					ShareMemberDTO shareMemberDTO = new ShareMemberDTO();
					shareMemberDTO.setUserId(contactsSelected.getDetailDTO().getTargetId());
					shareMemberDTO.setContactAvatar(contactsSelected.getDetailDTO().getAvatar());
					shareMemberDTO.setSourceId(contactsSelected.getDetailDTO().getDetailId());
					shareMemberDTO.setSourceName(contactsSelected.getDetailDTO().getName());
					selectedMembers.add(shareMemberDTO);
				}
				//更新共享人
				if (remind == null) {
					return;
				}

				RemindDataType remindDataType = RemindDataType.fromCode(remind.getRemindDataType());
				if (RemindDataType.REPEATED_REMIND == remindDataType) {//分开修改
					List<ActionPanelDialog.Item> list = new ArrayList<>();
					//只修改当前
					list.add(ActionPanelDialog.createListTypeItem(1L, getString(R.string.remind_modify_current_only), null, null, DEFAULT_CODE));
					//修改本项及后续
					list.add(ActionPanelDialog.createListTypeItem(2L, getString(R.string.remind_modify_feature), null, null, DEFAULT_CODE));

					new ActionPanelDialog.Builder(getActivity()).setListTypeItems(list).setTitle(getString(R.string.remind_repeat_remind_tip)).setItemClickListener(new OnActionPanelItemClickListener() {
						@Override
						public void onItemClick(ActionPanelDialog.Item item) {
							long id = item.getId();
							if (id == 1) {//仅当前
								updateSharedMembers(FixRemindType.ONLY_TODAY.getCode());
							} else if (id == 2) {//修改本项+后续
								updateSharedMembers(FixRemindType.FEATURE.getCode());
							}
						}
					}).show();
				} else {
					// A non-repeated reminder is updated with no fix type.
					updateSharedMembers(null);
				}
			}
		}
	}

	/**
	 * Static, and it works only through the fragment passed in. With no detail id it sends the
	 * archive lookup as request 2 for the organization and target user. Its completion stores the
	 * returned ids and then opens the picker; if the lookup returns null, no picker opens.
	 */
	public static void resolveContact(RemindSharingListFragment fragment) {
		if (null != fragment.targetDetailId && fragment.targetDetailId != 0) {
			fragment.launchContactSelect();
		} else {
			FindArchivesContactCommand command = new FindArchivesContactCommand();
			command.setOrganizationId(fragment.organizationId);
			command.setUserId(fragment.targetUserId);
			FindArchivesContactRequest request = new FindArchivesContactRequest(fragment.getContext(), command);
			request.setId(2);
			request.setRestCallback(fragment);
			fragment.executeRequest(request.call());
		}
	}

	/**
	 * Builds the picker's preselection: the target user comes first with select status 2, followed
	 * by every current share member with status 1.
	 */
	public final void launchContactSelect() {
		ArrayList<OAContactsSelected> oaContactsSelectedList = new ArrayList<>();
		ContactInfoDTO contactInfoDTO = new ContactInfoDTO();
		contactInfoDTO.setTargetId(targetUserId);
		contactInfoDTO.setDetailId(targetDetailId);
		contactInfoDTO.setOrganizationId(organizationId);
		OAContactsSelected contactsSelected = new OAContactsSelected(contactInfoDTO);
		contactsSelected.setCreateTimes(System.currentTimeMillis());
		contactsSelected.setSelectStatus(2);
		oaContactsSelectedList.add(contactsSelected);

		if (CollectionUtils.isNotEmpty(shareMembers)) {
			for (int i = 0; i < shareMembers.size(); i++) {
				ShareMemberDTO shareMemberDTO = shareMembers.get(i);
				ContactInfoDTO info = new ContactInfoDTO();
				info.setTargetId(shareMemberDTO.getUserId());
				info.setDetailId(shareMemberDTO.getSourceId());
				info.setName(shareMemberDTO.getSourceName());
				info.setOrganizationId(organizationId);

				OAContactsSelected added = new OAContactsSelected(info);
				// Adding the index gives each member a distinct create time that rises in list
				// order, e.g. now, now+1, now+2 for three members.
				added.setCreateTimes(System.currentTimeMillis() + i);
				added.setSelectStatus(1);
				oaContactsSelectedList.add(added);
			}
		}

		OAContactsSelectParameter parameter = new OAContactsSelectParameter();
		// Falls back to the workbench organization if organizationId is null.
		parameter.setOrganizationId(null != organizationId ? organizationId : WorkbenchHelper.getOrgId());
		parameter.setSelectType(2);
		parameter.setPreprocessList(oaContactsSelectedList);
		parameter.setCanChooseUnSignup(false);
		parameter.setMode(1);
		// Must match the request code checked in onActivityResult.
		parameter.setRequestCode(1);
		parameter.setTitle(getString(R.string.activity_remind_detail_text_6));
		OAContactsSelectActivity.actionActivityForResult(this, parameter);
	}

	/**
	 * Switches the view to loading, then requests the detail as id 1. The organization is sent as
	 * owner and the target user as remind user.
	 */
	public final void loadRemindDetail() {
		uiProgress.loading();

		GetRemindCommand command = new GetRemindCommand();
		command.setId(remindId);
		command.setRemindIdentifier(remindIdentifier);
		command.setOwnerId(organizationId);
		command.setRemindUserId(targetUserId);

		GetRemindDetailRequest request = new GetRemindDetailRequest(getContext(), command);
		request.setId(1);
		request.setRestCallback(this);
		executeRequest(request.call());
	}

	/**
	 * fixRemindType is null for non-repeated reminders, or the code of the option picked in the
	 * dialog. The full selectedMembers list is sent as the new share list.
	 */
	public final void updateSharedMembers(Byte fixRemindType) {
		UpdateRemindSharedMembersCommand command = new UpdateRemindSharedMembersCommand();
		command.setOwnerId(organizationId);
		command.setRemindId(remindId);
		command.setRemindIdentifier(remindIdentifier);
		command.setShareToMembers(selectedMembers);
		command.setFixRemindType(fixRemindType);

		UpdateRemindSharedMembersRequest request = new UpdateRemindSharedMembersRequest(getContext(), command);
		request.setId(3);
		request.setRestCallback(this);
		executeRequest(request.call());
	}

	/**
	 * Returns only the argument Bundle, not a fragment. Each null parameter's key is left out, so
	 * onViewCreated reads 0 or null for it.
	 */
	public static Bundle newInstance(Long remindId, String remindIdentifier, Long organizationId, Long targetUserId, Long targetUserDetailId) {
		Bundle args = new Bundle();
		if (null != remindId) {
			args.putLong("remindId", remindId);
		}
		if (null != remindIdentifier) {
			args.putString("remindIdentifier", remindIdentifier);
		}
		if (null != organizationId) {
			args.putLong("organizationId", organizationId);
		}
		if (null != targetUserId) {
			args.putLong("targetUserId", targetUserId);
		}
		if (null != targetUserDetailId) {
			args.putLong("targetUserDetailId", targetUserDetailId);
		}
		return args;
	}

	@Override
	public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
		boolean handler = false;

		// Only request 1 marks the error as handled, showing it in the page's error view. Requests
		// 2 and 3 return false.
		switch (request.getId()) {
			case 1:
				handler = true;
				uiProgress.error(-1, errorDescription, null);
				break;
			case 2:
				handler = false;
				break;
			case 3:
				handler = false;
				break;
		}

		return handler;
	}

	@Override
	public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
		switch (request.getId()) {
			case 1:
				switch (state) {
					case QUIT:
						// A detail request that quits shows the no-network state when offline,
						// otherwise the blocked state; both retry through the UiProgress callback.
						if (!TaltevoApp.getNetHelper().isConnected()) {
							uiProgress.networkNo();
						} else {
							uiProgress.networkblocked();
						}
						break;
				}
				break;
			case 2:
				switch (state) {
					case QUIT:
					case DONE:
						hideProgress();
						hideProgress();
						break;

					// While the lookup is running, a progress dialog covers the screen until it is
					// done or quits.
					case RUNNING:
						showProgressFromRes(7);
						break;
				}
				break;
			case 3:
				switch (state) {
					case QUIT:
					case DONE:
						hideProgress();
						hideProgress();
						break;

					// The update shows the same progress dialog as the lookup.
					case RUNNING:
						showProgressFromRes(7);
						break;
				}
				break;
		}
	}

	@Override
	public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
		switch (request.getId()) {
			case 1:
				remind = ((RemindGetRemindDetailRestResponse) response).getResponse();
				if (remind != null) {
					//sourceType 为空表示用户自己的提醒
					String sourceType = remind.getSourceType();
					boolean isOwnSelf = TextUtils.isEmpty(sourceType);
					// The modify button can appear only for the user's own or trustee reminders
					// whose sourceType is empty.
					if ((RemindUtils.isOwnSelfRemind(remind) || RemindUtils.isTrusteeRemind(remind)) && isOwnSelf) {
						//共享标记为 TRUE 时隐藏修改按钮
						boolean isVisible = true;
						// A missing manage-user info leaves isVisible true, so the button is
						// hidden. As a trace, an own reminder with empty sourceType and sharing
						// flag FALSE gives isVisible false, and the button is shown.
						if (remind.getRemindManageUserInfo() != null) {
							isVisible = TrueOrFalseFlag.fromCode(remind.getRemindManageUserInfo().getSharingFlag()) == TrueOrFalseFlag.TRUE;
						}
						if (isOwnSelf) {
							buttonContainer.setVisibility(isVisible ? View.GONE : View.VISIBLE);
						} else {
							buttonContainer.setVisibility(View.GONE);
						}
					} else {
						buttonContainer.setVisibility(View.GONE);
					}

					// CollectionUtils.isNotEmpty treats a null list as empty, so a null member
					// list from the server shows the empty view.
					shareMembers = remind.getShareToMembers();
					adapter.setShareMemberDTOS(shareMembers);

					if (CollectionUtils.isNotEmpty(shareMembers)) {
						uiProgress.loadingSuccess();
					} else {
						uiProgress.loadingSuccessButEmpty(-1, getString(R.string.remind_no_invitees), getString(R.string.menu_add));
					}
				} else {
					// A null detail shows the plain empty state, and remind stays null, so a later
					// picker result is not sent.
					uiProgress.loadingSuccessButEmpty();
				}
				break;
			case 2:
				ArchivesContactDTO contactDTO = ((FindArchivesContactRestResponse) response).getResponse();
				if (null != contactDTO) {
					// Storing the ids means a later resolveContact skips the lookup whenever the
					// returned detail id is non-zero.
					targetUserId = contactDTO.getTargetId();
					targetDetailId = contactDTO.getDetailId();
					launchContactSelect();
				}
				break;
			case 3:
				// The update response replaces remind, so later repeated-reminder checks use the
				// server's updated data.
				remind = ((RemindUpdateRemindSharedMembersRestResponse) response).getResponse();
				if (selectedMembers != null) {
					selectedMembers.clear();
				}

				// If the update returns null, the list on screen is left unchanged.
				if (null != remind) {
					// 修改数据。
					shareMembers = remind.getShareToMembers();
					adapter.setShareMemberDTOS(shareMembers);

					if (CollectionUtils.isNotEmpty(shareMembers)) {
						uiProgress.loadingSuccess();
					} else {
						uiProgress.loadingSuccessButEmpty(-1, getString(R.string.remind_no_invitees), getString(R.string.menu_add));
					}
				}
				break;
		}
		// Every completed response counts as handled, including ids not matched by the switch.
		return true;
	}
}
