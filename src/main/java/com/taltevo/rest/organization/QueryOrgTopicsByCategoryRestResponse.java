/*
 * Places a forum ListPostCommandResponse inside the RestResponseBase envelope; the empty
 * constructor leaves response null until setResponse supplies it.
 */
package com.taltevo.rest.organization;

import com.taltevo.customsp.rest.forum.ListPostCommandResponse;
import com.taltevo.rest.RestResponseBase;

public class QueryOrgTopicsByCategoryRestResponse extends RestResponseBase{
   
    private ListPostCommandResponse response;
    public QueryOrgTopicsByCategoryRestResponse(){
        
    }
    
    public ListPostCommandResponse getResponse()
    {
        return response;
    }

    public void setResponse(ListPostCommandResponse response)
    {
        this.response = response;
    }

}
