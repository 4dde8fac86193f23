package com.taltevo.android.vendor.modual.remind.view;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.maxheightview.MaxHeightFrameLayout;
import com.taltevo.android.vendor.modual.remind.adapter.RemindSelectedTrusteeAdapter;
import com.taltevo.rest.remind.dto.RemindTrusteesDTO;

import java.util.List;

/**
 * Drop-down under the title of the reminder main screen for choosing whose entrusted reminders to show.
 */
public class SelectTrusteePopupView extends PartShadowPopupView {
    /**
     * Created with the view, so trustees and a listener can be set before the content is built; it
     * is attached to the list only in initPopupContent.
     */
    private final RemindSelectedTrusteeAdapter adapter = new RemindSelectedTrusteeAdapter();
    private float maxHeight;

    public SelectTrusteePopupView(@NonNull Context context) {
        super(context);
    }

    /**
     * The trustees go to the adapter at once, before any views exist.
     */
    public SelectTrusteePopupView(@NonNull Context context, List<RemindTrusteesDTO> trustees) {
        this(context);
        setTrusteesDTOList(trustees);
    }

    /** Shows the list under the given view. */
    public void show(View anchor) {
        // popupInfo can still be null when the popup was not created through a builder, and atView
        // cannot be set on null.
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        // The part-shadow popup places itself against atView, so the anchor must be set before
        // show().
        popupInfo.atView = anchor;
        show();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_select_trustee_popup_view;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        MaxHeightFrameLayout container = findViewById(R.id.layout_container);
        // maxHeight is read only here, so set it before the popup is shown. A value of 0 or less
        // leaves the layout's own limit.
        if (maxHeight > 0) {
            container.setMaxHeight(maxHeight);
        }
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Takes effect only if called before the content is initialized.
     */
    public void setMaxHeight(float maxHeight) {
        this.maxHeight = maxHeight;
    }

    public void setOnItemClickListener(RemindSelectedTrusteeAdapter.OnItemClickListener listener) {
        adapter.setOnItemClickListener(listener);
    }

    public void setTrusteesDTOList(List<RemindTrusteesDTO> list) {
        adapter.setTrustees(list);
    }

    public void setTrusteesDTO(RemindTrusteesDTO selected) {
        adapter.setSelected(selected);
    }
}
