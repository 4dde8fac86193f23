/*
 * Binds the create-task screen's layout to typed view fields. inflate loads the layout resource,
 * optionally attaches it to a parent, and hands the root to bind. bind looks up each required
 * child by id in a fixed order and builds the binding only when every one is found, so a caller
 * never gets a half-filled binding. The first id that cannot be found stops the lookups and
 * becomes a NullPointerException naming that resource. The root is cast to FrameLayout rather than
 * searched for, and it is stored twice, as rootView and layoutRoot.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.ObservableNestedScrollView;
import com.taltevo.android.sdk.widget.expand.ExpandableLayout;
import com.taltevo.android.sdk.widget.expression.emoji.view.EmojiEditText;

public final class FragmentCreateTaskLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final EmojiEditText editContent;

  @NonNull
  public final EmojiEditText editTitle;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ExpandableLayout layoutExpandable;

  @NonNull
  public final FrameLayout layoutFileUpload;

  @NonNull
  public final LinearLayout layoutMore;

  @NonNull
  public final FrameLayout layoutPicUpload;

  /**
   * Same FrameLayout object as rootView, because bind fills it by casting the root instead of
   * doing a child lookup.
   */
  @NonNull
  public final FrameLayout layoutRoot;

  /**
   * Declared as plain View, so bind accepts whatever view type carries the layout_running_holder
   * id.
   */
  @NonNull
  public final View layoutRunningHolder;

  @NonNull
  public final FrameLayout layoutSetReminder;

  @NonNull
  public final LinearLayout layoutTaskCopy;

  @NonNull
  public final LinearLayout layoutTaskDeadline;

  @NonNull
  public final LinearLayout layoutTaskLabel;

  @NonNull
  public final LinearLayout layoutTaskProcess;

  @NonNull
  public final LinearLayout layoutTaskSupervisor;

  @NonNull
  public final ObservableNestedScrollView scrollView;

  @NonNull
  public final TextView tvContentLeftCount;

  @NonNull
  public final TextView tvTaskCopy;

  @NonNull
  public final TextView tvTaskDeadline;

  @NonNull
  public final TextView tvTaskLabel;

  @NonNull
  public final TextView tvTaskProcess;

  @NonNull
  public final TextView tvTaskSupervisor;

  /**
   * Stores each view as given without checking for null; only bind guarantees that every argument
   * was actually found.
   */
  public FragmentCreateTaskLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView btnMore,
      @NonNull EmojiEditText editContent, @NonNull EmojiEditText editTitle,
      @NonNull LinearLayout layoutContent, @NonNull ExpandableLayout layoutExpandable,
      @NonNull FrameLayout layoutFileUpload, @NonNull LinearLayout layoutMore,
      @NonNull FrameLayout layoutPicUpload, @NonNull FrameLayout layoutRoot,
      @NonNull View layoutRunningHolder, @NonNull FrameLayout layoutSetReminder,
      @NonNull LinearLayout layoutTaskCopy, @NonNull LinearLayout layoutTaskDeadline,
      @NonNull LinearLayout layoutTaskLabel, @NonNull LinearLayout layoutTaskProcess,
      @NonNull LinearLayout layoutTaskSupervisor, @NonNull ObservableNestedScrollView scrollView,
      @NonNull TextView tvContentLeftCount, @NonNull TextView tvTaskCopy,
      @NonNull TextView tvTaskDeadline, @NonNull TextView tvTaskLabel,
      @NonNull TextView tvTaskProcess, @NonNull TextView tvTaskSupervisor) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.editContent = editContent;
    this.editTitle = editTitle;
    this.layoutContent = layoutContent;
    this.layoutExpandable = layoutExpandable;
    this.layoutFileUpload = layoutFileUpload;
    this.layoutMore = layoutMore;
    this.layoutPicUpload = layoutPicUpload;
    this.layoutRoot = layoutRoot;
    this.layoutRunningHolder = layoutRunningHolder;
    this.layoutSetReminder = layoutSetReminder;
    this.layoutTaskCopy = layoutTaskCopy;
    this.layoutTaskDeadline = layoutTaskDeadline;
    this.layoutTaskLabel = layoutTaskLabel;
    this.layoutTaskProcess = layoutTaskProcess;
    this.layoutTaskSupervisor = layoutTaskSupervisor;
    this.scrollView = scrollView;
    this.tvContentLeftCount = tvContentLeftCount;
    this.tvTaskCopy = tvTaskCopy;
    this.tvTaskDeadline = tvTaskDeadline;
    this.tvTaskLabel = tvTaskLabel;
    this.tvTaskProcess = tvTaskProcess;
    this.tvTaskSupervisor = tvTaskSupervisor;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout the layout was inflated into, which is the same object as
    // layoutRoot.
    return rootView;
  }

  @NonNull
  public static FragmentCreateTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent. The parent, when given, only supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_create_task_layout, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateTaskLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the exception below. Lookups after the first missing view are never tried.
    missingId: {
      id = R.id.btn_more;
      // findChildViewById searches the root's descendants and returns null when nothing matches or
      // the root is not a ViewGroup; either case takes the missing-view path.
      TextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.edit_content;
      EmojiEditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.edit_title;
      EmojiEditText editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_expandable;
      ExpandableLayout layoutExpandable = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpandable == null) {
        break missingId;
      }

      id = R.id.layout_file_upload;
      FrameLayout layoutFileUpload = ViewBindings.findChildViewById(rootView, id);
      if (layoutFileUpload == null) {
        break missingId;
      }

      id = R.id.layout_more;
      LinearLayout layoutMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.layout_pic_upload;
      FrameLayout layoutPicUpload = ViewBindings.findChildViewById(rootView, id);
      if (layoutPicUpload == null) {
        break missingId;
      }

      // The root itself is taken by cast, because the child search only covers descendants and
      // would not find it. A root that is not a FrameLayout throws ClassCastException here.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      id = R.id.layout_running_holder;
      View layoutRunningHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutRunningHolder == null) {
        break missingId;
      }

      id = R.id.layout_set_reminder;
      FrameLayout layoutSetReminder = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetReminder == null) {
        break missingId;
      }

      id = R.id.layout_task_copy;
      LinearLayout layoutTaskCopy = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaskCopy == null) {
        break missingId;
      }

      id = R.id.layout_task_deadline;
      LinearLayout layoutTaskDeadline = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaskDeadline == null) {
        break missingId;
      }

      id = R.id.layout_task_label;
      LinearLayout layoutTaskLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaskLabel == null) {
        break missingId;
      }

      id = R.id.layout_task_process;
      LinearLayout layoutTaskProcess = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaskProcess == null) {
        break missingId;
      }

      id = R.id.layout_task_supervisor;
      LinearLayout layoutTaskSupervisor = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaskSupervisor == null) {
        break missingId;
      }

      // This id is spelled scrollView in mixed case, unlike the snake_case ids around it, so a
      // renamed resource must be changed here to match.
      id = R.id.scrollView;
      ObservableNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_content_left_count;
      TextView tvContentLeftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLeftCount == null) {
        break missingId;
      }

      id = R.id.tv_task_copy;
      TextView tvTaskCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskCopy == null) {
        break missingId;
      }

      id = R.id.tv_task_deadline;
      TextView tvTaskDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDeadline == null) {
        break missingId;
      }

      id = R.id.tv_task_label;
      TextView tvTaskLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskLabel == null) {
        break missingId;
      }

      id = R.id.tv_task_process;
      TextView tvTaskProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskProcess == null) {
        break missingId;
      }

      id = R.id.tv_task_supervisor;
      TextView tvTaskSupervisor = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskSupervisor == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded. The root is passed twice, once cast as
      // rootView and again as layoutRoot.
      return new FragmentCreateTaskLayoutBinding((FrameLayout) rootView, btnMore, editContent,
          editTitle, layoutContent, layoutExpandable, layoutFileUpload, layoutMore, layoutPicUpload,
          layoutRoot, layoutRunningHolder, layoutSetReminder, layoutTaskCopy, layoutTaskDeadline,
          layoutTaskLabel, layoutTaskProcess, layoutTaskSupervisor, scrollView, tvContentLeftCount,
          tvTaskCopy, tvTaskDeadline, tvTaskLabel, tvTaskProcess, tvTaskSupervisor);
    }
    // Turns the numeric id into its full resource name for the message. For example, if btn_more
    // and edit_content are found but edit_title is not, id still holds R.id.edit_title and the
    // message ends with id/edit_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
