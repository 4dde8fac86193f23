/*
 * Collects the edit views of a post form and turns their values into a post's subject, content,
 * tags, attachments, images and visibility scope. Views are registered through addEditView and
 * found by comparing a tag name's hash code with each view's tag code. titleFormat and
 * contentFormat hold ${name} placeholders that resolvePlaceholders fills from the matching views.
 * inflateSubLayout adds the views to a container and then starts two requests in turn: a module
 * admin check (id 2), whose completion or error starts a topic sent-scope request (id 1), whose
 * result decides whether the all-scope checkbox and scope menu are shown. setPostHandler must be
 * called before inflateSubLayout, because both requests go through postHandler.
 */
package com.taltevo.android.editor.post;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taltevo.android.base.OnRequest;
import com.taltevo.android.cache.TopicSendScopeCache;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.editor.EditAttachments;
import com.taltevo.android.editor.EditCheckBox;
import com.taltevo.android.editor.EditNewImage;
import com.taltevo.android.editor.EditNewTag;
import com.taltevo.android.editor.EditSubMenu;
import com.taltevo.android.editor.EditTag;
import com.taltevo.android.editor.EditView;
import com.taltevo.android.forum.PostHandler;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.rest.forum.CheckForumModuleAppAdminRequest;
import com.taltevo.android.rest.scope.GetTopicSentScopesRequest;
import com.taltevo.android.scene.SceneHelper;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.customsp.forum.ForumCheckForumModuleAppAdminRestResponse;
import com.taltevo.customsp.rest.customsp.ui.forum.UiForumGetTopicSentScopesRestResponse;
import com.taltevo.customsp.rest.forum.AttachmentDTO;
import com.taltevo.customsp.rest.forum.CheckModuleAppAdminCommand;
import com.taltevo.customsp.rest.ui.forum.GetTopicSentScopeCommand;
import com.taltevo.customsp.rest.ui.forum.TopicScopeDTO;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.collections4.CollectionUtils;

public class PostEditor implements RestCallback {

    /**
     * Registration order is also the order used for inflating, validating, draft restore and tag
     * lookup, where the first match wins.
     */
    public ArrayList<EditView> editViews = new ArrayList<>();

    public String titleFormat, contentFormat;
    public long targetForum = 0;
    public long defaultForum = 0;
    public long contentCategory = 0;
    public String tagValue;
    public static final String TAG = "tag";
    public static final String TAG_VISIBLE_SCOPE = "visible_scope";
    public static final String NEW_TAG = "new_tag";
    public static final String TAG_ALL_SCOPE_VISIBLE = "all_scope_visible";
    public static final String TAG_CATEGORY_CONSTANT = "category_constant";
    public static final String TAG_FILE = "category_file";

    public static final String TAG_ATTACHMENTS = "attachments";
    public static final String TAG_IMAGES = "images";
    public static final String TAG_LINK = "link";
    /**
     * The lazy quantifier makes "${a}${b}" give two matches instead of one spanning both, and \S
     * rules out names containing whitespace.
     */
    public static final Pattern variablePattern = Pattern.compile("\\$\\{\\S+?\\}");
    public PostHandler postHandler;
    /**
     * Both are looked up on first use and cached; the casts throw ClassCastException if a view
     * with that tag is a different type.
     */
    public EditSubMenu visibleScopeMenu;
    public EditCheckBox allScopeCheckBox;//通栏/自选

    /**
     * Set only by the id 2 response, so it stays false until that response arrives, and also when
     * the check fails.
     */
    public boolean moduleAppAdmin;
    /**
     * Set to the first all-scope option's forum id, and only when moduleAppAdmin is true at the
     * time the scope response is handled.
     */
    public long allScopeVisibleForumId = 0;

    public Byte forumModuleType;
    public long forumEntryId;
    public PostEditor() {
    }

    public void setContentCategory(long contentCategory) {
        this.contentCategory = contentCategory;
    }

    public void setTag(String tag) {
        this.tagValue = tag;
    }

