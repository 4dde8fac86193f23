/*
 * Posts an empty FormInputUpdateEvent on the given EventBus so its subscribers learn that some
 * form input changed.
 */
package com.taltevo.android.modual.form.component.editor;

import org.greenrobot.eventbus.EventBus;

import com.taltevo.android.modual.form.event.FormInputUpdateEvent;

public final class FormInputEventPoster {

    public static void postInputUpdate(EventBus eventBus) {
        eventBus.post(new FormInputUpdateEvent());
    }

}
