/*
 * Switches which fragment is visible inside a container. The target is added the first time and
 * only shown after that, which keeps its state and views.
 */
package com.taltevo.android.vendor.module.bridetia.admin.statistics;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class FragmentUtil {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * from is always hidden. to is added to containerId only when not yet added, because
         * FragmentManager throws when a fragment is added twice. Commits allow state loss, so a
         * switch made after the host saved its state still runs, but it may be lost when the host
         * is restored.
         */
        public final void switchContent(FragmentManager fragmentManager, @IdRes int containerId, Fragment from, Fragment to) {
            if (!to.isAdded()) {
                FragmentTransaction addTransaction = fragmentManager.beginTransaction();
                addTransaction.hide(from).add(containerId, to);
                addTransaction.commitAllowingStateLoss();
                return;
            }
            FragmentTransaction showTransaction = fragmentManager.beginTransaction();
            showTransaction.hide(from).show(to);
            showTransaction.commitAllowingStateLoss();
        }
    }
}
