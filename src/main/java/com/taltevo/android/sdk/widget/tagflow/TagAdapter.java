package com.taltevo.android.sdk.widget.tagflow;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Supplies the tag views of a TagFlowLayout and is told when a tag is selected or unselected. */
public abstract class TagAdapter<T> {
    private List<T> data;
    private Runnable onDataChanged;
    private final Set<Integer> preCheckedList = new HashSet<>();

    public TagAdapter() {
        this(new ArrayList<>());
    }

    public TagAdapter(List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
    }

    public TagAdapter(T[] data) {
        this(new ArrayList<>(Arrays.asList(data)));
    }

    void setOnDataChanged(Runnable onDataChanged) {
        this.onDataChanged = onDataChanged;
    }

    public void setData(List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataChanged();
    }

    /** Marks the given positions as selected when the tags are shown. */
    public void setSelectedList(int... positions) {
        preCheckedList.clear();
        if (positions != null) {
            for (int position : positions) {
                preCheckedList.add(position);
            }
        }
        notifyDataChanged();
    }

    Set<Integer> getPreCheckedList() {
        return preCheckedList;
    }

    public int getCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public void notifyDataChanged() {
        if (onDataChanged != null) {
            onDataChanged.run();
        }
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void onSelected(int position, View view) {
    }

    public void unSelected(int position, View view) {
    }
}
