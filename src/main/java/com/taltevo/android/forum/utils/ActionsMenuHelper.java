package com.taltevo.android.forum.utils;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.taltevo.android.R;
import com.taltevo.android.ads.TaggedClickListener;
import com.taltevo.android.forum.ForumHelper;
import com.taltevo.android.forum.PostCategory;
import com.taltevo.android.forum.activity.NewTopicActivity;
import com.taltevo.android.forum.activity.PostEditorActivity;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.rest.forum.ForumModuleType;

/**
 * The publish button of the info flow: a tap opens a popup menu of the post types over a dimmed
 * window, and the picked type opens its editor.
 */
public class ActionsMenuHelper {
    /** Icons of the post categories, in the order of the info flow's categories (index 0: all). */
    public static final int[] categoryResourceId = {0, R.drawable.ic_new_topic, R.drawable.ic_new_activity, R.drawable.ic_new_vote};

    private static final int[] MENU_TITLES = {R.string.menu_new_topic, R.string.menu_new_vote};
    private static final int[] MENU_ICONS = {R.drawable.ic_new_topic, R.drawable.ic_new_vote};

    public final Activity activity;
    public final long forumEntryId;
    public final FloatingActionButton mBtnAction;
    public final ListView rvViewLayout;
    public PopupWindow popupWindow;

    public ActionsMenuHelper(Fragment fragment, FrameLayout container, long forumEntryId) {
        this.activity = fragment.getActivity();
        this.forumEntryId = forumEntryId;
        mBtnAction = new FloatingActionButton(container.getContext());
        mBtnAction.setImageResource(android.R.drawable.ic_input_add);
        int margin = DensityUtils.dp2px(container.getContext(), 16f);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        params.setMargins(margin, margin, margin, margin);
        container.addView(mBtnAction, params);
        mBtnAction.setOnClickListener(new TaggedClickListener(this));

        rvViewLayout = new ListView(container.getContext());
        rvViewLayout.setBackgroundColor(0xFFFFFFFF);
        rvViewLayout.setAdapter(new ArrayAdapter<Integer>(container.getContext(), android.R.layout.simple_list_item_1, new Integer[]{0, 1}) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setText(MENU_TITLES[position]);
                view.setCompoundDrawablesWithIntrinsicBounds(MENU_ICONS[position], 0, 0, 0);
                view.setCompoundDrawablePadding(margin / 2);
                return view;
            }
        });
        setOnItemClickListener((parent, view, position, id) -> {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            long forumId = ForumHelper.getDefaultForumId();
            if (position == 0) {
                NewTopicActivity.actionActivity(activity, PostCategory.GENERAL, forumId, forumId, null, this.forumEntryId, ForumModuleType.FORUM.getCode());
            } else {
                PostEditorActivity.actionActivity(activity, PostCategory.VOTE, forumId, forumId, null, this.forumEntryId, ForumModuleType.FORUM.getCode());
            }
        });
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        rvViewLayout.setOnItemClickListener(listener);
    }

    /** Shows the menu above the button and dims the window until it is dismissed. */
    public static void onActionClick(ActionsMenuHelper helper, View view) {
        if (helper.popupWindow == null) {
            helper.popupWindow = new PopupWindow(helper.rvViewLayout, helper.activity.getResources().getDimensionPixelSize(R.dimen.dialog_actions_menu_item_width), ViewGroup.LayoutParams.WRAP_CONTENT);
            helper.popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            helper.popupWindow.setFocusable(true);
            helper.popupWindow.setOutsideTouchable(true);
            helper.popupWindow.setOnDismissListener(new DismissDispatcher(helper));
        }
        helper.rvViewLayout.measure(View.MeasureSpec.makeMeasureSpec(helper.popupWindow.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int x = DensityUtils.displayWidth(helper.activity) - helper.popupWindow.getWidth() - view.getWidth() / 10;
        int y = location[1] - helper.rvViewLayout.getMeasuredHeight();
        helper.popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, x, Math.max(y, 0));
        helper.setWindowAlpha(0.5f);
    }

    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.alpha = alpha;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(attributes);
    }
}
