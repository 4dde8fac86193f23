/*
 * Binds the fragment_tab_debug layout, a ScrollView holding twelve tab widgets: tab1 to tab9 are
 * ZLTextTabLayout and tab10 to tab12 are ZLTabLayout. The inflate overloads inflate the tree and
 * defer to bind. bind fetches each tab by id and either returns a binding holding all of them or
 * throws on the first one not found. No other state is kept, and every field is a final reference
 * fixed by the constructor.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.zltablayout.ZLTabLayout;
import com.taltevo.android.sdk.widget.zltablayout.ZLTextTabLayout;

public final class FragmentTabDebugBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ZLTextTabLayout tab1;

  /**
   * tab10 through tab12 use a different widget class from tab1 through tab9, so the layout must
   * declare these three as ZLTabLayout or bind throws ClassCastException.
   */
  @NonNull
  public final ZLTabLayout tab10;

  @NonNull
  public final ZLTabLayout tab11;

  @NonNull
  public final ZLTabLayout tab12;

  @NonNull
  public final ZLTextTabLayout tab2;

  @NonNull
  public final ZLTextTabLayout tab3;

  @NonNull
  public final ZLTextTabLayout tab4;

  @NonNull
  public final ZLTextTabLayout tab5;

  @NonNull
  public final ZLTextTabLayout tab6;

  @NonNull
  public final ZLTextTabLayout tab7;

  @NonNull
  public final ZLTextTabLayout tab8;

  @NonNull
  public final ZLTextTabLayout tab9;

  /**
   * The argument order follows name order (tab1, tab10, tab11, tab12, tab2 and so on), not numeric
   * order. Since most parameters share the ZLTextTabLayout type, a misplaced argument compiles and
   * binds the wrong tab.
   */
  public FragmentTabDebugBinding(@NonNull ScrollView rootView, @NonNull ZLTextTabLayout tab1,
      @NonNull ZLTabLayout tab10, @NonNull ZLTabLayout tab11, @NonNull ZLTabLayout tab12,
      @NonNull ZLTextTabLayout tab2, @NonNull ZLTextTabLayout tab3, @NonNull ZLTextTabLayout tab4,
      @NonNull ZLTextTabLayout tab5, @NonNull ZLTextTabLayout tab6, @NonNull ZLTextTabLayout tab7,
      @NonNull ZLTextTabLayout tab8, @NonNull ZLTextTabLayout tab9) {
    this.rootView = rootView;
    this.tab1 = tab1;
    this.tab10 = tab10;
    this.tab11 = tab11;
    this.tab12 = tab12;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
    this.tab5 = tab5;
    this.tab6 = tab6;
    this.tab7 = tab7;
    this.tab8 = tab8;
    this.tab9 = tab9;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params are computed but the returned
    // view is the ScrollView itself.
    View root = inflater.inflate(R.layout.fragment_tab_debug, parent, false);
    // With attachToParent true the parent must be non-null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabDebugBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the same name order as the fields, which decides what the error reports. If
    // both tab2 and tab10 are absent, tab10 is checked first, breaks out, and its name is the one
    // thrown.
    missingId: {
      id = R.id.tab1;
      // findChildViewById searches the root's descendants, not the root itself. A match of the
      // wrong class fails with ClassCastException at this assignment rather than reaching the
      // break.
      ZLTextTabLayout tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab10;
      ZLTabLayout tab10 = ViewBindings.findChildViewById(rootView, id);
      if (tab10 == null) {
        break missingId;
      }

      id = R.id.tab11;
      ZLTabLayout tab11 = ViewBindings.findChildViewById(rootView, id);
      if (tab11 == null) {
        break missingId;
      }

      id = R.id.tab12;
      ZLTabLayout tab12 = ViewBindings.findChildViewById(rootView, id);
      if (tab12 == null) {
        break missingId;
      }

      id = R.id.tab2;
      ZLTextTabLayout tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab3;
      ZLTextTabLayout tab3 = ViewBindings.findChildViewById(rootView, id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tab4;
      ZLTextTabLayout tab4 = ViewBindings.findChildViewById(rootView, id);
      if (tab4 == null) {
        break missingId;
      }

      id = R.id.tab5;
      ZLTextTabLayout tab5 = ViewBindings.findChildViewById(rootView, id);
      if (tab5 == null) {
        break missingId;
      }

      id = R.id.tab6;
      ZLTextTabLayout tab6 = ViewBindings.findChildViewById(rootView, id);
      if (tab6 == null) {
        break missingId;
      }

      id = R.id.tab7;
      ZLTextTabLayout tab7 = ViewBindings.findChildViewById(rootView, id);
      if (tab7 == null) {
        break missingId;
      }

      id = R.id.tab8;
      ZLTextTabLayout tab8 = ViewBindings.findChildViewById(rootView, id);
      if (tab8 == null) {
        break missingId;
      }

      id = R.id.tab9;
      ZLTextTabLayout tab9 = ViewBindings.findChildViewById(rootView, id);
      if (tab9 == null) {
        break missingId;
      }

      // The ScrollView cast happens only after all twelve tabs are found, and a root of another
      // type throws ClassCastException here.
      return new FragmentTabDebugBinding((ScrollView) rootView, tab1, tab10, tab11, tab12, tab2,
          tab3, tab4, tab5, tab6, tab7, tab8, tab9);
    }
    // Reached only through a break, with id holding the tab that was not found, which is turned
    // into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
