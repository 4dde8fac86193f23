/*
 * Routes the keyboard action of many search screens through one listener object. Each constructor
 * fixes a type code from 0 to 12 and stores two objects whose roles depend on that code.
 * onEditorAction switches on the code and casts the stored objects back to their real types. Most
 * branches first check the action id, then hide the keyboard and read and trim the typed text. An
 * empty result shows a toast and returns false. Otherwise each branch filters a local list, sends
 * a command to a view model or handler, or opens another screen.
 */
package com.taltevo.android.vendor.modual.task.activity;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;

import com.taltevo.bridetia.rest.bridetia.monitor.StatusType;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.databinding.ItemLayoutTaskLabelBinding;
import com.taltevo.android.sdk.widget.NavigatorSearchView;
import com.taltevo.android.sdk.widget.expression.SmileyUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.admin.BridetiaChooseSceneActivity;
import com.taltevo.android.vendor.module.bridetia.admin.active.DevicesActivity;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.SearchRelativeActivity;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.model.ChooseModel;
import com.taltevo.android.vendor.module.bridetia.admin.alarm.SearchResidentActivity;
import com.taltevo.android.vendor.module.bridetia.admin.alarm.SearchVisitorActivity;
import com.taltevo.android.vendor.module.bridetia.admin.alarm.viewmodel.AlarmViewModel;
import com.taltevo.android.vendor.module.bridetia.admin.monitor.SearchMonitorActivity;
import com.taltevo.android.vendor.module.bridetia.admin.monitor.SearchMonitorByLabelActivity;
import com.taltevo.android.vendor.module.bridetia.admin.monitor.viewmodel.RealTimeViewModel;
import com.taltevo.android.vendor.module.bridetia.main.common.model.AccessCategory;
import com.taltevo.android.vendor.module.bridetia.main.ecard.SearchMyKeysActivity;
import com.taltevo.android.vendor.module.bridetia.main.key.SearchKeyActivity;
import com.taltevo.android.vendor.module.bridetia.main.remote.SearchRemoteActivity;
import com.taltevo.android.vendor.module.bridetia.main.setting.SearchOpenDoorActivity;
import com.taltevo.android.vendor.module.bridetia.main.setting.SearchTempAuthActivity;
import com.taltevo.rest.acl.ProjectDTO;
import com.taltevo.rest.common.TrueOrFalseFlag;

import kotlin.text.StringsKt;

import java.io.Serializable;
import java.util.ArrayList;

import org.apache.commons.collections4.CollectionUtils;

// Editor action handler shared by several search screens; type selects the screen.
public final class SearchActionListener implements TextView.OnEditorActionListener {

    /**
     * Set only by the constructors, so it is always in 0..12; the switch in onEditorAction reads
     * nothing else to decide which branch runs.
     */
    public final int type;
    /**
     * Its meaning depends on type: an activity for most codes, an InputMethodManager for 1 and 2,
     * and a NavigatorSearchView for 6 and 7.
     */
    public final Object target;
    /**
     * The second object for the branch, holding the text source or the activity. Its role must
     * match the cast in the branch for the same type, or the cast throws ClassCastException.
     */
    public final Object extra;

    /**
     * Type 12 has no case label, so it is handled by the default branch.
     */
    public SearchActionListener(SearchTempAuthActivity target, NavigatorSearchView searchView) {
        this.type = 12;
        this.target = target;
        this.extra = searchView;
    }

    public SearchActionListener(SearchOpenDoorActivity target, NavigatorSearchView searchView) {
        this.type = 11;
        this.target = target;
        this.extra = searchView;
    }

    public SearchActionListener(SearchRemoteActivity target, SearchView.SearchAutoComplete searchText) {
        this.type = 10;
        this.target = target;
        this.extra = searchText;
    }

    public SearchActionListener(SearchKeyActivity target, SearchView.SearchAutoComplete searchText) {
        this.type = 9;
        this.target = target;
        this.extra = searchText;
    }