    /**
     * For each match whose name has a registered view, every occurrence of that placeholder is
     * replaced with the view's string, and unmatched placeholders stay as they are. For example,
     * "${title} by ${name}" with only a title view holding "Hi" gives "Hi by ${name}". Values go
     * through quoteReplacement, so a "$" or "\" in a value is inserted literally. The tag name is
     * inserted into the regex unquoted. If no placeholder resolves, the result is "", not the
     * original text.
     */
    public final String resolvePlaceholders(String originalContent) {
        Matcher m = variablePattern.matcher(originalContent);
        String tagContent = null;
        int start = -1;
        int end = -1;
        while (m.find()) {
            start = m.start();
            end = m.end();
            if (start == -1 || end == -1) {
                continue;
            }
            //中间的值，也就是 tagName
            String tagName = originalContent.substring(start + 2, end - 1);

            // A placeholder that appears twice is matched twice; the second replaceAll finds
            // nothing left to replace.
            EditView editView = findEditViewByTagName(tagName);
            if (editView != null) {
                if (tagContent == null) {
                    //第一次替换${tagName}
                    tagContent = originalContent.replaceAll("\\$\\{" + tagName + "\\}", Matcher.quoteReplacement(editView.getString()));
                } else {
                    //从第二次开始，tagContent不为空
                    tagContent = tagContent.replaceAll("\\$\\{" + tagName + "\\}", Matcher.quoteReplacement(editView.getString()));
                }
            }
        }
        // Reached when no placeholder matched a registered view, including text with no
        // placeholders at all.
        if (tagContent == null) {
            tagContent = "";
        }
        return tagContent;
    }

    public PostEditor addEditView(EditView editView) {
        editViews.add(editView);
        return this;
    }

    /**
     * Stops at the first invalid view in registration order, so later views are not checked.
     */
    public boolean checkValid() {
        for (EditView editView : editViews) {
            if (!editView.checkValid()) {
                return false;
            }
        }

        return true;
    }

    /**
     * After this the list is empty, so every lookup returns null until views are added again.
     */
    public void destroy() {
        for (EditView editView : editViews) {
            editView.destroy();
        }

        editViews.clear();
    }

    /**
     * Only hash codes are compared, so two names with equal hash codes resolve to the first
     * registered view with that code.
     */
    public EditView findEditViewByTagName(String tag) {
        int keyCode = tag.hashCode();
        for (EditView editView : editViews) {
            if (keyCode == editView.getTagCode()) {
                return editView;
            }
        }

        return null;
    }

    public long getAllScopeVisibleForumId() {
        return allScopeVisibleForumId;
    }

    /**
     * Returns null when there is no attachments view or when the view with that tag is not an
     * EditAttachments.
     */
    public ArrayList<AttachmentDTO> getAttachments() {
        ArrayList<AttachmentDTO> attachments = null;
        EditView editView = findEditViewByTagName(TAG_ATTACHMENTS);
        if (editView != null && editView instanceof EditAttachments) {
            EditAttachments editAttachments = (EditAttachments)editView;
            attachments = editAttachments.getAttachments();
        }
        return attachments;
    }

    /**
     * Null when contentFormat is unset; "" when it is set but no placeholder resolved.
     */
    public String getContent() {
        String content = null;
        if (contentFormat != null) {
            content = resolvePlaceholders(contentFormat);
        }

        return content;
    }

    public long getContentCategory() {
        return contentCategory;
    }

    public long getForumEntryId() {
        return forumEntryId;
    }

    public Byte getForumModuleType() {
        return forumModuleType;
    }

    public List<AttachmentDTO> getImages() {
        List<AttachmentDTO> list = null;
        EditView editView = findEditViewByTagName(TAG_IMAGES);
        if (editView != null && editView instanceof EditNewImage) {
            EditNewImage editImages = (EditNewImage)editView;
            list = editImages.getImages();
        }
        return list;
    }

    /**
     * The scope menu wins when present; otherwise defaultForum is used if positive, else
     * targetForum. For example, defaultForum 0 and targetForum 7 give 7.
     */
    public long getScopeId() {
        if (visibleScopeMenu == null) {
            visibleScopeMenu = (EditSubMenu) findEditViewByTagName(TAG_VISIBLE_SCOPE);
        }

        if (visibleScopeMenu != null) {
            return visibleScopeMenu.getScopeId();
        } else {
            if (defaultForum > 0) {
                return defaultForum;
            }

            return targetForum;
        }
    }

