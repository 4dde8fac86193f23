/*
 * Shows one enterprise's membership details from the local address cache and lets the user
 * withdraw a pending application or leave an active membership. Once the view exists, the
 * enterprise id is read from the host activity's intent. The cached record is then looked up, and
 * its status, community, company and first address are written to the text views. The status
 * parsed there also drives the options menu: with no status there is no menu. The selected item
 * sends a leave request whose id tells the shared REST callbacks which toast or error dialog to
 * show before the activity closes.
 */
package com.taltevo.android.modual.address.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.cache.AddressCache;
import com.taltevo.android.entity.EntityHelper;
import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.android.rest.contact.LeaveEnterpriseRequest;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.enterprise.LeaveEnterpriseCommand;
import com.taltevo.rest.group.GroupMemberStatus;
import com.taltevo.rest.user.AddressSiteDTO;
import com.taltevo.rest.user.AddressUserDTO;

import org.apache.commons.collections4.CollectionUtils;

public class EnterpriseDetailFragment extends BaseFragment implements RestCallback {

    /**
     * Request ids are set on each leave request and read back in the REST callbacks. REQ_OPTION
     * marks withdrawing a non-active membership, and REQ_EXIT marks leaving an active one.
     */
    private final static int REQ_OPTION = 1;
    private final static int REQ_EXIT = 2;

    private long enterpriseId;
    /**
     * Null until bindEnterpriseInfo finds a cached record with a known status code. While it is
     * null the options menu is not inflated and selecting the item does nothing.
     */
    private GroupMemberStatus memberStatus;

    private TextView statusView;
    private TextView communityView;
    private TextView companyView;
    private TextView addressView;

    /**
     * Starts the screen through FragmentLaunch, passing the id under key_enterprise_id, the same
     * key that loadEnterpriseId reads.
     */
    public static void actionActivity(Context context, long enterpriseId) {
        Bundle args = new Bundle();
        args.putLong("key_enterprise_id", enterpriseId);
        FragmentLaunch.launch(context, EnterpriseDetailFragment.class.getName(), args);
    }

