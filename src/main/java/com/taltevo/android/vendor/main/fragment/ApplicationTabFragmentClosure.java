package com.taltevo.android.vendor.main.fragment;

import android.view.View;

import com.taltevo.android.sdk.widget.MildClickListener;

/**
 * Click listener that passes toolbar clicks to the hosting fragment's child when that child is
 * attached and implements OnClickToolbarListener. The fragment field must be set before the first
 * click.
 */
class ApplicationTabFragmentClosure extends MildClickListener {
    public ApplicationTabFragment fragment;

    @Override
    public void onMildClick(View v) {
        if(fragment.getActivity() != null && !fragment.getActivity().isFinishing()&& fragment.contentFragment != null && fragment.contentFragment.isAdded()){
            if (fragment.contentFragment instanceof ApplicationTabFragment.OnClickToolbarListener) {
                ((ApplicationTabFragment.OnClickToolbarListener) fragment.contentFragment).onClickToolbar();
            }
        }
    }
}
