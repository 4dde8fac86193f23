/*
 * Presents a list of form options that can each be toggled, and returns the chosen values as JSON
 * under the "list" extra with RESULT_OK. onCreate parses the option and preselected lists from
 * intent extras through the subclass parsers, builds the adapter over those same list objects, and
 * wires up item clicks, the check-all row, the selected-count text and the confirm button. The
 * click paths change selectedList in place through addSelected or removeSelected and then hand it
 * to adapter.setSelectedList. When the adapter reports a data change, dataSetObserver runs
 * onAdapterChanged and refreshViews to resync the check-all box, the counter and the confirm
 * state. An OK result for REQUEST_CODE_SEARCH replaces the selection in onActivityResult.
 */
package com.taltevo.android.oa.multicheck.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.DataSetObserver;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.oa.contacts.activity.debug.ListenerDispatcher;
import com.taltevo.android.oa.multicheck.BaseSelectedFormDialog;
import com.taltevo.android.oa.multicheck.adapter.BaseListMultiSelectAdapter;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.sdk.widget.searchbar.ZlSearchHintView;
import com.taltevo.android.utils.TintUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.tools.GsonHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 表单中的多选选择器，支持勾选项
 * 其中，Multi是要勾选的表单项类型，Selected是勾选后的值，每个类型都要实现parser和selector
 * 传递selectedList是去同步选中状态，同时需要支持多选状态的筛选
 */
public abstract class BaseFormMultiSelectListActivity<Multi, Selected> extends BaseFragmentActivity {
    /**
     * Extra holding the largest selection allowed at confirm; when it is absent the limit is
     * Integer.MAX_VALUE, so the check never triggers.
     */
    public static final String KEY_MAX_LIMIT = "key_max_limit";
    /**
     * Extra that, when true, makes an empty selection disable the confirm button in refreshViews.
     */
    public static final String KEY_REQUIRE_SELECT = "key_require_select";
    public static final String KEY_MULTI_LIST = "key_multi_list";
    public static final String KEY_SELECTED_LIST = "key_selected_list";
    /**
     * Request code whose OK result onActivityResult treats as a new selection, parsed from the
     * "list" extra.
     */
    public static final int REQUEST_CODE_SEARCH = 0;
    public ListView listView;
    public BaseListMultiSelectAdapter<Multi, Selected> adapter;
    public View headerLayout;
    public CheckBox checkAllBox;
    public TextView selectedCountText;
    public TextView confirmButton;
    public ZlSearchHintView searchHintBar;
    /**
     * Both lists default to empty so the adapter and refreshViews get empty lists rather than null
     * when the extras are missing or fail to parse; the adapter receives these same instances.
     */
    public List<Multi> multiList = new ArrayList<>();
    public List<Selected> selectedList = new ArrayList<>();
    /**
     * Checked only when confirming, not while toggling, so the user can go over the limit and is
     * stopped only at the confirm button.
     */
    public int maxLimit = Integer.MAX_VALUE;
    public boolean requireSelect = false; //是否要求至少选中一项
    /**
     * Subclass hooks: createAdapter builds the adapter over the given lists, and addSelected,
     * removeSelected and findSelected map an option to its selected value; findSelected returning
     * null means the option is not selected.
     */
    public abstract BaseListMultiSelectAdapter<Multi, Selected> createAdapter(Context context, List<Multi> multiList, List<Selected> selectedList);
    public abstract BaseSelectedFormDialog<Selected> createSelectedDialog(Context context, List<Selected> selectedList);
    public abstract void onAdapterChanged(BaseListMultiSelectAdapter<Multi, Selected> adapter);
    public abstract void setLists(List<Multi> multiList, List<Selected> selectedList);
    public abstract List<Multi> parseMultiList(String listStr);
    public abstract List<Selected> parseSelectedList(String listStr);
    public abstract void addSelected(List<Selected> selectedList, Multi multi);
    public abstract void removeSelected(List<Selected> selectedList, Selected selected);
    public abstract Selected findSelected(List<Selected> selectedList, Multi multi);

