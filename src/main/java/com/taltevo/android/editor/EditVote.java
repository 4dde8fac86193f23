package com.taltevo.android.editor;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.poll.PollShowResultResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The options of a poll: starts with two inputs, "add option" appends one more up to maxCount. A poll
 * needs at least two filled options.
 */
public class EditVote extends EditView {
    private static final int MIN_COUNT = 2;

    public int maxCount;
    public LinearLayout rootView;
    public LinearLayout optionsView;
    public final List<EditText> options = new ArrayList<>();

    public EditVote(String tagName, int maxCount) {
        super(tagName);
        this.maxCount = maxCount;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup container) {
        if (rootView == null) {
            Context context = inflater.getContext();
            rootView = new LinearLayout(context);
            rootView.setOrientation(LinearLayout.VERTICAL);
            optionsView = new LinearLayout(context);
            optionsView.setOrientation(LinearLayout.VERTICAL);
            rootView.addView(optionsView);
            for (int i = 0; i < MIN_COUNT; i++) {
                addOption(context);
            }
            TextView addView = new TextView(context);
            int padding = DensityUtils.dp2px(context, 16);
            addView.setPadding(padding, padding, padding, padding);
            addView.setText("+ 添加选项");
            addView.setOnClickListener(v -> {
                if (options.size() < maxCount) {
                    addOption(context);
                }
            });
            rootView.addView(addView);
            rootView.setVisibility(this.visibility ? View.VISIBLE : View.GONE);
        }
        return rootView;
    }

    private void addOption(Context context) {
        EditText option = new EditText(context);
        option.setHint("选项" + (options.size() + 1));
        option.setSingleLine(true);
        options.add(option);
        optionsView.addView(option);
    }

    /** The filled options, trimmed, in order. */
    public List<String> getItems() {
        List<String> items = new ArrayList<>();
        for (EditText option : options) {
            String text = option.getText().toString().trim();
            if (!text.isEmpty()) {
                items.add(text);
            }
        }
        return items;
    }

    /** The filled options as items, in the same order as getItems(). */
    public List<EditVoteItem> getEditVoteItems() {
        List<EditVoteItem> items = new ArrayList<>();
        for (String subject : getItems()) {
            items.add(new EditVoteItem(subject));
        }
        return items;
    }

    /**
     * Fills the options from a poll's embedded JSON (its poll and items), as an edited post or a
     * saved draft hands it in; needs getView first.
     */
    @Override
    public void useDraft(String key, SparseArray<String> draft) {
        key = new StringBuilder(key).append(tagName).toString();
        PollShowResultResponse poll = GsonHelper.fromJson(draft.get(key.hashCode()), PollShowResultResponse.class);
        if (poll == null || poll.getItems() == null) {
            return;
        }
        for (int i = 0; i < poll.getItems().size(); i++) {
            if (i == options.size()) {
                addOption(rootView.getContext());
            }
            options.get(i).setText(poll.getItems().get(i).getSubject());
        }
    }

    @Override
    public void setVisibility(boolean visibility) {
        super.setVisibility(visibility);
        if (rootView != null) {
            rootView.setVisibility(this.visibility ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean checkValid() {
        if (getItems().size() < MIN_COUNT) {
            if (rootView != null) {
                ToastManager.showToastShort(rootView.getContext(), "请至少填写两个选项");
            }
            return false;
        }
        return true;
    }
}
