/*
 * Drives a three-step picker (warehouse, then category, then item) shown as a breadcrumb row of
 * tabs separated by "/", with one MaterialFragment per step in a shared container. Selections
 * arrive as MaterialDTO events in CommonSelectDto, which stores them in selection and moves to the
 * next step through showTab. showTab creates each step's tab and fragment when the step is first
 * reached, and on later visits can ask the existing fragment to reload through
 * UpdateSelectMaterialEvent. selectedNames, tabViews, separatorViews and tabFragments are indexed
 * by step and must stay aligned; currentIndex is the visible step.
 */
package com.taltevo.android.oa.material.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.base.i18n.StatusBarHelper;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.oa.material.fragment.MaterialFragment;
import com.taltevo.android.oa.material.model.bean.MaterialDTO;
import com.taltevo.android.oa.material.model.event.UpdateSelectMaterialEvent;
import com.taltevo.android.utils.DensityUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MaterialCheckActivity extends BaseFragmentActivity {

    /**
     * Default tab captions indexed by step 0..2, shown while a step has no chosen name; read from
     * the application context when the activity object is created.
     */
    public final String[] tabTitles = new String[]{
            ModuleApplication.getContext().getString(R.string.goods_choose_warehouse),
            ModuleApplication.getContext().getString(R.string.goods_choose_classification),
            ModuleApplication.getContext().getString(R.string.goods_select_items)
    };

    public LayoutInflater inflater;
    public LinearLayout tabLayout;

    /**
     * Chosen display name per step; showTab sets the visible step's entry to "" and cuts the list
     * back to currentIndex + 1 entries.
     */
    public List<String> selectedNames = new ArrayList<>();
    public final List<TextView> tabViews = new ArrayList<>();
    public final List<View> separatorViews = new ArrayList<>();
    public final List<Fragment> tabFragments = new ArrayList<>();
    public int currentIndex = -1;

    /**
     * Accumulates the chosen warehouse, category and item; the id getters read from it whenever a
     * step is created or refreshed.
     */
    public MaterialDTO selection = new MaterialDTO();

    public static void actionActivity(Activity activity) {
        activity.startActivity(new Intent(activity, MaterialCheckActivity.class));
    }

    /**
     * Event type picks which part of selection to fill: 0 warehouse, 1 category, 2 item. For 0 and
     * 1 the name is recorded and the next step opens with updateData true, e.g. picking a
     * warehouse on step 0 writes selectedNames[0] and opens step 1 with that warehouse id; an item
     * is stored without moving on.
     */
    @Subscribe
    public void CommonSelectDto(MaterialDTO commonSelectDto) {
        switch (commonSelectDto.getType()) {
            case 0:
                selection.setWarehousesDTO(commonSelectDto.getWarehousesDTO());
                break;
            case 1:
                selection.setCategoryDTO(commonSelectDto.getCategoryDTO());
                break;
            case 2:
                selection.setMaterialDTO(commonSelectDto.getMaterialDTO());
                break;
        }

        // EventBus.getDefault().cancelEventDelivery(...) is called with the same event object. The following steps run
        // whether or not that call consumes it.
        EventBus.getDefault().cancelEventDelivery(commonSelectDto);
        if (commonSelectDto.getType() != 2) {
            selectedNames.set(commonSelectDto.getType(), commonSelectDto.getName());
            showTab(++currentIndex, true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_materail_select);
        StatusBarHelper.setStatusBarStyle(ImmersionBar.with(this).supportActionBar(true), R.color.sdk_color_status_bar, true);
        tabLayout = (LinearLayout) findViewById(R.id.layout_tab);
        this.inflater = LayoutInflater.from(this);
        // After recreation the step lists start empty, so fragments restored into fl_container
        // would be untracked and sit under new ones; they are removed synchronously before step 0
        // is rebuilt.
        if (savedInstanceState != null) {
            FragmentTransaction removeTransaction = getSupportFragmentManager().beginTransaction();
            for (Fragment restored : getSupportFragmentManager().getFragments()) {
                if (restored.getId() == R.id.fl_container) {
                    removeTransaction.remove(restored);
                }
            }
            removeTransaction.commitNowAllowingStateLoss();
        }
        showTab(0, true);
    }

    /**
     * Returns 0 when selection, its warehouse or the id is null, so fragments and reload events
     * always receive a number.
     */
    public final long getSelectedWarehouseId() {
        if (this.selection != null && this.selection.getWarehousesDTO() != null && this.selection.getWarehousesDTO().getWarehouseId() != null)
            return this.selection.getWarehousesDTO().getWarehouseId();
        return 0l;
    }

    public final long getSelectedCategoryId() {
        if (this.selection != null && this.selection.getCategoryDTO() != null && this.selection.getCategoryDTO().getCategoryId() != null)
            return this.selection.getCategoryDTO().getCategoryId();
        return 0l;
    }

    public final void updateTabText(TextView tabView, int position) {
        String name = this.selectedNames.get(position);
        if (TextUtils.isEmpty(name)) {
            tabView.setText(this.tabTitles[position]);
            tabView.setTextColor(ContextCompat.getColor(MaterialCheckActivity.this, R.color.sdk_color_008));
        } else {
            tabView.setText(name);
            tabView.setTextColor(ContextCompat.getColor(MaterialCheckActivity.this, R.color.sdk_color_theme));
        }
    }

    /**
     * Makes step position the visible one. updateData matters only when the step's fragment
     * already exists: true posts UpdateSelectMaterialEvent so it reloads with the current ids,
     * false (tab clicks, back key) just reveals it. A new step is always appended, so position may
     * not exceed the number of created steps.
     */
    public final void showTab(int position, boolean updateData) {
        currentIndex = position;

        if (selectedNames.size() <= position) {
            selectedNames.add("");
        } else {
            selectedNames.set(position, "");
        }
        if (this.tabFragments.size() <= position) {
            if (currentIndex > 0) {
                TextView text = new TextView(MaterialCheckActivity.this);
                text.setTextSize(14f);
                text.setTextColor(ContextCompat.getColor(MaterialCheckActivity.this, R.color.sdk_color_106));
                text.setText("/");
                int distance = DensityUtils.dp2px(MaterialCheckActivity.this, 2f);
                text.setPadding(distance,0,distance,0);
                tabLayout.addView(text);
                separatorViews.add(text);
            }

            // Copy of the index for the click listener, which would otherwise read the field's
            // later value.
            int _position = currentIndex;
            TextView tabView = (TextView) inflater.inflate(R.layout.item_material_title, tabLayout, false);
            tabLayout.addView(tabView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            updateTabText(tabView, _position);
            tabView.setOnClickListener(v -> showTab(_position, false));
            Fragment fragment = MaterialFragment.getInstance(currentIndex, getSelectedWarehouseId(), getSelectedCategoryId());
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment).commitAllowingStateLoss();
            tabViews.add(tabView);
            tabFragments.add(fragment);
        } else {
            updateTabText(tabViews.get(position), position);
            if (updateData)
                EventBus.getDefault().post(new UpdateSelectMaterialEvent(position, getSelectedWarehouseId(), getSelectedCategoryId()));
        }

        // The previous step now shows its chosen name in the theme color instead of its caption.
        if (position > 0) {
            updateTabText(tabViews.get(position - 1), position - 1);
        }

        // Going back and choosing again therefore starts every later step without a name.
        selectedNames = selectedNames.subList(0, currentIndex + 1);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Tabs after the visible step are set to GONE but kept, so revisiting a step reuses its
        // view and fragment.
        for (int i = 0, size = tabViews.size(); i < size; i++) {
            tabViews.get(i).setVisibility(i <= position ? View.VISIBLE : View.GONE);
            fragmentTransaction.hide(tabFragments.get(i));
        }
        fragmentTransaction.show(tabFragments.get(position));
        fragmentTransaction.commitAllowingStateLoss();

        // Separator i sits between tab i and tab i + 1, so it shows only when i < position: at
        // step 2 both show, at step 0 none.
        if (CollectionUtils.isNotEmpty(separatorViews)) {
            int size = separatorViews.size();
            for (int i = 0; i < size; i ++) {
                separatorViews.get(i).setVisibility(i < position ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Back steps to the previous tab without reloading it; only at step 0 does it leave the
     * activity.
     */
    @Override
    public void onBackPressed() {
        if (this.currentIndex > 0) {
            this.currentIndex--;
            showTab(this.currentIndex, false);
        } else {
            super.onBackPressed();
        }
    }
}
