/*
 * Fetches the organization tree and, after the reply arrives, flattens it into the local
 * organization cache inside an async task. onBackgroundResult runs the base handling, then
 * converts the OrganizationTreeDTO reply into an OrganizationDTO tree with convertTree. It then
 * lists the nodes depth-first with collectOrganizations and hands the root id and that list to
 * OrganizationCache.updateAll.
 */
package com.taltevo.android.rest.contact;

import android.annotation.SuppressLint;
import android.content.Context;

import com.taltevo.android.cache.OrganizationCache;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.thread.ThreadUtil;
import com.taltevo.android.volley.vendor.thread.WeakAsyncTask;
import com.taltevo.rest.organization.ListAllTreeOrganizationsCommand;
import com.taltevo.rest.organization.ListAllTreeOrganizationsRestResponse;
import com.taltevo.rest.organization.OrganizationDTO;
import com.taltevo.rest.organization.OrganizationTreeDTO;

import java.util.ArrayList;
import java.util.List;

public class ListAllTreeOrganizationsRequest extends RestRequestBase {

	public ListAllTreeOrganizationsRequest(Context context, ListAllTreeOrganizationsCommand cmd) {
		super(context, cmd);
		setApi("/evh/org/listAllTreeOrganizations");
		setResponseClazz(ListAllTreeOrganizationsRestResponse.class);
	}

	@SuppressLint("StaticFieldLeak")
    @Override
	public void onBackgroundResult() {
		super.onBackgroundResult();

		// The task holds the request's context through WeakAsyncTask, and the conversion and cache
		// write both run in doInBackground.
		ThreadUtil.executeAsyncTask(new WeakAsyncTask<Object, Object , Object, Object>(getContext()) {
			@Override
			public Object doInBackground(Object weakReference, Object... params) {
				OrganizationTreeDTO dto = ((ListAllTreeOrganizationsRestResponse)getRestResponse()).getResponse();
				OrganizationDTO organization = convertTree(dto, null);
				// If the root itself is named 全部, convertTree returns null and the cache is not
				// updated.
				if (organization != null) {
					List<OrganizationDTO> list = new ArrayList<>();
					collectOrganizations(convertTree(dto, null), list);
					OrganizationCache.updateAll(ListAllTreeOrganizationsRequest.this.getContext(), organization.getId(), list);
				}
				return null;
			}
		});
	}

	/**
	 * 收集所有的组织
	 */
	public final void collectOrganizations(OrganizationDTO current, List<OrganizationDTO> all) {

		// The walk is pre-order, so each node goes in before its children. For root A with
		// children B and C, where B has child D, the list comes out A, B, D, C.
		if (null == current) {
			return;
		}

		all.add(current);
		List<OrganizationDTO> childrens = current.getChildrens();
		if (childrens != null) {
			for (OrganizationDTO child : childrens) {
				collectOrganizations(child, all);
			}
		}
	}

	/**
	 * 将树状结构的OrganizationTreeDTO转换成OrganizationDTO
	 */
	public final OrganizationDTO convertTree(OrganizationTreeDTO current, OrganizationTreeDTO parent) {
		OrganizationDTO dto = null;
		// A node named 全部 yields null, and its subtree is never visited, so none of its
		// descendants reach the result.
		if (!"全部".equals(current.getOrganizationName())) {
			dto = new OrganizationDTO();
			dto.setId(current.getOrganizationId());
			dto.setName(current.getOrganizationName());
			dto.setParentId(current.getParentId());
			dto.setPath(current.getPath());
			dto.setDirectlyEnterpriseId(current.getDirectlyEnterpriseId());
			dto.setGroupType(current.getGroupType());
			// Only children get a parent name. The root's parent name stays unset because callers
			// pass null.
			if (parent != null) {
				dto.setParentName(parent.getOrganizationName());
			}

			List<OrganizationDTO> childrens = new ArrayList<>();
			List<OrganizationTreeDTO> trees = current.getTrees();
			if (trees != null) {
				for (OrganizationTreeDTO children : trees) {
					OrganizationDTO organizationTreeDTO = convertTree(children, current);
					if (organizationTreeDTO != null) {
						childrens.add(organizationTreeDTO);
					}
				}
			}
			dto.setChildrens(childrens);
		}
		return dto;
	}
}
