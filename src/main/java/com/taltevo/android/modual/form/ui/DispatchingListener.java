/*
 * Routes callbacks from several widgets to one screen or callback object, so one listener class
 * can serve five different hosts. Each public constructor stores its host in clazz and a fixed
 * kind number. Each callback casts clazz to the type that its matching constructor takes, without
 * checking. An instance should therefore be registered only for the callback that fits how it was
 * built, or the cast throws ClassCastException. Only onClick reads kind: kind 0 opens
 * FormEditActivity from a fragment, and every other kind opens it from a Context.
 */
package com.taltevo.android.modual.form.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.taltevo.android.modual.form.adapter.BuildingAdapter;
import com.taltevo.android.sdk.widget.ObservableNestedScrollView;
import com.taltevo.android.sdk.widget.dialog.ZlInputDialog;
import com.taltevo.android.sdk.widget.panel.base.BasePanelFragment;
import com.taltevo.android.sdk.widget.panel.base.OnShowPanelFragmentListener;
import com.taltevo.android.sdk.widget.searchbar.ZlSearchHintView;
import com.taltevo.propertymgr.rest.community.BuildingDTO;

/**
 * 分发Listener
 */
public final class DispatchingListener implements ZlInputDialog.OnButtonClickListener, ZlSearchHintView.OnSearchBarClickListener, ObservableNestedScrollView.OnScrollChangedListener, OnShowPanelFragmentListener, BuildingAdapter.OnItemClickListener {
    /**
     * Host object given to the constructor, cast back to its real type inside each callback.
     */
    public final Object clazz;
    /**
     * Set by the constructors to a value from 0 to 5; only onClick branches on it.
     */
    public final int kind;
    /** Kind 0: the form value whose form is replaced. */
    public long formValueId;

    /**
     * Private, so a kind can only be paired with the host type its public constructor accepts.
     */
    private DispatchingListener(Object clazz, int kind) {
        this.clazz = clazz;
        this.kind = kind;
    }

    /**
     * 多类型分发构造方法
     *
     * @param clazz 客户端
     */
    public DispatchingListener(SearchGeneralFormValuesFragment clazz, long formValueId) {
        this((Object) clazz, 0);
        // Assigned after delegation; instances of other kinds keep the default 0, and only the
        // kind 0 branch of onClick sends it.
        this.formValueId = formValueId;
    }

    /**
     * 多类型分发构造方法
     *
     * @param clazz 客户端
     */
    public DispatchingListener(BaseFormSingleSelectListActivity clazz) {
        this(clazz, 1);
    }


    /**
     * 多类型分发构造方法
     *
     * @param clazz 客户端
     */
    public DispatchingListener(Context clazz) {
        this(clazz, 2);
    }

    /**
     * 多类型分发构造方法
     *
     * @param clazz 客户端
     */
    public DispatchingListener(SubFormFragment clazz) {
        this(clazz, 3);
    }

    /**
     * 多类型分发构造方法
     *
     * @param clazz 客户端
     */
    public DispatchingListener(SubFormFragment.Callback clazz) {
        this(clazz, 4);
    }

    /**
     * 多类型分发构造方法
     *
     * @param clazz 客户端
     */
    public DispatchingListener(SwitchBuildingFragment clazz) {
        this(clazz, 5);
    }

    @Override
    public void onClick(ZlInputDialog dialog, int which) {
        // Starts at 0 and is only replaced by a successful parse, so dialog text such as "abc"
        // still opens the editor with formId 0.
        long formId = 0L;
        switch (kind) {
            case 0: {
                SearchGeneralFormValuesFragment fragment = (SearchGeneralFormValuesFragment) clazz;
                Intent intent = new Intent();
                intent.setClass(fragment.getContext(), FormEditActivity.class);
                try {
                    formId = Long.parseLong(dialog.getContent());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                intent.putExtra("formId", formId);
                intent.putExtra("formValueId", formValueId);
                fragment.startActivity(intent);
                return;
            }
            // Every kind except 0 ends up here and treats the host as a Context; the Context
            // constructor (kind 2) is the one that is sure to pass this cast.
            default: {
                Context context = (Context) clazz;
                Intent intent = new Intent();
                intent.setClass(context, FormEditActivity.class);
                try {
                    formId = Long.parseLong(dialog.getContent());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                intent.putExtra("formId", formId);
                context.startActivity(intent);
                return;
            }
        }
    }

    @Override
    public void onSearchBarClick(View view) {
        BaseFormSingleSelectListActivity activity = (BaseFormSingleSelectListActivity) clazz;
        activity.openSearch(activity.options, activity.selectedOption);
    }

    @Override
    public void onScrollChanged(int x, int y, int oldx, int oldy) {
        SubFormFragment fragment = (SubFormFragment) clazz;
        ObservableNestedScrollView scrollView = fragment.scrollView;
        // The keyboard is hidden and focus released only for scrolls made while the user is
        // touching the view, and only while the fragment is attached and not dismissing.
        if (scrollView.isTouch() && !fragment.isDismissing() && fragment.isAdded()) {
            fragment.hideSoftKeyBoard();
            fragment.releaseFocus(fragment.scrollView);
        }
    }

    @Override
    public void onShowPanelFragment(BasePanelFragment fragment) {
        SubFormFragment.Callback callback = (SubFormFragment.Callback) clazz;
        // Panels that are not SubFormFragment are ignored; a SubFormFragment gets the stored
        // callback as soon as it is shown.
        if (fragment instanceof SubFormFragment) {
            ((SubFormFragment) fragment).setCallback(callback);
        }
    }

    @Override
    public void onItemClicked(BuildingDTO building) {
        SwitchBuildingFragment fragment = (SwitchBuildingFragment) clazz;
        SwitchApartmentFragment.Param param = new SwitchApartmentFragment.Param();
        param.communityId = fragment.communityId;
        param.buildingId = building.getId();
        param.buildingName = building.getBuildingName();
        // Request code 0; SwitchApartmentListener later returns the chosen apartment as the result
        // of this launch.
        SwitchApartmentFragment.launchForResult(fragment, 0, param);
    }

}
