/*
 * Runs the club tab, which either shows every club or the user's own clubs. Logged-out users get
 * AllClubFragment at once. Logged-in users see a loading overlay while group parameters load
 * (request 106). Those results store permission flags in ClubHelper and start the joined-groups
 * request (100). That request stores the joined count and posts ClubLaunchpadShowEvent, which this
 * same fragment receives to swap in AllClubFragment or ClubFragment. listState stops the same
 * child from being swapped in twice, errors and blocked networks retry through UiProgress
 * callbacks, and a LogonEvent with state 3 resets the tab and loads again.
 */
package com.taltevo.android.group;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.taltevo.android.R;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.events.user.LogonEvent;
import com.taltevo.android.group.event.ClubLaunchpadShowEvent;
import com.taltevo.android.group.event.UpdateLoadingStateEvent;
import com.taltevo.android.group.utils.ClubHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.rest.group.GetGroupParametersRequest;
import com.taltevo.android.rest.group.ListPublicGroupsRequest;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.group.ClubType;
import com.taltevo.rest.group.GetGroupParametersCommand;
import com.taltevo.rest.group.GetGroupParametersRestResponse;
import com.taltevo.rest.group.GroupDTO;
import com.taltevo.rest.group.GroupParametersResponse;
import com.taltevo.rest.group.ListPublicGroupCommand;
import com.taltevo.rest.group.ListPublicGroupsRestResponse;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Route arguments use the same keys that newBundle writes and onCreate reads.
 */
@Router(value = {"group/index"}, booleanParams = {"key_index"}, intParams = {"isGuild"}, stringParams = {"displayName"})
public class ClubTabFragment extends BaseFragment implements RestCallback, UiProgress.Callback {

    // Created by init over R.id.content. Stays null on the logged-out path, where init is not
    // called. UpdateLoadingStateEvent for this clubType clears its loading state.
    public UiProgress uiProgress;

    // Read from "key_index". When true, onCreateView pads the top by the status bar height, and
    // the value is passed on to the child list fragments.
    public boolean mIndex = false;

    // Assigned in onCreate only when arguments exist. It filters incoming events and keys every
    // ClubHelper value this fragment reads or writes.
    public ClubType clubType;

    // Falls back to the combo_club string when no "displayName" argument was given, then goes to
    // ClubHelper.setTilt.
    public String displayName4;

    @Router(value = {"group/index"}, intParams = {"isGuild"}, stringParams = {"displayName"})
    public static void actionActivity(Context context, Bundle bundle) {
        // Forces "key_index" to false, overwriting the caller's bundle, so a page launched this
        // way gets no status-bar padding.
        bundle.putBoolean("key_index", false);
        FragmentLaunch.launch(context, ClubTabFragment.class.getName(), bundle);
    }

    public static Bundle newBundle(boolean index, int isGuild, String displayName) {

        Bundle bundle = new Bundle();
        bundle.putBoolean("key_index", index);
        bundle.putString("displayName", displayName);
        bundle.putInt("isGuild", isGuild);
        return bundle;
    }

    public static Fragment newInstance(boolean index, int isGuild, String displayName) {

        Fragment fragment = new ClubTabFragment();
        fragment.setArguments(newBundle(index, isGuild, displayName));
        return fragment;
    }

    // Request id 106 sends the response to the parameters branch of onRestComplete. clubType must
    // already be set, because its code goes into the command.
    public final void loadGroupParameters(Integer namespaceId) {
        GetGroupParametersCommand cmd = new GetGroupParametersCommand();
        cmd.setNamespaceId(namespaceId);
        cmd.setClubType(clubType.getCode());
        GetGroupParametersRequest request = new GetGroupParametersRequest(getContext(), cmd);
        request.setId(106);
        request.setRestCallback(this);
        RestRequestManager.addRequest(request.call(), this);
    }

    public final void init() {
        // Removes any views left in the container so the new UiProgress overlay starts from an
        // empty frame. The list child is later swapped into the same container.
        FrameLayout contentView = (FrameLayout) findViewById(R.id.content);
        if (contentView != null)
            contentView.removeAllViewsInLayout();

        uiProgress = new UiProgress(getContext(), this);
        uiProgress.attach(contentView, null);
        uiProgress.loading();
    }

    @Override
    public void todoAfterError() {
        // Retry from the error state repeats the whole chain from the parameters request.
        loadGroupParameters(TaltevoApp.getBaseConfig().getNamespace());
    }

    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterNetworkBlocked() {
        loadGroupParameters(TaltevoApp.getBaseConfig().getNamespace());
    }

    // Compared with the state derived from each launchpad event, so a repeated result does not
    // replace the child fragment again.
    public int listState; // 0:未初始化,1:allClub,2:myClub

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checked first because EventBus rejects a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setTitle("");

        if (getArguments() != null) {
            mIndex = getArguments().getBoolean("key_index", false);
            displayName4 = getArguments().getString("displayName", getString(R.string.combo_club));
            // isGuild 1 gives GUILD. 0, a missing key, or any other number gives NORMAL.
            clubType = 1 == getArguments().getInt("isGuild", 0) ? ClubType.GUILD : ClubType.NORMAL;
            ClubHelper.setTilt(clubType, displayName4);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_club_tab, container, false);

