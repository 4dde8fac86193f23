/*
 * Shows flow-case search results. It reads the search type, keyword, service type, source type and
 * module id from the launching intent, builds a search header inside the navigation bar, and hosts
 * a TaskFragment that gets these values as arguments and does the listing. Two static entry points
 * start it: one takes explicit values and the other takes a routed bundle. When the source type is
 * 0, a type label opens a popup of three search types, and SearchTypeCheckedListener writes the
 * choice back into searchType and typeText and reloads the fragment. Activity results are
 * forwarded to the fragment.
 */
package com.taltevo.android.vendor.modual.workflow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.base.i18n.EditorActionListener;
import com.taltevo.android.contacts.type.PopupWindowConfigurator;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.vendor.modual.workflow.fragment.TaskFragment;
import com.taltevo.rest.flow.FlowCaseSearchType;
import com.taltevo.rest.user.user.UserInfo;

public class SearchFlowCaseResultActivity extends BaseFragmentActivity {
    public static final int DEFAULT_FLAG = 0;

    public View headerView;
    public TextView typeText;
    public View filterView;
    public TaskFragment taskFragment;
    /**
     * Holds a FlowCaseSearchType code. It starts from the intent and is overwritten by
     * SearchTypeCheckedListener when the user picks another type.
     */
    public byte searchType;
    public String searchKeyword;
    public String serviceType;
    /**
     * 0 shows the type filter in the header. Any other value hides it.
     */
    public int sourceType;
    public long moduleId;
    public ViewGroup searchBar;
    public EditText searchEdit;
    /**
     * Created on the first tap of typeText and reused on later taps.
     */
    public PopupWindow typePopup;

    //跳转至搜索详情页方法
    public static void actionActivity(Context context, String keyword, byte searchType, String serviceType, int sourceType, long moduleId) {
        // The intent carries the "keyword" extra. The other extras below use the keys that onCreate
        // reads back.
        Intent intent = new Intent(context, SearchFlowCaseResultActivity.class).putExtra("keyword", keyword);
        // These keys must match the ones read in onCreate. A mismatched key falls back to the
        // defaults there: 0 for numbers and null for strings.
        intent.putExtra("search_type",searchType);
        intent.putExtra("service_type",serviceType);
        intent.putExtra("source_type", sourceType);
        intent.putExtra("module_id",moduleId);
        // The cast below requires context to be an Activity. Any other Context throws
        // ClassCastException after the activity has already been started.
        context.startActivity(intent);
        ((Activity)context).overridePendingTransition(R.anim.activity_open_enter,R.anim.activity_open_exit);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results are forwarded by hand so that TaskFragment sees them. The null check covers a
        // result that arrives while taskFragment is still unset.
        if (null != taskFragment) {
            taskFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Routed entry point. The keyword is empty, so the search box starts blank. The source type is
     * fixed to 1, which hides the filter and zeroes the search bar's left padding. A missing
     * flowCaseSearchType or moduleId becomes 0.
     */
    @Router(value = "workflow/search-result", stringParams = {"serviceType"}, longParams = {"moduleId"}, byteParams ={ "flowCaseSearchType"} )
    public static void actionActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, SearchFlowCaseResultActivity.class).putExtra("keyword", "");
        intent.putExtra("search_type",bundle.getByte("flowCaseSearchType", (byte)0));
        intent.putExtra("service_type",bundle.getString("serviceType"));
        intent.putExtra("source_type", 1);
        intent.putExtra("module_id", bundle.getLong("moduleId",0));
        context.startActivity(intent);
        ((Activity)context).overridePendingTransition(R.anim.activity_open_enter,R.anim.activity_open_exit);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_flow_case_result);
        // Without extras the fields keep Java defaults: searchType 0, sourceType 0 (filter shown),
        // moduleId 0 and null strings.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            searchType = bundle.getByte("search_type", (byte)0);
            searchKeyword = bundle.getString("keyword");
            serviceType = bundle.getString("service_type");
            sourceType = bundle.getInt("source_type", 0);

