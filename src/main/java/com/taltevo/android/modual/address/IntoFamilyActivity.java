/*
 * Shows a family's name, avatar and member count and lets the user apply to join it. When launched
 * with dataJson, the screen shows the already-joined state: it fills name and avatar from the JSON
 * AddressModel, shows zero members and disables the button without any network call. Otherwise
 * loadFamily fetches the family by familyId to fill the views, and the button sends a join request
 * that, on success, opens the address screen through AddressOpenHelper and closes this one. The
 * UiProgress retry callbacks reload only in this second mode.
 */
package com.taltevo.android.modual.address;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.imageloader.ZLImageLoader;
import com.taltevo.android.modual.address.rest.JoinFamilyRequest;
import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.rest.family.GetRequest;
import com.taltevo.android.sdk.widget.SubmitButton;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.family.FamilyDTO;
import com.taltevo.rest.family.GetFamilyCommand;
import com.taltevo.rest.family.GetRestResponse;
import com.taltevo.rest.family.JoinFamilyCommand;

/**
 * 申请加入家庭
 */
public class IntoFamilyActivity extends BaseFragmentActivity {

    public FrameLayout containerLayout;
    public LinearLayout contentLayout;
    public AppCompatImageView avatarView;
    public TextView nameView;
    public TextView memberCountView;
    public Button confirmButton;

    public UiProgress uiProgress;
    /**
     * Zero when the extra is missing, which makes loadFamily return without a request.
     */
    public long familyId;
    /**
     * Non-null switches the screen to the already-joined display; null means fetch the family and
     * allow joining.
     */
    public String dataJson;

    public static void actionActivity(Context context, long familyId, String dataJson) {
        Bundle args = new Bundle();
        args.putLong("family_id", familyId);
        args.putString("data_json", dataJson);

        Intent intent = new Intent();
        intent.setClass(context, IntoFamilyActivity.class);
        intent.putExtras(args);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_into_falimy);
        setTitle(getString(R.string.join_apartment));

        familyId = getIntent().getLongExtra("family_id", 0);
        dataJson = getIntent().getStringExtra("data_json");

        containerLayout = (FrameLayout) findViewById(R.id.container);//加载和错误都在这个控件上
        contentLayout = (LinearLayout) findViewById(R.id.activity_into_falimy);//内容界面
        //初始化进度条控件
        uiProgress = new UiProgress(this, new UiProgress.Callback() {
            // Retry reloads only when the family is fetched rather than supplied as JSON; the
            // other two callbacks follow the same rule.
            @Override
            public void todoAfterEmpty() {
                if (dataJson == null) {
                    loadFamily(familyId);
                }
            }

            @Override
            public void todoAfterError() {
                if (dataJson == null) {
                    loadFamily(familyId);
                }
            }

            @Override
            public void todoAfterNetworkBlocked() {
                if (dataJson == null) {
                    loadFamily(familyId);
                }
            }
        });
        uiProgress.attach(containerLayout, contentLayout);
        uiProgress.loading();

        nameView = (TextView)findViewById(R.id.tv_name);
        avatarView = (AppCompatImageView)findViewById(R.id.iv_avatar);
        memberCountView = (TextView)findViewById(R.id.tv_member_count);
        // The view is cast to SubmitButton but held through its Button type.
        confirmButton = (SubmitButton)findViewById(R.id.btn_confirm);