        if (mIndex) {
            view.setPadding(0, DensityUtils.getStatusBarHeight(getActivity()), 0, 0);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClubLaunchpadShowEvent event) {
        // Launchpad events are posted on the global bus, so events for the other club type, or
        // arriving while the activity finishes, are dropped.
        if (event == null
                || event.getType() != clubType
                || isActivityFinishing()) {
            return;
        }

        boolean empty = event.isEmpty();
        // Example: event empty gives state 1 and AllClubFragment. If listState is already 1, the
        // method returns without replacing anything.
        int state = empty ? 1 : 2;
        if (state == listState) {
            return;
        }
        listState = state;

        if (empty) {
            // commitAllowingStateLoss lets the swap happen even after state was saved, at the cost
            // of that change not being in the saved state.
            getChildFragmentManager().beginTransaction().replace(R.id.content,
                    AllClubFragment.newInstance(mIndex, clubType.getCode())).commitAllowingStateLoss();
        } else {
            getChildFragmentManager().beginTransaction().replace(R.id.content,
                    ClubFragment.newInstance(mIndex, clubType.getCode())).commitAllowingStateLoss();
        }
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {

        switch (request.getId()) {
            case 106: // group parameters
                // The joined-groups request is sent only for logged-in users. Without it, no
                // launchpad event is posted from here.
                if (LogonHelper.isLoggedIn()) {
                    Long uid = UserInfoCache.getUid();
                    ListPublicGroupCommand cmd = new ListPublicGroupCommand();
                    cmd.setUserId(uid);
                    cmd.setClubType(clubType.getCode());
                    RestRequestBase restRequest = new ListPublicGroupsRequest(ModuleApplication.getContext(), cmd);
                    restRequest.setId(100);
                    restRequest.setRestCallback(this);
                    RestRequestManager.addRequest(restRequest.call(), this);
                }

                GetGroupParametersRestResponse res = (GetGroupParametersRestResponse) response;
                GroupParametersResponse resp = res.getResponse();
                if (resp != null) {
                    // Each flag is true only when the code equals TrueOrFalseFlag.TRUE. A null
                    // field stores false.
                    ClubHelper.setCreateFlag(clubType, resp.getCreateFlag() != null && TrueOrFalseFlag.TRUE.getCode().equals(resp.getCreateFlag()));
                    ClubHelper.setMemberPostFlag(clubType, resp.getMemberPostFlag() != null && TrueOrFalseFlag.TRUE.getCode().equals(resp.getMemberPostFlag()));
                    ClubHelper.setAdminBroadcastFlag(clubType, resp.getAdminBroadcastFlag() != null && TrueOrFalseFlag.TRUE.getCode().equals(resp.getAdminBroadcastFlag()));
                    ClubHelper.setCreateVerifyFlag(clubType, resp.getVerifyFlag() != null && TrueOrFalseFlag.TRUE.getCode().equals(resp.getVerifyFlag()));
                }
                break;
            case 100: // joined groups
                ListPublicGroupsRestResponse response1 = (ListPublicGroupsRestResponse) response;
                // A null response or a null list both count as zero joined clubs, which leads to
                // the all-clubs view.
                if (response1 == null) {
                    ClubHelper.setJoinedCount(clubType, 0);
                } else if (response1.getResponse() == null) {
                    ClubHelper.setJoinedCount(clubType, 0);
                } else {
                    List<GroupDTO> list = response1.getResponse();
                    ClubHelper.setJoinedCount(clubType, list.size());
                }
                // No joined club shows all clubs, else the user's clubs.
                EventBus.getDefault().post(new ClubLaunchpadShowEvent(clubType, ClubHelper.getJoinedCount(clubType) == 0));
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        uiProgress.apiError();
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState pState) {

        switch (pState) {
            case IDEL:
                break;
            case RUNNING:
                break;
            case DONE:
                break;
            case QUIT:
                uiProgress.networkblocked();
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Logged-out users skip loading entirely and go straight to the all-clubs list.
        if (!LogonHelper.isLoggedIn()) {

            getChildFragmentManager().beginTransaction().replace(R.id.content,
                    AllClubFragment.newInstance(mIndex, clubType.getCode())).commitAllowingStateLoss();
        } else {
            init();
            loadGroupParameters(TaltevoApp.getBaseConfig().getNamespace());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateLoadingStateEvent event) {
        // Only events for this tab's club type remove the loading overlay.
        if (event != null
                && event.getType() == clubType) {
            uiProgress.loadingSuccess();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LogonEvent event) {
        if (event == null) {
            return;
        }
        // State 3 restarts the flow. Resetting listState to 0 makes the next launchpad event
        // replace the child even if it picks the same kind of list.
        if (3 == event.state) {
            if (getActivity() == null || getActivity().isFinishing() || !isAdded()) {
                return;
            }
            init();
            listState = 0;
            loadGroupParameters(TaltevoApp.getBaseConfig().getNamespace());
        }
    }

}
