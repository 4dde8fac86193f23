/*
 * Wraps the listUserRelatedPrivilegeByModuleId call: the constructor binds the given command to
 * that acl endpoint and names LongListRestResponse as the type the reply is read into, with no
 * result hook of its own.
 */
package com.taltevo.android.rest.acl;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.LongListRestResponse;
import com.taltevo.rest.acl.ListUserRelatedPrivilegeByModuleIdCommand;

/**
 * <p>获取用户的在某个社区、某个组织、某个公司管理的关联列表</p>
 */
public class ListUserRelatedPrivilegeByModuleIdRequest extends RestRequestBase {
    
    public ListUserRelatedPrivilegeByModuleIdRequest(Context context, ListUserRelatedPrivilegeByModuleIdCommand command) {
        super(context, command);
        setApi("/evh/acl/listUserRelatedPrivilegeByModuleId");
        setResponseClazz(LongListRestResponse.class);
    }

}
