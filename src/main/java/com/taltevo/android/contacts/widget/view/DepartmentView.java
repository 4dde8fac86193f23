/*
 * Builds a clickable row that shows a department's name and, when there is one, its parent's name,
 * taken from an OrganizationDTO. getView inflates the layout on its first call, looks up the child
 * views, attaches the click handler and fills in the text, then returns the same cached view on
 * every later call. When detail is enabled, a click on the row opens the contacts screen for that
 * department and passes the serialized organization and the organization id. hideDivider and
 * showDivider use a view that is only found during getView, so getView must run before either of
 * them.
 */
package com.taltevo.android.contacts.widget.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.contacts.fragment.NewContactsFragment;
import com.taltevo.android.contacts.type.ContactsType;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.organization.OrganizationDTO;

public class DepartmentView {
    private Context context;
    private View rootView;
    private View container;
    private View divider;
    private TextView departmentNameView;
    private TextView parentDepartmentView;
    private NetworkImageView detailImage;
    /**
     * Copied from organization in bindData; departmentId and path also decide whether a click does
     * anything in bindClickListener.
     */
    private String name;
    private String parentName;
    private Long departmentId;
    private String path;
    private OrganizationDTO organization;
    private boolean showDetail = true;
    private long organizationId;

    /**
     * Inflation happens only once, and findViews must come before the other two steps because both
     * of them read the views it assigns.
     */
    public View getView(){
        if (rootView != null) {
            return rootView;
        }
        rootView = LayoutInflater.from(context).inflate(R.layout.view_department, null);
        findViews();
        bindClickListener();
        bindData();
        return rootView;
    }

    public void hideDivider(){
        divider.setVisibility(View.GONE);
    }

    public void showDivider(){
        divider.setVisibility(View.VISIBLE);
    }

    /**
     * Uses showDetail false and organizationId 0, so the detail icon is hidden and clicks on the
     * row do nothing.
     */
    public DepartmentView(Context context, OrganizationDTO organization){
        this(context, organization, false, 0);
    }

    public DepartmentView(Context context, OrganizationDTO organization, boolean showDetail, long organizationId){
        this.context = context;
        this.organization = organization;
        this.showDetail = showDetail;
        this.organizationId = organizationId;
    }

    /**
     * With a null organization these fields stay null, so the name shows blank and the parent line
     * is hidden.
     */
    private void bindData() {
        if (organization != null) {
            name = organization.getName();
            parentName = organization.getParentName();
            departmentId = organization.getId();
            path = organization.getPath();
        }

        departmentNameView.setText(name);
        if (TextUtils.isEmpty(parentName)) {
            parentDepartmentView.setVisibility(View.GONE);
        } else {
            parentDepartmentView.setText(parentName);
            parentDepartmentView.setVisibility(View.VISIBLE);
        }
    }

    private void bindClickListener(){
        container.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // All four conditions must hold; for example, an id of 0 or an empty path leaves
                // the click with no effect.
                if (departmentId != null && departmentId > 0 && !TextUtils.isEmpty(path)
                        && showDetail) {
                    Bundle bundle = new Bundle();
                    bundle.putString("key_organization", GsonHelper.toJson(organization));
                    bundle.putBoolean("key_index", false);
                    bundle.putSerializable("key_contact_type", ContactsType.ENTERPRISE);
                    bundle.putLong("organizationId", organizationId);
                    FragmentLaunch.launch(v.getContext(), NewContactsFragment.class.getName(), bundle);
                }
            }
        });
    }

    private void findViews() {
        container = rootView.findViewById(R.id.container);
        departmentNameView = rootView.findViewById(R.id.tv_department);
        parentDepartmentView = rootView.findViewById(R.id.tv_parent_department);
        detailImage = rootView.findViewById(R.id.niv_detail);
        if (showDetail) {
            detailImage.setVisibility(View.VISIBLE);
        } else {
            detailImage.setVisibility(View.GONE);
        }

        divider = rootView.findViewById(R.id.divider);
    }
}
