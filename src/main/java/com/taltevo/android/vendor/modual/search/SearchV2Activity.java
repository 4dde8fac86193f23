/*
 * Hosts a search screen: a search bar with a text field and clear, back and cancel controls sits
 * above a fragment container holding a stack of BaseSearchV2Fragment pages. onCreate reads the
 * launch extras (type name, content type, layout, group and community ids) and passes them to the
 * first page, which goes onto the back stack. Text edits go through keywordWatcher to whichever
 * page is current, and the keyboard's search action calls that page's onSearchRequest. Each page
 * reports itself through fragmentCallback, so the bar's keyword and back button follow it. The
 * back stack count decides whether back pops a page or closes the screen.
 */
package com.taltevo.android.vendor.modual.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.transition.ChangeBounds;
import androidx.transition.TransitionManager;


import com.taltevo.android.R;
import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.expression.SmileyUtils;
import com.gyf.immersionbar.ImmersionBar;

public class SearchV2Activity extends BaseFragmentActivity implements SearchConstant {

    public LinearLayout searchLayout;
    public EditText searchEdit;
    public View clearButton;
    public View backButton;

    public String keyword;
    public String contentType;
    public String typeName;
    /**
     * Defaults to the current community; onCreate uses it as the fallback when the launch intent
     * carries no communityId.
     */
    public Long communityId = CommunityHelper.getCommunityId();
    public Long layoutId;
    public Long groupId;

    /**
     * The page that receives keyword changes and search requests; it is set only in
     * fragmentCallback.onCurrentFragmentShow, so it stays null until a page reports itself.
     */
    public BaseSearchV2Fragment currentFragment;

    /**
     * Opens the screen with no extras through the Bundle overload, passing a null bundle.
     */
    public static void actionActivity(Context context) {
        actionActivity(context, null);
    }

    public static void actionActivity(Context context, String typeName, String contentType) {
        actionActivity(context, typeName, contentType, null, null, null);
    }

    public static void actionActivity(Context context, Long layoutId, Long groupId) {
        actionActivity(context, null, null, layoutId, null, groupId);
    }

    public static void actionActivity(Context context, Long layoutId, Long groupId, Long communityId) {
        actionActivity(context, null, null, layoutId, groupId, communityId);
    }

    /**
     * Launches only when AccessController.verify passes for Access.AUTH; otherwise nothing
     * happens. Null ids are left out of the intent, and onCreate then reads them as 0.
     */
    public static void actionActivity(Context context, String typeName, String contentType, Long layoutId, Long groupId, Long communityId) {
        if (AccessController.verify(context, Access.AUTH)) {
            Intent intent = new Intent(context, SearchV2Activity.class).putExtra("typeName", typeName);
            intent.putExtra("contentType", contentType);
            if (layoutId != null) {
                intent.putExtra("layoutId", layoutId);
            }
            if (groupId != null) {
                intent.putExtra("groupId", groupId);
            }
            if (communityId != null) {
                intent.putExtra("communityId", communityId);
            }
            context.startActivity(intent);

            // The custom slide-in animation can only be set on an Activity, so other contexts
            // start the screen with the default transition.
            if (context instanceof Activity) {
                ((Activity) context).overridePendingTransition(R.anim.dialog_bottom_in, R.anim.activity_open_exit);
            }
        }
    }

