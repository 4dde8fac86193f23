package com.taltevo.android.sdk.widget.panel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.panel.base.OnDialogStatusListener;

import java.util.List;

/** A bottom panel of actions in one of three forms: */
public class ActionPanelDialog extends Dialog {
    /**
     * The last type setter called on the builder picks the form: a single confirm row, a list of
     * rows, or groups of icon cells.
     */
    private static final int TYPE_CONFIRM = 0;
    private static final int TYPE_LIST = 1;
    private static final int TYPE_GROUP = 2;

    /** An action: id, label, description, icon (url or resource) and style. */
    public static class Item {
        public enum OperationStyle { NORMAL, WARN }

        /**
         * Stays 0 for confirm items.
         */
        private long id;
        private String operation;
        private String description;
        private String iconUrl;
        /**
         * A value of 0 means no resource. When set, it takes precedence over iconUrl.
         */
        private int iconRes;
        private OperationStyle operationStyle = OperationStyle.NORMAL;

        public long getId() {
            return id;
        }

        public String getOperation() {
            return operation;
        }

        public String getDescription() {
            return description;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public int getIconRes() {
            return iconRes;
        }

        public OperationStyle getOperationStyle() {
            return operationStyle;
        }
    }

    /** A titled group of icon actions. */
    public static class Group {
        private final String title;
        private final List<Item> items;

        public Group(String title, List<Item> items) {
            this.title = title;
            this.items = items;
        }

        public String getTitle() {
            return title;
        }

        public List<Item> getItems() {
            return items;
        }
    }

    public static Item createConfirmTypeItem(String operation) {
        return createConfirmTypeItem(operation, Item.OperationStyle.NORMAL);
    }

    public static Item createConfirmTypeItem(String operation, Item.OperationStyle style) {
        Item item = new Item();
        item.operation = operation;
        item.operationStyle = style;
        return item;
    }

    public static Item createListTypeItem(long id, String operation, String description, String iconUrl, int iconRes) {
        Item item = new Item();
        item.id = id;
        item.operation = operation;
        item.description = description;
        item.iconUrl = iconUrl;
        item.iconRes = iconRes;
        return item;
    }

    /**
     * Group cells never show a description.
     */
    public static Item createGroupTypeItem(long id, String operation, String iconUrl, int iconRes) {
        return createListTypeItem(id, operation, null, iconUrl, iconRes);
    }

    private final Builder builder;