    /**
     * Returns a new empty list rather than null when there is no scope menu.
     */
    public List<Long> getSelectVisibleRegionIdList() {
        if (visibleScopeMenu == null) {
            visibleScopeMenu = (EditSubMenu) findEditViewByTagName(TAG_VISIBLE_SCOPE);
        }
        if (visibleScopeMenu != null) {
            return visibleScopeMenu.getSelectVisibleRegionIdList();
        }
        return new ArrayList<>();
    }

    public String getSubject() {
        String subject = null;
        if (titleFormat != null) {
            subject = resolvePlaceholders(titleFormat);
        }

        return subject;
    }

    //获取带有id的标签（主题类型）
    public String getTags() {
        // Tries the "tag" view as an EditSubMenu or EditTag, then the "new_tag" view as an
        // EditNewTag, then tagValue, and otherwise returns "". A "tag" view of another type falls
        // through to the later steps.
        EditView editView = findEditViewByTagName(TAG);
        if (editView != null && editView instanceof EditSubMenu) {
            EditSubMenu editSubMenu = (EditSubMenu)editView;
            return editSubMenu.getTags();
        } else if (editView != null && editView instanceof EditTag){
            EditTag editTag = (EditTag) editView;
            return editTag.getTag();
        } else {
            editView = findEditViewByTagName(NEW_TAG);
            if (editView != null && editView instanceof EditNewTag){
                EditNewTag editTag = (EditNewTag) editView;
                return editTag.getTag();
            }
            if (!TextUtils.isEmpty(tagValue)){
                return tagValue;
            }
        }
        return "";
    }

    /**
     * 0 when the form has no visible-scope menu.
     */
    public long getVisibleRegionId() {
        if (visibleScopeMenu == null) {
            visibleScopeMenu = (EditSubMenu) findEditViewByTagName(TAG_VISIBLE_SCOPE);
        }

        if (visibleScopeMenu != null) {
            return visibleScopeMenu.getVisibleRegionId();
        }

        return 0;
    }

    /**
     * 0 when the form has no visible-scope menu.
     */
    public byte getVisibleRegionType() {
        if (visibleScopeMenu == null) {
            visibleScopeMenu = (EditSubMenu) findEditViewByTagName(TAG_VISIBLE_SCOPE);
        }

        if (visibleScopeMenu != null) {
            return visibleScopeMenu.getVisibleRegionType();
        }

        return 0;
    }

    public String getVoteContent() {
        return "";
    }

    /**
     * Each view receives onRequest before it builds its footer; views that return null add
     * nothing.
     */
    public void inflateFooterLayout(OnRequest onRequest, LayoutInflater layoutInflater, ViewGroup container) {
        for (EditView editView : editViews) {
            editView.setOnEditViewRequest(onRequest);

            View footerView = editView.getFooterView(layoutInflater, container);
            if (footerView != null) {
                container.addView(footerView);
            }
        }
    }

    public void inflateHeaderLayout(OnRequest onRequest, LayoutInflater layoutInflater, ViewGroup container) {
        for (EditView editView : editViews) {
            editView.setOnEditViewRequest(onRequest);

            View headerView = editView.getHeaderView(layoutInflater, container);
            if (headerView != null) {
                container.addView(headerView);
            }
        }
    }

    /**
     * Views are added first so that the scope response can later find and hide the checkbox and
     * the menu.
     */
    public void inflateSubLayout(OnRequest onRequest, LayoutInflater layoutInflater, ViewGroup container) {
        for (EditView editView : editViews) {
            editView.setOnEditViewRequest(onRequest);

            View viewLayout = editView.getView(layoutInflater, container);
            if (viewLayout != null) {
                container.addView(viewLayout);
            }
        }
        CheckModuleAppAdminCommand cmd = new CheckModuleAppAdminCommand();
        cmd.setCategoryId(forumEntryId);
        cmd.setModuleType(forumModuleType);
        RestRequestBase request = new CheckForumModuleAppAdminRequest(ModuleApplication.getContext(), cmd);
        // The id routes the response to case 2 in onRestComplete and to the retry branch in
        // onRestError.
        request.setId(2);
        request.setRestCallback(this);
        postHandler.call(request.call());
    }