    /**
     * Route entry: the bundle is copied into the extras unchanged, so its keys must match the ones
     * onCreate reads.
     */
    @Router(value = {"search/main", "search/index"}, stringParams = {"contentType", "typeName"}, longParams = {"layoutId", "groupId"})
    public static void actionActivity(Context context, Bundle bundle) {
        if (AccessController.verify(context, Access.AUTH)) {
            Intent intent = new Intent(context, SearchV2Activity.class);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            context.startActivity(intent);
            if (context instanceof Activity) {
                ((Activity) context).overridePendingTransition(R.anim.dialog_bottom_in, R.anim.activity_open_exit);
            }
        }
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Any drag on the screen, such as scrolling results, closes the keyboard and takes focus
        // off the search field before the touch is passed on.
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            hideSoftInputFromWindow();
            searchEdit.clearFocus();
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void finish() {
        // Guards against a second call, such as cancel followed by back, running the exit
        // transition twice.
        if (isFinishing()) {
            return;
        }
        super.finish();
        hideSoftInputFromWindow();
        overridePendingTransition(R.anim.activity_close_enter, R.anim.dialog_bottom_out);
    }

    @Override
    public void onBackPressed() {
        hideSoftInputFromWindow();
        // The first page is added with addToBackStack, so one entry means only that page is
        // showing. Popping it would empty the container, so the screen closes instead.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_layout);

        Intent intent = getIntent();
        if (intent  != null) {
            typeName = intent.getStringExtra("typeName");
            contentType = intent.getStringExtra("contentType");
            // Missing extras become 0 here, so layoutId and groupId are never null after this
            // point when an intent is present.
            layoutId = intent.getLongExtra("layoutId", 0);
            groupId = intent.getLongExtra("groupId", 0);
            communityId = intent.getLongExtra("communityId", communityId != null ? communityId : 0);
        }

        ImmersionBar.with(this)
                .statusBarColor(R.color.bg_white)
                .statusBarDarkFont(true)
                .init();

        searchLayout = findViewById(R.id.layout_search);

        searchEdit = findViewById(R.id.edit_search);
        // The keyboard request is posted with a 200 ms delay instead of being made directly inside
        // onCreate.
        searchEdit.postDelayed(new Runnable() {
            @Override
            public void run() {
                SmileyUtils.showKeyBoard(SearchV2Activity.this, searchEdit);
            }
        }, 200);

        clearButton = findViewById(R.id.iv_clear);
        backButton = findViewById(R.id.iv_back);
        findViewById(R.id.tv_cancel).setOnClickListener(clickListener);
        clearButton.setOnClickListener(clickListener);
        backButton.setOnClickListener(clickListener);

        searchEdit.addTextChangedListener(keywordWatcher);
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Blank or whitespace-only text starts no search, but the action is still
                    // consumed by returning true.
                    if (keyword != null && !TextUtils.isEmpty(keyword.trim())) {
                        // can search
                        hideSoftInputFromWindow();
                        if (null != currentFragment) {
                            currentFragment.onSearchRequest();
                        }
                    }
                    return true;
                }
                return false;
            }
        });

        //初始化第一个fragment
        BaseSearchV2Fragment firstFragment = SearchV2FirstFragment.newInstance(typeName, contentType, layoutId, groupId, communityId);
        firstFragment.setCallback(fragmentCallback);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.layout_fragment_content, firstFragment);
        // Putting the first page on the back stack makes the count 1 while it shows; onBackPressed
        // and onCurrentFragmentShow both rely on that.
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    public BaseSearchV2Fragment.Callback fragmentCallback = new BaseSearchV2Fragment.Callback() {
        @Override
        public void onCurrentFragmentShow(BaseSearchV2Fragment fragment) {
            int count = getSupportFragmentManager().getBackStackEntryCount();
            // The back button appears only when a page sits above the first one.
            backButton.setVisibility(count <= 1 ? View.GONE : View.VISIBLE);
            ChangeBounds changeBounds = new ChangeBounds();
            changeBounds.setDuration(200);
            // Animates the search bar's bounds over 200 ms while the back button appears or
            // disappears.
            TransitionManager.beginDelayedTransition(searchLayout, changeBounds);
            currentFragment = fragment;
            keyword = fragment.getKeyword();
            // The watcher is detached while the page's keyword is written into the field, so this
            // change is not sent back to the page as a user edit. The cursor is then moved to the
            // end of the text.
            searchEdit.removeTextChangedListener(keywordWatcher);
            searchEdit.setText(keyword);
            searchEdit.setSelection(keyword != null ? keyword.length() : 0);
            searchEdit.addTextChangedListener(keywordWatcher);
        }

        @Override
        public void hideKeyboard() {
            hideSoftInputFromWindow();
        }
    };

    public TextWatcher keywordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The text is stored untrimmed; blank checks happen where a search is triggered.
            clearButton.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            keyword = s.toString();
            if (null != currentFragment) {
                currentFragment.onEditTextChange(keyword);
            }
        }
    };

    public MildClickListener clickListener = new MildClickListener() {

        @Override
        public void onMildClick(View v) {
            int id = v.getId();
            if (id == R.id.tv_cancel) {
                finish();
            } else if (id == R.id.iv_clear) {
                // Clearing goes through keywordWatcher, which hides this button, sets keyword to
                // an empty string and tells the current page. The keyboard is then reopened for
                // new input.
                searchEdit.setText(null);
                SmileyUtils.showKeyBoard(SearchV2Activity.this, searchEdit);
            } else if (id == R.id.iv_back) {
                onBackPressed();
            }
        }
    };

}
