/*
 * Routes a micro-app URL to one of four handlers after an access check. The public forward
 * overloads all end in the six-argument one. It verifies the access level named by the access
 * control code, reads clientHandlerType from the URL's query, and builds an extra query from
 * getExtraQuery plus any caller-supplied query. It then hands the URL to the matching BaseHandler
 * subclass. A handled route is logged to statistics; otherwise an optional 404 error page is shown
 * and false is returned.
 */
package com.taltevo.android.dispatcher.moduledispatcher;

import android.content.Context;
import android.net.Uri;

import com.taltevo.aggregation.rest.UserAuthAddressType;
import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.app.ContextHelper;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.dispatcher.moduledispatcher.handler.BaseHandler;
import com.taltevo.android.dispatcher.moduledispatcher.handler.InsideUrlHandler;
import com.taltevo.android.dispatcher.moduledispatcher.handler.NativeClientHandler;
import com.taltevo.android.dispatcher.moduledispatcher.handler.OfflineAppHandler;
import com.taltevo.android.dispatcher.moduledispatcher.handler.OutSideUrlHandler;
import com.taltevo.android.modual.address.standard.AddressHelper;
import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.router.RouterErrorActivity;
import com.taltevo.android.services.DataSync;
import com.taltevo.android.statistics.StatisticsUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.rest.module.AccessControlType;
import com.taltevo.rest.portal.ClientHandlerType;

import java.util.Set;

/***
 * 负责根据 AC 对"微应用"进行路由分发
 * @key AC: AccessControlType.fromCode()
 * */
public class ModuleDispatchingController {

    /**
     * Shortest overload: adds the session query and shows the error page on failure.
     */
    public static boolean forward(Context context, Byte accessControlCode, String url) {
        return forward(context, accessControlCode, url, true);
    }

    /**
     * needAddExtraQuery is always passed as true here; only showErrorPage varies.
     */
    public static boolean forward(Context context, Byte accessControlCode, String url, boolean showErrorPage) {
        return forward(context, accessControlCode, url, true, showErrorPage,null);
    }

    /**
     * extraQuery is appended after the session parameters, with a leading & added if it lacks one.
     */
    public static boolean forward(Context context, Byte accessControlCode, String url, String extraQuery) {
        return forward(context, accessControlCode, url, true, true,extraQuery);
    }
    /**
     * Returns true only when a handler's handle() returned true. An empty url, or a failed access
     * check, returns false at once without the error page.
     */
    public static boolean forward(Context context, Byte accessControlCode, String url, boolean needAddExtraQuery, boolean showErrorPage,String extraQuery) {

        if (Utils.isNullString(url)) {
            return false;
        }

        // Access stays true when the code is null, unknown, or maps to a type other than the three
        // handled below, so such routes are not gated.
        boolean access = true;
        if (accessControlCode != null) {
            AccessControlType accessControlType = AccessControlType.fromCode(accessControlCode);
            if (accessControlType != null) {
                switch (accessControlType){
                    // LOGON needs only the login check.
                    case LOGON:{
                        access = AccessController.verify(context, Access.AUTH);
                    }
                    break;
                    // AUTH also needs service access; when that is missing, a data sync is started
                    // with code 2 and the route is refused instead of opened.
                    case AUTH:{
                        access = AccessController.verify(context, Access.AUTH);
                        if (access) {
                            if (!AccessController.verify(context, Access.SERVICE)) {
                                DataSync.startService(ModuleApplication.getContext(), 2);
                                access = false;
                            }
                        }
                    }
                    break;
                    // Same as AUTH, but the second check is any-community access and the sync is
                    // started with code 3.
                    case AUTH_ANY_COMMUNITY:{
                        access = AccessController.verify(context, Access.AUTH);
                        if (access) {
                            if (!AccessController.verify(context, Access.ANY_COMMUNITY_ACCESS)) {
                                DataSync.startService(ModuleApplication.getContext(), 3);
                                access = false;
                            }
                        }
                    }
                    break;
                }
            }
        }

        if (!access) {
            return false;
        }

        // The routing kind travels inside the URL itself, e.g. clientHandlerType=1 yields the byte
        // 1, which ClientHandlerType.fromCode then maps to a handler kind.
        String clientHandlerTypeStr = Uri.parse(url).getQueryParameter("clientHandlerType");// 路由类型

        // Starts at 0, so a missing or non-numeric parameter falls back to code 0 instead of
        // aborting; Byte.valueOf throws NumberFormatException for both cases.
        Byte clientHandlerType = 0;
        try {
            clientHandlerType = Byte.valueOf(clientHandlerTypeStr);
        } catch (NumberFormatException e){
            e.printStackTrace();
        }
        if (clientHandlerType == null) {
            return false;
        }

        ClientHandlerType type = ClientHandlerType.fromCode(clientHandlerType);
        if (type != null) {
            // Example: getExtraQuery gives "organizationId=5&communityId=7" and extraQuery is
            // "a=1", which becomes "&a=1", giving "organizationId=5&communityId=7&a=1". When
            // needAddExtraQuery is false, the result keeps the leading &.
            String extraQueryStr = needAddExtraQuery?getExtraQuery(url):"";
            if(!Utils.isNullString(extraQuery)){
                if(!extraQuery.startsWith("&")){
                    extraQuery = "&"+extraQuery;
                }
                extraQueryStr += extraQuery;
            }

            // Stays null for a type with no case here, which then takes the error path below.
            BaseHandler handler = null; // Don't forget to initialize.
            switch (type){
                case NATIVE:{// NATIVE
                    handler = new NativeClientHandler(context, url,extraQueryStr);
                }
                break;
                case INSIDE_URL:{
                    handler = new InsideUrlHandler(context, url,extraQueryStr);
                }
                break;
                case OUTSIDE_URL:{// 外网
                    handler = new OutSideUrlHandler(context, url,extraQueryStr);
                }
                break;
                case OFFLINE_PACKAGE:{// 离线包
                    handler = new OfflineAppHandler(context, url,extraQueryStr);
                }
                break;
            }
            // The handler's router is logged to statistics only after a successful handle().
            if (handler != null && handler.handle()) {
                StatisticsUtils.logRouterEvent(handler.getRouter());
                return true;
            }
        }

        // Reached for an unknown type, for no handler, or for a handler that returned false.
        if (showErrorPage) {
            RouterErrorActivity.actionActivity(context, "404");
        }
        return false;
    }