    /**
     * 监听adapter的数据集变化，同步其他相关ui变化
     */
    public DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // The subclass hook runs before refreshViews, so any state it updates is already in
            // place when the header, counter and button are redrawn.
            onAdapterChanged(adapter);
            refreshViews();
        }
    };

    /**
     * 每次多选变化都要刷新其他相关ui
     */
    public final void refreshViews() {
        // Check-all is ticked only if every option has a selected value; with an empty multiList
        // the loop never runs and the box ends up checked.
        boolean checkAll = true;
        for (Multi multi : multiList) {
            Selected selected = findSelected(selectedList, multi);
            if (selected == null) {
                checkAll = false;
                break;
            }
        }
        checkAllBox.setChecked(checkAll);
        //手动勾选数量过少则无需显示全选框
        headerLayout.setVisibility(multiList.size() > 8 ? View.VISIBLE : View.GONE);
        selectedCountText.setText(getString(R.string.multi_form_selected_count, selectedList.size()));
        //若必须选择勾选项则控制按钮状态
        if (CollectionUtils.isEmpty(selectedList) && requireSelect) {
            confirmButton.setEnabled(false);
            selectedCountText.setEnabled(false);
            selectedCountText.setTextColor(ContextCompat.getColor(ModuleApplication.getContext(), R.color.sdk_color_theme_opaque_more));
        } else {
            confirmButton.setEnabled(true);
            selectedCountText.setEnabled(true);
            selectedCountText.setTextColor(ContextCompat.getColor(ModuleApplication.getContext(), R.color.sdk_color_theme));
        }
    }

    /**
     * Shared handler for the check-all row, the confirm button and the count text, told apart by
     * view id.
     */
    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if(v.getId() == R.id.layout_check_box){
                // The box is flipped first so its new state decides the branch: unchecking leaves
                // selectedList empty, and checking refills it with one addSelected call per
                // option.
                checkAllBox.setChecked(!checkAllBox.isChecked());
                selectedList.clear();
                if(checkAllBox.isChecked()){
                    for(Multi multi: multiList){
                        addSelected(selectedList, multi);
                    }
                }
                adapter.setSelectedList(selectedList);
            }else if (v.getId() == R.id.btn_confirm) {
                // The limit is enforced only here; with maxLimit 3 and four items selected, a
                // toast shows and the page stays open.
                if(selectedList.size() > maxLimit){//选中数量超过限制
                    ToastManager.show(BaseFormMultiSelectListActivity.this,
                            ModuleApplication.getContext().getString(R.string.form_max_select, maxLimit));
                    return;
                }
                Intent intent = new Intent();
                // The result is the whole selection serialized with Gson under the "list" key, the
                // same key onActivityResult reads.
                intent.putExtra("list", GsonHelper.toJson(selectedList));
                setResult(RESULT_OK, intent);
                finish();
            }else if (v.getId() == R.id.tv_selected_count) {
                //弹出已选弹窗
                Dialog dialog = createSelectedDialog(BaseFormMultiSelectListActivity.this, selectedList);
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        adapter.setSelectedList(selectedList);
                    }
                });
                dialog.show();
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent makes getStringExtra throw, and the catch below swallows it, leaving
        // the selection unchanged.
        if(requestCode == REQUEST_CODE_SEARCH && resultCode == RESULT_OK){
            //获取搜索返回的数据
            try{
                String listStr = data.getStringExtra("list");
                List<Selected> list = parseSelectedList(listStr);
                // A non-empty parse replaces the field's reference, so the adapter must be handed
                // the new list; an empty or null parse clears the current list in place instead.
                if(CollectionUtils.isNotEmpty(list)){
                    this.selectedList = list;
                }else{
                    this.selectedList.clear();
                }
                adapter.setSelectedList(selectedList);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form_multi_select_list);

        // Extras are parsed before any view lookup; if a step throws, the later assignments,
        // including maxLimit and requireSelect, keep their defaults.
        try{
            String listStr = getIntent().getStringExtra(KEY_MULTI_LIST);
            String selectedListStr = getIntent().getStringExtra(KEY_SELECTED_LIST);
            List<Multi> list = parseMultiList(listStr);
            List<Selected> selectedList = parseSelectedList(selectedListStr);
            if(CollectionUtils.isNotEmpty(list)){
                this.multiList = list;
            }
            if(CollectionUtils.isNotEmpty(selectedList)){
                this.selectedList = selectedList;
            }
            this.maxLimit = getIntent().getIntExtra(KEY_MAX_LIMIT, Integer.MAX_VALUE);
            this.requireSelect = getIntent().getBooleanExtra(KEY_REQUIRE_SELECT, false);
        }catch (Exception e){
            e.printStackTrace();
        }

        ZlNavigationBar zlNavigationBar = (ZlNavigationBar) findViewById(R.id.zl_navigation_bar);
        setNavigationBar(zlNavigationBar);
        // Falls back to a generic page title when Utils.isNullString reports the inherited
        // displayName as empty.
        if (Utils.isNullString(displayName)) {
            setTitle(R.string.multi_page);
        } else {
            setTitle(displayName);
        }

        listView = (ListView) findViewById(R.id.list_view);
        // The adapter is created over the current field instances, so in-place edits to
        // selectedList are shared with it until the field is reassigned.
        adapter = createAdapter(this, multiList, selectedList);
        View headerView = LayoutInflater.from(this).inflate(R.layout.list_item_form_multi_select_header, listView, false);
        headerLayout = headerView.findViewById(R.id.layout_header);
        searchHintBar = (ZlSearchHintView) headerView.findViewById(R.id.search_hint_bar);
        searchHintBar.setSearchHint(R.string.search);
        checkAllBox = (CheckBox) headerView.findViewById(R.id.check_all);
        // requireNonNull fails fast if the drawable cannot be loaded; bounds are set from the
        // drawable's minimum size before it becomes the checkbox button.
        Drawable drawable = ContextCompat.getDrawable(ModuleApplication.getContext(), R.drawable.checkbox_multi);
        Drawable wrappedDrawable = TintUtils.tintDrawableStateList(Objects.requireNonNull(drawable), ContextCompat.getColorStateList(ModuleApplication.getContext(), R.color.checkbox_multi));
        wrappedDrawable.setBounds(0, 0, wrappedDrawable.getMinimumWidth(), wrappedDrawable.getMinimumHeight());
        checkAllBox.setButtonDrawable(wrappedDrawable);
        selectedCountText = (TextView) findViewById(R.id.tv_selected_count);
        confirmButton = (TextView) findViewById(R.id.btn_confirm);

        // The header row shifts every item position by one, which the item click handler
        // subtracts.
        listView.addHeaderView(headerView);
        listView.addFooterView(new View(this));
        listView.setAdapter(adapter);
        // The first sync is done directly because the observer is registered only at the end of
        // onCreate.
        refreshViews();

        listView.setOnItemClickListener(new OnMildItemClickListener() {
            @Override
            public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position counts the header, so the header at position 0 gives index -1 and is
                // ignored; the first option is at position 1, index 0.
                int index = position - listView.getHeaderViewsCount();
                if (index >= 0) {
                    Multi multi = multiList.get(index);
                    Selected selected = findSelected(selectedList, multi);
                    // An option that is already selected is removed, and otherwise it is added, so
                    // each tap toggles it.
                    if (selected != null) {
                        removeSelected(selectedList, selected);
                    } else {
                        addSelected(selectedList, multi);
                    }
                    adapter.setSelectedList(selectedList);
                }
            }
        });

        searchHintBar.setOnSearchBarClickListener(new ListenerDispatcher(this));
        findViewById(R.id.layout_check_box).setOnClickListener(clickListener);
        confirmButton.setOnClickListener(clickListener);
        selectedCountText.setOnClickListener(clickListener);
        // Registered last, so the setup above cannot trigger onAdapterChanged before every view
        // field is assigned.
        adapter.registerDataSetObserver(dataSetObserver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the observer no longer runs after the
        // activity is destroyed.
        adapter.unregisterDataSetObserver(dataSetObserver);
    }

}
