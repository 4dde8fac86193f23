/*
 * Routes keyboard editor actions from eleven different screens through one listener. Each
 * constructor records which screen it serves as an integer type code and keeps that screen as
 * target. onEditorAction switches on the code, casts target back, and runs that screen's search,
 * send or keyboard-dismiss steps, reading and writing the screen's own fields directly. Only the
 * language screen's branch keeps state in this object: the two locale lists let repeated searches
 * filter the full list instead of the previous result. The return value tells the text view
 * whether the action was consumed.
 */
package com.taltevo.android.base.i18n;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.core.data.BasePreferences;
import com.taltevo.android.group.SearchClubActivity;
import com.taltevo.android.modual.address.LocateAddressActivity;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.oa.filemanager.activity.FileManagerListActivity;
import com.taltevo.android.oa.filemanager.activity.FileManagerMainActivity;
import com.taltevo.android.oa.goodsreceive.activity.GoodSearchActivity;
import com.taltevo.android.oa.material.activity.MaterialSearchActivity;
import com.taltevo.android.oa.base.utils.SoftInputUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.address.ui.fragment.all.base.BaseSwitchAllCommunityFragment;
import com.taltevo.android.vendor.modual.communityforum.view.ForumInputView;
import com.taltevo.android.vendor.modual.servicealliance.activity.ServiceAllianceChooseEnterpriseActivity;
import com.taltevo.android.vendor.modual.workflow.SearchFlowCaseResultActivity;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.group.GroupMemberStatus;
import com.taltevo.rest.locale.LocaleConfigDTO;
import com.taltevo.rest.organization.PrivateFlag;
import com.taltevo.rest.user.user.UserInfo;

import kotlin.text.StringsKt;
import ui.view.ViewKeyboardHelper;

import java.util.ArrayList;
import java.util.List;

public final class EditorActionListener implements TextView.OnEditorActionListener {

    /**
     * Branch selector set once by the constructor: codes 0 to 9 have their own cases, and code 10
     * falls to the default branch.
     */
    public final int type;
    /**
     * The screen passed to the constructor. Each switch branch casts it to the class its type code
     * stands for, so type and target must always come from the same constructor.
     */
    public final Object target;

    /**
     * Copy of the language screen's unfiltered list, taken on the first search so later searches
     * still see every entry.
     */
    private List<LocaleConfigDTO> allLocaleConfigs;
    /**
     * Copy of the most recent filtered list. It is compared with the screen's shown list to tell
     * whether the screen has replaced that list since the last search.
     */
    private List<LocaleConfigDTO> lastSearchResult;

    /**
     * Each overload fixes the type code for one screen class, and Java picks the overload from the
     * argument's static type.
     */
    public EditorActionListener(LanguageActivity activity) {
        this.type = 0;
        this.target = activity;
    }

    public EditorActionListener(SearchClubActivity activity) {
        this.type = 1;
        this.target = activity;
    }

    public EditorActionListener(LocateAddressActivity activity) {
        this.type = 2;
        this.target = activity;
    }

    public EditorActionListener(FileManagerListActivity activity) {
        this.type = 3;
        this.target = activity;
    }

    public EditorActionListener(FileManagerMainActivity activity) {
        this.type = 4;
        this.target = activity;
    }

    public EditorActionListener(GoodSearchActivity activity) {
        this.type = 5;
        this.target = activity;
    }

    public EditorActionListener(MaterialSearchActivity activity) {
        this.type = 6;
        this.target = activity;
    }

    public EditorActionListener(BaseSwitchAllCommunityFragment activity) {
        this.type = 7;
        this.target = activity;
    }

    public EditorActionListener(ForumInputView activity) {
        this.type = 8;
        this.target = activity;
    }

    public EditorActionListener(ServiceAllianceChooseEnterpriseActivity activity) {
        this.type = 9;
        this.target = activity;
    }

    public EditorActionListener(SearchFlowCaseResultActivity activity) {
        this.type = 10;
        this.target = activity;
    }

