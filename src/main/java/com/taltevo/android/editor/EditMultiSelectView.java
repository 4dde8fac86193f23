/*
 * A form row that lets the user pick several values from a list and shows them as one line of
 * text. getView inflates the layout once and wires a click that, while the row is editable, opens
 * FormMultiSelectListActivity with the options in items and the current selection.
 * onActivityResult reads the returned JSON list into selectedValue, and setSelectedValue renders
 * it. getString serializes selectedValue for submission, while saveDraft and useDraft store only
 * the displayed text. setEditable, setTitleSize, getTitleSize and checkValid use the inflated
 * views, so getView must have run before they are called.
 */
package com.taltevo.android.editor;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.oa.multicheck.activity.FormMultiSelectListActivity;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.general_approval.GeneralFormMultiSelectDTO;
import com.taltevo.officeauto.rest.general_approval.PostApprovalFormMultiSelectValue;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class EditMultiSelectView extends EditView {
    public View rootView;

    public TextView titleView;
    public TextView contentView;
    public String tag;
    public String draftKey;
    public String mTitle;
    public String mContent;
    public String mHint;
    public boolean mIsRequire;
    public boolean editable;
    /**
     * Options handed to the picker screen; filled only by setGeneralFormMultiSelectDTO, and empty
     * until then.
     */
    public List<FormMultiSelectListActivity.Item> items = new ArrayList<>();

    /**
     * Current selection as sent to the server; stays null until a pick, a setSelectedValue call or
     * getString creates it.
     */
    public PostApprovalFormMultiSelectValue selectedValue;

    public EditMultiSelectView(int groupId, String tag, String draftKey, String header, String hint, String content, boolean isRequire) {
        // The base class also receives draftKey; this class keeps its own copy for building draft
        // keys.
        super(draftKey);
        this.id = groupId;
        this.tag = tag;
        this.draftKey = draftKey;
        this.mTitle = header;
        this.mContent = content;
        this.mHint = hint;
        this.mIsRequire = isRequire;
    }

    @Override
    public void setTitleSize(int size) {
        // Limits the title to size ems and ends longer titles with an ellipsis, so several rows
        // can line their content up.
        titleView.setMaxEms(size);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    public int getTitleSize() {
        // Counts trimmed characters of the displayed title, not the raw header passed to the
        // constructor.
        return titleView.getText().toString().trim().length();
    }

    @Override
    public View getView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflates and wires the row only on the first call; later calls return the same view, so
        // the listener is never added twice.
        if (null == rootView) {
            rootView = layoutInflater.inflate(R.layout.multi_select_editer_view, viewGroup, false);

            titleView = (TextView) rootView.findViewById(R.id.tv_title);
            contentView = (TextView) rootView.findViewById(R.id.tv_content);

            titleView.setText(mTitle);
            if (!TextUtils.isEmpty(mContent)) {
                contentView.setText(mContent);
            }
            if (!TextUtils.isEmpty(mHint)) {
                contentView.setHint(mHint);
            }
            // Applies any visibility set through setVisibility before the view existed.
            rootView.setVisibility(visibility ? View.VISIBLE : View.GONE);

            contentView.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    // Read at click time, so a later setEditable(false) stops the picker from
                    // opening without removing the listener.
                    if (editable) {
                        List<String> selectedItems = new ArrayList<>();
                        // Falls back to a fresh empty list so the picker always receives a
                        // non-null selection.
                        if (null != selectedValue
                                && CollectionUtils.isNotEmpty(selectedValue.getSelected())) {
                            selectedItems = selectedValue.getSelected();
                        }
                        // Request code 1 is the value onActivityResult checks.
                        startActivityForResult(FormMultiSelectListActivity.newIntent(rootView.getContext(), mTitle, items, selectedItems, mIsRequire), 1);
                    }
                }
            });

        }

        return rootView;
    }

    @Override
    public void setVisibility(boolean visibility) {
        super.setVisibility(visibility);
        if (null != rootView) {
            rootView.setVisibility(this.visibility ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean isEmpty() {
        // A hidden row, a row showing no text, or a read-only row all count as empty.
        return (rootView.getVisibility() != View.VISIBLE || TextEmptyChecker2.isEmpty(contentView) || !editable);
    }

    @Override
    public void useDraft(String prefix, SparseArray<String> data) {
        if (null != contentView && null != draftKey) {
            StringBuilder sb = new StringBuilder();
            sb.append(prefix).append(draftKey);
            String key = sb.toString();
            // The draft slot is the int hash of prefix plus draftKey, so saveDraft and useDraft
            // must be given the same prefix to meet.
            int hashCode = key.hashCode();

            // Restores only the displayed text; selectedValue is left as it was.
            contentView.setText(data.get(hashCode));
        }
    }

    @Override
    public void saveDraft(String prefix, SparseArray<String> data) {
        if (null != contentView && null != draftKey) {
            StringBuilder sb = new StringBuilder();
            sb.append(prefix).append(draftKey);
            String key = sb.toString();
            int hashCode = key.hashCode();
            data.put(hashCode, contentView.getText().toString());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled pickers and results for other request codes.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // The picker returns its selection as a JSON array of strings under the "list" extra.
            String selected = data.getStringExtra("list");
            List<String> selectedItems = GsonHelper.fromJson(selected, new TypeToken<List<String>>(){}.getType());
            // Reuses an existing value object so only its selected list is replaced.
            if (null == selectedValue) {
                selectedValue = new PostApprovalFormMultiSelectValue();
            }
            selectedValue.setSelected(selectedItems);
            // Passes through setSelectedValue so the new selection is also rendered.
            setSelectedValue(selectedValue);
        }
    }

    public TextView getContentTextView() {
        return contentView;
    }

    public void setText(String text) {
        if (contentView == null) {
            return;
        }
        // An empty text on an editable row leaves the current text untouched; only a read-only row
        // shows the "none" string instead.
        if (!Utils.isNullString(text)) {
            contentView.setText(text);
        } else if (!editable) {
            contentView.setText(R.string.none);
        }
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        // Shows a trailing arrow only while editable; passing 0 removes the drawable.
        contentView.setCompoundDrawablesWithIntrinsicBounds(0, 0, editable ? R.drawable.ic_navigation_next : 0, 0);
    }

    public void setGeneralFormMultiSelectDTO(GeneralFormMultiSelectDTO generalFormMultiSelectDTO) {
        // Values and their pinyin strings are paired by index, so both must be non-empty and the
        // same length; for example two values with one pinyin entry leave the previous items in
        // place.
        if (generalFormMultiSelectDTO != null && CollectionUtils.isNotEmpty(generalFormMultiSelectDTO.getSelectValue())
                && CollectionUtils.isNotEmpty(generalFormMultiSelectDTO.getPinYin())
                && generalFormMultiSelectDTO.getSelectValue().size() == generalFormMultiSelectDTO.getPinYin().size()) {
            items.clear();
            for (int index = 0; index < generalFormMultiSelectDTO.getSelectValue().size(); index++) {
                FormMultiSelectListActivity.Item item = new FormMultiSelectListActivity.Item();
                item.setValue(generalFormMultiSelectDTO.getSelectValue().get(index));
                item.setPinYin(generalFormMultiSelectDTO.getPinYin().get(index));
                items.add(item);
            }
        }
    }

    public void setSelectedValue(PostApprovalFormMultiSelectValue selectedValue) {
        this.selectedValue = selectedValue;

        // Joins the selection with "、"; for example A, B and C render as A、B、C, with no separator
        // after the last item.
        if (null != selectedValue && CollectionUtils.isNotEmpty(selectedValue.getSelected())) {
            StringBuilder sb = new StringBuilder();
            for (int index = 0; index < selectedValue.getSelected().size(); index++) {
                sb.append(selectedValue.getSelected().get(index));
                if (index < selectedValue.getSelected().size() - 1) {
                    sb.append("、");
                }
            }
            setText(sb.toString());
        } else if (!editable) {
            setText(contentView.getContext().getString(R.string.none));
        } else {
            // Editable rows with nothing selected are cleared so the hint shows again.
            contentView.setText("");
        }
    }

    public void setSelectedValue(String valueJson) {
        // The JSON is parsed into the same type getString writes, so a saved value can be loaded
        // back.
        PostApprovalFormMultiSelectValue multiSelectValue = GsonHelper.fromJson(valueJson, PostApprovalFormMultiSelectValue.class);
        setSelectedValue(multiSelectValue);
    }

    public String getTag() {
        return tag;
    }

    @Override
    public String getString() {
        // Creates an empty value first so the output is a JSON object even when nothing was ever
        // chosen.
        if (null == selectedValue) {
            selectedValue = new PostApprovalFormMultiSelectValue();
        }
        return GsonHelper.toJson(selectedValue);
    }

    public void setRequire(boolean require) {
        mIsRequire = require;
    }

    @Override
    public boolean checkValid() {
        // Only required, editable rows are checked; the toast names the row by its displayed
        // title.
        if (mIsRequire && editable && TextEmptyChecker.isEmpty(contentView)) {
            ToastManager.showToastShort(ModuleApplication.getContext(),
                    ModuleApplication.getContext().getString(R.string.form_required_format, titleView.getText()));
            return false;
        }
        return true;
    }

    /**
     * Holds one option's value together with its pinyin string, mirroring the item type used by
     * the picker screen.
     */
    public static class Item {
        public String value;
        public String pinYin;

        public String getPinYin() {
            return pinYin;
        }

        public String getValue() {
            return value;
        }

        public void setPinYin(String pinYin) {
            this.pinYin = pinYin;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
