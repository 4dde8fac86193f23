/*
 * Handles a pick in the project bottom dialog by storing the chosen project, showing its name as
 * the scope label and reapplying the current scope.
 */
package com.taltevo.android.vendor.main.fragment;

import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.sdk.widget.dialog.BottomUiDialog;

class InfoFlowFragmentClosure9 implements BottomUiDialog.OnBottomDialogClickListener {
        public final InfoFlowFragment fragment;

        public InfoFlowFragmentClosure9(InfoFlowFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(BottomDialogItem item) {
            // Dialog item ids start at 1
            int id = item.getId();
            this.fragment.selectedProject = this.fragment.projects.get(id - 1);
            this.fragment.filterView.setScopeName(this.fragment.selectedProject.getProjectName());
            // Passes the fragment's current scope back with true, after selectedProject is set, so
            // setScope sees the new project.
            this.fragment.setScope(this.fragment.scope, true);
        }

        @Override
        public void onCancel() {
        }
    }
