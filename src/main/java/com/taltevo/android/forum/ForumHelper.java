package com.taltevo.android.forum;

import android.app.Activity;

import com.taltevo.android.cache.OrganizationCache;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.forum.activity.PostDetailActivity;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.customsp.rest.forum.PostDTO;
import com.taltevo.rest.organization.OrganizationDTO;

/**
 * The current organization's default and feedback forums, and opening a post's detail.
 */
public class ForumHelper {

    /**
     * Null when WorkbenchHelper has no organization id. Otherwise this is whatever the cache
     * returns, so callers null-check it too.
     */
    private static OrganizationDTO currentOrganization() {
        Long orgId = WorkbenchHelper.getOrgId();
        return orgId == null ? null : OrganizationCache.query(ModuleApplication.getContext(), orgId);
    }

    /**
     * 0 when the organization or its default forum is unknown.
     */
    public static long getDefaultForumId() {
        OrganizationDTO organization = currentOrganization();
        return organization == null || organization.getDefaultForumId() == null ? 0L : organization.getDefaultForumId();
    }

    /**
     * 0 when the organization or its feedback forum is unknown.
     */
    public static long getFeedbackForumId() {
        OrganizationDTO organization = currentOrganization();
        return organization == null || organization.getFeedbackForumId() == null ? 0L : organization.getFeedbackForumId();
    }

    public static void gotoDetail(Activity activity, PostDTO postDTO) {
        // A post without an id opens nothing. A missing forum id is passed on as 0 rather than
        // null.
        if (postDTO == null || postDTO.getId() == null) {
            return;
        }
        PostDetailActivity.actionActivity(activity, postDTO.getForumId() == null ? 0L : postDTO.getForumId(), postDTO.getId());
    }
}
