/*
 * Gson TypeToken that captures the generic type List<AttachmentDTO>; the constructor argument is
 * ignored.
 */
package com.taltevo.android.modual.activity.activity;

import com.taltevo.customsp.rest.forum.AttachmentDTO;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class AddActivityActivityClosure extends TypeToken<List<AttachmentDTO>> {
    public AddActivityActivityClosure(AddActivityActivity addActivityActivity) {
    }
}
