package com.taltevo.android.sdk.widget.dialog;

import androidx.appcompat.app.AppCompatActivity;

import java.io.Serializable;

/**
 * Share to contacts: the pickers return the chosen targets as an ArrayList of ShareContact under this class's name.
 */
public class ShareToContactsActivity extends AppCompatActivity {

    /**
     * One share target: a user (type 5) or a group (type 2), by id.
     */
    public static class ShareContact implements Serializable {
        /**
         * A boxed Long, so the id may be null, unlike type, which defaults to 0.
         */
        public Long id;
        public int type;
    }
}
