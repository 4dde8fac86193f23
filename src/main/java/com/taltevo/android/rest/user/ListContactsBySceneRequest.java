/*
 * Fetches the contacts for a scene. A task started from the result hook turns them into Contact
 * items and writes them into the contact cache under this request's API key. It then posts the
 * cache's data map on the default EventBus and records when the fetch happened. Subscribers get a
 * map from String to Contact lists read back from the cache, not the raw reply. When the payload
 * is null, none of this happens.
 */
package com.taltevo.android.rest.user;

import android.content.Context;

import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.cache.ContactCache;
import com.taltevo.android.contacts.widget.module.Contact;
import com.taltevo.android.core.data.BasePreferences;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.thread.ThreadUtil;
import com.taltevo.android.volley.vendor.thread.WeakAsyncTask;
import com.taltevo.rest.ui.user.ListContactBySceneRespose;
import com.taltevo.rest.ui.user.ListContactsBySceneCommand;
import com.taltevo.rest.ui.user.SceneContactDTO;
import com.taltevo.rest.ui.user.UserListContactsBySceneRestResponse;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ListContactsBySceneRequest extends RestRequestBase {

    public ListContactsBySceneRequest(Context context, ListContactsBySceneCommand cmd) {
        super(context, cmd);
        setApi("/evh/ui/user/listContactsByScene");
        setResponseClazz(UserListContactsBySceneRestResponse.class);
    }

    @Override
    public void onBackgroundResult() {
        super.onBackgroundResult();

        ThreadUtil.executeAsyncTask(new WeakAsyncTask<Object, Object, Object, Object>(getContext()) {

            @Override
            public Object doInBackground(Object ref, Object... params) {

                // The reply is read inside the task, so the cast and the payload check both run in
                // the task rather than in the hook itself.
                ListContactBySceneRespose listContactBySceneRespose = ((UserListContactsBySceneRestResponse) getRestResponse()).getResponse();

                if (listContactBySceneRespose != null) {
                    List<SceneContactDTO> contacts = listContactBySceneRespose.getContacts();
                    List<Contact> items = Contact.toContacts(contacts);

                    // The cache is written before the map is read back, so the posted event
                    // already includes the contacts from this fetch.
                    ContactCache.updateContactData(getContext(), getApiKey(), items);
                    Map<String, List<Contact>> contactData = ContactCache.getDataMap(getContext(), getApiKey());
                    EventBus.getDefault().post(contactData);

                    // The timestamp key is the API key with the current uid appended, so each user
                    // has their own last-fetch time. For example, a uid of 42 gives the API key
                    // followed by "42". The value stored is the current time in milliseconds.
                    BasePreferences.saveLong(getContext(), getApiKey() + UserInfoCache.getUid(), System.currentTimeMillis());
                }

                return null;
            }
        });
    }
}