    public void interrupt() {
        for (EditView editView : editViews) {
            editView.onInterrupt();
        }
    }

    /**
     * Only an EditAttachments or EditNewImage view under the given tag can ask for compression;
     * any other case answers false.
     */
    public boolean isAttachmentsCompress(String tag, AttachmentDTO attachmentDTO){
        EditView editView = findEditViewByTagName(tag);
        if (editView != null) {
            if (editView instanceof EditAttachments){
                EditAttachments editAttachments = (EditAttachments)editView;
                return editAttachments.isNeedCompress(attachmentDTO);
            }
            if (editView instanceof EditNewImage){
                EditNewImage editNewImage = (EditNewImage) editView;
                return editNewImage.isNeedCompress(attachmentDTO);
            }
        }
        return false;
    }

    //是否发送通栏
    public boolean isSendAllScopeVisible(){
        if (allScopeCheckBox == null){
            allScopeCheckBox = (EditCheckBox) findEditViewByTagName(TAG_ALL_SCOPE_VISIBLE);
        }
        if (allScopeCheckBox != null && moduleAppAdmin){
            return allScopeCheckBox.isChecked();
        }
        return false;
    }

    /**
     * Requests the sent scopes with scope type "discovery"; id 1 sends the response to case 1 of
     * onRestComplete.
     */
    private void requestTopicSentScopes(){
        GetTopicSentScopeCommand cmd = new GetTopicSentScopeCommand();
        cmd.setSceneToken(SceneHelper.getToken());
        cmd.setScopeType("discovery");
        RestRequestBase request = new GetTopicSentScopesRequest(ModuleApplication.getContext(), cmd);
        request.setId(1);
        request.setRestCallback(this);
        postHandler.call(request.call());
    }

