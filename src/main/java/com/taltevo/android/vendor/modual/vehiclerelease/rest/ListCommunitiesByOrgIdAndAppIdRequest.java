/*
 * Builds a request for the /community/listCommunitiesByOrgIdAndAppId API by passing its command to
 * RestRequestBase and setting ListCommunitiesByOrgIdAndAppIdRestResponse as the response type.
 */
package com.taltevo.android.vendor.modual.vehiclerelease.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.community.ListCommunitiesByOrgIdAndAppIdCommand;
import com.taltevo.rest.community.ListCommunitiesByOrgIdAndAppIdRestResponse;

public final class ListCommunitiesByOrgIdAndAppIdRequest extends RestRequestBase {
   public ListCommunitiesByOrgIdAndAppIdRequest(Context context, ListCommunitiesByOrgIdAndAppIdCommand cmd) {
      super(context, cmd);
      this.setApi("/community/listCommunitiesByOrgIdAndAppId");
      this.setResponseClazz(ListCommunitiesByOrgIdAndAppIdRestResponse.class);
   }
}
