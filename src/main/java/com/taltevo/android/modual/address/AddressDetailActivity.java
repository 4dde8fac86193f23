/*
 * Shows one address, looked up in AddressCache by the id passed in the intent. The address type
 * picks a family or organization controller, which fills the content frame and calls back into
 * this activity for progress, requests and finishing. A cache change on the ADDRESS uri reloads
 * the address and hands the new model to the same controller. The leave button forwards to the
 * controller, and its label follows the membership status.
 */
package com.taltevo.android.modual.address;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.cache.AddressCache;
import com.taltevo.android.cache.observer.ChangeNotifier;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.common.navigationbar.BaseToolbar;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.rest.group.GroupMemberStatus;
import com.taltevo.rest.user.AddressUserType;
import com.google.android.material.button.MaterialButton;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 地址详情
 *
 * @see AddressController
 * @see FamilyAddressController
 * @see CompanyAddressController
 */
public class AddressDetailActivity extends BaseFragmentActivity implements ChangeNotifier.ContentListener, AddressController.Callback {

    private static final String TAG = AddressDetailActivity.class.getSimpleName();

    /**
     * parseIntent reads this extra back and falls back to 0 when it is absent.
     */
    public static void actionActivity(Context context, long addressId) {
        Intent intent = new Intent(context, AddressDetailActivity.class);
        intent.putExtra("addressId", addressId);
        context.startActivity(intent);
    }

    private FrameLayout toolbarLayout;
    private FrameLayout contentLayout;
    private MaterialButton leaveButton;

    private long addressId;
    private ChangeNotifier changeNotifier;

    private AddressModel address;
    private AddressController controller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_details_layout);
        // parseIntent and initViews must both run before loadAddress, which needs addressId,
        // contentLayout and leaveButton.
        parseIntent();
        initViews();
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.bg_white)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .init();
        initToolbar();
        loadAddress();

        // Registered after the first load; every later ADDRESS change triggers onContentDirty
        // until onDestroy unregisters it.
        changeNotifier = new ChangeNotifier(this, CacheProvider.CacheUri.ADDRESS, this).register();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (changeNotifier != null) {
            changeNotifier.unregister();
        }
    }

    private void initToolbar() {
        mBaseToolbar = new BaseToolbar(this);
        mBaseToolbar.getView(toolbarLayout);
        // The activity title does not reach this toolbar, so the toolbar gets it itself.
        mBaseToolbar.setTitle(getString(R.string.address_auth_address));
    }

    private void initViews() {
        toolbarLayout = (FrameLayout) findViewById(R.id.layout_toolbar);
        contentLayout = (FrameLayout) findViewById(R.id.layout_content);
        leaveButton = (MaterialButton) findViewById(R.id.btn_leave);
        leaveButton.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // controller stays null when the address is missing or its type is neither FAMILY
                // nor ORGANIZATION, and then the click does nothing.
                if (controller != null) {
                    controller.leave();
                }
            }
        });
    }

    private void loadAddress() {
        address = AddressCache.getAddressById(this, addressId);
        // With no cached address the method returns early, so the controller and the button label
        // keep whatever they showed before.
        if (address == null) {
            ELog.e(TAG, "AddressModel is null");
            return;
        }
        // The controller is built only once, from the first address loaded; later reloads only
        // pass the new model in. On the first load bindData runs twice, once in the constructor
        // and once through setAddressModel.
        if (controller == null) {
            switch (AddressUserType.fromCode(address.getType())) {
                case FAMILY:
                    controller = new FamilyAddressController(this, contentLayout, address, this);
                    break;
                case ORGANIZATION:
                    controller = new CompanyAddressController(this, contentLayout, address, this);
                    break;
                default:
                    break;
            }
        }

        if (controller != null) {
            controller.setAddressModel(address);
        }

        // Status is narrowed to a byte for the lookup; WAITING_FOR_APPROVAL shows the
        // cancel-application label, and any other status shows the decertification label.
        if (GroupMemberStatus.fromCode((byte)address.getStatus()) == GroupMemberStatus.WAITING_FOR_APPROVAL) {
            leaveButton.setText(R.string.address_cancel_apply);
        } else {
            leaveButton.setText(R.string.address_decertification);
        }
    }

    private void parseIntent() {
        addressId = getIntent().getLongExtra("addressId", 0);
    }

    @Override
    public void onContentDirty(Uri uri) {
        // Compared by reference, so only the CacheProvider constant itself triggers a reload;
        // reloads are skipped once the activity is finishing.
        if (uri == CacheProvider.CacheUri.ADDRESS) {
            if (isFinishing()) {
                return;
            }
            loadAddress();
        }
    }
}
