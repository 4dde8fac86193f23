/*
 * Shows one broadcast fetched by its token, with a delete menu for admins and creators. onCreate
 * reads the token and the member role from the launching intent, and the role inside the optional
 * JSON group data wins over the extra. It then binds the four text views and starts the load. Each
 * request carries an id so the three RestCallback methods can route its outcome. UiProgress
 * switches the container between loading, error, network-blocked and content states, and calls
 * back here to retry.
 */
package com.taltevo.android.group;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.developer.DialogItemClickListener;
import com.taltevo.android.group.utils.ClubHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.rest.group.GetBroadcastByTokenRequest;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.group.BroadcastDTO;
import com.taltevo.rest.group.GetBroadcastByTokenCommand;
import com.taltevo.rest.group.GetBroadcastByTokenResponse;
import com.taltevo.rest.group.GetBroadcastByTokenRestResponse;
import com.taltevo.rest.group.GroupDTO;

import java.util.ArrayList;

@Router(value = {"group/broadcast"}, longParams = {"memberRole"}, stringParams = {"broadcastToken"})
public class BroadcastDetailActivity extends BaseFragmentActivity implements RestCallback, UiProgress.Callback {

    // Id of the only navigation-bar menu item; onMenuClick matches on it to open the delete
    // dialog.
    public static final int TYPE_DEFAULT = 0;

    public FrameLayout containerLayout;
    public ScrollView scrollView;

    public UiProgress uiProgress;

    public String broadcastToken;
    // Holds -1 when the intent has no memberRole extra and no group data is parsed; it decides
    // whether the more icon appears.
    public Long memberRole;

    public TextView titleView;
    public TextView createTimeView;
    public TextView creatorView;
    public TextView contentView;

    // Passes the token and the group as a JSON string under data, from which onCreate reads the
    // member role; no memberRole extra is set here.
    public static void actionActivityForResult(Activity activity, String broadcastToken, String data, int requestCode) {
        Intent intent = new Intent(activity, BroadcastDetailActivity.class);
        intent.putExtra("broadcastToken", broadcastToken);
        intent.putExtra("data", data);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onNavigationBarAttached(ZlNavigationBar zlNavigationBar) {
        // Only admins and creators get the more icon, so only they can reach the delete dialog in
        // onMenuClick.
        if (ClubHelper.isAdmin(memberRole) || ClubHelper.isCreator(memberRole)) {
            zlNavigationBar.addIconMenuView(TYPE_DEFAULT, R.drawable.uikit_navigator_more_btn_normal);
        }
    }

    public final void loadBroadcast(String broadcastToken) {
        // Puts the container into its loading state before the request goes out; a later success,
        // error or quit replaces that state.
        uiProgress.loading();
        GetBroadcastByTokenCommand command = new GetBroadcastByTokenCommand();
        command.setBroadcastToken(broadcastToken);
        RestRequestBase request = new GetBroadcastByTokenRequest(this, command);
        // Id 0x01 marks this as the broadcast fetch, so the callbacks below can tell it apart from
        // a request tagged 0x02.
        request.setId(0x01);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        {
            setContentView(R.layout.activity_broadcast_detail);
        }

        {
            Intent intent = getIntent();
            broadcastToken = intent.getStringExtra("broadcastToken");
            String data = intent.getStringExtra("data");
            GroupDTO groupDTO = GsonHelper.fromJson(data, GroupDTO.class);
            // The extra gives a fallback role; when the JSON data parses to a group, that group's
            // role replaces it.
            memberRole = intent.getLongExtra("memberRole", -1L);
            if (groupDTO != null) {
                memberRole = groupDTO.getMemberRole();
            }
        }

        {
            containerLayout = (FrameLayout) findViewById(R.id.fl_container);
            scrollView = (ScrollView) findViewById(R.id.sv_container);

            titleView = (TextView) findViewById(R.id.tv_title);
            createTimeView = (TextView) findViewById(R.id.tv_create_time);
            creatorView = (TextView) findViewById(R.id.tv_creator);
            contentView = (TextView) findViewById(R.id.tv_content);

            uiProgress = new UiProgress(this, this);
            // UiProgress must exist before loadBroadcast runs, because loadBroadcast calls
            // loading() on it first thing.
            uiProgress.attach(containerLayout, scrollView);
            loadBroadcast(broadcastToken);
        }
    }

    @Override
    public boolean onMenuClick(int id) {
        if (id == TYPE_DEFAULT) {
            ArrayList<BottomDialogItem> dialogItem = new ArrayList<BottomDialogItem>();
            // A single delete entry with id 1; what a tap on it does is left to
            // DialogItemClickListener.
            dialogItem.add(new BottomDialogItem(1, R.string.menu_delete, 1));
            BottomDialog bottomDialog = new BottomDialog(this, dialogItem, new DialogItemClickListener(this));
            bottomDialog.show();
            return true;
        }
        return super.onMenuClick(id);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        switch (request.getId()) {
            case 0x01: {
                GetBroadcastByTokenRestResponse restResponse = (GetBroadcastByTokenRestResponse) response;
                // The views are filled only when the response, its payload and the broadcast are
                // all present. loadingSuccess runs either way, so a reply without a broadcast
                // shows the views unfilled.
                if (restResponse != null && restResponse.getResponse() != null) {
                    GetBroadcastByTokenResponse broadcastByTokenResponse = restResponse.getResponse();
                    if (broadcastByTokenResponse != null && broadcastByTokenResponse.getBroadcast() != null) {
                        BroadcastDTO broadcastDTO = broadcastByTokenResponse.getBroadcast();
                        titleView.setText(broadcastDTO.getTitle());
                        createTimeView.setText(DateUtils.formatTime(broadcastDTO.getCreateTime().getTime(), this));
                        // The creator name is formatted into the club_from_user string resource
                        // rather than shown bare.
                        creatorView.setText(getString(R.string.club_from_user, broadcastDTO.getCreatorName()));
                        contentView.setText(broadcastDTO.getContent());
                    }
                }
                uiProgress.loadingSuccess();
                break;
            }
            // A request tagged 0x02 ends the screen: progress is hidden, RESULT_OK is set for the
            // caller and the activity finishes.
            case 0x02: {
                hideProgress();
                setResult(RESULT_OK);
                finish();
                break;
            }
            default: {
                break;
            }
        }
        return false;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        switch (request.getId()) {
            case 0x01: {
                uiProgress.error(R.drawable.uikit_blankpage_error_interface_icon, errorDescription, getString(R.string.retry));
                return true;
            }
            case 0x02: {
                hideProgress();
                break;
            }
            default: {
                break;
            }
        }
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            // QUIT is the only state handled: for the fetch it shows the network-blocked page, and
            // for id 0x02 it only hides the progress.
            case QUIT: {
                switch (request.getId()) {
                    case 0x01: {
                        uiProgress.networkblocked();
                        break;
                    }
                    case 0x02: {
                        hideProgress();
                        break;
                    }
                    default:
                        break;
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void todoAfterEmpty() {
    }

    @Override
    public void todoAfterError() {
        // Both retry callbacks reload with the token read in onCreate; the empty callback above
        // does nothing.
        loadBroadcast(broadcastToken);
    }

    @Override
    public void todoAfterNetworkBlocked() {
        loadBroadcast(broadcastToken);
    }
}