    /**
     * Returns true when a branch has handled the action, and false to let the text view apply its
     * default behaviour. Branches 3, 4 and 7 run for any action id; the others act only on the one
     * id they check.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (type) {
            case 0:
                LanguageActivity activity = (LanguageActivity) target;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 搜索
                    ViewKeyboardHelper.hideSoftInput(activity.binding.searchBar.etSearchPlate);
                    String keywords = StringsKt.trim(String.valueOf(activity.binding.searchBar.etSearchPlate.getText())).toString();
                    if (!Utils.isNullString(keywords)) {
                        // 先搜索
                        // The full list is kept apart from the shown one; it is taken again
                        // whenever the shown list no longer holds the last search result.
                        if (allLocaleConfigs == null || !activity.localeConfigs.equals(lastSearchResult)) {
                            allLocaleConfigs = new ArrayList<>(activity.localeConfigs);
                        }
                        // Example: the first search for "en" snapshots all entries and shows the
                        // matches. A second search for "fr" finds the shown list still equal to
                        // lastSearchResult, so it filters the snapshot again rather than the "en"
                        // matches.
                        List<LocaleConfigDTO> cache = allLocaleConfigs;
                        List<LocaleConfigDTO> searchResult = new ArrayList<>();
                        for (LocaleConfigDTO item : cache) {
                            // Matching ignores case and accepts a hit in either the name or the
                            // alias, so "ENG" finds an entry named English.
                            if (StringsKt.contains(item.getName(), keywords, true) ||
                                    StringsKt.contains(item.getAlias(), keywords, true)) {
                                searchResult.add(item);
                            }
                        }
                        // The shown list is refilled in place rather than replaced, and the
                        // adapter is then told that the data changed.
                        activity.localeConfigs.clear();
                        activity.localeConfigs.addAll(searchResult);
                        // A separate copy, so later edits to the shown list do not change what the
                        // next search compares against.
                        lastSearchResult = new ArrayList<>(searchResult);
                        activity.adapter.notifyDataSetChanged();

                        // When nothing matches, the progress view switches to its empty state,
                        // with the keyword inserted into the tip text.
                        if (searchResult.isEmpty()) {
                            activity.uiProgress.loadingSuccessButEmpty(
                                    0,
                                    activity.getString(R.string.no_result),
                                    activity.getString(R.string.search_empty_tip, keywords),
                                    null
                            );
                            return true;
                        }
                        activity.uiProgress.loadingSuccess();
                        return true;
                    } else {
                        // A blank keyword only shows a hint. The shown list and the snapshot stay
                        // as they were, and the branch returns false.
                        ToastManager.showToastShort(activity, R.string.search_hint);
                    }
                }
                return false;

            case 1:
                SearchClubActivity searchClubActivity = (SearchClubActivity) target;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    // The keyboard is hidden before the text is read, and the trimmed keyword is
                    // stored on the screen for its later paging calls.
                    searchClubActivity.hideSoftInputFromWindow();
                    searchClubActivity.keyword = searchClubActivity.searchView.getInputText().toString().trim();
                    if (!Utils.isNullString(searchClubActivity.keyword)) {
                        searchClubActivity.searchView.clearFocus();
                        // Resetting the page anchor to 0 makes the new keyword start from the
                        // first page instead of continuing the previous search.
                        searchClubActivity.pageAnchor = 0L;
                        // The screen's own type field picks clubs (1) or members (2). Any other
                        // value searches nothing, but the action is still reported as handled.
                        if (searchClubActivity.type == 1) {
                            // 搜索俱乐部
                            searchClubActivity.searchGroups(searchClubActivity.pageAnchor, CommunityHelper.getCommunityId(),
                                    TaltevoApp.getBaseConfig().getNamespace(), PrivateFlag.PUBLIC.getCode(), searchClubActivity.keyword, null);
                        } else if(searchClubActivity.type == 2){
                            // 搜索成员
                            searchClubActivity.searchMembers(searchClubActivity.pageAnchor, searchClubActivity.groupId,
                                    TrueOrFalseFlag.TRUE.getCode(),  GroupMemberStatus.ACTIVE.getCode(), searchClubActivity.keyword);
                        }
                        return true;
                    } else {
                        ToastManager.showToastShort(searchClubActivity, R.string.search_hint);
                    }
                }
                return false;

            case 2:
                LocateAddressActivity locateAddressActivity = (LocateAddressActivity) target;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    locateAddressActivity.hideSoftInputFromWindow();
                    // Stores the trimmed text on the screen, where searchPoi reads it.
                    locateAddressActivity.searchKeyword = locateAddressActivity.searchEditText.getText().toString().trim();
                    if (!Utils.isNullString(locateAddressActivity.searchKeyword)) {
                        locateAddressActivity.searchView.clearFocus();
                        locateAddressActivity.searchPoi();
                        return true;
                    } else {
                        ToastManager.showToastShort(locateAddressActivity, R.string.search_hint);
                    }
                }
                return false;

            case 3:
                FileManagerListActivity fileManagerListActivity = (FileManagerListActivity) target;
                // This branch does not check the action id and always returns false, so the text
                // view's default handling still follows the search.
                String query = fileManagerListActivity.navigatorSearchView.getEditText().getText().toString().trim();
                if (!TextUtils.isEmpty(query)) {
                    fileManagerListActivity.hideSoftInputFromWindow();
                    fileManagerListActivity.uiProgress.loading();
                    // The fragment receives the keyword together with the screen's current catalog
                    // and folder ids, then loads with them.
                    Bundle bundle = new Bundle();
                    bundle.putString("keyword", query);
                    bundle.putLong("catalog_id", fileManagerListActivity.catalogId);
                    bundle.putLong("folder_id", fileManagerListActivity.folderId);
                    fileManagerListActivity.currentFragment.setParameters(bundle);
                    fileManagerListActivity.currentFragment.load();
                }
                return false;

            case 4:
                FileManagerMainActivity fileManagerMainActivity = (FileManagerMainActivity) target;
                String keyword = fileManagerMainActivity.navigatorSearchView.getEditText().getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    fileManagerMainActivity.hideSoftInputFromWindow();
                    fileManagerMainActivity.progress.loading();
                    Bundle bundle = new Bundle();
                    bundle.putString("keyword", keyword);
                    // Passes the catalog list response cached in preferences, or an empty string
                    // when none is stored.
                    bundle.putString("list_file_catalog_response", BasePreferences.getString(fileManagerMainActivity, "list_file_catalog_response", ""));
                    fileManagerMainActivity.searchFragment.setParameters(bundle);
                    fileManagerMainActivity.searchFragment.load();
                }
                return false;

            case 5:
                GoodSearchActivity goodSearchActivity = (GoodSearchActivity) target;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    goodSearchActivity.searchView.clearFocus();
                    SoftInputUtils.hideSoftInputFromWindow(goodSearchActivity.searchView);
                    // There is no emptiness check here: a blank keyword is stored and initData
                    // runs with it.
                    goodSearchActivity.keyword = goodSearchActivity.searchView.getEditText().getText().toString().trim();

                    goodSearchActivity.initData();
                    return true;
                }
                return false;

            case 6:
                MaterialSearchActivity materialSearchActivity = (MaterialSearchActivity) target;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    materialSearchActivity.searchView.clearFocus();
                    SoftInputUtils.hideSoftInputFromWindow(materialSearchActivity.searchView);
                    // Same flow as the goods search: an empty keyword is still stored and loaded.
                    materialSearchActivity.keyword = materialSearchActivity.searchView.getEditText().getText().toString().trim();

                    materialSearchActivity.initData();
                    return true;
                }
                return false;

            case 7:
                BaseSwitchAllCommunityFragment communityFragment = (BaseSwitchAllCommunityFragment) target;
                // Sends the raw, untrimmed text to the view model for any action id, and always
                // reports the action as handled.
                communityFragment.getViewModel().search(String.valueOf(communityFragment.binding.searchInputBar.etSearchPlate.getText()));
                return true;

            case 8:
                ForumInputView forumInputView = (ForumInputView) target;
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    // Sending needs text or at least one image; otherwise a toast says the input
                    // is empty. The send action is consumed either way.
                    if (forumInputView.mEtContent.length() == 0 && forumInputView.images.size() <= 0) {
                        ToastManager.show(forumInputView.context, R.string.toast_input_null_content);
                    } else {
                        forumInputView.sendText();
                        forumInputView.clearPreviewImg();
                        forumInputView.inputMode = 2;
                    }
                    return true;
                }
                return false;

            case 9:
                ServiceAllianceChooseEnterpriseActivity chooseEnterpriseActivity = (ServiceAllianceChooseEnterpriseActivity) target;
                // Done only dismisses the keyboard in this branch.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    chooseEnterpriseActivity.hideSoftInputFromWindow();
                    return true;
                }
                return false;

            default:
                // Reached by type code 10, which the SearchFlowCaseResultActivity constructor
                // sets.
                SearchFlowCaseResultActivity searchFlowCaseResultActivity = (SearchFlowCaseResultActivity) target;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏输入法
                    InputMethodManager imm = (InputMethodManager) searchFlowCaseResultActivity.searchEdit.getContext().getSystemService(searchFlowCaseResultActivity.INPUT_METHOD_SERVICE);
                    // Uses the window token of the view that currently has focus. HIDE_NOT_ALWAYS
                    // closes the keyboard only if the user did not open it explicitly.
                    imm.hideSoftInputFromWindow(searchFlowCaseResultActivity.getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    String key = searchFlowCaseResultActivity.searchEdit.getText().toString().trim();
                    if(!Utils.isNullString(key)) {
                        // The bundle carries the search type, service type and keyword. The user
                        // id is added only when cached user info exists, so the receiver must cope
                        // without it.
                        Bundle bundle = new Bundle();
                        bundle.putByte("searchType", searchFlowCaseResultActivity.searchType);
                        bundle.putString("serviceType", searchFlowCaseResultActivity.serviceType);
                        bundle.putString("searchKeyword", key);
                        UserInfo userInfo = UserInfoCache.getUserInfo();
                        if(userInfo != null) {
                            bundle.putLong("userId", userInfo.getId());
                        }
                        // Hands the assembled condition to the task fragment.
                        searchFlowCaseResultActivity.taskFragment.setRequestCondition(bundle);
                        return true;
                    } else {
                        ToastManager.showToastShort(searchFlowCaseResultActivity, R.string.search_hint);
                    }
                }
                return false;
        }
    }
}
