/*
 * Describes the user's current context for the launchpad type that ContextHelper reports.
 * getEntityContent builds a JSON string of address and community fields, and getEntityType maps
 * the same launchpad type to a UserCurrentEntityType code. Both methods read global helper state
 * on every call and keep no fields of their own. Both return an empty string for a launchpad type
 * they do not handle.
 */
package com.taltevo.android.entity;

import com.taltevo.aggregation.rest.UserAuthAddressType;
import com.taltevo.android.app.ContextHelper;
import com.taltevo.android.modual.address.standard.AddressHelper;
import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.support.json.JSONObject;
import com.taltevo.rest.group.GroupMemberStatus;
import com.taltevo.rest.user.UserCurrentEntityType;

@Deprecated
public class EntityHelper {
	/**
	 * For an unknown launchpad type this returns an empty string, not an empty JSON object. For
	 * types 0 and 2, a missing current address only leaves out the id key, so type 0 with no
	 * workbench address yields "{}".
	 */
	public static String getEntityContent(){
		JSONObject jsonObject = new JSONObject();
		// launchpad type: 0 workbench, 1 community, 2 community with current address
		switch (ContextHelper.getCurrentLaunchpadType()){
			case 0:
				AddressModel addressModel = WorkbenchHelper.getCurrent();
				if(addressModel!=null){
					jsonObject.put("id", addressModel.getId());
				}
				break;
			case 1:
				jsonObject.put("communityId", CommunityHelper.getCommunityId());
				jsonObject.put("communityName", CommunityHelper.getCommunityName());
				jsonObject.put("communityType", CommunityHelper.getCommunityType());
				break;
			case 2:
				// Type 2 takes the id from AddressHelper instead of WorkbenchHelper, then adds the
				// same three community keys as type 1.
				addressModel = AddressHelper.getCurrent();
				if(addressModel!=null){
					jsonObject.put("id", addressModel.getId());
				}
				jsonObject.put("communityId", CommunityHelper.getCommunityId());
				jsonObject.put("communityName", CommunityHelper.getCommunityName());
				jsonObject.put("communityType", CommunityHelper.getCommunityType());
				break;
			default:
				return "";
		}

		return jsonObject.toString();
	}

	/**
	 * Type 1 picks FAMILY for a residential community and COMMUNITY otherwise. Type 2 decides by
	 * the current address, so an address of type FAMILY whose status is not ACTIVE still yields
	 * COMMUNITY.
	 */
	public static String getEntityType(){

		switch (ContextHelper.getCurrentLaunchpadType()){
			case 0:
				return UserCurrentEntityType.ORGANIZATION.getCode();

			case 1:
				if(CommunityHelper.isResidential()){
					return UserCurrentEntityType.FAMILY.getCode();
				}else{
					return UserCurrentEntityType.COMMUNITY.getCode();
				}
			case 2:
				AddressModel addressModel = AddressHelper.getCurrent();

				if(addressModel!=null){
					UserAuthAddressType type = UserAuthAddressType.fromStatus(addressModel.getType());
					switch (type){
						case FAMILY:
							if(addressModel.getStatus() == GroupMemberStatus.ACTIVE.getCode()){
								return UserCurrentEntityType.FAMILY.getCode();
							}
							return UserCurrentEntityType.COMMUNITY.getCode();
						case ORGANIZATION:
							return UserCurrentEntityType.ORGANIZATION.getCode();
					}
				}
			// Case 2 falls through to here when there is no current address, or when its type is
			// neither FAMILY nor ORGANIZATION, so those cases end at the empty-string return.
			default:
		}

		return "";
	}

	@Deprecated
	public static long getEntityContextId(){
		// Always zero, whatever the current context.
		return 0;
	}

}
