/*
 * Subclassing TypeToken keeps the generic List<PostDTO> type at runtime, so Gson can parse the
 * drafts JSON extra.
 */
package com.taltevo.android.modual.mine.fragment;

import com.taltevo.customsp.rest.forum.PostDTO;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class DraftListTypeToken extends TypeToken<List<PostDTO>> {

    public DraftListTypeToken(DraftActivity activity) {
    }
}
