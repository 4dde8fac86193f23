/*
 * Debug screen that sets up the contact pickers, launches them and shows what they return. A
 * multi-choice dialog toggles which categories are wanted, four radio buttons each register a
 * listener with a distinct index, and two inputs give numeric limits. On confirm, a single checked
 * category opens that category's picker directly, while several open the combined result screen;
 * both use request code 10001. Results come back through ListUtils.selectedStaticList and are
 * merged into the adapter's list. Before each launch, applySelectStatus restamps the items already
 * shown.
 */
package com.taltevo.android.oa.contacts.activity.debug;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.contacts.fragment.BundleBuilder;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.oa.contacts.activity.OAContactsDepartmentSelectActivity;
import com.taltevo.android.oa.contacts.activity.OAContactsJobLevelSelectActivity;
import com.taltevo.android.oa.contacts.activity.OAContactsJobPositionDepartmentSelectActivity;
import com.taltevo.android.oa.contacts.activity.OAContactsLabelSelectActivity;
import com.taltevo.android.oa.contacts.activity.OAContactsSelectActivity;
import com.taltevo.android.oa.contacts.adapter.OAContactsMultiSelectedAdapter;
import com.taltevo.android.oa.contacts.bean.OAContactsSelectParameter;
import com.taltevo.android.oa.contacts.bean.OAContactsSelectResultParameter;
import com.taltevo.android.oa.contacts.bean.OAContactsSelected;
import com.taltevo.android.oa.contacts.utils.ListUtils;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.manager.ToastManager;
import com.google.android.material.radiobutton.MaterialRadioButton;

import java.util.ArrayList;
import java.util.List;

import app.dialog.EditTextUtils;
import org.apache.commons.collections4.CollectionUtils;

public class OAContactsDemoActivity extends BaseFragmentActivity {

    /**
     * Starts from the workbench organization and is overridden by the "organizationId" extra when
     * the intent carries extras.
     */
    public long organizationId = WorkbenchHelper.getOrgId();
    public long appId;
    public TextView styleText;
    public MaterialRadioButton singleRadioButton;
    public MaterialRadioButton multiRadioButton;
    public RadioButton addRadioButton;
    public RadioButton setRadioButton;
    public TextView sureText;
    public OAContactsMultiSelectedAdapter adapter;
    public RecyclerView listView;
    public EditText maxNumInput;
    public EditText unEditInput;

    /**
     * Passed unchanged to both the single-picker and the combined parameters.
     */
    public int selectType = 1;
    /**
     * Parsed from unEditInput on each confirm and reset to 0 when parsing fails. In mode 1 it is
     * the number of leading items that applySelectStatus marks with status 3.
     */
    public int maxSelectNum;
    /**
     * Mode 1 makes onActivityResult replace the list instead of prepending to it, and makes
     * applySelectStatus stamp items by index. The value is also forwarded to both parameter kinds.
     */
    public int mode;
    /**
     * typeNames, typeValues and checked are parallel arrays indexed by dialog position; checked is
     * written by the dialog and read on confirm and by buildTitle.
     */
    public String[] typeNames;
    public int[] typeValues;
    public boolean[] checked;

    public static final int defaultValue = 0x00;