    /**
     * Builds a query fragment of context ids that the URL does not already carry, chosen by the
     * current launchpad type. The result has no leading & or ?, and is empty when nothing applies.
     */
    public static String getExtraQuery(String url){
        int type = ContextHelper.getCurrentLaunchpadType();
        StringBuilder extraQuery = new StringBuilder();
        Set<String> set = Uri.parse(url).getQueryParameterNames();
        switch (type){
            // Any launchpad type other than 0 and 1 uses the current address. An organization
            // address adds organizationId, a family address adds familyId, and other address types
            // add neither.
            default:{
                AddressModel addressModel = AddressHelper.getCurrent();
                if(addressModel!=null){
                    switch (UserAuthAddressType.fromStatus(addressModel.getType())){
                        case ORGANIZATION:{
                            if (!set.contains("organizationId")) {
                                extraQuery.append("organizationId=");
                                extraQuery.append(addressModel.getId());
                            }
                        }break;
                        case FAMILY:{
                            if (!set.contains("familyId")) {
                                extraQuery.append("familyId=");
                                extraQuery.append(addressModel.getId());
                            }
                        }break;
                    }
                }

                // The community id comes after any address id, joined with & only when something
                // precedes it; e.g. family 9 and community 7 give "familyId=9&communityId=7".
                if (CommunityHelper.getCommunityId() != null) {
                    if(!set.contains("communityId")){
                        extraQuery.append(extraQuery.length()==0?"":"&");
                        extraQuery.append("communityId=");
                        extraQuery.append(CommunityHelper.getCommunityId());
                    }
                }
            }break;
            // Organization launchpad: adds the workbench org id unless it is 0 or the URL already
            // has organizationId.
            case 0:{// 组织
                if(WorkbenchHelper.getOrgId() != 0L) {
                    if (!set.contains("organizationId")) {
                        extraQuery.append("organizationId=");
                        extraQuery.append(WorkbenchHelper.getOrgId());
                    }
                }
            }break;
            // Community launchpad: adds only communityId, and only if the URL lacks it.
            case 1:{// 社区
                if (CommunityHelper.getCommunityId() != null) {
                    if(!set.contains("communityId")){
                        extraQuery.append("communityId=");
                        extraQuery.append(CommunityHelper.getCommunityId());
                    }
                }
            }break;
        }
        return extraQuery.toString();
    }
}
