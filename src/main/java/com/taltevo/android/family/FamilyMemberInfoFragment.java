/*
 * Shows the profile of one family member: avatar, nickname, first phone number, birthday,
 * occupation, signature and gender. onActivityCreated binds the views, sets up a UiProgress over
 * the content, reads the member id from the host activity's intent and calls loadMemberInfo.
 * onRestComplete fills the views from the returned UserInfo and switches the progress view to
 * success or error, while onRestStateChanged picks a network error screen when a request quits.
 * Tapping the avatar opens an album preview and tapping the phone row opens a dialog for the shown
 * number. ReloadCallback sends every retry action from the progress view back into loadMemberInfo.
 */
package com.taltevo.android.family;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.editor.TextEmptyChecker2;
import com.taltevo.android.gallery.AlbumPreviewActivity;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.rest.user.GetFamilyMemberInfoRequest;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.dialog.PhoneDialog;
import com.taltevo.android.user.profile.Gender;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.user.GetFamilyMemberInfoCommand;
import com.taltevo.rest.user.GetFamilyMemberInfoRestResponse;
import com.taltevo.rest.user.user.UserInfo;

@SuppressWarnings("WeakerAccess")
public class FamilyMemberInfoFragment extends BaseFragment implements RestCallback {

    /**
     * Taken from the host activity's intent under "key_user_id"; it is 0 when the extra is absent.
     */
    public long userId;

    public FrameLayout frameRoot;
    public ScrollView contentScroll;

    public NetworkImageView avatarView;
    public TextView nameText;
    public TextView phoneText;
    public TextView genderText;
    public TextView signatureText;
    public TextView birthdayText;
    public TextView professionText;

    /**
     * Switches the screen between loading, error and content states over frameRoot and
     * contentScroll.
     */
    public UiProgress progress;

    public static final int DEFAULT_INDEX = 0;

    /**
     * Null until a response carries user info; the avatar tap checks it before opening the
     * preview.
     */
    public UserInfo info = null;

    public static void actionActivity(Context context, long id){
        Intent intent = new Intent(context, FragmentLaunch.class);
        intent.putExtra("fragmentName", FamilyMemberInfoFragment.class.getName());
        intent.putExtra("key_user_id", id);
        context.startActivity(intent);
    }

