/*
 * Lays out a horizontally scrolling row of checkable tag views, optionally followed by one
 * trailing custom tag view, and tracks which Tag objects are checked. Each view stores its Tag as
 * the view tag. Because Tag does not override equals, findViewWithTag finds a view only by the
 * same Tag instance. checkedTags is the shared selection record: clicks, checkTag, unCheckTag and
 * uncheckAll update it together with the views, and createTagView reads it so selection survives a
 * rebuild. Every view gets a right margin except the last one in the row, and single-choice mode
 * clears the selection before a new check.
 */
package com.taltevo.android.oa.punch.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.volley.vendor.tools.GsonHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 横向的标签组，支持单选、多选和自定义标签(选项)。
 * <p>
 *     此组件有两种模式，默认为单选模式，也支持切换为多选模式，详情请查看。{@link #setMultiCheckable(boolean)}
 *     <ul>
 *         <li>单选模式：默认模式，点击一个选项后之前选中的选项自动取消;也支持设置标签是否可选择。{@link Tag#isCheckable()}</li>
 *         <li>多选模式：点击选项后不清除其他选项，需手动取消。</li>
 *     </ul>
 * </p>
 * 组件除提供了普通的标签列表以外，还提供了添加自定义标签的选项。
 */
public class HorizontalTagGroupView extends HorizontalScrollView {
    /**
     * 用于标签状态改变的监听器
     */
    public interface OnTagListener {
        /**
         * 标签的状态改变之后回调此方法，用于处理标签的点击状态等。
         * @param tag {@link Tag}
         */
        void onTagCheckedChanged(Tag tag);

        /**
         * 自定义标签的监听器，如果开启自定义标签，则点击<b>{@link R.string#oa_punch_custom}</b>标签时回调此方法。
         */
        void onTagCustomClick();
    }

    /**
     * Holds the tag views in display order, with the custom view kept last when it is enabled.
     */
    private LinearLayout tagLayout;
    private LayoutInflater inflater;
    private CheckedTextView customTagView;
    private boolean multiCheckable = false;
    private boolean addCustomEnabled = false;
    private boolean multiCustomEnabled = false;
    private String customText;
    private Tag customTag;
    /**
     * Checked Tag instances in the order they were checked. setTags does not clear it, so a
     * rebuilt row shows the same instances checked again.
     */
    private List<Tag> checkedTags = new ArrayList<>();
    private List<Tag> tags = new ArrayList<>();
    private OnTagListener tagListener;
    private int tagSpacing = 0;

    public HorizontalTagGroupView(Context context) {
        this(context, null);
    }

    public HorizontalTagGroupView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalTagGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The views must exist before readAttributes, whose call to setAddCustomEnable attaches
        // the custom view to tagLayout.
        initViews();
        readAttributes(attrs, defStyleAttr);
    }

    private void initViews() {
        inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.layout_horizontal_tag_group_view, this, true);
        tagLayout = findViewById(R.id.layout_group);
        tagSpacing = getResources().getDimensionPixelSize(R.dimen.sdk_spacing_medium);
        customText = getContext().getString(R.string.oa_punch_custom);
        // The default custom tag has id -1 and is not checkable, so clicking it only fires
        // onTagCustomClick and does not change its state.
        customTag = new Tag(-1L, customText, false);
    }

    private void readAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.HorizontalTagGroupView,
                defStyleAttr, 0);
        multiCheckable = array.getBoolean(R.styleable.HorizontalTagGroupView_multi_checkable, false);
        multiCustomEnabled = array.getBoolean(R.styleable.HorizontalTagGroupView_multi_custom_enable, false);
        addCustomEnabled = array.getBoolean(R.styleable.HorizontalTagGroupView_add_custom_eanble, false);
        int resId = array.getResourceId(R.styleable.HorizontalTagGroupView_custom_text, 0);
        // When the attribute is absent, getString returns null, and the empty check below keeps
        // the name set in initViews.
        if (resId > 0) {
            // 从资源文件加载文本，可以直接得到加载完成的字符串
            customText = array.getResources().getText(resId).toString();
        } else {
            // 非资源引用时直接读取属性中的字符串
            customText = array.getString(R.styleable.HorizontalTagGroupView_custom_text);
        }
        array.recycle();
        if (!TextUtils.isEmpty(customText)) {
            customTag.setName(customText);
        }
        setAddCustomEnable(addCustomEnabled);
    }

    private void rebuildTags() {
        tagLayout.removeAllViews();
        // With an empty list only the custom tag view is added again.
        if (this.tags == null || this.tags.size() == 0) {
            refreshCustomTag();
            return;
        }
        int i = 0;
        for(Tag tag : this.tags) {
            if (tag != null) {
                // i counts only non-null tags and decides the margin. With three tags and the
                // custom tag disabled, the margins are spacing, spacing, 0.
                addTagView(tag, i++);
            }
        }
        // removeAllViews also removed the custom view, so it is appended again at the end.
        refreshCustomTag();
    }

    /**
     * 启用、禁用自定义标签，禁用后移除之前已经添加的自定义标签。
     * @param enabled 是否启用自定义标签，<p><strong>xml</strong>中属性名为：<b>add_custom_eanble</b></p>
     */
    public void setAddCustomEnable(boolean enabled) {
        this.addCustomEnabled = enabled;
        refreshCustomTag();
    }

    /**
     * 是否允许多选
     * @param checkable 多选标记，<p><strong>xml</strong>中属性名为：<b>multi_checkable</b></p>
     */
    public void setMultiCheckable(boolean checkable) {
        // Only affects later checks and clicks; tags that are already checked stay checked.
        this.multiCheckable = checkable;
    }

    /**
     * 是否允许添加多个自定义标签
     * @param customEnabled 多自定义标签标记，<p><strong>xml</strong>中属性名为：<b>multi_custom_enable</b></p>
     */
    public void setMultiCustomEnable(boolean customEnabled) {
        this.multiCustomEnabled = customEnabled;
    }

    /**
     * 设置标签的状态监听器
     * @param listener {@link OnTagListener}
     */
    public void setOnTagListener(OnTagListener listener) {
        this.tagListener = listener;
    }

    /**
     * 设置标签集合
     * @param tags {@link Tag}
     */
    public void setTags(List<Tag> tags) {
        // The list is kept by reference, not copied, so addCustomTag in multi-custom mode adds to
        // the caller's list.
        this.tags = tags;
        rebuildTags();
    }

    /**
     * 获取标签列表
     * @return {@link Tag}
     */
    public List<Tag> getTags() {
        return this.tags;
    }

    /**
     * 选中指定的标签，单选模式下之前选中的标签将被取消，由{@link #setMultiCheckable(boolean)}控制。
     * @param tag {@link Tag}
     */
    public void checkTag(Tag tag) {
        if (tag == null) return;
        // In single mode the clear comes first, so checking an already checked tag unchecks it and
        // then checks it again.
        if (!multiCheckable) uncheckAll();
        if (tag == this.customTag) {
            setCustomTagCheckStatus(true);
            this.checkedTags.add(tag);
            return;
        }
        CheckedTextView view = (CheckedTextView) tagLayout.findViewWithTag(tag);
        // The checked test keeps a normal tag from entering checkedTags twice. A Tag with no view
        // in the row is ignored.
        if (view != null && !view.isChecked()) {
            view.setChecked(true);
            this.checkedTags.add(tag);
        }
    }

    public void checkTag(int position) {
        // A null list, or a position outside it, is ignored.
        if (this.tags == null || position < 0 || position >= this.tags.size()) return;
        checkTag(this.tags.get(position));
    }

    /**
     * 取消选中指定的标签
     * @param tag {@link Tag}
     */
    public void unCheckTag(Tag tag) {
        if (tag == null) return;
        if (tag == this.customTag) {
            setCustomTagCheckStatus(false);
            this.checkedTags.remove(tag);
            return;
        }
        CheckedTextView view = (CheckedTextView) tagLayout.findViewWithTag(tag);
        if (view != null && view.isChecked()) {
            view.setChecked(false);
            this.checkedTags.remove(tag);
        }
    }

    private void uncheckAll() {
        setCustomTagCheckStatus(false);
        // The custom tag is cleared first, which also removes it from checkedTags. Each remaining
        // checked view is then found by instance and unchecked.
        if (this.checkedTags != null && this.checkedTags.size() > 0) {
            CheckedTextView view;
            for(Tag t : this.checkedTags) {
                view = (CheckedTextView) tagLayout.findViewWithTag(t);
                if (view != null) {
                    view.setChecked(false);
                }
            }
            this.checkedTags.clear();
        }
    }

    private void refreshCustomTag() {
        // The view is created once and rebound on every call, because addCustomTag can replace
        // customTag. Each refresh also resets it to unchecked.
        if (addCustomEnabled) {
            if (this.customTag == null) return;
            if (customTagView == null) {
                customTagView = createTagView(this.customTag);
            }
            customTagView.setTag(this.customTag);
            customTagView.setText(this.customTag.getName());
            // 添加新的标签后自定义标签的状态取消
            setCustomTagCheckStatus(false);
            if (tagLayout.indexOfChild(customTagView) == -1) {
                tagLayout.addView(customTagView, tagLayout.getChildCount());
                // The view that was last before had margin 0, and it now needs spacing before the
                // custom view.
                if (tagLayout.getChildCount() >= 2) {
                    // 其他标签右边保留间距
                    View temp = tagLayout.getChildAt(tagLayout.getChildCount() - 2);
                    temp.setLayoutParams(createLayoutParams(tagSpacing));
                    tagLayout.requestLayout();
                }
            }
        } else {
            if (tagLayout.indexOfChild(customTagView) != -1) {
                tagLayout.removeView(customTagView);
                // Removing the custom view makes another view last, so its right margin is reset
                // to 0.
                if (tagLayout.getChildCount() > 0) {
                    View temp = tagLayout.getChildAt(tagLayout.getChildCount() - 1);
                    temp.setLayoutParams(createLayoutParams(0));
                    tagLayout.requestLayout();
                }
            }
        }
    }

    private void addTagView(Tag tag, int position) {
        // Only the last list entry gets zero margin, and only when no custom view follows it.
        LinearLayout.LayoutParams layoutParams = createLayoutParams((position == tags.size() - 1 && !addCustomEnabled) ? 0 : tagSpacing);
        tagLayout.addView(createTagView(tag), layoutParams);
    }

    private LinearLayout.LayoutParams createLayoutParams(int rightMargin) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = rightMargin;
        return layoutParams;
    }

    private CheckedTextView createTagView(Tag tag) {
        // Inflated without a parent, so its layout params come from the addView call.
        CheckedTextView view = (CheckedTextView) inflater.inflate(R.layout.layout_custom_tag, null);
        view.setTag(tag);
        view.setText(tag.getName());
        view.setOnClickListener(tagClickListener);
        // Restores the checked state from checkedTags when setTags or addCustomTag rebuilds the
        // row.
        view.setChecked(checkedTags.contains(tag));
        return view;
    }

    private MildClickListener tagClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View view) {
            CheckedTextView checkedTextView = (CheckedTextView) view;
            Tag resTag = (Tag) checkedTextView.getTag();
            // Identity comparison with the custom view decides which handler runs.
            if (checkedTextView == customTagView) {
                // 自定义标签时
                handleCustomClick(customTagView, resTag);
            } else {
                // 普通标签状态改变
                handleTagClick(checkedTextView, resTag);
            }
        }
    };

    private void handleCustomClick(CheckedTextView view, Tag tag) {
        // Fired on every click of the custom view, before any guard, so the listener is told even
        // when the state does not change.
        if (tagListener != null) {
            tagListener.onTagCustomClick();
        }
        if (!multiCheckable && view.isChecked()) {
            // 单选模式再次点击选中的自定义选项时直接拦截
            return;
        }
        // In single mode uncheckAll leaves the custom view unchecked, so the negation always
        // checks it. In multi mode it flips: checked → unchecked, unchecked → checked.
        if (tag.isCheckable()) {
            // 标签设置为可选择时修改其选中状态，否则不做任何处理。
            if (!multiCheckable) {
                uncheckAll();
            }
            setCustomTagCheckStatus(!view.isChecked());
            if (tagListener != null) {
                tagListener.onTagCheckedChanged(tag);
            }
        }
    }

    /**
     * Tags that are not checkable are ignored entirely, with no callback.
     */
    private void handleTagClick(CheckedTextView textView, Tag tag) {
        if (tag.isCheckable()) {
            // 标签设置为可选择时修改其选中状态，否则不做任何处理。
            if (!multiCheckable && textView.isChecked()) {
                // 单选模式下再次点击已选中的标签时不处理
                return;
            }

            // 此处也就是单纯的标签，直接改变其状态即可，其他标签的取消有特定的选项处理
            // 多选和单选会自动识别。
            textView.toggle();
            // The listener runs after the view toggles but before checkedTags is updated, so it
            // sees the new view state with the old list.
            if (tagListener != null) {
                tagListener.onTagCheckedChanged(tag);
            }
            if (textView.isChecked()) {
                // uncheckAll runs before adding because checkedTags does not yet hold this tag, so
                // only the earlier selection is cleared. Example: A checked, click B → B toggles
                // on, A is unchecked, checkedTags becomes [B].
                if (!multiCheckable) {
                    // 单选模式下取消之前已经选中的标签
                    uncheckAll();
                }
                checkedTags.add(tag);
            } else {
                checkedTags.remove(tag);
            }
        }
    }

    private void setCustomTagCheckStatus(boolean status) {
        // 标签状态
        if (customTagView != null && customTagView.getTag() != null) {
            Tag resTag = (Tag) customTagView.getTag();
            Drawable drawable;
            if (status) {
                // 自定义标签选中
                customTagView.setChecked(true);
                drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_custom_tag_selected);
                checkedTags.add(resTag);
            } else {
                // 自定义标签取消选中
                customTagView.setChecked(false);
                drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_custom_tag_add);
                checkedTags.remove(resTag);
            }
            if (drawable != null) {
                // setCompoundDrawables draws using the drawable's bounds, so the bounds are set to
                // its minimum size first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                customTagView.setCompoundDrawables(drawable, null, null, null);
            }
        }
    }

    /**
     * 添加自定义标签项，此标签是一个位于最后方的选项。
     * @param tag {@link Tag}
     */
    public void addCustomTag(Tag tag) {
        // In multi-custom mode the tag joins the normal list and the whole row is rebuilt.
        // Otherwise it replaces the single custom tag, which is shown only while custom tags are
        // enabled.
        if (multiCustomEnabled) {
            // 支持多个自定义标签
            this.tags.add(tag);
            rebuildTags();
        } else {
            this.customTag = tag;
            refreshCustomTag();
        }
    }

    /**
     * 用于唯一标识标签选项时的数据类。
     */
    public static class Tag {
        /**
         * 标记某个标签的唯一标识，可用来表示具体的标签项，在{@link OnTagListener#onTagCheckedChanged(Tag)}中通过判断
         * 此标识判断具体的标签对象并及时更新页面状态。
         */
        Long id;
        /**
         * 标签显示的名称
         */
        String name;
        /**
         * 标签是否可选择，false：点击时不改变其选中状态，true：点击时可改变其选中状态
         */
        boolean checkable = true;
        /**
         * 标签的附属数据，如果除了id外还需要其他数据或者区分类型，那么可以在此属性中设置json字符串或其他需要设置的数据
         */
        String dataJson;

        /**
         * Leaves checkable at its default of true and dataJson null.
         */
        public Tag(Long id, String name) {
            super();
            this.id = id;
            this.name = name;
        }

        public Tag(Long id, String name, boolean checkable) {
            this.id = id;
            this.name = name;
            this.checkable = checkable;
        }

        public Tag(Long id, String name, String dataJson) {
            this.id = id;
            this.name = name;
            this.dataJson = dataJson;
        }

        public Tag(Long id, String name, boolean checkable, String dataJson) {
            this.id = id;
            this.name = name;
            this.checkable = checkable;
            this.dataJson = dataJson;
        }

        public String getDataJson() {
            return dataJson;
        }

        public Long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isCheckable() {
            return checkable;
        }

        public void setCheckable(boolean checkable) {
            this.checkable = checkable;
        }

        public void setDataJson(String dataJson) {
            this.dataJson = dataJson;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            // Returns the tag as JSON produced by GsonHelper from its fields.
            return GsonHelper.toJson(this);
        }
    }
}