    public void removeEditView(EditView editView) {
        editViews.remove(editView);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        switch (request.getId()){
            case 1:
                UiForumGetTopicSentScopesRestResponse topicSentRestResponse = (UiForumGetTopicSentScopesRestResponse) response;
                List<TopicScopeDTO> topicScopeDTOList = topicSentRestResponse.getResponse();
                // A null or empty list leaves the cache and both views unchanged.
                if (topicScopeDTOList != null && topicScopeDTOList.size() > 0){
                    TopicSendScopeCache.updateAll(ModuleApplication.getContext(),topicScopeDTOList);
                    if (visibleScopeMenu == null) {
                        visibleScopeMenu = (EditSubMenu) findEditViewByTagName(TAG_VISIBLE_SCOPE);
                    }
                    if (allScopeCheckBox == null) {
                        allScopeCheckBox = (EditCheckBox) findEditViewByTagName(TAG_ALL_SCOPE_VISIBLE);
                    }
                    // Both views must exist before any visibility is changed; without them the
                    // cache update above still stands.
                    if (visibleScopeMenu == null || allScopeCheckBox == null) {
                        return true;
                    }
                    int size = topicScopeDTOList.size();
                    List<TopicScopeDTO> allScopeList = new ArrayList<>();
                    // Only the first entry with leafFlag 0 is used as the parent, and only entries
                    // after it whose parentId equals its id are collected. For example, [A(leaf 0,
                    // id 5), B(parent 5), C(parent 9), D(parent 5)] gives [B, D]. Entries before
                    // the parent are never scanned.
                    for (int i = 0; i < size; i++) {
                        TopicScopeDTO parent = topicScopeDTOList.get(i);
                        if (parent.getLeafFlag() != null && parent.getLeafFlag() == 0) {
                            //获取作为选项
                            for (int j = i + 1; j < size; j++) {
                                TopicScopeDTO dto = topicScopeDTOList.get(j);
                                // Entries with no parent id are skipped; getId is unboxed, so a
                                // null id on the parent throws.
                                if (dto.getParentId() != null && dto.getParentId().longValue() == parent.getId().longValue()) {
                                    allScopeList.add(dto);
                                }
                            }
                            break;
                        }
                    }
                    // With no options, both the checkbox and the menu are hidden.
                    if (CollectionUtils.isEmpty(allScopeList)) {
                        allScopeCheckBox.getView().setVisibility(View.GONE);
                        visibleScopeMenu.getView().setVisibility(View.GONE);
                        return true;
                    }
                    // For an admin, the first option's forum is the all-scope target and the box
                    // starts checked. The checkbox is shown only when there is more than one
                    // option, and the menu is hidden in both cases.
                    if (moduleAppAdmin) {
                        allScopeVisibleForumId = allScopeList.get(0).getForumId();
                        allScopeCheckBox.setChecked(true);
                        if (allScopeList.size() > 1) {
                            allScopeCheckBox.getView().setVisibility(View.VISIBLE);
                            visibleScopeMenu.getView().setVisibility(View.GONE);
                        } else {
                            allScopeCheckBox.getView().setVisibility(View.GONE);
                            visibleScopeMenu.getView().setVisibility(View.GONE);
                        }
                    } else {
                        allScopeCheckBox.getView().setVisibility(View.GONE);
                        visibleScopeMenu.getView().setVisibility(View.GONE);

                        // A non-admin defaults to the first option, replaced by the first option
                        // whose visible region id equals the current community id.
                        TopicScopeDTO currentScope = allScopeList.get(0);
                        for (TopicScopeDTO topicScopeDTO : allScopeList) {
                            if (topicScopeDTO.getVisibleRegionId() != null && topicScopeDTO.getVisibleRegionId().equals(CommunityHelper.getCommunityId())) {
                                currentScope = topicScopeDTO;
                                break;
                            }
                        }
                        // The scope is set while both views stay hidden, so getScopeId and the
                        // region getters return it without user input.
                        visibleScopeMenu.setCurrentScope(currentScope.getForumId(), currentScope.getName(), currentScope.getVisibleRegionId(), currentScope.getVisibleRegionType(), false);
                    }
                }
                break;
            case 2:
                ForumCheckForumModuleAppAdminRestResponse checkModuleAppAdminRestResponse = (ForumCheckForumModuleAppAdminRestResponse) response;
                // A null response or payload leaves moduleAppAdmin at its previous value.
                if (checkModuleAppAdminRestResponse != null && checkModuleAppAdminRestResponse.getResponse() != null) {
                    moduleAppAdmin = TrueOrFalseFlag.TRUE == TrueOrFalseFlag.fromCode(checkModuleAppAdminRestResponse.getResponse().getFlag());
                }
                // The scope request always follows the admin check, so moduleAppAdmin is settled
                // before case 1 reads it.
                requestTopicSentScopes();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        // A failed admin check still goes on to the scope request, with moduleAppAdmin unchanged;
        // errors on the id 1 request are only acknowledged.
        if (request.getId() == 2) {
            requestTopicSentScopes();
        }
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

    }

    public void setDefaultForum(long defaultForum) {
        this.defaultForum = defaultForum;
    }

    public void setForumEntryId(long forumEntryId) {
        this.forumEntryId = forumEntryId;
    }

    public void setForumModuleType(Byte forumModuleType) {
        this.forumModuleType = forumModuleType;
    }

    public void setPostHandler(PostHandler postHandler) {
        this.postHandler = postHandler;
    }

    public void setTargetForum(long targetForum) {
        this.targetForum = targetForum;
    }

    /**
     * Each view restores its own entries from the shared draft for the given form mode.
     */
    public void useDraft(String currentFormMode, SparseArray<String> draft) {
        for (EditView editView : editViews) {
            editView.useDraft(currentFormMode, draft);
        }
    }


    /**
     * Always null; the methods below also return null without reading any view.
     */
    public String getEmbedJson() {
        //不提供
        return null;
    }

    public Long getEmbedAppId() {
        //不提供
        return null;
    }

}
