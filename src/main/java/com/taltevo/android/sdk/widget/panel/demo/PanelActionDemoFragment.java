/*
 * Shows a screen of buttons, each of which opens one setup of ActionPanelDialog, so its confirm,
 * list and grouped layouts can be tried next to each other. onCreateView inflates the layout and
 * registers the fragment itself as the click listener for seventeen views. onClick matches the
 * clicked view's id. Each branch builds its item or group lists, passes them to a new
 * ActionPanelDialog.Builder and calls show(). Every branch passes the same two callbacks: the
 * fragment as OnDialogStatusListener, whose onShow and onDismiss bodies are empty, and the shared
 * itemClickListener field, which shows a toast with the clicked item's id and operation. Nothing
 * else is kept between clicks, so each click builds its dialog from scratch.
 */
package com.taltevo.android.sdk.widget.panel.demo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.sdk.widget.panel.base.OnDialogStatusListener;
import com.taltevo.android.sdk.widget.panel.dialog.ActionPanelDialog;
import com.taltevo.android.sdk.widget.panel.dialog.ActionPanelDialog.Group;
import com.taltevo.android.sdk.widget.panel.dialog.ActionPanelDialog.Item;
import com.taltevo.android.sdk.widget.panel.dialog.ActionPanelDialog.Item.OperationStyle;
import com.taltevo.android.sdk.widget.panel.dialog.OnActionPanelItemClickListener;
import com.taltevo.android.utils.manager.ToastManager;

import java.util.ArrayList;

/**
 * One instance is both the click handler for its own buttons and the status listener for every
 * dialog it opens, so all callbacks come back to this object. Adding a new demo needs two matching
 * edits: a setOnClickListener call for the new view in onCreateView and a branch for its id in
 * onClick.
 */
public class PanelActionDemoFragment extends BaseFragment implements View.OnClickListener, OnDialogStatusListener {

