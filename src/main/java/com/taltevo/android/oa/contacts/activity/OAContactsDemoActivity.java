/*
 * Demo screen that gathers picker options (single or multi select, append or set mode, a maximum
 * count, a count of locked items and a picker style), then opens a contact picker or the result
 * screen with request code 10001. The chosen items come back through the static
 * ListUtils.selectedStaticList, not through the result Intent. onActivityResult merges them into
 * the adapter's list. The radio and dialog listeners change the option fields, and the confirm
 * button reads them.
 */
package com.taltevo.android.oa.contacts.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.oa.contacts.adapter.OAContactsMultiSelectedAdapter;
import com.taltevo.android.oa.contacts.bean.OAContactsSelectParameter;
import com.taltevo.android.oa.contacts.bean.OAContactsSelectResultParamenter;
import com.taltevo.android.oa.contacts.bean.OAContactsSelected;
import com.taltevo.android.oa.contacts.utils.ListUtils;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.google.android.material.radiobutton.MaterialRadioButton;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class OAContactsDemoActivity extends BaseFragmentActivity {
    private TextView styleText;
    private MaterialRadioButton singleRadioButton;
    private MaterialRadioButton multiRadioButton;
    private TextView sureText;
    private RecyclerView listView;
    private RadioButton addRadioButton;
    private RadioButton setRadioButton;
    private EditText maxNumEdit;
    private EditText unEditNumEdit;

    private BottomDialog styleDialog;

    private String[] typeNames;
    /**
     * Starts as the workbench org id, and parseArgument replaces it only when the "organizationId"
     * extra is present.
     */
    private long organizationId = WorkbenchHelper.getOrgId();
    private long appId;
    /**
     * Style id, 1-based into typeNames: 1 to 3 open the department, label and staff pickers
     * directly, and the other ids open the result screen.
     */
    private int selectedStyle = 1;
    private int selectType = 1;//1 单选 2 多选
    /**
     * Stays 0 (append) until a mode radio button reports a check.
     */
    private int mode;//0 追加  1 设置
    private int unEditNum;//用于设置模式下不能被编辑的item的个数

    private OAContactsMultiSelectedAdapter selectedAdapter;

    /**
     * Passes the ids as extras under the same keys that parseArgument reads back.
     */
    public static void actionActivity(Context context, long organizationId, long appId) {
        Intent intent = new Intent(context, OAContactsDemoActivity.class);
        Bundle b = new Bundle();
        b.putLong("organizationId", organizationId);
        b.putLong("appId", appId);
        intent.putExtras(b);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every launch from this screen uses request code 10001, so only those OK results are
        // merged here.
        if (resultCode == RESULT_OK && requestCode == 10001) {
            // The picked items are read from the shared static list; the data Intent carries
            // nothing.
            List<OAContactsSelected> result = ListUtils.selectedStaticList;
            List<OAContactsSelected> originList = selectedAdapter.getList();
            if (originList != null) {
                // Set mode replaces the current list, and append mode keeps it and puts the new
                // items in front. Example: with [A, B] shown and result [C], append gives [C, A,
                // B] and set gives [C].
                if (mode == 1) {
                    originList.clear();
                }
            } else {
                originList = new ArrayList<>();
            }
            if (CollectionUtils.isNotEmpty(result)) {
                originList.addAll(0, result);
            }
            // Skipped for an empty list, so an empty selection reaches the adapter unchanged.
            if(CollectionUtils.isNotEmpty(originList)){
                ListUtils.setListByItemStatus(1,originList);
            }
            selectedAdapter.setList(originList);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oa_contacts_demo);
        initAll();
    }

    private void initAll() {
        // Order matters: typeNames must exist before the style dialog is built, and findViews must
        // create the adapter before initListener attaches the delete listener to it.
        parseArgument();
        findViews();
        initListener();
        initData();
    }

    private void findViews() {
        styleText = (TextView) findViewById(R.id.tv_selecte_style);
        singleRadioButton = (MaterialRadioButton) findViewById(R.id.mrb_single);
        multiRadioButton = (MaterialRadioButton) findViewById(R.id.mrb_mutile);
        sureText = (TextView) findViewById(R.id.tv_sure);
        listView = findViewById(R.id.rv_list);
        addRadioButton = findViewById(R.id.mrb_add);
        setRadioButton = findViewById(R.id.mrb_set);
        maxNumEdit = findViewById(R.id.edt_max_num);
        unEditNumEdit = findViewById(R.id.edt_unedit);
        selectedAdapter = new OAContactsMultiSelectedAdapter();
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setAdapter(selectedAdapter);
    }

    private void initListener() {
        styleText.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // The dialog is built on the first click and reused. Item ids are i + 1, so an id
                // maps back to typeNames[id - 1]. Example: the last entry, "全部", has index 6 and
                // id 7.
                if (styleDialog == null) {
                    List<BottomDialogItem> items = new ArrayList<>();
                    for (int i = 0; i < typeNames.length; i++) {
                        items.add(new BottomDialogItem(i + 1, typeNames[i]));
                    }
                    styleDialog = new BottomDialog(OAContactsDemoActivity.this, items);
                    styleDialog.setOnBottomDialogClickListener((item) -> {
                        selectedStyle = item.getId();
                        styleText.setText(typeNames[(selectedStyle - 1)]);
                    });
                    styleDialog.setMessage("请选择添加种类");
                }
                styleDialog.show();
            }
        });

        sureText.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                List<OAContactsSelected> preProcessList = selectedAdapter.getList();
                String maxNumStr = maxNumEdit.getText().toString().trim();
                String unEditNumStr = unEditNumEdit.getText().toString().trim();
                // Empty or non-numeric text falls back to 0, and a maximum of 0 or less is sent as
                // Integer.MAX_VALUE. Example: "" gives 0 and then MAX_VALUE, while "5" gives 5.
                int maxNum = 0;
                try {
                    maxNum = Integer.valueOf(maxNumStr);
                } catch (Exception e) {
                    maxNum = 0;
                }

                try {
                    // Kept in a field rather than a local because applySelectStatus reads it.
                    unEditNum = Integer.valueOf(unEditNumStr);
                } catch (Exception e) {
                    unEditNum = 0;
                }

                OAContactsSelectParameter paramenter = new OAContactsSelectParameter();
                paramenter.setOrganizationId(organizationId);
                paramenter.setAppId(appId);
                paramenter.setSelectType(selectType);
                // Sets statuses on the items of the adapter's own list in place before the list is
                // handed to the picker.
                applySelectStatus(preProcessList);
                paramenter.setPreprocessList(preProcessList);
                paramenter.setMaxSelectNum(maxNum <= 0 ? Integer.MAX_VALUE : maxNum);
                paramenter.setCanChooseUnSignup(false);
                paramenter.setMode(mode);
                paramenter.setRequestCode(10001);
                // Styles 1 to 3 each open a single picker. Any other style, in practice the
                // combination styles 4 to 7, goes to the result screen, which offers the pickers
                // that style allows.
                switch (selectedStyle) {
                    case 1:
                        OAContactsDepartmentSelectActivity.actionActivityForResult(OAContactsDemoActivity.this, paramenter);
                        break;
                    case 2:
                        OAContactsLabelSelectActivity.actionActivityForResult(OAContactsDemoActivity.this, paramenter);
                        break;
                    case 3:
                        OAContactsSelectActivity.actionActivityForResult(OAContactsDemoActivity.this, paramenter);
                        break;
                    default:
                        // The style id is passed as drinkType, and the title comes from the same
                        // typeNames entry.
                        OAContactsSelectResultParamenter p = new OAContactsSelectResultParamenter();
                        p.setOrganizationId(organizationId);
                        p.setAppId(appId);
                        p.setTitle(typeNames[(selectedStyle - 1)]);
                        p.setDrinkType(selectedStyle);
                        p.setMode(mode);
                        applySelectStatus(preProcessList);
                        p.setPreprocessList(preProcessList);
                        p.setRequestCode(10001);
                        OAContactsSelectResultActivity.actionActivityForResult(OAContactsDemoActivity.this, p);
                        break;
                }
            }
        });

        singleRadioButton.setOnCheckedChangeListener((v, isCheck) -> {
            if (isCheck) {
                selectType = 1;
            }
        });

        multiRadioButton.setOnCheckedChangeListener((v, isCheck) -> {
            if (isCheck) {
                selectType = 2;
            }
        });

        addRadioButton.setOnCheckedChangeListener((v, isCheck) -> {
            if (isCheck) {
                mode = 0;
            }
        });

        setRadioButton.setOnCheckedChangeListener((v, isCheck) -> {
            if (isCheck) {
                mode = 1;
            }
        });

        // The item's current index is found with indexOf rather than taken from the given
        // position.
        selectedAdapter.setOnDeleteClickListener((item, position) -> {
            List<OAContactsSelected> originList = selectedAdapter.getList();
            if (originList != null && !originList.isEmpty()) {
                int indexRemove = originList.indexOf(item);
                if (indexRemove > -1) {
                    selectedAdapter.itemRemoved(indexRemove);
                }
            }
        });
    }

    private void initData() {

    }

    private void parseArgument() {
        // The order must match the style ids: index i is id i + 1, and
        // OAContactsSelectResultActivity builds its add dialog from ids 4 to 7.
        typeNames = new String[]{"部门", "标签", "人员", "部门 + 标签", " 部门 + 人员", "标签 + 人员", "全部"};

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            organizationId = bundle.getLong("organizationId", organizationId);
            appId = bundle.getLong("appId", appId);
        }
    }

    /**
     * Set mode gives the first unEditNum items status 3 and the rest status 1, and append mode
     * gives every item status 3. Example: set mode, unEditNum 2 and four items give 3, 3, 1, 1. A
     * null list is returned as is.
     */
    private List<OAContactsSelected> applySelectStatus(List<OAContactsSelected> preProcessList) {
        if (preProcessList == null) {
            return preProcessList;
        }
        int index = 0;
        for (OAContactsSelected selected : preProcessList) {
            if (mode == 1) {
                selected.setSelectStatus(index < unEditNum ? 3 : 1);
            } else {
                selected.setSelectStatus(3);
            }
            index++;
        }
        return preProcessList;
    }
}
