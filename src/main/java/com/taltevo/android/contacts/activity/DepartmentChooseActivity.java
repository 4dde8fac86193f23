/*
 * Screen for choosing a department from an organization tree. Launchers pass the previous path and
 * id and an organization id as extras. onCreate saves the path and id to BasePreferences, shows a
 * loading state and requests the tree for currentOrgId. On success it pushes the root
 * DepartmentChooseFragment (id 0). Fragments form a stack in a list whose last entry is the one
 * shown. Back pops a level, or at the root returns the id then held in preferences, just as close
 * does.
 */
package com.taltevo.android.contacts.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.base.i18n.StatusBarHelper;
import com.taltevo.android.contacts.fragment.DepartmentChooseFragment;
import com.taltevo.android.core.data.BasePreferences;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.rest.contact.ListAllTreeOrganizationsRequest;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.organization.ListAllTreeOrganizationsCommand;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class DepartmentChooseActivity extends BaseFragmentActivity implements UiProgress.Callback, RestCallback {
    public UiProgress progress;

    /**
     * container is the area UiProgress switches between states; frameContainer holds the fragment
     * levels it reveals on success.
     */
    public FrameLayout container, frameContainer;

    public ImageView backButton;
    public TextView closeButton;
    public TextView titleView;

    /**
     * Self-reference used as the Context inside the anonymous click listeners.
     */
    public DepartmentChooseActivity activity;

    /**
     * Navigation stack: the last entry is the fragment on screen, and its size decides whether
     * back pops a level or finishes.
     */
    public List<BaseFragment> fragments = new ArrayList<>();
    public String organizationPath;
    public long organizationId = 0l;
    /**
     * Keys in BasePreferences that carry the chosen path and id; the result intent reads
     * SP_ORGANIZATION_ID when the screen closes.
     */
    public static final String SP_ORGANIZATION_PATH = "department_organization_path";
    public static final String SP_ORGANIZATION_ID = "department_organization_id";

    /**
     * Defaults to the workbench organization; onCreate replaces it only with a positive
     * "organizationId" extra.
     */
    public long currentOrgId = WorkbenchHelper.getOrgId();

    /**
     * A null path is sent as "" and a null id as 0. The three extra keys must match what onCreate
     * reads. The result comes back through the caller's onActivityResult under requestCode.
     */
    public static void actionActivityForResult(Activity activity, String organizationPath, Long organizationId, int requestCode, long orgId) {
        Intent intent = new Intent(activity, DepartmentChooseActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("organization_path", organizationPath == null ? "" : organizationPath);
        bundle.putLong("organization_id", organizationId == null ? 0 : organizationId);
        bundle.putLong("organizationId", orgId);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.dialog_bottom_in, R.anim.activity_open_exit);
    }

    /**
     * Same as the Activity launcher, but the result goes to the fragment. The open animation runs
     * only while the fragment is attached to an activity.
     */
    public static void actionActivityForResult(Fragment fragment, String organizationPath, Long organizationId, int requestCode, long orgId) {
        Intent intent = new Intent(fragment.getContext(), DepartmentChooseActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("organization_path", organizationPath == null ? "" : organizationPath);
        bundle.putLong("organization_id", organizationId == null ? 0 : organizationId);
        bundle.putLong("organizationId", orgId);
        intent.putExtras(bundle);
        fragment.startActivityForResult(intent, requestCode);
        Activity activity = fragment.getActivity();
        if (activity != null)
            activity.overridePendingTransition(R.anim.dialog_bottom_in, R.anim.activity_open_exit);
    }

    @Override
    public void setTitle(String title) {
        // Calls made before onCreate binds titleView are ignored; onCreate binds it before setting
        // the default title.
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Plays the closing animation that pairs with the bottom-in animation used by the
        // launchers.
        overridePendingTransition(R.anim.activity_close_enter, R.anim.activity_bottom_exit);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_department_choose);
        StatusBarHelper.setStatusBarStyle(ImmersionBar.with(this).fitsSystemWindows(true), R.color.sdk_color_status_bar, true);
        activity = this;

        Intent dataIntent = getIntent();
        if (null != dataIntent) {
            Bundle dataBundle = dataIntent.getExtras();
            if (null != dataBundle) {
                organizationPath = dataBundle.getString("organization_path", "");
                organizationId = dataBundle.getLong("organization_id", 0l);
                long orgId = dataBundle.getLong("organizationId", 0);
                // Example: an extra of 0 keeps the WorkbenchHelper value, while 17 replaces it.
                currentOrgId = orgId > 0 ? orgId : currentOrgId;
                // Overwrites both preferences on every launch that has extras, so no choice from
                // an earlier launch is left behind. An empty path also resets the stored id to 0
                // even if an id was passed: path "" with id 42 stores 0.
                if (!Utils.isNullString(organizationPath)) {
                    BasePreferences.saveString(activity, SP_ORGANIZATION_PATH, organizationPath);
                    BasePreferences.saveLong(activity, SP_ORGANIZATION_ID, organizationId);
                } else {
                    BasePreferences.saveString(activity, SP_ORGANIZATION_PATH, "");
                    BasePreferences.saveLong(activity, SP_ORGANIZATION_ID, 0l);
                }
            }
        }

        RelativeLayout toolbar = (RelativeLayout) findViewById(R.id.relative_toolbar);
        backButton = (ImageView) findViewById(R.id.iv_back);
        closeButton = (TextView) findViewById(R.id.tv_close);
        titleView = (TextView) findViewById(R.id.tv_title);

        container = (FrameLayout) findViewById(R.id.container);
        frameContainer = (FrameLayout) findViewById(R.id.frame_container);

        // Shows the loading state until the tree request reports back through the RestCallback
        // methods below.
        progress = new UiProgress(activity, this);
        progress.attach(container, frameContainer);
        progress.loading();

        backButton.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // At the root, or before any fragment exists because the request has not finished,
                // the screen closes with the stored id; deeper levels pop one step instead.
                if (fragments.size() <= 1) {
                    Intent backIntent = new Intent();
                    backIntent.putExtra("organization_id", BasePreferences.getLong(activity, SP_ORGANIZATION_ID, 0l));
                    setResult(RESULT_OK, backIntent);
                    finish();
                } else
                    removeFragment();
            }
        });

        closeButton.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                Intent backIntent = new Intent();
                backIntent.putExtra("organization_id", BasePreferences.getLong(activity, SP_ORGANIZATION_ID, 0l));
                setResult(RESULT_OK, backIntent);
                finish();
            }
        });
        setTitle(getString(R.string.please_select_the_department));

        // The tree is fetched for currentOrgId. onRestComplete then pushes the root level;
        // failures go to onRestError.
        ListAllTreeOrganizationsCommand command = new ListAllTreeOrganizationsCommand();
        command.setOrganizationId(currentOrgId);
        RestRequestBase request = new ListAllTreeOrganizationsRequest(activity, command);
        request.setRestCallback(this);
        RestRequestManager.addRequest(request.call(), activity);
    }

    @Override
    public void onDestroy() {
        // Asks RestRequestManager to cancel requests under this activity's toString() before the
        // base teardown.
        RestRequestManager.cancelAll(toString());
        super.onDestroy();
    }

    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterNetworkBlocked() {

    }

    @Override
    public void todoAfterError() {

    }

    /**
     * Pushes a level for the given department id, scoped to currentOrgId, sliding it in from the
     * right. commitAllowingStateLoss lets the commit go ahead even after the state has been saved.
     * The back button shows once the stack is deeper than the root.
     */
    public void addFragment(long id) {
        BaseFragment fragment = DepartmentChooseFragment.newInstant(id, currentOrgId);
        fragments.add(fragment);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        ft.setCustomAnimations(R.anim.anim_right_enter, R.anim.anim_left_exit);
        ft.replace(R.id.frame_container, fragment);
        ft.commitAllowingStateLoss();

        if (fragments.size() > 1)
            backButton.setVisibility(View.VISIBLE);
    }

    /**
     * Needs at least two entries, which the back listener ensures: it drops the top and shows the
     * new top, sliding in from the left. Example: 3 entries leave 2 with back still visible; 2
     * leave 1 and back is hidden.
     */
    public void removeFragment() {
        fragments.remove(fragments.size() - 1);
        BaseFragment fragment = fragments.get(fragments.size() - 1);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        ft.setCustomAnimations(R.anim.anim_left_enter, R.anim.anim_right_exit);
        ft.replace(R.id.frame_container, fragment);
        ft.commitAllowingStateLoss();

        if (fragments.size() <= 1)
            backButton.setVisibility(View.GONE);
    }


    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Switches the progress view to content and pushes the root level with id 0.
        progress.loadingSuccess();
        addFragment(0);
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        // Shows the error state; the returned false is passed back to the request framework.
        progress.error();
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase base, RestRequestBase.RestState restState) {
        // Only QUIT is handled, by showing the network-blocked state; other states change nothing
        // here.
        switch (restState) {
            case QUIT:
                progress.networkblocked();
                break;
        }
    }
}
