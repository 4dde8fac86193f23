package com.taltevo.android.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * The generic fragment host (route internal/activity/fragmentlaunch): shows the fragment named by the
 * "fragmentName" extra, with the intent's extras as its arguments.
 */
public class FragmentLaunch extends BaseFragmentActivity {

    public static final String KEY_FRAGMENT_NAME = "fragmentName";

    public static Intent newIntent(Context context, String fragmentName, Bundle bundle) {
        Intent intent = new Intent(context, FragmentLaunch.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.putExtra(KEY_FRAGMENT_NAME, fragmentName);
        return intent;
    }

    public static void launch(Context context, String fragmentName) {
        launch(context, fragmentName, null);
    }

    public static void launch(Context context, Class<? extends Fragment> fragmentClass) {
        launch(context, fragmentClass.getName(), null);
    }

    public static void launch(Context context, String fragmentName, Bundle bundle) {
        Intent intent = newIntent(context, fragmentName, bundle);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void launchForResult(Activity activity, String fragmentName, Bundle bundle, int requestCode) {
        activity.startActivityForResult(newIntent(activity, fragmentName, bundle), requestCode);
    }

    public static void launchForResult(Fragment fragment, String fragmentName, Bundle bundle, int requestCode) {
        fragment.startActivityForResult(newIntent(fragment.getContext(), fragmentName, bundle), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a re-creation the fragment manager restores the fragment itself.
        if (savedInstanceState != null) {
            return;
        }
        String fragmentName = getIntent().getStringExtra(KEY_FRAGMENT_NAME);
        if (fragmentName == null) {
            finish();
            return;
        }
        Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), fragmentName);
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
