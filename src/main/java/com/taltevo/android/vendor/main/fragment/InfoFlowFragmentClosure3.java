/*
 * Click listener that finishes the fragment's host activity.
 */
package com.taltevo.android.vendor.main.fragment;

import android.view.View;

class InfoFlowFragmentClosure3 implements View.OnClickListener {
        public final InfoFlowFragment fragment;

        public InfoFlowFragmentClosure3(InfoFlowFragment fragment) {
           this.fragment = fragment;
       }

       @Override
       public void onClick(View v) {
           // getActivity is not null-checked, so this needs an attached fragment.
           this.fragment.getActivity().finish();
       }
    }
