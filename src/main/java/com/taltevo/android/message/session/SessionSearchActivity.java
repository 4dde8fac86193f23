package com.taltevo.android.message.session;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.core.threadpool.Future;
import com.taltevo.android.core.threadpool.FutureListener;
import com.taltevo.android.message.conversation.data.MessageSnapshot;
import com.taltevo.android.message.session.adapter.SessionAdapter;

import java.util.ArrayList;

/**
 * Searches the session list by title and last message; a hit opens its conversation.
 */
public class SessionSearchActivity extends BaseFragmentActivity {

    public SessionAdapter adapter;
    public EditText keywordView;
    /**
     * Starts empty, so a keyword typed before the load finishes finds nothing yet.
     */
    public ArrayList<MessageSnapshot> snapshots = new ArrayList<>();

    public static void actionActivity(Context context) {
        context.startActivity(new Intent(context, SessionSearchActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        keywordView = new EditText(this);
        keywordView.setSingleLine(true);
        keywordView.setHint(R.string.search);
        ListView listView = new ListView(this);
        root.addView(keywordView);
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        adapter = new SessionAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) ->
                SessionUtils.redirectToConversationDetail(this, adapter.getItem(position)));
        keywordView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter();
            }
        });
        // Snapshots load off the main thread. When they arrive, filter runs again so a keyword
        // already typed is applied.
        TaltevoApp.getThreadPool().submit(jc -> SessionFragment.loadSnapshots(), new FutureListener<ArrayList<MessageSnapshot>>() {
            @Override
            public void onFutureDone(Future<ArrayList<MessageSnapshot>> future) {
                // The result is dropped once the activity is finishing, or when the load gave
                // null.
                if (isFinishing() || future.get() == null) {
                    return;
                }
                snapshots = future.get();
                filter();
            }
        }, true);
    }

    public final void filter() {
        String keyword = keywordView.getText().toString().trim();
        ArrayList<MessageSnapshot> result = new ArrayList<>();
        // An empty or blank keyword shows no sessions rather than all of them.
        if (!keyword.isEmpty()) {
            for (MessageSnapshot snapshot : snapshots) {
                // Case-sensitive substring match on the title or the last message content; a null
                // field never matches.
                if ((snapshot.title != null && snapshot.title.contains(keyword))
                        || (snapshot.content != null && snapshot.content.contains(keyword))) {
                    result.add(snapshot);
                }
            }
        }
        adapter.setMessageSnapshots(result);
    }
}