    /**
     * Puts the screen into loading state and sends the request for userId. No request id is set,
     * because onRestComplete goes by the response type. The retry handlers call it again.
     */
    public final void loadMemberInfo(){
        progress.loading();

        GetFamilyMemberInfoCommand cmd = new GetFamilyMemberInfoCommand();
        cmd.setUid(userId);
        GetFamilyMemberInfoRequest request = new GetFamilyMemberInfoRequest(getActivity(), cmd);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        frameRoot = (FrameLayout) getViewById(R.id.frame_root);
        contentScroll = (ScrollView) getViewById(R.id.layout_content);
        avatarView = (NetworkImageView) getViewById(R.id.user_info_iv_avatar);
        nameText = (TextView) getViewById(R.id.user_info_tv_name);
        phoneText = (TextView) getViewById(R.id.user_info_tv_phone);
        birthdayText = (TextView) getViewById(R.id.user_info_tv_birthday);
        genderText = (TextView) getViewById(R.id.user_info_tv_genger);

        //职业
        professionText = (TextView) getViewById(R.id.user_info_tv_profession);
        signatureText = (TextView) getViewById(R.id.user_info_tv_signature);

        // The progress view must exist before loadMemberInfo runs, because that method calls
        // progress.loading.
        progress = new UiProgress(getActivity(), new ReloadCallback(this));
        progress.attach(frameRoot, contentScroll);
        progress.loading();

        getViewById(R.id.user_info_ll_phone).setOnClickListener(clickListener);
        getViewById(R.id.user_info_ll_avatar).setOnClickListener(clickListener);

        // userId has to be read before loadMemberInfo, or the command would carry 0.
        userId = getActivity().getIntent().getLongExtra("key_user_id", 0);
        getActivity().setTitle(R.string.left_family_member);
        loadMemberInfo();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_family_member_info, container, false);
    }

    @Override
    public boolean onRestError(RestRequestBase request, int error, String errorDescription) {
        // Any failure switches the progress view to its API error state.
        progress.apiError();
        return true;
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Without a request or a response nothing is updated and the call reports false.
        if(request == null || response == null){
            return false;
        }

        if (response instanceof GetFamilyMemberInfoRestResponse) {

            GetFamilyMemberInfoRestResponse result = (GetFamilyMemberInfoRestResponse) response;
            info = result.getResponse();

            if (info != null) {

                RequestManager.applyPortrait(avatarView, R.color.bg_transparent,
                        R.drawable.user_avatar_icon, info.getAvatarUrl());

                // A missing nickname, or the literal text "null" in any case such as "NULL", shows
                // as an empty name.
                nameText.setText((info.getNickName() == null ||
                        "null".equalsIgnoreCase(info.getNickName()) ? "" : info.getNickName()));

                // 联系方式
                if (info.getPhones() != null && info.getPhones().size() > 0) {

                    // Shows the first phone entry that Utils.isNullString does not reject; e.g.
                    // with a blank first entry and a filled second, the second is shown. If no
                    // entry passes, phoneText keeps whatever text it had.
                    for (String phone : info.getPhones()) {

                        if (!Utils.isNullString(phone)) {
                            phoneText.setText(phone);
                            break;
                        }
                    }
                }

                // Fields that Utils.isNullString rejects show as empty text.
                birthdayText.setText(Utils.isNullString(info.getBirthday())
                        ? "" : info.getBirthday());
                professionText.setText(Utils.isNullString(info.getOccupation())
                        ? "" : info.getOccupation());
                signatureText.setText(Utils.isNullString(info.getStatusLine())
                        ? "" : info.getStatusLine());

                // Any gender code that Gender.fromCode maps to neither FEMALE nor MALE is shown as
                // the secret label.
                switch (Gender.fromCode(info.getGender())) {
                    case FEMALE:
                        genderText.setText(R.string.female);
                        break;
                    case MALE:
                        genderText.setText(R.string.male);
                        break;
                    default:
                        genderText.setText(R.string.secret);
                        break;
                }
            }
            // Success is signalled even when the response holds no info, so the content then shows
            // only the layout defaults.
            progress.loadingSuccess();
            return true;
        }
        // A response of any other type puts the screen into the API error state and reports false.
        progress.apiError();
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state){
            case QUIT: {
                // Only QUIT is handled here. The connection state picks the screen: no network
                // when disconnected, a blocked network otherwise.
                if(!TaltevoApp.getNetHelper().isConnected()){
                    progress.networkNo();
                }else{
                    progress.networkblocked();
                }
                break;
            }
        }
    }

    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View view) {
            if (view.getId() == R.id.user_info_ll_avatar) {
                if (info != null) {
                    AlbumPreviewActivity.activeActivity(getActivity(), info.getAvatarUrl());
                }
            } else if (view.getId() == R.id.user_info_ll_phone) {
                // 联系方式
                if(phoneText != null && !TextEmptyChecker2.isEmpty(phoneText)){
                    PhoneDialog phoneDialog = new PhoneDialog(getActivity(),
                            phoneText.getText().toString());
                    phoneDialog.show();
                }
            }
        }
    };

    /**
     * Connects the progress view's retry actions to the fragment: after the empty state, an error
     * or a blocked network, it calls loadMemberInfo again.
     */
    static class ReloadCallback
        implements UiProgress.Callback
    {

        public ReloadCallback(FamilyMemberInfoFragment familymemberinfofragment)
        {
            fragment = familymemberinfofragment;
        }

        public void todoAfterEmpty()
        {
            fragment.loadMemberInfo();
        }

        public void todoAfterError()
        {
            fragment.loadMemberInfo();
        }

        public void todoAfterNetworkBlocked()
        {
            fragment.loadMemberInfo();
        }

        public final FamilyMemberInfoFragment fragment;
    }
}