    public SearchActionListener(SearchMyKeysActivity target, SearchView.SearchAutoComplete searchText) {
        this.type = 8;
        this.target = target;
        this.extra = searchText;
    }

    /**
     * Here the search view is the target and the activity is the extra, the reverse of the
     * SearchTempAuthActivity and SearchOpenDoorActivity constructors. Case 7 casts in this order.
     */
    public SearchActionListener(NavigatorSearchView target, SearchMonitorByLabelActivity activity) {
        this.type = 7;
        this.target = target;
        this.extra = activity;
    }

    public SearchActionListener(NavigatorSearchView target, SearchMonitorActivity activity) {
        this.type = 6;
        this.target = target;
        this.extra = activity;
    }

    public SearchActionListener(SearchVisitorActivity target, SearchView.SearchAutoComplete searchText) {
        this.type = 5;
        this.target = target;
        this.extra = searchText;
    }

    public SearchActionListener(SearchResidentActivity target, SearchView.SearchAutoComplete searchText) {
        this.type = 4;
        this.target = target;
        this.extra = searchText;
    }

    public SearchActionListener(SearchRelativeActivity target, EditText searchEdit) {
        this.type = 3;
        this.target = target;
        this.extra = searchEdit;
    }

    /**
     * The manager may be null. Cases 1 and 2 then skip hiding the keyboard and still run the
     * search.
     */
    public SearchActionListener(InputMethodManager target, DevicesActivity activity) {
        this.type = 2;
        this.target = target;
        this.extra = activity;
    }

    public SearchActionListener(InputMethodManager target, BridetiaChooseSceneActivity activity) {
        this.type = 1;
        this.target = target;
        this.extra = activity;
    }

    /**
     * Type 0 is the only branch that reacts to IME_ACTION_DONE instead of IME_ACTION_SEARCH.
     */
    public SearchActionListener(AddTaskLabelActivity target, ItemLayoutTaskLabelBinding binding) {
        this.type = 0;
        this.target = target;
        this.extra = binding;
    }

