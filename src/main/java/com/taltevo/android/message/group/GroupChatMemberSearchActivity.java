/*
 * Searches the members of one group by nickname within the locally cached member rows and lists
 * the matches. The group id arrives in the launch intent. Submitting a non-blank query from the
 * navigation-bar search field stores it in keyword and starts a fresh CursorLoader. That loader's
 * selection filters the group-members cache by the keyword and by the api key of a
 * list-active-members request for the group. Results are swapped into the adapter, and either the
 * list or the empty layout is shown; nothing is queried until the first search is submitted.
 */
package com.taltevo.android.message.group;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.cache.GroupMembersCache;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.message.group.adapter.GroupMemberListAdapter;
import com.taltevo.android.rest.group.ListMembersInStatusRequest;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.NavigatorSearchView;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.rest.group.GroupMemberStatus;
import com.taltevo.rest.group.ListMemberInStatusCommand;

public class GroupChatMemberSearchActivity extends BaseFragmentActivity implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Intent extra key shared by actionActivity and onCreate; both must use it for the group id to
     * arrive.
     */
    private static final String KEY_GROUP_ID = "groupId";

    public NavigatorSearchView searchView;
    public RecyclerView recyclerView;
    public GroupMemberListAdapter adapter;
    public View emptyView;

    /**
     * Id of the current loader; it is incremented on every search so each search runs under an id
     * of its own.
     */
    public int loaderId = 0;
    public long groupId;
    /**
     * Latest submitted query, read by onCreateLoader; it is assigned just before initLoader so the
     * new loader sees the new text.
     */
    public String keyword;

    public static void actionActivity(Context context, long groupId) {
        Bundle bundle = new Bundle();
        bundle.putLong(KEY_GROUP_ID, groupId);
        Intent intent = new Intent();
        intent.setClass(context, GroupChatMemberSearchActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_groupchat_member_search);

        final GroupChatMemberSearchActivity activity = this;

        // A missing extra yields group id 0.
        groupId = getIntent().getLongExtra(KEY_GROUP_ID, 0);

        /** 自定义的导航栏View，加载到Activity当中 */
        searchView = new NavigatorSearchView(this);
        searchView.setQueryHint(getString(R.string.search));
        searchView.setColorFilter(0xffc8c7cc, android.graphics.PorterDuff.Mode.MULTIPLY);
        searchView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    InputMethodManager manager = (InputMethodManager) searchView.getContext().getSystemService(INPUT_METHOD_SERVICE);
                    manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    String text = searchView.getInputText().toString().trim();

                    // A blank or whitespace-only query only shows a hint toast and returns false,
                    // so the current results stay on screen.
                    if (Utils.isNullString(text)) {
                        ToastManager.showToastShort(activity, R.string.search_hint);
                    } else {
                        adapter.setStopLoadingMore(false);
                        keyword = text;
                        // initLoader with an id that already exists reuses that loader and its old
                        // cursor without calling onCreateLoader again, so the old loader is
                        // destroyed and the id bumped to force a query with the new keyword.
                        getSupportLoaderManager().destroyLoader(loaderId);
                        loaderId ++;
                        getSupportLoaderManager().initLoader(loaderId, null, activity);
                        // Returning true consumes the search action; any other action falls
                        // through to false so default handling still runs.
                        return true;
                    }
                }
                return false;
            }
        });

        searchView.setButtonOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                finish();
            }
        });

        if (getNavigationBar() != null) {
            /** 设置自定义的View */
            getNavigationBar().setCustomView(searchView);
            getNavigationBar().setShowDivider(true);
        }

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // The adapter starts with no cursor and with loading-more stopped, so the list stays empty
        // until the first search finishes.
        adapter = new GroupMemberListAdapter(this, null, null);
        adapter.setHeaderEnable(false);
        adapter.setStopLoadingMore(true);
        recyclerView.setAdapter(adapter);

        emptyView = findViewById(R.id.layout_empty);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // For the keyword O'Neil the selection becomes member_nickname like '%O''Neil%' AND
        // api_key = '…', with the key taken from the request built below.
        StringBuilder where = new StringBuilder();
        // Single quotes are doubled so the keyword stays inside the SQL string literal
        where.append("member_nickname like '%").append(String.valueOf(keyword).replace("'", "''")).append("%' AND ");
        where.append("api_key").append(" = '");

        ListMemberInStatusCommand cmd = new ListMemberInStatusCommand();
        cmd.setGroupId(groupId);
        cmd.setStatus(GroupMemberStatus.ACTIVE.getCode());

        // The request is only built here to read its api key, which identifies which cached rows
        // belong to this group's active-member list; it is not sent from this screen.
        ListMembersInStatusRequest request = new ListMembersInStatusRequest(this, cmd);

        where.append(request.getApiKey()).append("'");

        // A null sort order leaves row order to the content provider.
        String sortOrder = null;

        return new CursorLoader(this, CacheProvider.CacheUri.GROUP_MEMBERS_CACHE, GroupMembersCache.PROJECTION, where.toString(), null, sortOrder);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // Swaps in the new cursor, then sets back the stop flag that the search action cleared
        // before starting the loader.
        adapter.changeCursor(data);
        adapter.setStopLoadingMore(true);

        // A null or empty cursor shows the empty layout and hides the list; any rows do the
        // reverse.
        emptyView.setVisibility(data == null || data.getCount() == 0 ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(data == null || data.getCount() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Drops the cursor so the adapter keeps no reference to data the loader is releasing.
        adapter.changeCursor(null);
    }
}
