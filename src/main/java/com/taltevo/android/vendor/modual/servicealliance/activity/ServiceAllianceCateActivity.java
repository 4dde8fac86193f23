package com.taltevo.android.vendor.modual.servicealliance.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.vendor.modual.servicealliance.fragment.ServiceAllianceListFragment;

/**
 * The "list" display of a service-alliance category: its providers in a list under the category's title.
 */
public class ServiceAllianceCateActivity extends BaseFragmentActivity {

    /**
     * The extra keys must match whatever starts this screen. The title is read from "displayName".
     */
    private static final String KEY_TITLE = "displayName";
    private static final String KEY_TYPE = "type";
    private static final String KEY_PARENT_ID = "parentId";

    public static void actionActivity(Context context, String title, long type, long parentId) {
        Intent intent = new Intent(context, ServiceAllianceCateActivity.class);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_TYPE, type);
        intent.putExtra(KEY_PARENT_ID, parentId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // The list fragment is added into this container by its id.
        container.setId(View.generateViewId());
        setContentView(container);
        setTitle(getIntent().getStringExtra(KEY_TITLE));
        // Runs only on first creation. After recreation the FragmentManager restores the fragment,
        // and adding it again would stack a second list.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(container.getId(), ServiceAllianceListFragment.newInstance(
                            getIntent().getLongExtra(KEY_TYPE, 0), getIntent().getLongExtra(KEY_PARENT_ID, 0)))
                    .commit();
        }
    }
}
