/*
 * Handles a choice in the search-type popup of SearchFlowCaseResultActivity. It maps the checked
 * radio button to a FlowCaseSearchType, writes that type's label and code into the activity, and
 * rebuilds the fragment's request arguments from the activity's current state and the search box
 * text. It then closes the popup. It holds only the activity and the three buttons passed in when
 * the popup is built.
 */
package com.taltevo.android.vendor.modual.workflow;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.rest.flow.FlowCaseSearchType;
import com.taltevo.rest.user.user.UserInfo;

import app.dialog.EditTextUtils;

public final class SearchTypeCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final SearchFlowCaseResultActivity activity;
    public final RadioButton todoButton;
    public final RadioButton doneButton;
    public final RadioButton supervisorButton;

    public SearchTypeCheckedListener(SearchFlowCaseResultActivity activity, RadioButton todoButton, RadioButton doneButton, RadioButton supervisorButton) {
        this.activity = activity;
        this.todoButton = todoButton;
        this.doneButton = doneButton;
        this.supervisorButton = supervisorButton;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        SearchFlowCaseResultActivity $this = activity;
        RadioButton todoButton = this.todoButton;
        RadioButton doneButton = this.doneButton;
        RadioButton supervisorButton = this.supervisorButton;
        // Buttons are matched by view id. An id that matches none, such as -1 after the group is
        // cleared, leaves the label and searchType unchanged, but the reload below still runs.
        if (todoButton.getId() == checkedId) {
            $this.typeText.setText(R.string.my_task_todo);
            $this.searchType = FlowCaseSearchType.TODO_LIST.getCode();
        } else if (doneButton.getId() == checkedId) {
            $this.typeText.setText(R.string.my_task_done);
            $this.searchType = FlowCaseSearchType.DONE_LIST.getCode();
        } else if (supervisorButton.getId() == checkedId) {
            $this.typeText.setText(R.string.my_task_supervision);
            $this.searchType = FlowCaseSearchType.SUPERVISOR.getCode();
        }
        // The keyword is read from the search box at selection time and trimmed. An empty result
        // is sent as "" rather than null.
        String keyword = EditTextUtils.getTrimmedText($this.searchEdit);
        Bundle args = new Bundle();
        // Same keys as the initial fragment arguments built in onCreate, so setRequestCondition
        // receives the same shape.
        args.putByte("searchType", $this.searchType);
        args.putString("serviceType", $this.serviceType);
        args.putString("searchKeyword", TextUtils.isEmpty(keyword) ? "" : keyword);
        UserInfo userInfo = UserInfoCache.getUserInfo();
        if (userInfo != null && userInfo.getId() != null) {
            args.putLong("userId", userInfo.getId());
        }
        $this.taskFragment.setRequestCondition(args);
        // typePopup is set by now, because this listener only fires from buttons inside that
        // popup, and the popup is assigned right after the listener is attached.
        $this.typePopup.dismiss();
    }
}
