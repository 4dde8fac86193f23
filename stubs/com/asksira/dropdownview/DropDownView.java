// Stand-in for DropDownView (com.asksira.android:dropdownview): shows the selected item; a tap opens the list to pick from.
package com.asksira.dropdownview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

public class DropDownView extends AppCompatTextView {
    private final List<String> items = new ArrayList<>();
    private String placeholderText;
    private int selectingPosition = -1;
    private OnDropDownSelectionListener listener;

    public DropDownView(Context context) {
        this(context, null);
    }

    public DropDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> showList());
    }

    public void setDropDownListItem(List<String> items) {
        this.items.clear();
        this.items.addAll(items);
        updateText();
    }

    public String getPlaceholderText() {
        return placeholderText;
    }

    public void setPlaceholderText(String placeholderText) {
        this.placeholderText = placeholderText;
        updateText();
    }

    public void setSelectingPosition(int position) {
        this.selectingPosition = position;
        updateText();
    }

    public void setOnSelectionListener(OnDropDownSelectionListener listener) {
        this.listener = listener;
    }

    private void updateText() {
        boolean selected = selectingPosition >= 0 && selectingPosition < items.size();
        setText(selected ? items.get(selectingPosition) : placeholderText);
    }

    private void showList() {
        ListPopupWindow popup = new ListPopupWindow(getContext());
        popup.setAnchorView(this);
        popup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
        popup.setOnItemClickListener((parent, view, position, id) -> {
            popup.dismiss();
            setSelectingPosition(position);
            if (listener != null) {
                listener.onItemSelected(this, position);
            }
        });
        popup.show();
    }
}