    /**
     * Fragment.onCreate overrides must call super, which the framework checks, so super.onCreate
     * runs before anything else here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title is set in onCreate rather than in onCreateView. It is therefore applied once
        // per fragment creation and not again when only the view is rebuilt, as happens when the
        // fragment returns from the back stack.
        this.setTitle("动作面板demo");
    }

    /**
     * Inflates the demo layout with attachToRoot set to false, because the fragment system
     * attaches the returned view itself. Attaching it here as well would give the view two
     * parents. The container is still passed so that layout attributes on the layout's root
     * resolve against it.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_action_panel_demo, container, false);
        // Each id registered from here down must exist in the inflated layout. findViewById
        // returns null for a missing id, and the chained setOnClickListener call would then throw
        // a NullPointerException while the view is created. The seventeen registrations match the
        // seventeen branches of onClick one to one.
        root.findViewById(R.id.tv_action_panel_confirm_warn).setOnClickListener(this);
        root.findViewById(R.id.tv_action_panel_confirm_normal_long_title).setOnClickListener(this);
        root.findViewById(R.id.tv_action_panel_list_no_icon_no_desc).setOnClickListener(this);
        root.findViewById(R.id.tv_action_panel_list_icon_desc).setOnClickListener(this);
        root.findViewById(R.id.tv_action_panel_list_icon_no_desc).setOnClickListener(this);
        root.findViewById(R.id.tv_action_panel_list_all_title).setOnClickListener(this);
        root.findViewById(R.id.tv_action_panel_list_all_title_long).setOnClickListener(this);
        root.findViewById(R.id.tv_action_panel_list_only_title_long).setOnClickListener(this);
        root.findViewById(R.id.tv_action_panel_group_no_title).setOnClickListener(this);
        root.findViewById(R.id.tv_action_panel_group_only_title).setOnClickListener(this);
        root.findViewById(R.id.tv_action_panel_group_only_group_title).setOnClickListener(this);
        root.findViewById(R.id.tv_action_panel_group_all_title).setOnClickListener(this);
        root.findViewById(R.id.tv_action_panel_group_single_no_title).setOnClickListener(this);
        root.findViewById(R.id.tv_action_panel_group_single_only_title).setOnClickListener(this);
        root.findViewById(R.id.tv_action_panel_group_single_only_group_title).setOnClickListener(this);
        root.findViewById(R.id.tv_action_panel_group_single_all_title).setOnClickListener(this);
        root.findViewById(R.id.tv_action_panel_group_custom_navigator).setOnClickListener(this);
        // The same root object is what getView() later returns. The custom navigator branch of
        // onClick relies on it being a ViewGroup.
        return root;
    }

    /**
     * Runs for every registered view and dispatches on the view id through an if/else chain, so at
     * most one branch runs per click. An id with no branch falls through and nothing happens. Each
     * branch creates a new Builder from getActivity(), so a dialog carries nothing over from an
     * earlier click, and each chain ends with show() after all setters have run.
     */
    @Override
    public void onClick(View v) {
        // getId() returns the id the view was given in the layout. A view without an id returns
        // View.NO_ID, which matches no branch.
        int id = v.getId();
        // Confirm mode with a single WARN-styled item. This is the only branch that calls
        // setDismissAfterClick(false), so only here does the Builder receive an explicit request
        // not to close the panel after the item is clicked. Every other branch leaves that setting
        // at the Builder's default.
        if (id == R.id.tv_action_panel_confirm_warn) {
            new ActionPanelDialog.Builder(getActivity())
                    .setConfirmTypeItem(ActionPanelDialog.createConfirmTypeItem("破坏性操作", OperationStyle.WARN))
                    .setTitle("确认模式 点击操作不关闭弹窗")
                    .setOnDialogStatusListener(this)
                    .setDismissAfterClick(false)
                    .setItemClickListener(itemClickListener)
                    .show();
        } else if (id == R.id.tv_action_panel_confirm_normal_long_title) {
            // Same confirm mode with the NORMAL style and no setDismissAfterClick call, so the
            // Builder's default dismiss behaviour applies. The title is a long escaped literal
            // made of repeated text, for the long-title case named in the view id.
            new ActionPanelDialog.Builder(getActivity())
                    .setConfirmTypeItem(ActionPanelDialog.createConfirmTypeItem("普通操作", OperationStyle.NORMAL))
                    .setTitle("\u786e\u8ba4\u6a21\u5f0f\u7684\u8d85\u957f\u6807\u9898\u8d85\u8fc74\u884c\u8d85\u957f\u786e\u8ba4\u6a21\u5f0f\u7684\u8d85\u957f\u6807\u9898\u8d85\u8fc74\u884c\u8d85\u957f\u786e\u8ba4\u6a21\u5f0f\u7684\u8d85\u957f\u6807\u9898\u8d85\u8fc74\u884c\u8d85\u957f\u786e\u8ba4\u6a21\u5f0f\u7684\u8d85\u957f\u6807\u9898\u8d85\u8fc74\u884c\u8d85\u957f\u786e\u8ba4\u6a21\u5f0f\u7684\u8d85\u957f\u6807\u9898\u8d85\u8fc74\u884c\u8d85\u957f\u786e\u8ba4\u6a21\u5f0f\u7684\u8d85\u957f\u6807\u9898\u8d85\u8fc74\u884c\u8d85\u957f\u786e\u8ba4\u6a21\u5f0f\u7684\u8d85\u957f\u6807\u9898\u8d85\u8fc74\u884c\u8d85\u957f\u786e\u8ba4\u6a21\u5f0f\u7684\u8d85\u957f\u6807\u9898\u8d85\u8fc74\u884c\u8d85\u957f")
                    .setOnDialogStatusListener(this)
                    .setItemClickListener(itemClickListener)
                    .show();
        } else if (id == R.id.tv_action_panel_list_no_icon_no_desc) {
            // List mode with four items whose ids are 1 to 4, a null description and an icon
            // resource of 0. On Android, 0 is never a valid resource id, and the view id marks
            // this as the no-icon, no-description case. The fourth argument of createListTypeItem
            // is null in every call in this file. ArrayList keeps insertion order, so the Builder
            // receives ids 1, 2, 3 and 4 in that order.
            ArrayList<Item> items = new ArrayList<>();
            items.add(ActionPanelDialog.createListTypeItem(1L, "操作1", null, null, 0));
            items.add(ActionPanelDialog.createListTypeItem(2L, "操作2", null, null, 0));
            items.add(ActionPanelDialog.createListTypeItem(3L, "操作3", null, null, 0));
            items.add(ActionPanelDialog.createListTypeItem(4L, "操作4", null, null, 0));
            new ActionPanelDialog.Builder(getActivity())
                    .setListTypeItems(items)
                    .setTitle("列表模式标题")
                    .setOnDialogStatusListener(this)
                    .setItemClickListener(itemClickListener)
                    .show();
        } else if (id == R.id.tv_action_panel_list_icon_desc) {
            // Same four ids and titles as the previous branch. Each item now has a description
            // string and its own menu drawable, which covers the icon-plus-description case.
            ArrayList<Item> items = new ArrayList<>();
            items.add(ActionPanelDialog.createListTypeItem(1L, "操作1", "操作1说明", null, R.drawable.uikit_menu_scan_icon));
            items.add(ActionPanelDialog.createListTypeItem(2L, "操作2", "操作2说明", null, R.drawable.uikit_menu_add_icon));
            items.add(ActionPanelDialog.createListTypeItem(3L, "操作3", "操作3说明", null, R.drawable.uikit_menu_administrator_icon));
            items.add(ActionPanelDialog.createListTypeItem(4L, "操作4", "操作4说明", null, R.drawable.uikit_menu_delete_icon));
            new ActionPanelDialog.Builder(getActivity())
                    .setListTypeItems(items)
                    .setTitle("列表模式标题")
                    .setOnDialogStatusListener(this)
                    .setItemClickListener(itemClickListener)
                    .show();
        } else if (id == R.id.tv_action_panel_list_icon_no_desc) {
            // Same drawables as the previous branch, but the descriptions are null again. The only
            // difference from the branch above is the missing description, which isolates the
            // icon-only case.
            ArrayList<Item> items = new ArrayList<>();
            items.add(ActionPanelDialog.createListTypeItem(1L, "操作1", null, null, R.drawable.uikit_menu_scan_icon));
            items.add(ActionPanelDialog.createListTypeItem(2L, "操作2", null, null, R.drawable.uikit_menu_add_icon));
            items.add(ActionPanelDialog.createListTypeItem(3L, "操作3", null, null, R.drawable.uikit_menu_administrator_icon));
            items.add(ActionPanelDialog.createListTypeItem(4L, "操作4", null, null, R.drawable.uikit_menu_delete_icon));
            new ActionPanelDialog.Builder(getActivity())
                    .setListTypeItems(items)
                    .setTitle("列表模式标题")
                    .setOnDialogStatusListener(this)
                    .setItemClickListener(itemClickListener)
                    .show();
        } else if (id == R.id.tv_action_panel_list_all_title) {
            // Eight list items, with ids 1 to 8, each with an icon and a description. This is
            // twice the length of the earlier list cases, and it is the first list branch to call
            // both setTitle and setSubTitle.
            ArrayList<Item> items = new ArrayList<>();
            items.add(ActionPanelDialog.createListTypeItem(1L, "操作1", "操作1说明", null, R.drawable.uikit_menu_scan_icon));
            items.add(ActionPanelDialog.createListTypeItem(2L, "操作2", "操作2说明", null, R.drawable.uikit_menu_add_icon));
            items.add(ActionPanelDialog.createListTypeItem(3L, "操作3", "操作3说明", null, R.drawable.uikit_menu_administrator_icon));
            items.add(ActionPanelDialog.createListTypeItem(4L, "操作4", "操作4说明", null, R.drawable.uikit_menu_delete_icon));
            items.add(ActionPanelDialog.createListTypeItem(5L, "操作5", "操作5说明", null, R.drawable.uikit_menu_detail_icon));
            items.add(ActionPanelDialog.createListTypeItem(6L, "操作6", "操作6说明", null, R.drawable.uikit_menu_edit_icon));
            items.add(ActionPanelDialog.createListTypeItem(7L, "操作7", "操作7说明", null, R.drawable.uikit_menu_message_icon));
            items.add(ActionPanelDialog.createListTypeItem(8L, "操作8", "操作8说明", null, R.drawable.uikit_menu_message_new_icon));
            new ActionPanelDialog.Builder(getActivity())
                    .setListTypeItems(items)
                    .setTitle("列表模式主标题")
                    .setSubTitle("列表模式副标题")
                    .setOnDialogStatusListener(this)
                    .setItemClickListener(itemClickListener)
                    .show();
        } else if (id == R.id.tv_action_panel_list_all_title_long) {
            // Same eight items as the previous branch. Title and subtitle are long escaped
            // literals made of repeated text, so both header lines are long at the same time.
            ArrayList<Item> items = new ArrayList<>();
            items.add(ActionPanelDialog.createListTypeItem(1L, "操作1", "操作1说明", null, R.drawable.uikit_menu_scan_icon));
            items.add(ActionPanelDialog.createListTypeItem(2L, "操作2", "操作2说明", null, R.drawable.uikit_menu_add_icon));
            items.add(ActionPanelDialog.createListTypeItem(3L, "操作3", "操作3说明", null, R.drawable.uikit_menu_administrator_icon));
            items.add(ActionPanelDialog.createListTypeItem(4L, "操作4", "操作4说明", null, R.drawable.uikit_menu_delete_icon));
            items.add(ActionPanelDialog.createListTypeItem(5L, "操作5", "操作5说明", null, R.drawable.uikit_menu_detail_icon));
            items.add(ActionPanelDialog.createListTypeItem(6L, "操作6", "操作6说明", null, R.drawable.uikit_menu_edit_icon));
            items.add(ActionPanelDialog.createListTypeItem(7L, "操作7", "操作7说明", null, R.drawable.uikit_menu_message_icon));
            items.add(ActionPanelDialog.createListTypeItem(8L, "操作8", "操作8说明", null, R.drawable.uikit_menu_message_new_icon));
            new ActionPanelDialog.Builder(getActivity())
                    .setListTypeItems(items)
                    .setTitle("\u5217\u8868\u6a21\u5f0f\u4e3b\u6807\u9898\u8d85\u957f\u5217\u8868\u6a21\u5f0f\u4e3b\u6807\u9898\u8d85\u957f\u5217\u8868\u6a21\u5f0f\u4e3b\u6807\u9898\u8d85\u957f\u5217\u8868\u6a21\u5f0f\u4e3b\u6807\u9898\u8d85\u957f\u5217\u8868\u6a21\u5f0f\u4e3b\u6807\u9898\u8d85\u957f\u5217\u8868\u6a21\u5f0f\u4e3b\u6807\u9898\u8d85\u957f\u5217\u8868\u6a21\u5f0f\u4e3b\u6807\u9898\u8d85\u957f\u5217\u8868\u6a21\u5f0f\u4e3b\u6807\u9898\u8d85\u957f\u5217\u8868\u6a21\u5f0f\u4e3b\u6807\u9898\u8d85\u957f\u5217\u8868\u6a21\u5f0f\u4e3b\u6807\u9898\u8d85\u957f")
                    .setSubTitle("\u5217\u8868\u6a21\u5f0f\u526f\u6807\u9898\u8d85\u957f\u5217\u8868\u6a21\u5f0f\u526f\u6807\u9898\u8d85\u957f\u5217\u8868\u6a21\u5f0f\u526f\u6807\u9898\u8d85\u957f\u5217\u8868\u6a21\u5f0f\u526f\u6807\u9898\u8d85\u957f\u5217\u8868\u6a21\u5f0f\u526f\u6807\u9898\u8d85\u957f\u5217\u8868\u6a21\u5f0f\u526f\u6807\u9898\u8d85\u957f\u5217\u8868\u6a21\u5f0f\u526f\u6807\u9898\u8d85\u957f\u5217\u8868\u6a21\u5f0f\u526f\u6807\u9898\u8d85\u957f\u5217\u8868\u6a21\u5f0f\u526f\u6807\u9898\u8d85\u957f\u5217\u8868\u6a21\u5f0f\u526f\u6807\u9898\u8d85\u957f\u5217\u8868\u6a21\u5f0f\u526f\u6807\u9898\u8d85\u957f\u5217\u8868\u6a21\u5f0f\u526f\u6807\u9898\u8d85\u957f\u5217\u8868\u6a21\u5f0f\u526f\u6807\u9898\u8d85\u957f\u5217\u8868\u6a21\u5f0f\u526f\u6807\u9898\u8d85\u957f\u5217\u8868\u6a21\u5f0f\u526f\u6807\u9898\u8d85\u957f")
                    .setOnDialogStatusListener(this)
                    .setItemClickListener(itemClickListener)
                    .show();
        } else if (id == R.id.tv_action_panel_list_only_title_long) {
            // Same eight items again. Only a long title is set and setSubTitle is not called, so a
            // long main title is paired with a missing subtitle.
            ArrayList<Item> items = new ArrayList<>();
            items.add(ActionPanelDialog.createListTypeItem(1L, "操作1", "操作1说明", null, R.drawable.uikit_menu_scan_icon));
            items.add(ActionPanelDialog.createListTypeItem(2L, "操作2", "操作2说明", null, R.drawable.uikit_menu_add_icon));
            items.add(ActionPanelDialog.createListTypeItem(3L, "操作3", "操作3说明", null, R.drawable.uikit_menu_administrator_icon));
            items.add(ActionPanelDialog.createListTypeItem(4L, "操作4", "操作4说明", null, R.drawable.uikit_menu_delete_icon));
            items.add(ActionPanelDialog.createListTypeItem(5L, "操作5", "操作5说明", null, R.drawable.uikit_menu_detail_icon));
            items.add(ActionPanelDialog.createListTypeItem(6L, "操作6", "操作6说明", null, R.drawable.uikit_menu_edit_icon));
            items.add(ActionPanelDialog.createListTypeItem(7L, "操作7", "操作7说明", null, R.drawable.uikit_menu_message_icon));
            items.add(ActionPanelDialog.createListTypeItem(8L, "操作8", "操作8说明", null, R.drawable.uikit_menu_message_new_icon));
            new ActionPanelDialog.Builder(getActivity())
                    .setListTypeItems(items)
                    .setTitle("\u5217\u8868\u6a21\u5f0f\u4e3b\u6807\u9898\u8d85\u957f\u5217\u8868\u6a21\u5f0f\u4e3b\u6807\u9898\u8d85\u957f\u5217\u8868\u6a21\u5f0f\u4e3b\u6807\u9898\u8d85\u957f\u5217\u8868\u6a21\u5f0f\u4e3b\u6807\u9898\u8d85\u957f\u5217\u8868\u6a21\u5f0f\u4e3b\u6807\u9898\u8d85\u957f\u5217\u8868\u6a21\u5f0f\u4e3b\u6807\u9898\u8d85\u957f\u5217\u8868\u6a21\u5f0f\u4e3b\u6807\u9898\u8d85\u957f\u5217\u8868\u6a21\u5f0f\u4e3b\u6807\u9898\u8d85\u957f\u5217\u8868\u6a21\u5f0f\u4e3b\u6807\u9898\u8d85\u957f\u5217\u8868\u6a21\u5f0f\u4e3b\u6807\u9898\u8d85\u957f\u5217\u8868\u6a21\u5f0f\u4e3b\u6807\u9898\u8d85\u957f\u5217\u8868\u6a21\u5f0f\u4e3b\u6807\u9898\u8d85\u957f\u5217\u8868\u6a21\u5f0f\u4e3b\u6807\u9898\u8d85\u957f")
                    .setOnDialogStatusListener(this)
                    .setItemClickListener(itemClickListener)
                    .show();
        } else if (id == R.id.tv_action_panel_group_no_title) {
            // Grouped mode with four groups holding 6, 6, 5 and 1 items, 18 in all. The ids run
            // from 1 to 18 across the groups with no repeats, while labels and drawables do
            // repeat; for example, ids 5 and 6 share both. The id in the toast is therefore the
            // only way to tell such items apart. The third argument of createGroupTypeItem is null
            // in every call in this file.
            ArrayList<Group> groups = new ArrayList<>();
            ArrayList<Item> items1 = new ArrayList<>();
            ArrayList<Item> items2 = new ArrayList<>();
            ArrayList<Item> items3 = new ArrayList<>();
            ArrayList<Item> items4 = new ArrayList<>();
            items1.add(ActionPanelDialog.createGroupTypeItem(1L, "微信", null, R.drawable.blankpage_api_error_light));
            items1.add(ActionPanelDialog.createGroupTypeItem(2L, "微信朋友圈", null, R.drawable.blankpage_deleted_default_dark));
            items1.add(ActionPanelDialog.createGroupTypeItem(3L, "微博微信朋友圈", null, R.drawable.blankpage_update_light));
            items1.add(ActionPanelDialog.createGroupTypeItem(4L, "普通操作", null, R.drawable.blankpage_deleted_default_light));
            items1.add(ActionPanelDialog.createGroupTypeItem(5L, "朋友圈", null, R.drawable.printer_blankpage_wrong_icon));
            items1.add(ActionPanelDialog.createGroupTypeItem(6L, "朋友圈", null, R.drawable.printer_blankpage_wrong_icon));
            items2.add(ActionPanelDialog.createGroupTypeItem(7L, "微信", null, R.drawable.blankpage_api_error_light));
            items2.add(ActionPanelDialog.createGroupTypeItem(8L, "微信朋友圈", null, R.drawable.blankpage_deleted_default_dark));
            items2.add(ActionPanelDialog.createGroupTypeItem(9L, "微博微信朋友圈", null, R.drawable.blankpage_update_light));
            items2.add(ActionPanelDialog.createGroupTypeItem(10L, "普通操作", null, R.drawable.blankpage_deleted_default_light));
            items2.add(ActionPanelDialog.createGroupTypeItem(11L, "朋友圈", null, R.drawable.printer_blankpage_wrong_icon));
            items2.add(ActionPanelDialog.createGroupTypeItem(12L, "朋友圈", null, R.drawable.printer_blankpage_wrong_icon));
            items3.add(ActionPanelDialog.createGroupTypeItem(13L, "微信", null, R.drawable.blankpage_api_error_light));
            items3.add(ActionPanelDialog.createGroupTypeItem(14L, "微信朋友圈", null, R.drawable.blankpage_deleted_default_dark));
            items3.add(ActionPanelDialog.createGroupTypeItem(15L, "微博微信朋友圈", null, R.drawable.blankpage_update_light));
            items3.add(ActionPanelDialog.createGroupTypeItem(16L, "普通操作", null, R.drawable.blankpage_deleted_default_light));
            items3.add(ActionPanelDialog.createGroupTypeItem(17L, "朋友圈", null, R.drawable.printer_blankpage_wrong_icon));
            items4.add(ActionPanelDialog.createGroupTypeItem(18L, "朋友圈", null, R.drawable.printer_blankpage_wrong_icon));
            // Every group title here is the empty string, and the Builder gets neither setTitle
            // nor setSubTitle. No header text is supplied at either the panel level or the group
            // level.
            groups.add(new Group("", items1));
            groups.add(new Group("", items2));
            groups.add(new Group("", items3));
            groups.add(new Group("", items4));
            // Only setGroupTypeItems supplies content here, and it is called once per Builder, so
            // each dialog receives exactly one group list.
            new ActionPanelDialog.Builder(getActivity())
                    .setGroupTypeItems(groups)
                    .setOnDialogStatusListener(this)
                    .setItemClickListener(itemClickListener)
                    .show();
        } else if (id == R.id.tv_action_panel_group_only_title) {
            // Same 18 items in the same 6, 6, 5 and 1 split as the previous branch, with the same
            // ids. Here the panel gets both a title and a subtitle.
            ArrayList<Group> groups = new ArrayList<>();
            ArrayList<Item> items1 = new ArrayList<>();
            ArrayList<Item> items2 = new ArrayList<>();
            ArrayList<Item> items3 = new ArrayList<>();
            ArrayList<Item> items4 = new ArrayList<>();
            items1.add(ActionPanelDialog.createGroupTypeItem(1L, "微信", null, R.drawable.blankpage_api_error_light));
            items1.add(ActionPanelDialog.createGroupTypeItem(2L, "微信朋友圈", null, R.drawable.blankpage_deleted_default_dark));
            items1.add(ActionPanelDialog.createGroupTypeItem(3L, "微博微信朋友圈", null, R.drawable.blankpage_update_light));
            items1.add(ActionPanelDialog.createGroupTypeItem(4L, "普通操作", null, R.drawable.blankpage_deleted_default_light));
            items1.add(ActionPanelDialog.createGroupTypeItem(5L, "朋友圈", null, R.drawable.printer_blankpage_wrong_icon));
            items1.add(ActionPanelDialog.createGroupTypeItem(6L, "朋友圈", null, R.drawable.printer_blankpage_wrong_icon));
            items2.add(ActionPanelDialog.createGroupTypeItem(7L, "微信", null, R.drawable.blankpage_api_error_light));
            items2.add(ActionPanelDialog.createGroupTypeItem(8L, "微信朋友圈", null, R.drawable.blankpage_deleted_default_dark));
            items2.add(ActionPanelDialog.createGroupTypeItem(9L, "微博微信朋友圈", null, R.drawable.blankpage_update_light));
            items2.add(ActionPanelDialog.createGroupTypeItem(10L, "普通操作", null, R.drawable.blankpage_deleted_default_light));
            items2.add(ActionPanelDialog.createGroupTypeItem(11L, "朋友圈", null, R.drawable.printer_blankpage_wrong_icon));
            items2.add(ActionPanelDialog.createGroupTypeItem(12L, "朋友圈", null, R.drawable.printer_blankpage_wrong_icon));
            items3.add(ActionPanelDialog.createGroupTypeItem(13L, "微信", null, R.drawable.blankpage_api_error_light));
            items3.add(ActionPanelDialog.createGroupTypeItem(14L, "微信朋友圈", null, R.drawable.blankpage_deleted_default_dark));
            items3.add(ActionPanelDialog.createGroupTypeItem(15L, "微博微信朋友圈", null, R.drawable.blankpage_update_light));
            items3.add(ActionPanelDialog.createGroupTypeItem(16L, "普通操作", null, R.drawable.blankpage_deleted_default_light));
            items3.add(ActionPanelDialog.createGroupTypeItem(17L, "朋友圈", null, R.drawable.printer_blankpage_wrong_icon));
            items4.add(ActionPanelDialog.createGroupTypeItem(18L, "朋友圈", null, R.drawable.printer_blankpage_wrong_icon));
            // The group titles are null here rather than empty. Between them, this branch and the
            // no-title branch pass Group both a null title and an empty one, so both cases are
            // exercised.
            groups.add(new Group(null, items1));
            groups.add(new Group(null, items2));
            groups.add(new Group(null, items3));
            groups.add(new Group(null, items4));
            new ActionPanelDialog.Builder(getActivity())
                    .setGroupTypeItems(groups)
                    .setTitle("分组模式主标题")
                    .setSubTitle("分组模式副标题")
                    .setOnDialogStatusListener(this)
                    .setItemClickListener(itemClickListener)
                    .show();
        } else if (id == R.id.tv_action_panel_group_only_group_title) {
            // Same 18 items and split again. This case gives text to the group titles and none to
            // the panel.
            ArrayList<Group> groups = new ArrayList<>();
            ArrayList<Item> items1 = new ArrayList<>();
            ArrayList<Item> items2 = new ArrayList<>();
            ArrayList<Item> items3 = new ArrayList<>();
            ArrayList<Item> items4 = new ArrayList<>();
            items1.add(ActionPanelDialog.createGroupTypeItem(1L, "微信", null, R.drawable.blankpage_api_error_light));
            items1.add(ActionPanelDialog.createGroupTypeItem(2L, "微信朋友圈", null, R.drawable.blankpage_deleted_default_dark));
            items1.add(ActionPanelDialog.createGroupTypeItem(3L, "微博微信朋友圈", null, R.drawable.blankpage_update_light));
            items1.add(ActionPanelDialog.createGroupTypeItem(4L, "普通操作", null, R.drawable.blankpage_deleted_default_light));
            items1.add(ActionPanelDialog.createGroupTypeItem(5L, "朋友圈", null, R.drawable.printer_blankpage_wrong_icon));
            items1.add(ActionPanelDialog.createGroupTypeItem(6L, "朋友圈", null, R.drawable.printer_blankpage_wrong_icon));
            items2.add(ActionPanelDialog.createGroupTypeItem(7L, "微信", null, R.drawable.blankpage_api_error_light));
            items2.add(ActionPanelDialog.createGroupTypeItem(8L, "微信朋友圈", null, R.drawable.blankpage_deleted_default_dark));
            items2.add(ActionPanelDialog.createGroupTypeItem(9L, "微博微信朋友圈", null, R.drawable.blankpage_update_light));
            items2.add(ActionPanelDialog.createGroupTypeItem(10L, "普通操作", null, R.drawable.blankpage_deleted_default_light));
            items2.add(ActionPanelDialog.createGroupTypeItem(11L, "朋友圈", null, R.drawable.printer_blankpage_wrong_icon));
            items2.add(ActionPanelDialog.createGroupTypeItem(12L, "朋友圈", null, R.drawable.printer_blankpage_wrong_icon));
            items3.add(ActionPanelDialog.createGroupTypeItem(13L, "微信", null, R.drawable.blankpage_api_error_light));
            items3.add(ActionPanelDialog.createGroupTypeItem(14L, "微信朋友圈", null, R.drawable.blankpage_deleted_default_dark));
            items3.add(ActionPanelDialog.createGroupTypeItem(15L, "微博微信朋友圈", null, R.drawable.blankpage_update_light));
            items3.add(ActionPanelDialog.createGroupTypeItem(16L, "普通操作", null, R.drawable.blankpage_deleted_default_light));
            items3.add(ActionPanelDialog.createGroupTypeItem(17L, "朋友圈", null, R.drawable.printer_blankpage_wrong_icon));
            items4.add(ActionPanelDialog.createGroupTypeItem(18L, "朋友圈", null, R.drawable.printer_blankpage_wrong_icon));
            // Each of the four groups has its own numbered title, and the Builder below calls no
            // setTitle or setSubTitle.
            groups.add(new Group("我是分组标题1", items1));
            groups.add(new Group("我是分组标题2", items2));
            groups.add(new Group("我是分组标题3", items3));
            groups.add(new Group("我是分组标题4", items4));
            new ActionPanelDialog.Builder(getActivity())
                    .setGroupTypeItems(groups)
                    .setOnDialogStatusListener(this)
                    .setItemClickListener(itemClickListener)
                    .show();
        } else if (id == R.id.tv_action_panel_group_all_title) {
            // Same 18 items and split. This branch sets a panel title and subtitle on top of group
            // titles, so the panel header and group headers appear together.
            ArrayList<Group> groups = new ArrayList<>();
            ArrayList<Item> items1 = new ArrayList<>();
            ArrayList<Item> items2 = new ArrayList<>();
            ArrayList<Item> items3 = new ArrayList<>();
            ArrayList<Item> items4 = new ArrayList<>();
            items1.add(ActionPanelDialog.createGroupTypeItem(1L, "微信", null, R.drawable.blankpage_api_error_light));
            items1.add(ActionPanelDialog.createGroupTypeItem(2L, "微信朋友圈", null, R.drawable.blankpage_deleted_default_dark));
            items1.add(ActionPanelDialog.createGroupTypeItem(3L, "微博微信朋友圈", null, R.drawable.blankpage_update_light));
            items1.add(ActionPanelDialog.createGroupTypeItem(4L, "普通操作", null, R.drawable.blankpage_deleted_default_light));
            items1.add(ActionPanelDialog.createGroupTypeItem(5L, "朋友圈", null, R.drawable.printer_blankpage_wrong_icon));
            items1.add(ActionPanelDialog.createGroupTypeItem(6L, "朋友圈", null, R.drawable.printer_blankpage_wrong_icon));
            items2.add(ActionPanelDialog.createGroupTypeItem(7L, "微信", null, R.drawable.blankpage_api_error_light));
            items2.add(ActionPanelDialog.createGroupTypeItem(8L, "微信朋友圈", null, R.drawable.blankpage_deleted_default_dark));
            items2.add(ActionPanelDialog.createGroupTypeItem(9L, "微博微信朋友圈", null, R.drawable.blankpage_update_light));
            items2.add(ActionPanelDialog.createGroupTypeItem(10L, "普通操作", null, R.drawable.blankpage_deleted_default_light));
            items2.add(ActionPanelDialog.createGroupTypeItem(11L, "朋友圈", null, R.drawable.printer_blankpage_wrong_icon));
            items2.add(ActionPanelDialog.createGroupTypeItem(12L, "朋友圈", null, R.drawable.printer_blankpage_wrong_icon));
            items3.add(ActionPanelDialog.createGroupTypeItem(13L, "微信", null, R.drawable.blankpage_api_error_light));
            items3.add(ActionPanelDialog.createGroupTypeItem(14L, "微信朋友圈", null, R.drawable.blankpage_deleted_default_dark));
            items3.add(ActionPanelDialog.createGroupTypeItem(15L, "微博微信朋友圈", null, R.drawable.blankpage_update_light));
            items3.add(ActionPanelDialog.createGroupTypeItem(16L, "普通操作", null, R.drawable.blankpage_deleted_default_light));
            items3.add(ActionPanelDialog.createGroupTypeItem(17L, "朋友圈", null, R.drawable.printer_blankpage_wrong_icon));
            items4.add(ActionPanelDialog.createGroupTypeItem(18L, "朋友圈", null, R.drawable.printer_blankpage_wrong_icon));
            // The fourth group keeps an empty title while the first three have text. Titled and
            // untitled groups are mixed in one panel, and the untitled group is the one holding a
            // single item, id 18.
            groups.add(new Group("我是分组标1", items1));
            groups.add(new Group("我是分组标题2", items2));
            groups.add(new Group("我是分组标题3", items3));
            groups.add(new Group("", items4));
            new ActionPanelDialog.Builder(getActivity())
                    .setGroupTypeItems(groups)
                    .setTitle("分组模式主标题")
                    .setSubTitle("分组模式副标题")
                    .setOnDialogStatusListener(this)
                    .setItemClickListener(itemClickListener)
                    .show();
        } else if (id == R.id.tv_action_panel_group_single_no_title) {
            // A single group that holds all 18 items, with ids 1 to 18 in order. Its title is
            // empty and the panel has no title or subtitle, which gives the single-group
            // counterpart of the four-group no-title case.
            ArrayList<Group> groups = new ArrayList<>();
            ArrayList<Item> items1 = new ArrayList<>();
            items1.add(ActionPanelDialog.createGroupTypeItem(1L, "微信", null, R.drawable.blankpage_api_error_light));
            items1.add(ActionPanelDialog.createGroupTypeItem(2L, "微信朋友圈", null, R.drawable.blankpage_deleted_default_dark));
            items1.add(ActionPanelDialog.createGroupTypeItem(3L, "微博微信朋友圈", null, R.drawable.blankpage_update_light));
            items1.add(ActionPanelDialog.createGroupTypeItem(4L, "普通操作", null, R.drawable.blankpage_deleted_default_light));
            items1.add(ActionPanelDialog.createGroupTypeItem(5L, "朋友圈", null, R.drawable.printer_blankpage_wrong_icon));
            items1.add(ActionPanelDialog.createGroupTypeItem(6L, "朋友圈", null, R.drawable.printer_blankpage_wrong_icon));
            items1.add(ActionPanelDialog.createGroupTypeItem(7L, "微信", null, R.drawable.blankpage_api_error_light));
            items1.add(ActionPanelDialog.createGroupTypeItem(8L, "微信朋友圈", null, R.drawable.blankpage_deleted_default_dark));
            items1.add(ActionPanelDialog.createGroupTypeItem(9L, "微博微信朋友圈", null, R.drawable.blankpage_update_light));
            items1.add(ActionPanelDialog.createGroupTypeItem(10L, "普通操作", null, R.drawable.blankpage_deleted_default_light));
            items1.add(ActionPanelDialog.createGroupTypeItem(11L, "朋友圈", null, R.drawable.printer_blankpage_wrong_icon));
            items1.add(ActionPanelDialog.createGroupTypeItem(12L, "朋友圈", null, R.drawable.printer_blankpage_wrong_icon));
            items1.add(ActionPanelDialog.createGroupTypeItem(13L, "微信", null, R.drawable.blankpage_api_error_light));
            items1.add(ActionPanelDialog.createGroupTypeItem(14L, "微信朋友圈", null, R.drawable.blankpage_deleted_default_dark));
            items1.add(ActionPanelDialog.createGroupTypeItem(15L, "微博微信朋友圈", null, R.drawable.blankpage_update_light));
            items1.add(ActionPanelDialog.createGroupTypeItem(16L, "普通操作", null, R.drawable.blankpage_deleted_default_light));
            items1.add(ActionPanelDialog.createGroupTypeItem(17L, "朋友圈", null, R.drawable.printer_blankpage_wrong_icon));
            items1.add(ActionPanelDialog.createGroupTypeItem(18L, "朋友圈", null, R.drawable.printer_blankpage_wrong_icon));
            groups.add(new Group("", items1));
            new ActionPanelDialog.Builder(getActivity())
                    .setGroupTypeItems(groups)
                    .setOnDialogStatusListener(this)
                    .setItemClickListener(itemClickListener)
                    .show();
        } else if (id == R.id.tv_action_panel_group_single_only_title) {
            // A single group of 8 items, with ids 1 to 8, and an empty group title. The panel has
            // a title and subtitle.
            ArrayList<Group> groups = new ArrayList<>();
            ArrayList<Item> items1 = new ArrayList<>();
            items1.add(ActionPanelDialog.createGroupTypeItem(1L, "微信", null, R.drawable.blankpage_api_error_light));
            items1.add(ActionPanelDialog.createGroupTypeItem(2L, "微信朋友圈", null, R.drawable.blankpage_deleted_default_dark));
            items1.add(ActionPanelDialog.createGroupTypeItem(3L, "微博微信朋友圈", null, R.drawable.blankpage_update_light));
            items1.add(ActionPanelDialog.createGroupTypeItem(4L, "普通操作", null, R.drawable.blankpage_deleted_default_light));
            items1.add(ActionPanelDialog.createGroupTypeItem(5L, "朋友圈", null, R.drawable.printer_blankpage_wrong_icon));
            items1.add(ActionPanelDialog.createGroupTypeItem(6L, "朋友圈", null, R.drawable.printer_blankpage_wrong_icon));
            items1.add(ActionPanelDialog.createGroupTypeItem(7L, "微信", null, R.drawable.blankpage_api_error_light));
            items1.add(ActionPanelDialog.createGroupTypeItem(8L, "微信朋友圈", null, R.drawable.blankpage_deleted_default_dark));
            groups.add(new Group("", items1));
            new ActionPanelDialog.Builder(getActivity())
                    .setGroupTypeItems(groups)
                    .setTitle("分组模式主标题")
                    .setSubTitle("分组模式副标题")
                    .setOnDialogStatusListener(this)
                    .setItemClickListener(itemClickListener)
                    .show();
        } else if (id == R.id.tv_action_panel_group_single_only_group_title) {
            // A single group of the same 8 items with a group title. The Builder gets no panel
            // title or subtitle.
            ArrayList<Group> groups = new ArrayList<>();
            ArrayList<Item> items1 = new ArrayList<>();
            items1.add(ActionPanelDialog.createGroupTypeItem(1L, "微信", null, R.drawable.blankpage_api_error_light));
            items1.add(ActionPanelDialog.createGroupTypeItem(2L, "微信朋友圈", null, R.drawable.blankpage_deleted_default_dark));
            items1.add(ActionPanelDialog.createGroupTypeItem(3L, "微博微信朋友圈", null, R.drawable.blankpage_update_light));
            items1.add(ActionPanelDialog.createGroupTypeItem(4L, "普通操作", null, R.drawable.blankpage_deleted_default_light));
            items1.add(ActionPanelDialog.createGroupTypeItem(5L, "朋友圈", null, R.drawable.printer_blankpage_wrong_icon));
            items1.add(ActionPanelDialog.createGroupTypeItem(6L, "朋友圈", null, R.drawable.printer_blankpage_wrong_icon));
            items1.add(ActionPanelDialog.createGroupTypeItem(7L, "微信", null, R.drawable.blankpage_api_error_light));
            items1.add(ActionPanelDialog.createGroupTypeItem(8L, "微信朋友圈", null, R.drawable.blankpage_deleted_default_dark));
            groups.add(new Group("我是分组标1", items1));
            new ActionPanelDialog.Builder(getActivity())
                    .setGroupTypeItems(groups)
                    .setOnDialogStatusListener(this)
                    .setItemClickListener(itemClickListener)
                    .show();
        } else if (id == R.id.tv_action_panel_group_single_all_title) {
            // A single group of all 18 items with a group title. The panel also has a title and
            // subtitle, so every kind of header text is set at once for one group.
            ArrayList<Group> groups = new ArrayList<>();
            ArrayList<Item> items1 = new ArrayList<>();
            items1.add(ActionPanelDialog.createGroupTypeItem(1L, "微信", null, R.drawable.blankpage_api_error_light));
            items1.add(ActionPanelDialog.createGroupTypeItem(2L, "微信朋友圈", null, R.drawable.blankpage_deleted_default_dark));
            items1.add(ActionPanelDialog.createGroupTypeItem(3L, "微博微信朋友圈", null, R.drawable.blankpage_update_light));
            items1.add(ActionPanelDialog.createGroupTypeItem(4L, "普通操作", null, R.drawable.blankpage_deleted_default_light));
            items1.add(ActionPanelDialog.createGroupTypeItem(5L, "朋友圈", null, R.drawable.printer_blankpage_wrong_icon));
            items1.add(ActionPanelDialog.createGroupTypeItem(6L, "朋友圈", null, R.drawable.printer_blankpage_wrong_icon));
            items1.add(ActionPanelDialog.createGroupTypeItem(7L, "微信", null, R.drawable.blankpage_api_error_light));
            items1.add(ActionPanelDialog.createGroupTypeItem(8L, "微信朋友圈", null, R.drawable.blankpage_deleted_default_dark));
            items1.add(ActionPanelDialog.createGroupTypeItem(9L, "微博微信朋友圈", null, R.drawable.blankpage_update_light));
            items1.add(ActionPanelDialog.createGroupTypeItem(10L, "普通操作", null, R.drawable.blankpage_deleted_default_light));
            items1.add(ActionPanelDialog.createGroupTypeItem(11L, "朋友圈", null, R.drawable.printer_blankpage_wrong_icon));
            items1.add(ActionPanelDialog.createGroupTypeItem(12L, "朋友圈", null, R.drawable.printer_blankpage_wrong_icon));
            items1.add(ActionPanelDialog.createGroupTypeItem(13L, "微信", null, R.drawable.blankpage_api_error_light));
            items1.add(ActionPanelDialog.createGroupTypeItem(14L, "微信朋友圈", null, R.drawable.blankpage_deleted_default_dark));
            items1.add(ActionPanelDialog.createGroupTypeItem(15L, "微博微信朋友圈", null, R.drawable.blankpage_update_light));
            items1.add(ActionPanelDialog.createGroupTypeItem(16L, "普通操作", null, R.drawable.blankpage_deleted_default_light));
            items1.add(ActionPanelDialog.createGroupTypeItem(17L, "朋友圈", null, R.drawable.printer_blankpage_wrong_icon));
            items1.add(ActionPanelDialog.createGroupTypeItem(18L, "朋友圈", null, R.drawable.printer_blankpage_wrong_icon));
            groups.add(new Group("我是分组标1", items1));
            new ActionPanelDialog.Builder(getActivity())
                    .setGroupTypeItems(groups)
                    .setTitle("分组模式主标题")
                    .setSubTitle("分组模式副标题")
                    .setOnDialogStatusListener(this)
                    .setItemClickListener(itemClickListener)
                    .show();
        } else if (id == R.id.tv_action_panel_group_custom_navigator) {
            // Custom navigator case: one titled group of 8 items, with ids 1 to 8. It is the only
            // branch that hands the Builder a view built by this fragment.
            ArrayList<Group> groups = new ArrayList<>();
            ArrayList<Item> items1 = new ArrayList<>();
            items1.add(ActionPanelDialog.createGroupTypeItem(1L, "微信", null, R.drawable.blankpage_api_error_light));
            items1.add(ActionPanelDialog.createGroupTypeItem(2L, "微信朋友圈", null, R.drawable.blankpage_deleted_default_dark));
            items1.add(ActionPanelDialog.createGroupTypeItem(3L, "微博微信朋友圈", null, R.drawable.blankpage_update_light));
            items1.add(ActionPanelDialog.createGroupTypeItem(4L, "普通操作", null, R.drawable.blankpage_deleted_default_light));
            items1.add(ActionPanelDialog.createGroupTypeItem(5L, "朋友圈", null, R.drawable.printer_blankpage_wrong_icon));
            items1.add(ActionPanelDialog.createGroupTypeItem(6L, "朋友圈", null, R.drawable.printer_blankpage_wrong_icon));
            items1.add(ActionPanelDialog.createGroupTypeItem(7L, "微信", null, R.drawable.blankpage_api_error_light));
            items1.add(ActionPanelDialog.createGroupTypeItem(8L, "微信朋友圈", null, R.drawable.blankpage_deleted_default_dark));
            groups.add(new Group("我是分组标1", items1));
            // Inflated again on every click, so no navigator view is shared between dialogs.
            // Passing getView() as the parent with attachToRoot set to false only lets layout
            // attributes on the navigator's root resolve. The cast throws a ClassCastException if
            // the root returned by onCreateView is not a ViewGroup. If getView() returned null,
            // inflate would still succeed but would drop those root layout attributes.
            View navigatorView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_action_panel_custom_navigator_view, (ViewGroup) getView(), false);
            // setCustomNavigatorView is called only in this branch, and no panel title or subtitle
            // is set here.
            new ActionPanelDialog.Builder(getActivity())
                    .setGroupTypeItems(groups)
                    .setCustomNavigatorView(navigatorView)
                    .setOnDialogStatusListener(this)
                    .setItemClickListener(itemClickListener)
                    .show();
        }
    }

    /**
     * Required by OnDialogStatusListener. Every dialog built in onClick registers this fragment as
     * its status listener, but the body is empty, so the fragment takes no action when a dialog is
     * shown.
     */
    @Override
    public void onShow() {

    }

    /**
     * The counterpart to onShow, equally empty. Code that must run when any of these dialogs
     * closes goes here, and it would run for all seventeen variants because they all share this
     * listener.
     */
    @Override
    public void onDismiss() {

    }

    /**
     * A single listener instance shared by every dialog. As a field initializer it is assigned
     * during construction, before onCreate, onCreateView or any click, so onClick never passes
     * null even though the declaration comes after the methods. As an anonymous inner class it
     * holds a reference to this fragment, and the getContext() call below depends on that
     * reference.
     */
    public OnActionPanelItemClickListener itemClickListener = new OnActionPanelItemClickListener() {
        // Called with the clicked Item. Because all branches share this listener, the same handler
        // serves confirm, list and group items alike.
        @Override
        public void onItemClick(Item item) {
            // Builds the toast text from "id = ", the item's id, two spaces and its operation. For
            // example, clicking the group item created with 6L gives "id = 6  " followed by
            // whatever getOperation returns. Items 5 and 6 share a label and a drawable, so this
            // id is what tells them apart.
            ToastManager.showToastShort(getContext(), "id = " + item.getId() + "  " + item.getOperation());
        }
    };
}
