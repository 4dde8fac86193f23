package com.taltevo.android.editor;

import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taltevo.android.base.OnRequest;
import com.taltevo.android.utils.manager.ToastManager;

/**
 * One item of an editor form (text, date, images, ...): builds its view, checks and returns its value, keeps a
 * draft, and starts activities for results through the host's {@link OnRequest}.
 */
public abstract class EditView implements OnRequest.OnRequestListener {

    public int id;
    public String tagName;
    public String tagKey;
    /**
     * Defaults to shown; subclasses read it when they build their views.
     */
    public boolean visibility = true;
    public OnRequest onEditViewRequest;

    public EditView(String tagName) {
        this.tagName = tagName;
        // tagKey starts equal to tagName; draft lookups and getTagCode use tagKey.
        this.tagKey = tagName;
    }

    public abstract View getView(LayoutInflater inflater, ViewGroup container);

    public View getHeaderView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public View getFooterView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** The item's value as the form sends it; null for items without a text value. */
    public String getString() {
        return null;
    }

    /** True when the value may be sent; an item shows its own hint when it is not. */
    public abstract boolean checkValid();

    public boolean isEmpty() {
        String value = getString();
        // By default an item is empty when getString gives null or "".
        return value == null || value.isEmpty();
    }

    public void saveDraft(String key, SparseArray<String> draft) {
    }

    public void useDraft(String key, SparseArray<String> draft) {
    }

    public String getTagName() {
        return tagName;
    }

    /** The hash of the tag the item was made with; editors look items up by it. */
    public int getTagCode() {
        // A null tag gives 0.
        return tagKey == null ? 0 : tagKey.hashCode();
    }

    public void showError(Context context, String message) {
        ToastManager.showToastShort(context, message);
    }

    public void showToast(Context context, String message) {
        ToastManager.showToastShort(context, message);
    }

    public int getTitleSize() {
        return 0;
    }

    public void setTitleSize(int size) {
    }

    public void setVisibility(boolean visibility) {
        this.visibility = visibility;
    }

    public void setOnEditViewRequest(OnRequest onRequest) {
        this.onEditViewRequest = onRequest;
    }

    /** Starts the intent through the host; its result comes back to {@link #onActivityResult}. */
    public void startActivityForResult(Intent intent, int requestCode) {
        // With no host set, nothing starts and no result ever comes back.
        if (onEditViewRequest != null) {
            onEditViewRequest.onRequest(this, intent, requestCode);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** The editor is being left before it was sent. */
    public void onInterrupt() {
    }

    public void destroy() {
    }
}