    /**
     * Sends a leave command for the current enterpriseId and tags the request with the given id,
     * so onRestComplete and onRestError can tell the withdraw and exit flows apart. This fragment
     * receives all of the request's callbacks.
     */
    private void leaveEnterprise(int id) {
        LeaveEnterpriseCommand cmd = new LeaveEnterpriseCommand();
        cmd.setEnterpriseId(enterpriseId);
        RestRequestBase request = new LeaveEnterpriseRequest(getActivity(), cmd);
        request.setId(id);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_enterprise_detail, container, false);
        setTitle(R.string.title_enterprise_info);
        return view;
    }

    private void loadEnterpriseId() {
        // Reads the id from the activity's intent extras, not the fragment arguments. A missing
        // key falls back to EntityHelper.getEntityContextId(). With no extras at all, enterpriseId
        // keeps its field default of 0.
        Bundle arguments = getActivity().getIntent().getExtras();
        if (arguments != null) {
            enterpriseId = arguments.getLong("key_enterprise_id", EntityHelper.getEntityContextId());
        }
    }

    private void bindEnterpriseInfo() {
        // If no cached record exists, the views keep their layout text and memberStatus stays
        // null.
        AddressModel model = AddressCache.getAddressById(getContext(), enterpriseId);
        if (model != null) {
            // The stored status is narrowed to a byte before lookup. An unknown code yields null,
            // which is shown as abnormal below.
            memberStatus = GroupMemberStatus.fromCode((byte) model.getStatus());
            String companyName = model.getName();
            String communityName = "";
            String addressName = "";

            AddressUserDTO user = GsonHelper.fromJson(model.getAddressJson(), AddressUserDTO.class);
            // Only the first address site is displayed. With no parsed user, a null site list or
            // an empty one, community and address are set to empty strings.
            if (user != null && CollectionUtils.isNotEmpty(user.getAddressSiteDtos())) {
                AddressSiteDTO siteDTO = user.getAddressSiteDtos().get(0);
                communityName = siteDTO.getCommunityName();
                addressName = siteDTO.getWholeAddressName();
            }
            communityView.setText(communityName);
            companyView.setText(companyName);
            addressView.setText(addressName);

            if (memberStatus != null) {
                // Both waiting states share one label. Any other status, INACTIVE included, is
                // shown as abnormal.
                switch (memberStatus) {
                    case WAITING_FOR_ACCEPTANCE:
                    case WAITING_FOR_APPROVAL:
                        statusView.setText(R.string.enterprise_status_waiting);
                        break;
                    case ACTIVE:
                        statusView.setText(R.string.enterprise_status_passed);
                        break;
                    default:
                        statusView.setText(R.string.enterprise_status_abnormal);
                        break;
                }
            } else {
                statusView.setText(R.string.enterprise_status_abnormal);
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Returning before inflation leaves the screen with no options item when the record or its
        // status was not found.
        if (null == memberStatus) {
            return;
        }
        inflater.inflate(R.menu.menu_enterprise_certify, menu);
        MenuItem item = menu.findItem(R.id.menu_option_enterprise_certify);
        // Any status not listed keeps the title from the menu resource.
        switch (memberStatus) {
            case INACTIVE:
            case WAITING_FOR_ACCEPTANCE:
            case WAITING_FOR_APPROVAL:
                item.setTitle(R.string.menu_enterprise_certify);
                break;
            case ACTIVE:
                item.setTitle(R.string.menu_enterprise_exit);
                break;
        }
    }

    @Override
    public boolean onOptionsItemMildSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_option_enterprise_certify) {
            if (null == memberStatus) {
                return true;
            }
            // Pending or inactive memberships are withdrawn at once with no confirmation. An
            // active one needs the dialog's confirm button before the exit request is sent. Every
            // branch returns true, so the item counts as handled.
            switch (memberStatus) {
                case INACTIVE:
                case WAITING_FOR_ACCEPTANCE:
                case WAITING_FOR_APPROVAL: {
                    leaveEnterprise(REQ_OPTION);
                    return true;
                }
                case ACTIVE: {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(getActivity().getString(R.string.dialog_title_hint))
                            .setMessage(getActivity().getString(R.string.dialog_enterprise_exit_confirm))
                            .setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            })
                            .setPositiveButton(R.string.button_confirm, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    leaveEnterprise(REQ_EXIT);
                                }
                            }).create().show();
                    return true;
                }
                default:
                    return true;
            }
        }

        return super.onOptionsItemMildSelected(item);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Both flows close the activity after success, and only the toast text depends on the
        // request id. Any other id is reported as handled without closing anything.
        int id = request.getId();
        switch (id) {
            case REQ_OPTION:
                ToastManager.showToastShort(getContext(), R.string.meeting_main_cancel_success);
                getActivity().finish();
                break;
            case REQ_EXIT:
                ToastManager.showToastShort(getContext(), R.string.exit_success);
                getActivity().finish();
                break;
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String message) {
        int id = request.getId();
        // Only an exit request failing with error code 900031 gets its own dialog, which an
        // outside touch cannot dismiss. Every other error returns false, leaving it unhandled
        // here.
        if (id == REQ_EXIT) {
            if (errorCode == 900031) {
                AlertDialog dlg = new AlertDialog.Builder(getContext())
                        .setPositiveButton(R.string.contacts_i_know, null).create();
                dlg.setCanceledOnTouchOutside(false);
                dlg.setTitle(getString(R.string.unable_quit_company));
                dlg.setMessage(getString(R.string.please_transfer_or_delete_identity));
                dlg.show();
                return true;
            }
        }
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase restRequestBase, RestRequestBase.RestState state) {
        // The progress indicator is shown while a request runs and hidden when it reaches either
        // QUIT or DONE.
        switch (state) {
            case RUNNING:
                showProgress(getString(R.string.waiting));
                break;
            case QUIT:
            case DONE:
                hideProgress();
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This order is required. The views must be found before bindEnterpriseInfo writes to
        // them, and the id must be loaded before the cache lookup uses it.
        statusView = (TextView) findViewById(R.id.tv_status);
        communityView = (TextView) findViewById(R.id.tv_community);
        companyView = (TextView) findViewById(R.id.tv_company);
        addressView = (TextView) findViewById(R.id.tv_addr);

        loadEnterpriseId();
        bindEnterpriseInfo();
    }
}
