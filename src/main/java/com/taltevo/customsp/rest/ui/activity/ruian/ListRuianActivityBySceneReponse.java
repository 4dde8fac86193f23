package com.taltevo.customsp.rest.ui.activity.ruian;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields, so all instances hold identical, empty state.
 */
public class ListRuianActivityBySceneReponse {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