    /**
     * Returns true when the action was handled. It returns false for any other action id and when
     * the keyword is empty, and Android then runs the TextView's default handling for that action.
     */
    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        switch (this.type) {
            case 0: {
                AddTaskLabelActivity activity = (AddTaskLabelActivity) this.target;
                ItemLayoutTaskLabelBinding binding = (ItemLayoutTaskLabelBinding) this.extra;
                // The label text is passed on without trimming or an empty check, so blank input
                // is still handed to addLabel.
                if (actionId != EditorInfo.IME_ACTION_DONE) return false;
                activity.addLabel(binding.tvLabel.getText().toString());
                // The field is cleared only after addLabel has read its text.
                binding.tvLabel.setText("");
                // With the edit layout hidden the keyboard is closed and the label
                // layout redrawn; otherwise the keyboard is shown again for the next label.
                if (activity.editLabelBinding.getRoot().getVisibility() == View.GONE) {
                    activity.hideSoftInputFromWindow();
                    activity.refreshLabelLayout();
                    return true;
                }
                SmileyUtils.showKeyBoard(activity, binding.tvLabel);
                return true;
            }
            case 1: {
                InputMethodManager imm = (InputMethodManager) this.target;
                BridetiaChooseSceneActivity activity = (BridetiaChooseSceneActivity) this.extra;
                if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
                if (imm != null) {
                    View currentFocus = activity.getCurrentFocus();
                    // If nothing has focus, a null window token is passed.
                    imm.hideSoftInputFromWindow(currentFocus == null ? null : currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                // The trimmed text is stored on the activity first. The empty check and the filter
                // below read it back through getSearchText, so this line must come before them.
                activity.setSearchText(StringsKt.trim(String.valueOf(activity.binding.searchBar.txtSearch.getText())).toString());
                if (Utils.isNullString(activity.getSearchText())) {
                    ToastManager.showToastShort(activity, R.string.bridetia_search_hint);
                    // With blank input the previous filtered list and adapter are left as they
                    // were.
                    return false;
                }
                ArrayList<ProjectDTO> list = new ArrayList<>();
                for (ProjectDTO project : activity.getAllProjects()) {
                    String projectName = project.getProjectName();
                    // The third argument makes the match ignore case. For example, the keyword
                    // "park" matches a project named "Lakepark Tower".
                    if (StringsKt.contains(projectName, activity.getSearchText(), true)) {
                        list.add(project);
                    }
                }
                // The filtered list is cleared and refilled in place, not reassigned. A search
                // with no matches leaves it empty before the adapter is told to redraw.
                activity.getFilteredProjects().clear();
                activity.getFilteredProjects().addAll(list);
                activity.adapter.notifyDataSetChanged();
                return true;
            }
            case 2: {
                InputMethodManager imm = (InputMethodManager) this.target;
                DevicesActivity activity = (DevicesActivity) this.extra;
                if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
                if (imm != null) {
                    View currentFocus = activity.getCurrentFocus();
                    imm.hideSoftInputFromWindow(currentFocus == null ? null : currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                // Unlike case 1, the keyword is kept only in a local variable and is not stored on
                // the activity.
                String keyword = StringsKt.trim(String.valueOf(activity.binding.searchBar.txtSearch.getText())).toString();
                if (Utils.isNullString(keyword)) {
                    ToastManager.showToastShort(activity, R.string.bridetia_search_hint);
                    return false;
                }
                // Filtering is left to the view model. It gets null as its first argument and the
                // activity's current door type along with the keyword.
                activity.getViewModel().setCommand(null, activity.getDoorType(), keyword);
                return true;
            }
            case 3: {
                SearchRelativeActivity searchRelativeActivity = (SearchRelativeActivity) this.target;
                EditText searchEdit = (EditText) this.extra;
                if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
                // The manager is looked up from the edit field's context, and the result is used
                // without a null check.
                InputMethodManager imm = (InputMethodManager) searchEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(searchRelativeActivity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                // This branch trims with Java's String.trim, while the other branches use the
                // Kotlin trim.
                searchRelativeActivity.searchText = searchEdit.getText().toString().trim();
                if (Utils.isNullString(searchRelativeActivity.searchText)) {
                    ToastManager.showToastShort(searchRelativeActivity, R.string.bridetia_search_company_project_empty_tips);
                    return false;
                }
                // Old results are cleared before the category check. If the category list is null
                // or empty, the method returns true right after the clear, without reaching the
                // adapter notify at the end.
                searchRelativeActivity.chooseItems.clear();
                String keyword = searchRelativeActivity.searchText;
                if (!CollectionUtils.isNotEmpty(searchRelativeActivity.accessCategories)) return true;
                for (AccessCategory item : searchRelativeActivity.accessCategories) {
                    // The match is case sensitive, unlike case 1. For example, the keyword "Gate"
                    // does not match a category named "gate A".
                    if (!item.getName().contains(keyword)) continue;
                    ChooseModel chooseModel = new ChooseModel();
                    chooseModel.setName(item.getName());
                    chooseModel.setId(item.getId());
                    // The category's owner type is carried as the model's data so it is available
                    // when the item is chosen.
                    chooseModel.setData(item.getOwnerType());
                    searchRelativeActivity.chooseItems.add(chooseModel);
                }
                searchRelativeActivity.adapter.notifyDataSetChanged();
                return true;
            }
            case 4: {
                SearchResidentActivity searchResidentActivity = (SearchResidentActivity) this.target;
                AutoCompleteTextView searchText = (AutoCompleteTextView) this.extra;
                if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
                // ContextCompat returns null when the service is unavailable, so hiding is skipped
                // then. The token comes from the view that fired the action.
                InputMethodManager systemService = ContextCompat.getSystemService(searchResidentActivity, InputMethodManager.class);
                if (systemService != null) {
                    systemService.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                // The trimmed keyword is stored on the activity, and both the empty check and the
                // request below read that stored value.
                searchResidentActivity.searchKeyword = StringsKt.trim(searchText.getText().toString()).toString();
                if (Utils.isNullString(searchResidentActivity.searchKeyword)) {
                    ToastManager.showToastShort(searchResidentActivity, R.string.bridetia_search_open_door_hint);
                    return false;
                }
                // Loading is shown before the connectivity check. When offline, it is replaced by
                // the network-blocked state below.
                searchResidentActivity.progress.loading();
                String keyword = searchResidentActivity.searchKeyword;
                if (TaltevoApp.getNetHelper().isConnected()) {
                    AlarmViewModel alarmViewModel = searchResidentActivity.getViewModel();
                    Number code = TrueOrFalseFlag.TRUE.getCode();
                    byte trueCode = code.byteValue();
                    code = TrueOrFalseFlag.FALSE.getCode();
                    byte falseCode = code.byteValue();
                    // TRUE is passed as the first flag and FALSE as the second, with all filters
                    // between them left null. Case 5 passes the same call with the two flags
                    // swapped, which is the only difference between the resident and visitor alarm
                    // searches.
                    alarmViewModel.listAlarm(trueCode, falseCode, null, null, null, null, keyword);
                    return true;
                }
                // Offline the method still returns true, so the action counts as handled even
                // though no request was sent.
                searchResidentActivity.progress.networkblocked();
                return true;
            }
            case 5: {
                SearchVisitorActivity searchVisitorActivity = (SearchVisitorActivity) this.target;
                AutoCompleteTextView searchText = (AutoCompleteTextView) this.extra;
                if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
                InputMethodManager systemService = ContextCompat.getSystemService(searchVisitorActivity, InputMethodManager.class);
                if (systemService != null) {
                    systemService.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                searchVisitorActivity.searchKeyword = StringsKt.trim(searchText.getText().toString()).toString();
                if (Utils.isNullString(searchVisitorActivity.searchKeyword)) {
                    ToastManager.showToastShort(searchVisitorActivity, R.string.bridetia_search_open_door_hint);
                    return false;
                }
                searchVisitorActivity.progress.loading();
                String keyword = searchVisitorActivity.searchKeyword;
                if (TaltevoApp.getNetHelper().isConnected()) {
                    AlarmViewModel alarmViewModel = searchVisitorActivity.getViewModel();
                    Number code = TrueOrFalseFlag.FALSE.getCode();
                    byte falseCode = code.byteValue();
                    code = TrueOrFalseFlag.TRUE.getCode();
                    byte trueCode = code.byteValue();
                    // The flag order is reversed from case 4, with FALSE first and TRUE second.
                    alarmViewModel.listAlarm(falseCode, trueCode, null, null, null, null, keyword);
                    return true;
                }
                searchVisitorActivity.progress.networkblocked();
                return true;
            }
            case 6: {
                NavigatorSearchView searchView = (NavigatorSearchView) this.target;
                SearchMonitorActivity activity = (SearchMonitorActivity) this.extra;
                if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
                String keyword = StringsKt.trim(searchView.getInputText().toString()).toString();
                // The hint toast is formatted with the activity's label value.
                if (Utils.isNullString(keyword)) {
                    ToastManager.showToastShort(activity, activity.getString(R.string.bridetia_monitor_search_label_key_hint, activity.label));
                    return false;
                }
                // Here the keyboard is hidden only after the keyword passes the empty check, so
                // blank input leaves the keyboard open.
                InputMethodManager imm = ContextCompat.getSystemService(activity, InputMethodManager.class);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                activity.uiProgress.loading();
                RealTimeViewModel realTimeViewModel = activity.getViewModel();
                // Status is fixed to ALL, so this screen searches across every status.
                Byte statusCode = StatusType.ALL.getCode();
                // A labelId extra is used only when it is a Long. A missing extra or one of any
                // other type gives a null label filter.
                Serializable serializable = activity.getIntent().getSerializableExtra("labelId");
                realTimeViewModel.setParameters(keyword, null, statusCode,
                        serializable instanceof Long ? (Long) serializable : null);
                return true;
            }
            case 7: {
                NavigatorSearchView navigatorSearchView = (NavigatorSearchView) this.target;
                SearchMonitorByLabelActivity activity = (SearchMonitorByLabelActivity) this.extra;
                if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
                String keyword = StringsKt.trim(navigatorSearchView.getInputText().toString()).toString();
                if (Utils.isNullString(keyword)) {
                    // This toast uses the search view's context rather than the activity, and the
                    // message has no label in it.
                    ToastManager.showToastShort(navigatorSearchView.getContext(), R.string.bridetia_monitor_search_key_hint);
                    return false;
                }
                InputMethodManager imm = ContextCompat.getSystemService(activity, InputMethodManager.class);
                if (imm != null) {
                    View currentFocus = activity.getCurrentFocus();
                    imm.hideSoftInputFromWindow(currentFocus == null ? null : currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                // The search is not run here. The keyword is forwarded to SearchMonitorActivity
                // with a null second argument and an empty string as the third.
                SearchMonitorActivity.Companion.actionActivity(activity, keyword, null, "");
                // Finishing removes the label search screen, so pressing back from the results
                // does not return to it.
                activity.finish();
                return true;
            }
            case 8: {
                SearchMyKeysActivity searchMyKeysActivity = (SearchMyKeysActivity) this.target;
                AutoCompleteTextView searchText = (AutoCompleteTextView) this.extra;
                if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
                InputMethodManager imm = ContextCompat.getSystemService(searchMyKeysActivity, InputMethodManager.class);
                if (imm != null) {
                    // The keyboard is hidden before the empty check, so it closes even when the
                    // toast is shown.
                    imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                searchMyKeysActivity.setSearchKeys(StringsKt.trim(searchText.getText().toString()).toString());
                if (Utils.isNullString(searchMyKeysActivity.getSearchKeys())) {
                    ToastManager.showToastShort(searchMyKeysActivity, R.string.bridetia_search_open_door_hint);
                    return false;
                }
                String keyword = searchMyKeysActivity.getSearchKeys();
                // The connectivity check comes before the loading state, so offline the screen
                // goes straight to network-blocked.
                if (TaltevoApp.getNetHelper().isConnected()) {
                    searchMyKeysActivity.uiProgress.loading();
                    // The activity's single command object is changed in place, with the new
                    // keyword and a cleared page anchor, and then handed to the view model again.
                    searchMyKeysActivity.userKeysCommand.setKeyword(keyword);
                    searchMyKeysActivity.userKeysCommand.setPageAnchor(null);
                    searchMyKeysActivity.getEcardViewModel().setCommand(searchMyKeysActivity.userKeysCommand);
                    return true;
                }
                searchMyKeysActivity.uiProgress.networkblocked();
                return true;
            }
            case 9: {
                SearchKeyActivity searchKeyActivity = (SearchKeyActivity) this.target;
                AutoCompleteTextView searchText = (AutoCompleteTextView) this.extra;
                if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
                InputMethodManager systemService = ContextCompat.getSystemService(searchKeyActivity, InputMethodManager.class);
                if (systemService != null) {
                    systemService.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                searchKeyActivity.searchText = StringsKt.trim(searchText.getText().toString()).toString();
                if (Utils.isNullString(searchKeyActivity.searchText)) {
                    ToastManager.showToastShort(searchKeyActivity, R.string.bridetia_search_open_door_hint);
                    return false;
                }
                // Old results are cleared before the connectivity check, so they are gone even
                // when the request is not sent.
                searchKeyActivity.bridetiaModels.clear();
                String keyword = searchKeyActivity.searchText;
                if (TaltevoApp.getNetHelper().isConnected()) {
                    // The request goes through the activity's handler instead of a view model, and
                    // this branch never shows a loading state.
                    searchKeyActivity.bridetiaHandler.listAesUserKeyByUser(keyword);
                    return true;
                }
                searchKeyActivity.uiProgress.networkblocked();
                return true;
            }
            case 10: {
                SearchRemoteActivity searchRemoteActivity = (SearchRemoteActivity) this.target;
                AutoCompleteTextView searchText = (AutoCompleteTextView) this.extra;
                if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
                InputMethodManager systemService = ContextCompat.getSystemService(searchRemoteActivity, InputMethodManager.class);
                if (systemService != null) {
                    systemService.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                searchRemoteActivity.keyword = StringsKt.trim(searchText.getText().toString()).toString();
                if (Utils.isNullString(searchRemoteActivity.keyword)) {
                    ToastManager.showToastShort(searchRemoteActivity, R.string.bridetia_search_open_door_hint);
                    return false;
                }
                String keyword = searchRemoteActivity.keyword;
                if (TaltevoApp.getNetHelper().isConnected()) {
                    // The keyword is passed with a null first argument. As in case 9, no loading
                    // state is shown before the request.
                    searchRemoteActivity.getRemoteViewModel().pullUp(null, keyword);
                    return true;
                }
                searchRemoteActivity.progress.networkblocked();
                return true;
            }
            case 11: {
                SearchOpenDoorActivity searchOpenDoorActivity = (SearchOpenDoorActivity) this.target;
                NavigatorSearchView searchView = (NavigatorSearchView) this.extra;
                // Cases 11 and 12 skip the connectivity check. They always show loading and submit
                // the command.
                if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
                InputMethodManager systemService = ContextCompat.getSystemService(searchOpenDoorActivity, InputMethodManager.class);
                if (systemService != null) {
                    systemService.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                searchOpenDoorActivity.searchKeyword = StringsKt.trim(searchView.getInputText().toString()).toString();
                if (Utils.isNullString(searchOpenDoorActivity.searchKeyword)) {
                    ToastManager.showToastShort(searchOpenDoorActivity, searchOpenDoorActivity.getString(R.string.bridetia_search_open_door_hint));
                    return false;
                }
                searchOpenDoorActivity.uiProgress.loading();
                // The same command object is reused, with its keyword replaced and its page anchor
                // cleared, before it is submitted again.
                searchOpenDoorActivity.command.setKeyWord(searchOpenDoorActivity.searchKeyword);
                searchOpenDoorActivity.command.setPageAnchor(null);
                searchOpenDoorActivity.getViewModel().setCommand(searchOpenDoorActivity.command);
                return true;
            }
            default: {
                // Only type 12 reaches this branch, because the constructors never set any value
                // outside 0..12.
                SearchTempAuthActivity searchTempAuthActivity = (SearchTempAuthActivity) this.target;
                NavigatorSearchView searchView = (NavigatorSearchView) this.extra;
                if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
                InputMethodManager systemService = ContextCompat.getSystemService(searchTempAuthActivity, InputMethodManager.class);
                if (systemService != null) {
                    systemService.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                searchTempAuthActivity.keyword = StringsKt.trim(searchView.getInputText().toString()).toString();
                if (Utils.isNullString(searchTempAuthActivity.keyword)) {
                    ToastManager.showToastShort(searchTempAuthActivity, R.string.bridetia_search_open_door_hint);
                    return false;
                }
                // The steps match case 11, except that the keyword is stored in the activity's
                // keyword field.
                searchTempAuthActivity.uiProgress.loading();
                searchTempAuthActivity.command.setKeyWord(searchTempAuthActivity.keyword);
                searchTempAuthActivity.command.setPageAnchor(null);
                searchTempAuthActivity.getViewModel().setCommand(searchTempAuthActivity.command);
                return true;
            }
        }
    }
}
