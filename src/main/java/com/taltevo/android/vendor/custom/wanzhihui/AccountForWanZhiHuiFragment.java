/*
 * Shows the account screen: avatar, nickname with a gender icon, either the current address or a
 * verify link, and rows leading to profile, applications, addresses and settings. onViewCreated
 * binds the views, fills user and address data, then registers listeners. refreshUserInfo runs
 * again on each UpdateUserCacheEvent. refreshAddress runs again when the address cache URI is
 * marked dirty, or 50 ms after the address or community helpers report a change. onDestroyView
 * releases the notifier, the helper listeners and the EventBus registration.
 */
package com.taltevo.android.vendor.custom.wanzhihui;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.taltevo.android.R;
import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.cache.observer.ChangeNotifier;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.modual.address.AddressOpenHelper;
import com.taltevo.android.modual.address.standard.AddressHelper;
import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.services.DataSync;
import com.taltevo.android.user.UpdateUserCacheEvent;
import com.taltevo.android.user.profile.Gender;
import com.taltevo.android.user.profile.MyProfileEditorActivity;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.main.fragment.SettingsFragment;
import com.taltevo.android.vendor.main.view.AddressSwitchDialog;
import com.taltevo.android.vendor.modual.task.activity.TaskManageActivity;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.rest.flow.FlowCaseLocationType;
import com.taltevo.rest.group.GroupMemberStatus;
import com.taltevo.rest.user.user.UserInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountForWanZhiHuiFragment extends BaseFragment implements ChangeNotifier.ContentListener, CommunityHelper.OnCommunityChangedListener, AddressHelper.OnAddressChangedListener{

    /**
     * Created in registerListeners for the address cache URI only, and nulled in onDestroyView so
     * the second release in onDestroy skips it.
     */
    private ChangeNotifier changeNotifier;

    private NetworkImageView avatarView;
    private TextView nameView;
    private TextView addressView;
    private TextView addCompanyView;
    private TextView myAddressesView; //我的地址
    private TextView settingView; //设置
    /**
     * Re-read from UserInfoCache on every refreshUserInfo, and null when nothing is cached.
     */
    private UserInfo userInfo;

    /**
     * One handler for the four clickable areas, dispatching on view id. The profile, application
     * and address entries first pass the Access.AUTH check; settings opens without it. The address
     * and settings screens receive the displayed label text of their row.
     */
    private MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId()== R.id.iv_avatar || v.getId()== R.id.tv_name) {
                if (AccessController.verify(getActivity(), Access.AUTH)) {//收敛到认证
                    MyProfileEditorActivity.actionActivity(getActivity());
                }
            } else if(v.getId() == R.id.layout_application) {//我的申请
                if (AccessController.verify(getActivity(), Access.AUTH)) {//收敛到认证
                    TaskManageActivity.actionActivity(getContext(), 0L, FlowCaseLocationType.PERSONAL_CENTER,
                            getString(R.string.task_manage_service_apply));
                }
            }
            else if(v.getId() == R.id.layout_companies) {//我的公司
                if (AccessController.verify(getActivity(), Access.AUTH)) {//收敛到认证
                    AddressOpenHelper.actionActivity(getActivity(), myAddressesView.getText().toString());
                }

            }
            else if(v.getId() == R.id.layout_setting) {//我的设置
                SettingsFragment.actionActivity(getActivity(), settingView.getText().toString());
            }
        }
    };


    private void registerListeners() {
        // onContentDirty compares the URI again before refreshing.
        changeNotifier = new ChangeNotifier(getActivity(), new Uri[]{CacheProvider.CacheUri.ADDRESS}, this).register();
        findViewById(R.id.iv_avatar).setOnClickListener(clickListener);
        findViewById(R.id.tv_name).setOnClickListener(clickListener);
        findViewById(R.id.layout_application).setOnClickListener(clickListener);
        findViewById(R.id.layout_companies).setOnClickListener(clickListener);
        findViewById(R.id.layout_setting).setOnClickListener(clickListener);

        // Each registration here is paired with a removal in onDestroyView, so callbacks stop once
        // the views are gone.
        CommunityHelper.addOnCommunityChangedListener(this);
        AddressHelper.addAddressListener(this);
        // EventBus requires the class to declare a subscriber method, which onUpdateUserCacheEvent
        // provides.
        EventBus.getDefault().register(this);
    }

    /**
     * Real data shows only when logged in and a cached UserInfo exists. Otherwise the placeholder
     * avatar and the login prompt come back and the right drawable is cleared, so a gender icon
     * from an earlier login does not linger.
     */
    private void refreshUserInfo() {
        userInfo = UserInfoCache.getUserInfo();
        if (LogonHelper.isLoggedIn() && userInfo != null) {
            RequestManager.applyPortrait(avatarView, R.drawable.user_avatar_icon, userInfo.getAvatarUrl());
            nameView.setText(userInfo.getNickName());

            // Stays null for a null gender or any gender other than MALE or FEMALE, so
            // setCompoundDrawables then removes the icon.
            Drawable drawable = null;
            Byte gender = userInfo.getGender();
            if (gender != null) {
                switch (Gender.fromCode(gender)) {
                    case MALE:
                        drawable = ModuleApplication.getContext().getResources().getDrawable(R.drawable.account_male_for_wanzhihui);
                        // setCompoundDrawables draws a drawable only within its bounds, so they
                        // are set to its minimum size here.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        break;
                    case FEMALE:
                        drawable = ModuleApplication.getContext().getResources().getDrawable(R.drawable.account_female_for_wanzhihui);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        break;
                }
            }
            nameView.setCompoundDrawables(null, null, drawable, null);
        } else {
            avatarView.setImageResource(R.drawable.user_avatar_icon);
            nameView.setText(R.string.login_or_signup);
            nameView.setCompoundDrawables(null, null, null, null);
        }
    }

    private void initViews() {
        avatarView = (NetworkImageView)findViewById(R.id.iv_avatar);
        nameView = (TextView)findViewById(R.id.tv_name);
        addressView = (TextView)findViewById(R.id.tv_address);
        addCompanyView = (TextView)findViewById(R.id.tv_add_company);
        TextView myApplyView = (TextView)findViewById(R.id.tv_my_apply); //我的申请
        myAddressesView = (TextView)findViewById(R.id.tv_my_addresses);
        settingView = (TextView)findViewById(R.id.tv_setting);

        // The HTML string's anchor tags become URLSpans in the resulting text.
        addCompanyView.setText(Html.fromHtml(getString(R.string.account_for_wanzhihui_go_verify)));

        // The check below rewrites links only when the stored text is Spannable; the transparent
        // highlight removes the tap background LinkMovementMethod draws.
        addCompanyView.setMovementMethod(LinkMovementMethod.getInstance());
        addCompanyView.setHighlightColor(getResources().getColor(android.R.color.transparent));
        // Every URLSpan is replaced by a VerifyUrlSpan at the same start and end, so a tap runs
        // the auth check instead of following the URL. Spans are read from the original text
        // before the copy's spans are cleared. Without clearSpans the old URLSpan would stay and
        // react to the same tap.
        CharSequence text = addCompanyView.getText();
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable sp = (Spannable) addCompanyView.getText();
            URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            style.clearSpans();// should clear old spans
            for (URLSpan url : urls) {
                VerifyUrlSpan myURLSpan = new VerifyUrlSpan();
                style.setSpan(myURLSpan, sp.getSpanStart(url),
                        sp.getSpanEnd(url),
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            addCompanyView.setText(style);
        }
    }

    /**
     * An inner class so onClick can reach getActivity and myAddressesView. A tap does the same as
     * the companies row.
     */
    private class VerifyUrlSpan extends ClickableSpan {

        public VerifyUrlSpan() {
        }

        @Override
        public void onClick(View widget) {
            if (AccessController.verify(getActivity(), Access.AUTH)) {//收敛到认证
                AddressOpenHelper.actionActivity(getActivity(), myAddressesView.getText().toString());
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#F58F3E"));
            ds.setUnderlineText(false);
        }
    }


    /**
     * The address row shows only when the status is non-null and equals the ACTIVE code. For
     * example, a null status hides addressView and shows the verify link. With an active status, a
     * missing model or empty display name gives empty text, so a stale address is not left on
     * screen.
     */
    private void refreshAddress() {
        Byte status = AddressSwitchDialog.getAddressStatus();
        if (status == null || status.byteValue() != GroupMemberStatus.ACTIVE.getCode()) {//没有地址
            addressView.setVisibility(View.GONE);
            addCompanyView.setVisibility(View.VISIBLE);
        }
        else {
            AddressModel addressModel = AddressHelper.getCurrent();
            addressView.setVisibility(View.VISIBLE);
            addCompanyView.setVisibility(View.GONE);
            addressView.setText(addressModel == null || Utils.isNullString(addressModel.getDisplayName()) ? "" : addressModel.getDisplayName());
        }
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_account_for_wanzhihui, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Views must be bound first because both refresh methods use the view fields. Listeners
        // come last, so no callback arrives before the views are filled.
        initViews();
        refreshUserInfo();
        refreshAddress();
        registerListeners();
    }

    @Override
    public void onDestroyView() {
        // Releases everything added in registerListeners before calling super.
        if (changeNotifier != null) {
            changeNotifier.unregister();
            changeNotifier = null;
        }
        CommunityHelper.removeOnCommunityChangedListener(this);
        AddressHelper.removeAddressListener(this);
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // onDestroyView has normally released these already, leaving changeNotifier null; the
        // listeners are removed again anyway.
        if (changeNotifier != null) {
            changeNotifier.unregister();
        }
        CommunityHelper.removeOnCommunityChangedListener(this);
        AddressHelper.removeAddressListener(this);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Only starts the DataSync service; no view is touched here.
     */
    public void updateAddress() {
        DataSync.startService(getContext(), 2);
    }

    /**
     * MAIN thread mode lets refreshUserInfo update views directly; a null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateUserCacheEvent(UpdateUserCacheEvent event) {
        if (event == null) {
            return;
        }

        refreshUserInfo();
    }

    @Override
    public void onContentDirty(Uri uri) {
        // Notifications can arrive after the fragment is detached, when getActivity returns null,
        // or while the activity is finishing; no refresh is done then.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (CacheProvider.CacheUri.ADDRESS.equals(uri)) {
            refreshAddress();
        }
    }

    @Override
    public void onAddressChanged() {
        // The refresh is posted through addressView to run on the UI thread 50 ms later, rather
        // than inside the callback.
        addressView.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshAddress();
            }
        }, 50);
    }

    @Override
    public void onCommunityChanged() {
        // Same deferred refresh as onAddressChanged; both re-read the status and the current
        // address.
        addressView.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshAddress();
            }
        }, 50);
    }
}