    /**
     * The two ids travel as long extras under the same keys that onCreate reads back.
     */
    public static void actionActivity(Context context, long organizationId, long appId) {
        Intent intent = new Intent(context, OAContactsDemoActivity.class);
        Bundle bundle = BundleBuilder.of("organizationId", organizationId);
        bundle.putLong("appId", appId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oa_contacts_demo);
        // The arrays are rebuilt on every creation, so the checked categories start all false each
        // time.
        typeNames = new String[]{"部门", "标签", "人员", "职级", "岗位"};
        typeValues = new int[]{1, 2, 3, 4, 5};
        checked = new boolean[]{false, false, false, false, false};
        Bundle bundle = getIntent().getExtras();
        // A missing key falls back to the field's current value, so appId stays 0 if absent.
        if (bundle != null) {
            organizationId = bundle.getLong("organizationId", organizationId);
            appId = bundle.getLong("appId", appId);
        }


        styleText = findViewById(R.id.tv_selecte_style);
        singleRadioButton = findViewById(R.id.mrb_single);
        multiRadioButton = findViewById(R.id.mrb_mutile);
        sureText = findViewById(R.id.tv_sure);
        listView = findViewById(R.id.rv_list);
        addRadioButton = findViewById(R.id.mrb_add);
        setRadioButton = findViewById(R.id.mrb_set);
        maxNumInput = findViewById(R.id.edt_max_num);
        unEditInput = findViewById(R.id.edt_unedit);

        adapter = new OAContactsMultiSelectedAdapter();
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setAdapter(adapter);

        styleText.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(OAContactsDemoActivity.this);
                builder.setTitle("请选择添加种类");
                // The dialog writes straight into checked, so choices persist across openings of
                // the dialog. Because the dialog cannot be cancelled, it closes only through the
                // confirm button, which has no listener of its own.
                builder.setMultiChoiceItems(typeNames, checked, new DemoMultiChoiceClickListener());
                builder.setNegativeButton(R.string.confirm, null);
                builder.setCancelable(false);
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        });

        sureText.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // Collects the values of the checked categories in dialog order. Example: with
                // department and person checked, intTypes becomes [1,3].
                List<Integer> intTypes = new ArrayList<>();
                for (int i = 0; i < checked.length; i++) {
                    if (checked[i]) {
                        intTypes.add(typeValues[i]);
                    }
                }
                // Stays null when nothing is checked, which leads to the toast at the end.
                int[] styleTypes = null;
                if (CollectionUtils.isNotEmpty(intTypes)) {
                    styleTypes = new int[intTypes.size()];
                    for (int i = 0; i < intTypes.size(); i++) {
                        styleTypes[i] = intTypes.get(i);
                    }
                }

                if (styleTypes != null && styleTypes.length > 0) {
                    List<OAContactsSelected> list = adapter.getList();
                    String maxNum = EditTextUtils.getTrimmedText(maxNumInput);
                    String unEdit = EditTextUtils.getTrimmedText(unEditInput);
                    // An empty or non-numeric maxNumInput leaves max at 0. Any value that is not
                    // positive becomes Integer.MAX_VALUE when set. Example: "5" gives 5, while ""
                    // or "-3" gives MAX_VALUE.
                    int max = 0;
                    try {
                        max = Integer.valueOf(maxNum);
                    } catch (Exception e) {    //如果转换出来是异常
                    }
                    // This must run before applySelectStatus reads maxSelectNum.
                    try {
                        maxSelectNum = Integer.valueOf(unEdit);
                    } catch (Exception e) {    //如果转换出来是异常
                        maxSelectNum = 0;
                    }

                    OAContactsSelectParameter selectParameter = new OAContactsSelectParameter();
                    selectParameter.setOrganizationId(organizationId);
                    selectParameter.setAppId(appId);
                    selectParameter.setSelectType(selectType);
                    // Restamps the adapter's own items in place and passes that same list on as
                    // the preprocessed selection.
                    selectParameter.setPreprocessList(applySelectStatus(OAContactsDemoActivity.this, list));
                    selectParameter.setMaxSelectNum(max > 0 ? max : Integer.MAX_VALUE);
                    selectParameter.setCanChooseUnSignup(false);
                    selectParameter.setMode(mode);
                    selectParameter.setRequestCode(10001);
                    // Only the values 1 to 5 come from typeValues, so each one reaches a case: 1
                    // department, 2 label, 3 person, 4 job level, 5 position.
                    if (styleTypes.length == 1) {
                        switch (styleTypes[0]) {
                            case 1:
                                OAContactsDepartmentSelectActivity.actionActivityForResult(OAContactsDemoActivity.this, selectParameter);
                                break;
                            case 2:
                                OAContactsLabelSelectActivity.actionActivityForResult(OAContactsDemoActivity.this, selectParameter);
                                break;
                            case 3:
                                OAContactsSelectActivity.actionActivityForResult(OAContactsDemoActivity.this, selectParameter);
                                break;
                            case 4:
                                OAContactsJobLevelSelectActivity.actionActivityForResult(OAContactsDemoActivity.this, selectParameter);
                                break;
                            case 5:
                                OAContactsJobPositionDepartmentSelectActivity.actionActivityForResult(OAContactsDemoActivity.this, selectParameter);
                                break;
                        }
                    } else {
                        // Two or more categories go to the combined screen, titled from the
                        // checked names.
                        OAContactsSelectResultParameter parameter = new OAContactsSelectResultParameter();
                        parameter.setOrganizationId(organizationId);
                        parameter.setAppId(appId);
                        parameter.setTitle(buildTitle(OAContactsDemoActivity.this));
                        parameter.setStyleTypes(styleTypes);
                        parameter.setMode(mode);
                        parameter.setSelectType(selectType);
                        parameter.setPreprocessList(applySelectStatus(OAContactsDemoActivity.this, list));
                        parameter.setRequestCode(10001);
                        OAContactsSelectResultActivity.actionActivityForResult(OAContactsDemoActivity.this, parameter);
                    }
                } else {
                    ToastManager.show(OAContactsDemoActivity.this, "请选择类型");
                }

            }
        });

        singleRadioButton.setOnCheckedChangeListener(new DemoCheckedChangeListener(this, 0));
        multiRadioButton.setOnCheckedChangeListener(new DemoCheckedChangeListener(this, 1));
        addRadioButton.setOnCheckedChangeListener(new DemoCheckedChangeListener(this, 2));
        setRadioButton.setOnCheckedChangeListener(new DemoCheckedChangeListener(this, 3));
        adapter.setOnDeleteClickListener(new ListenerDispatcher(this));

    }

    /**
     * Joins the checked names with "+" and cuts the trailing separator. It returns null when none
     * are checked. Example: with entries 0 and 2 checked, the builder holds "部门+人员+" and the
     * method returns "部门+人员".
     */
    public static String buildTitle(OAContactsDemoActivity activity) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < activity.checked.length; i++) {
            if (activity.checked[i]) {
                builder.append(activity.typeNames[i]).append("+");
            }
        }
        return builder.length() > 0 ? builder.substring(0, builder.length() - 1) : null;
    }

    private class DemoMultiChoiceClickListener implements DialogInterface.OnMultiChoiceClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which, boolean isChecked) {
            // which is the dialog position, matching the index into checked.
            checked[which] = isChecked;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the OK result for the request code used by both launch paths is handled here;
        // everything else goes to the superclass.
        if (resultCode == Activity.RESULT_OK && requestCode == 10001) {
            //取出回传的数据
            List<OAContactsSelected> values = ListUtils.selectedStaticList;
            List<OAContactsSelected> list = adapter.getList();
            // In modes other than 1, the new results are inserted at index 0, ahead of the items
            // already shown.
            if (list != null) {
                //如果是设置就清除原来的数据
                if (mode == 1) list.clear();
            } else {
                list = new ArrayList<>();
            }
            if (CollectionUtils.isNotEmpty(values)) {
                list.addAll(0, values);
            }
            // The status pass is skipped for an empty list, but the adapter still gets the
            // (possibly empty) list.
            if (CollectionUtils.isNotEmpty(list)) {
                ListUtils.setListByItemStatus(1, list);
            }
            //设置到界面上
            adapter.setList(list);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Returns the same list it was given, with each item's status overwritten, or null when given
     * null. Example in mode 1 with maxSelectNum 2 and four items: the statuses become 3, 3, 1, 1;
     * with maxSelectNum 0 every item gets 1. In any other mode every item gets 3.
     */
    public static List<OAContactsSelected> applySelectStatus(OAContactsDemoActivity activity, List<OAContactsSelected> list) {
        if (list != null) {
            int index = 0;
            for (OAContactsSelected selected : list) {
                if (activity.mode == 1) {
                    // the first maxSelectNum items get status 3, the rest status 1
                    selected.setSelectStatus(index >= activity.maxSelectNum ? 1 : 3);
                } else {
                    selected.setSelectStatus(3);
                }
                index++;
            }

        }
        return list;
    }
}
