/*
 * Routes toolbar menu clicks for three kinds of fragment through one listener class. Each
 * constructor records a kind code and the fragment, and onMenuItemClick switches on that code and
 * casts the target back. Every branch acts only after AccessController.verify passes for
 * Access.AUTH. The search item opens SearchV2Activity for every kind, while only the association
 * kind also handles the QR code item. Every path returns true, so the toolbar treats each click as
 * handled.
 */
package com.taltevo.android.forum.fragment;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.taltevo.android.R;
import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.statistics.StatisticsUtils;
import com.taltevo.android.support.qrcode.CaptureActivity;
import com.taltevo.android.support.qrcode.common.QRCodeConst;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.vendor.modual.associationindex.fragment.AssociationIndexFragment;
import com.taltevo.android.vendor.modual.communityforum.fragment.CommunityForumFragment;
import com.taltevo.android.vendor.modual.search.SearchV2Activity;
import com.taltevo.rest.qrcode.QRCodeSource;

public final class FragmentMenuItemClickListener implements Toolbar.OnMenuItemClickListener {

  /**
   * Kind code fixed by the constructor used: 0 for forum index, 1 for association index and 2 for
   * community forum. It picks the cast applied to target.
   */
  public final int type;

  /**
   * Held as Object so one field serves all three fragment kinds. It always matches type, because
   * both are final and are set together.
   */
  public final Object target;

  public FragmentMenuItemClickListener(ForumIndexFragment fragment) {
    this.type = 0;
    this.target = fragment;
  }

  public FragmentMenuItemClickListener(AssociationIndexFragment fragment) {
    this.type = 1;
    this.target = fragment;
  }

  public FragmentMenuItemClickListener(CommunityForumFragment fragment) {
    this.type = 2;
    this.target = fragment;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem menuItem) {
    switch (this.type) {
      case 0: {
        ForumIndexFragment forumIndexFragment = (ForumIndexFragment) this.target;
        // The access check comes first in the condition, so it runs for every item clicked, not
        // only for search.
        if (AccessController.verify(forumIndexFragment.getActivity(), Access.AUTH)
            && menuItem.getItemId() == R.id.menu_action_search) {
          SearchV2Activity.actionActivity(forumIndexFragment.getContext());
          if (forumIndexFragment.isIndex) {
            StatisticsUtils.logNavigationClick("");
          }
        }
        return true;
      }

      case 1: {
        AssociationIndexFragment associationIndexFragment = (AssociationIndexFragment) this.target;
        FragmentActivity activity = associationIndexFragment.getActivity();
        Access access = Access.AUTH;
        if (AccessController.verify(activity, access)) {
          if (menuItem.getItemId() == R.id.menu_action_search) {
            SearchV2Activity.actionActivity(associationIndexFragment.getContext());
            if (associationIndexFragment.isIndex) {
              StatisticsUtils.logNavigationClick("");
            }
          } else if (menuItem.getItemId() == R.id.menu_action_qrcode) {
            if (associationIndexFragment.isIndex) {
              StatisticsUtils.logNavigationClick("");
            }
            // The QR branch checks access a second time, against the fragment's context rather
            // than its activity.
            if (AccessController.verify(associationIndexFragment.getContext(), access)) {
              if (!PermissionUtils.hasPermissionForCamera(associationIndexFragment.getContext())) {
                // Without camera permission, this click only requests it, with request code 4, and
                // the scanner is not opened on this path.
                PermissionUtils.requestPermissions(associationIndexFragment, PermissionUtils.PERMISSION_CAMERA,
                    new int[]{4}, 4, null);
              } else {
                // Shared static state: the scan source is set to INDEX just before the capture
                // activity is started.
                QRCodeConst.mQrCodeSource = QRCodeSource.INDEX;
                CaptureActivity.actionActivity(associationIndexFragment.getActivity());
              }
            }
          }
        }
        return true;
      }

      default: {
        // Any code other than 0 or 1 lands here. Only the CommunityForumFragment constructor sets
        // 2, so the cast matches the stored target.
        Fragment fragment = (CommunityForumFragment) this.target;
        if (AccessController.verify(fragment.getActivity(), Access.AUTH)) {
          if (menuItem.getItemId() == R.id.menu_action_search) {
            SearchV2Activity.actionActivity(fragment.getContext());
          }
        }
        return true;
      }
    }
  }
}
