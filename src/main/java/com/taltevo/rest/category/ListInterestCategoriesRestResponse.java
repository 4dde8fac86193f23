package com.taltevo.rest.category;

import com.taltevo.rest.RestResponseBase;

import java.util.List;

/**
 * Payload is a list of CategoryDTO. It may be null, so check it before iterating.
 */
public class ListInterestCategoriesRestResponse extends RestResponseBase {

    private List<CategoryDTO> response;

    public List<CategoryDTO> getResponse() {
        return response;
    }
}