    private ActionPanelDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        // This must come before setContentView, because Android rejects window features requested
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(createContent());
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            // The transparent window lets the rounded top corners show through.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        setOnShowListener(d -> {
            if (builder.statusListener != null) {
                builder.statusListener.onShow();
            }
        });
        // Also runs after cancel, including the cancel row and outside taps, because cancelling
        // dismisses.
        setOnDismissListener(d -> {
            if (builder.statusListener != null) {
                builder.statusListener.onDismiss();
            }
        });
    }

    private View createContent() {
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        float radius = dp(12);
        background.setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0});
        root.setBackground(background);

        if (builder.customNavigatorView != null) {
            root.addView(builder.customNavigatorView);
        }
        if (!TextUtils.isEmpty(builder.title)) {
            TextView title = text(context, builder.title, 15, 0xFF333333);
            // Bottom padding is added only when there is no subtitle, since the subtitle's own
            // padding closes the gap otherwise.
            title.setPadding(dp(16), dp(16), dp(16), TextUtils.isEmpty(builder.subTitle) ? dp(16) : 0);
            root.addView(title);
        }
        if (!TextUtils.isEmpty(builder.subTitle)) {
            TextView subTitle = text(context, builder.subTitle, 12, Color.GRAY);
            subTitle.setPadding(dp(16), dp(4), dp(16), dp(16));
            root.addView(subTitle);
        }

        LinearLayout body = new LinearLayout(context);
        body.setOrientation(LinearLayout.VERTICAL);
        // A null item or list for the chosen type leaves the body empty. The cancel row is still
        // added.
        if (builder.type == TYPE_CONFIRM && builder.confirmItem != null) {
            body.addView(listRow(context, builder.confirmItem));
        } else if (builder.type == TYPE_LIST && builder.listItems != null) {
            for (Item item : builder.listItems) {
                body.addView(listRow(context, item));
            }
        } else if (builder.type == TYPE_GROUP && builder.groups != null) {
            for (Group group : builder.groups) {
                if (!TextUtils.isEmpty(group.getTitle())) {
                    TextView groupTitle = text(context, group.getTitle(), 13, Color.GRAY);
                    groupTitle.setGravity(Gravity.START);
                    groupTitle.setPadding(dp(16), dp(12), dp(16), 0);
                    body.addView(groupTitle);
                }
                // Each group is one horizontal row inside its own HorizontalScrollView, so a long
                // group scrolls sideways on its own.
                LinearLayout row = new LinearLayout(context);
                row.setPadding(dp(8), dp(12), dp(8), dp(12));
                if (group.getItems() != null) {
                    for (Item item : group.getItems()) {
                        row.addView(groupCell(context, item));
                    }
                }
                HorizontalScrollView scroll = new HorizontalScrollView(context);
                scroll.setHorizontalScrollBarEnabled(false);
                scroll.addView(row);
                body.addView(scroll);
            }
        }
        // Only the body scrolls vertically; the title and the cancel row are outside it.
        ScrollView bodyScroll = new ScrollView(context);
        bodyScroll.addView(body);
        root.addView(bodyScroll);

        TextView cancel = text(context, context.getString(android.R.string.cancel), 16, 0xFF333333);
        cancel.setPadding(dp(16), dp(14), dp(16), dp(14));
        cancel.setOnClickListener(v -> cancel());
        View gap = new View(context);
        gap.setBackgroundColor(0xFFF2F2F2);
        root.addView(gap, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(8)));
        root.addView(cancel);
        return root;
    }

    private View listRow(Context context, Item item) {
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        row.setPadding(dp(16), dp(14), dp(16), dp(14));
        ImageView icon = icon(context, item);
        if (icon != null) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(24), dp(24));
            lp.rightMargin = dp(12);
            row.addView(icon, lp);
        }
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        // WARN items are red; all others are dark grey.
        int color = item.getOperationStyle() == Item.OperationStyle.WARN ? 0xFFF44336 : 0xFF333333;
        texts.addView(text(context, item.getOperation(), 16, color));
        if (!TextUtils.isEmpty(item.getDescription())) {
            texts.addView(text(context, item.getDescription(), 12, Color.GRAY));
        }
        row.addView(texts);
        row.setOnClickListener(click(item));
        return row;
    }

    private View groupCell(Context context, Item item) {
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        cell.setPadding(dp(8), 0, dp(8), 0);
        ImageView icon = icon(context, item);
        if (icon != null) {
            cell.addView(icon, new LinearLayout.LayoutParams(dp(48), dp(48)));
        }
        TextView label = text(context, item.getOperation(), 12, 0xFF333333);
        label.setMaxWidth(dp(64));
        cell.addView(label);
        cell.setOnClickListener(click(item));
        return cell;
    }

    private ImageView icon(Context context, Item item) {
        // With neither a resource nor a URL there is no icon and no space is reserved.
        if (item.getIconRes() == 0 && TextUtils.isEmpty(item.getIconUrl())) {
            return null;
        }
        ImageView icon = new ImageView(context);
        icon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        if (item.getIconRes() != 0) {
            icon.setImageResource(item.getIconRes());
        } else {
            // Glide loads the image asynchronously, so the icon can appear after the dialog is
            // shown.
            Glide.with(context).load(item.getIconUrl()).into(icon);
        }
        return icon;
    }

    /**
     * dismissAfterClick is checked before the listener is called, so the listener runs with the
     * dialog already dismissing.
     */
    private View.OnClickListener click(Item item) {
        return new MildClickListener() {
            @Override
            public void onMildClick(View view) {
                if (builder.dismissAfterClick) {
                    dismiss();
                }
                if (builder.itemClickListener != null) {
                    builder.itemClickListener.onItemClick(item);
                }
            }
        };
    }

    private static TextView text(Context context, String text, int sp, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        // Centered by default; the group title switches to START.
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String subTitle;
        private int type = TYPE_LIST;
        private Item confirmItem;
        private List<Item> listItems;
        private List<Group> groups;
        private View customNavigatorView;
        /**
         * By default, tapping an item closes the panel.
         */
        private boolean dismissAfterClick = true;
        private OnActionPanelItemClickListener itemClickListener;
        private OnDialogStatusListener statusListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setSubTitle(String subTitle) {
            this.subTitle = subTitle;
            return this;
        }

        public Builder setConfirmTypeItem(Item item) {
            this.type = TYPE_CONFIRM;
            this.confirmItem = item;
            return this;
        }

        public Builder setListTypeItems(List<Item> items) {
            this.type = TYPE_LIST;
            this.listItems = items;
            return this;
        }

        public Builder setGroupTypeItems(List<Group> groups) {
            this.type = TYPE_GROUP;
            this.groups = groups;
            return this;
        }

        public Builder setCustomNavigatorView(View view) {
            this.customNavigatorView = view;
            return this;
        }

        public Builder setDismissAfterClick(boolean dismissAfterClick) {
            this.dismissAfterClick = dismissAfterClick;
            return this;
        }

        public Builder setItemClickListener(OnActionPanelItemClickListener listener) {
            this.itemClickListener = listener;
            return this;
        }

        public Builder setOnDialogStatusListener(OnDialogStatusListener listener) {
            this.statusListener = listener;
            return this;
        }

        /**
         * Make one dialog per builder when a custom navigator view is set: the view is added as it
         * is, and a view can have only one parent.
         */
        public ActionPanelDialog create() {
            return new ActionPanelDialog(this);
        }

        public ActionPanelDialog show() {
            ActionPanelDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