            moduleId = bundle.getLong("module_id",0);
        }
        FrameLayout toolbar = (FrameLayout) findViewById(R.id.layout_toolbar);
        setNavigationBarToViewGroup(toolbar);
        getNavigationBar().setShowDivider(true);
        // Inflated against the toolbar for its layout params but not attached to it; setCustomView
        // places it in the navigation bar.
        headerView = LayoutInflater.from(this).inflate(R.layout.layout_flowcase_search_header, toolbar, false);
        getNavigationBar().setCustomView(headerView);
        searchBar = headerView.findViewById(R.id.search_bar);
        searchEdit = headerView.findViewById(R.id.et_search_plate);
        searchEdit.setHint(getString(R.string.search));
        // For a keyword of "abc", the text is filled in and the cursor moves to index 3, the end.
        // An empty or null keyword skips both steps.
        if(!TextUtils.isEmpty(searchKeyword)) {
            searchEdit.setText(searchKeyword);
            searchEdit.setSelection(searchKeyword.length());
        }
        searchEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchEdit.setOnEditorActionListener(new EditorActionListener(this));
        headerView.findViewById(R.id.btn_cancel).setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // Cancel also closes the earlier search screen through its static instance, if one
                // exists, so both screens leave together.
                if (SearchFlowCaseActivity.instance != null) {
                    SearchFlowCaseActivity.instance.finish();
                }
                finish();
            }
        });
        typeText = headerView.findViewById(R.id.tv_type);
        filterView = headerView.findViewById(R.id.layout_filter);
        // Only the left padding is zeroed; the other three sides keep their layout values.
        filterView.setPadding(0, filterView.getPaddingTop(), filterView.getPaddingRight(), filterView.getPaddingBottom());
        // When a keyword is present, it replaces the generic search hint set above.
        if(!TextUtils.isEmpty(searchKeyword)) {
            searchEdit.setHint(searchKeyword);
        }
        // Fragment arguments use camelCase keys, unlike the snake_case intent extras. userId is
        // added only when the cached user and its id are both non-null.
        Bundle args = new Bundle();
        args.putByte("searchType", searchType);
        args.putString("serviceType", serviceType);
        args.putString("searchKeyword", searchKeyword);
        args.putLong("moduleId", moduleId);
        UserInfo userInfo = UserInfoCache.getUserInfo();
        if(userInfo != null && userInfo.getId() != null) {
            args.putLong("userId", userInfo.getId());
        }

        taskFragment = TaskFragment.newInstance(args);
        // commitAllowingStateLoss lets the add go through even after state has been saved, at the
        // cost of that change being absent from the saved state.
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.container, taskFragment, "TaskFragment")
                .show(taskFragment)
                .commitAllowingStateLoss();

        typeText.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // Built once. The radio check reflects searchType at that moment; later taps reuse
                // the same popup, whose check follows the user's choices.
                if (typePopup == null) {
                    LinearLayout contentView = (LinearLayout) getLayoutInflater().inflate(R.layout.layout_search_flow_case_select, null);
                    RadioGroup radioGroup = contentView.findViewById(R.id.radiogroup);
                    RadioButton todoButton = contentView.findViewById(R.id.rb_todo);
                    RadioButton doneButton = contentView.findViewById(R.id.rb_done);
                    RadioButton supervisorButton = contentView.findViewById(R.id.rb_supervisor);
                    // The initial button is checked before the change listener is attached on the
                    // next statement, so this preset does not trigger a reload. A code outside the
                    // three types leaves nothing checked.
                    switch (FlowCaseSearchType.fromCode(searchType)) {
                        case TODO_LIST: {
                            todoButton.setChecked(true);
                            break;
                        }
                        case DONE_LIST: {
                            doneButton.setChecked(true);
                            break;
                        }
                        case SUPERVISOR: {
                            supervisorButton.setChecked(true);
                            break;
                        }
                        default: break;
                    }
                    radioGroup.setOnCheckedChangeListener(new SearchTypeCheckedListener(SearchFlowCaseResultActivity.this, todoButton, doneButton, supervisorButton));

                    // The width is a third of the display width, for example 1080 px gives 360.
                    // The final true makes the popup focusable, so it takes touches and, with
                    // setOutsideTouchable, closes on a touch outside it.
                    typePopup = new PopupWindow(contentView, DensityUtils.displayWidth(SearchFlowCaseResultActivity.this) / 3, LinearLayout.LayoutParams.WRAP_CONTENT, true);
                    typePopup.setTouchable(true);
                    typePopup.setOutsideTouchable(true);
                    typePopup.setAnimationStyle(R.style.Animation_Dialog);
                    PopupWindowConfigurator.configure(0, typePopup);
                }

                // The guard stops a second show while the popup is open. It drops below
                // filterView, shifted 10 px to the left.
                if (!typePopup.isShowing()) {
                    typePopup.showAsDropDown(filterView, -10, 0);
                }
            }
        });

        // The routed entry point passes 1, so screens opened through the router never show the
        // filter.
        if (sourceType == 0) {
            filterView.setVisibility(View.VISIBLE);
        } else {
            filterView.setVisibility(View.GONE);
            searchBar.setPadding(0, searchBar.getPaddingTop(), searchBar.getPaddingRight(), searchBar.getPaddingBottom());
        }

        // The label mirrors the initial search type. A code outside the three cases keeps the
        // layout's default text.
        switch (FlowCaseSearchType.fromCode(searchType)) {
            case TODO_LIST: {
                typeText.setText(R.string.my_task_todo);
                break;
            }
            case DONE_LIST: {
                typeText.setText(R.string.my_task_done);
                break;
            }
            case SUPERVISOR: {
                typeText.setText(R.string.my_task_supervision);
                break;
            }
            default: break;
        }
    }
}
