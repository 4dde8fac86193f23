/*
 * Hosts a filterable activity list opened through the park-service/exchange-hall route. onCreate
 * reads the tag and categoryId from the intent and places a CommunicationHallFragment over the
 * whole content area. The filter menu opens the category chooser for a result. onActivityResult
 * stores the chosen id and name, and applyFilter then pushes them into the fragment, which reloads
 * from its first page. The fragment field is set only in onCreate.
 */
package com.taltevo.android.vendor.modual.communicationhall;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.taltevo.android.R;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.modual.category.ActivityTagChoosenFragment;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.utils.Utils;

@Router(value = {"park-service/exchange-hall"}, longParams = {"categoryId"}, stringParams = {"tag", "displayName"})
public class CommunicationHallActivity  extends BaseFragmentActivity {

    public static final String TAG = CommunicationHallActivity.class.getSimpleName();
    public long categoryId = ActivityTagChoosenFragment.ALL_CATEGORY_ID;
    public String categoryName = null;
    public CommunicationHallFragment fragment;
    @Override
    public void onNavigationBarAttached(ZlNavigationBar navigationBar) {
        navigationBar.addTextMenuView(Menu.NONE, R.string.menu_filter);
    }

    @Override
    public boolean onMenuClick(int id) {
        switch (id){
            // The filter text item was added with Menu.NONE as its id, so that id means the filter
            // action; request code 1 is the code that onActivityResult matches.
            case Menu.NONE:
                //筛选按钮
                startActivityForResult(ActivityTagChoosenFragment.buildIntent(
                        this, categoryId, 1, "筛选"), 1);
                return true;
            default:
                return super.onMenuClick(id);
        }
    }

    // Example: if the chooser returned the "all" label, resetFilter gets an empty tag and a null
    // id; any other name, including null, is sent together with categoryId.
    public final void applyFilter() {
        //想要加载全部需要把参数置空,确保传到服务器的tag为空.
        if(categoryName != null && categoryName.equals(getString(R.string.topic_send_target_all))){
            fragment.resetFilter("", null);
        }else{
            fragment.resetFilter(categoryName, categoryId);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(resultCode != RESULT_OK){
            return;
        }
        switch (requestCode){
            case 1:
                if(data != null){
                    // If the extras are missing, the id falls back to 0 and the name to null; a
                    // null name skips the all-categories branch in applyFilter.
                    categoryId = data.getLongExtra("key_activity_category_id", 0L);
                    categoryName = data.getStringExtra("key_activity_category_name");
                    applyFilter();
                }
                break;
            case 2:
                applyFilter();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_communication_hall);
        Intent intent = getIntent();
        String tag = intent.getStringExtra("tag");
        long categoryId = intent.getLongExtra("categoryId", 0L);
        // The title is replaced only when Utils.isNullString does not flag displayName.
        if(!Utils.isNullString(displayName)) {
            setTitle(displayName);
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
        fragment = CommunicationHallFragment.newInstance(tag, categoryId);
        transaction.replace(android.R.id.content, fragment, CommunicationHallFragment.class.getName());
        // commitAllowingStateLoss lets the transaction run even after the state has been saved, at
        // the risk that it is not restored.
        transaction.commitAllowingStateLoss();
    }
}