        if (dataJson != null) {//已加入
            uiProgress.loadingSuccess();

            confirmButton.setText(R.string.has_join_apartment);
            confirmButton.setEnabled(false);

            // If the JSON parses to null, the views keep their layout defaults while the loaded
            // state is shown.
            AddressModel addressModel = GsonHelper.fromJson(dataJson, AddressModel.class);
            if (addressModel != null) {
                nameView.setText(addressModel.getName() == null ? " " : addressModel.getName());
                // Member count is fixed at 0 in this mode, since it is not read from AddressModel.
                memberCountView.setText(getString(R.string.people_count, 0));
                if (addressModel.getAvatarUrl() != null) {
                    ZLImageLoader.get().load(addressModel.getAvatarUrl()).into(avatarView);
                }
            }
        } else {
            confirmButton.setText(R.string.apply_join_apartment);
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //申请加入家庭
                    long familyId = IntoFamilyActivity.this.familyId;
                    // The progress dialog shown here is hidden on completion, error or QUIT.
                    IntoFamilyActivity.this.showProgress(getString(R.string.operating));

                    JoinFamilyCommand cmd = new JoinFamilyCommand();
                    cmd.setId(familyId);
                    JoinFamilyRequest request = new JoinFamilyRequest(IntoFamilyActivity.this, cmd);
                    request.setRestCallback(new RestCallback() {
                        @Override
                        public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
                            IntoFamilyActivity.this.hideProgress();
                            // On success the address screen is opened and this one closed, so Back
                            // does not return here.
                            AddressOpenHelper.actionActivity(IntoFamilyActivity.this);
                            IntoFamilyActivity.this.finish();
                            return true;
                        }

                        @Override
                        public boolean onRestError(RestRequestBase request, int errorCode, String errorMessage) {
                            IntoFamilyActivity.this.hideProgress();
                            return false;
                        }

                        @Override
                        public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
                            // QUIT also swaps the content area to the no-network or blocked view,
                            // depending on connectivity.
                            if (state == RestRequestBase.RestState.QUIT) {
                                IntoFamilyActivity.this.hideProgress();
                                if (!TaltevoApp.getNetHelper().isConnected()) {
                                    uiProgress.networkNo();
                                } else {
                                    uiProgress.networkblocked();
                                }
                            }
                        }
                    });
                    executeRequest(request.call());
                }
            });
        }

        // Initial fetch, only when no data was passed in.
        if (dataJson == null) {
            loadFamily(familyId);
        }
    }

    public final void loadFamily(long familyId) {
        // A zero id returns early, leaving the loading state set in onCreate on screen.
        if (0 == familyId) {
            return;
        }

        uiProgress.loading();

        GetFamilyCommand cmd = new GetFamilyCommand();
        cmd.setId(familyId);

        GetRequest request = new GetRequest(this, cmd);
        request.setRestCallback(new RestCallback() {
            @Override
            public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
                GetRestResponse restResponse = (GetRestResponse) response;

                // A null response counts as empty rather than as an error.
                if (restResponse == null) {
                    uiProgress.loadingSuccessButEmpty();
                    return false;
                }

                FamilyDTO familyDTO = restResponse.getResponse();
                // The loaded state is shown even when the DTO is null; the views then keep their
                // previous text.
                uiProgress.loadingSuccess();

                if (familyDTO != null) {
                    nameView.setText(familyDTO.getCommunityName() == null ? " " : familyDTO.getCommunityName());
                    // A null member count is shown as 0 people.
                    memberCountView.setText(getString(R.string.people_count, familyDTO.getMemberCount() == null ? 0 : familyDTO.getMemberCount()));
                    if (familyDTO.getAvatarUrl() != null) {
                        ZLImageLoader.get().load(familyDTO.getAvatarUrl()).into(avatarView);
                    }
                }
                return true;
            }

            @Override
            public boolean onRestError(RestRequestBase request, int errorCode, String errorMessage) {
                uiProgress.apiError();
                return false;
            }

            @Override
            public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
                switch (state) {
                    case DONE:
                        // DONE hides any progress dialog still shown.
                        IntoFamilyActivity.this.hideProgress();
                        break;
                    // QUIT shows the no-network view when disconnected, otherwise the blocked view
                    // whose retry calls loadFamily again.
                    case QUIT:
                        if(!TaltevoApp.getNetHelper().isConnected()){
                            uiProgress.networkNo();
                        } else {
                            uiProgress.networkblocked();
                        }
                        break;
                }
            }
        });
        executeRequest(request.call());
    }
}
