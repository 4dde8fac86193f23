package com.taltevo.android.oa.filemanager.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.taltevo.android.R;
import com.taltevo.android.oa.filemanager.fragment.FileManagerDirectoryFragment;
import com.taltevo.android.sdk.widget.MildClickListener;

/**
 * 进入搜索模式
 */
class FileManagerListActivity$3 extends MildClickListener {

    public final FileManagerListActivity activity;
    
    public FileManagerListActivity$3(FileManagerListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onMildClick(View v) {
        // Hides the hint and shows the search bar, which setSearchMode(false) expands.
        activity.searchHintContainer.setVisibility(View.GONE);
        activity.setSearchMode(false);
        // The current list is pushed and only hidden, not removed, so onBackPressed can show it
        // again.
        activity.fragmentStack.add(activity.currentFragment);
        FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
        fragmentTransaction.hide((Fragment) activity.currentFragment);
        activity.currentFragment = new FileManagerDirectoryFragment();
        activity.currentFragment.addOnItemClickListener(activity);
        // Search results report through searchRequestListener. That listener never re-enables
        // pull-to-refresh, so refresh stays off after resetRefresh below.
        activity.currentFragment.addOnRequestCompleteListener(activity.searchRequestListener);
        fragmentTransaction.add(R.id.frame_filemanager_list_container, (Fragment) activity.currentFragment).show((Fragment) activity.currentFragment).commitAllowingStateLoss();
        activity.resetRefresh();
        // Saves the list's load state before forcing success, so leaving search can restore it.
        activity.loadState = activity.uiProgress.getProgress();
        activity.uiProgress.loadingSuccess();
    }
}
