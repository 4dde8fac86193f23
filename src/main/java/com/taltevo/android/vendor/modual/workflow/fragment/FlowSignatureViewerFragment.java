package com.taltevo.android.vendor.modual.workflow.fragment;

import android.os.Bundle;
import android.view.View;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.sdk.widget.panel.base.BasePanelHalfFragment;
import com.taltevo.android.sdk.widget.panel.base.PanelTitleView;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Panel that shows a signature image; when deletable, its menu offers a delete that is reported to
 * the OnDeleteListener.
 */
public class FlowSignatureViewerFragment extends BasePanelHalfFragment {
    /**
     * The keys that newBuilder writes and createTitleView and initViews read back. A key changed
     * on one side leaves the other side with nothing.
     */
    private static final String KEY_URL = "url";
    private static final String KEY_TITLE = "title";
    private static final String KEY_DELETABLE = "deletable";

    public OnDeleteListener onDeleteListener;

    /**
     * The panel is created from its class name, so this bundle is the only way the url, title and
     * deletable flag reach the new instance.
     */
    public static BasePanelHalfFragment.Builder newBuilder(String url, String title, boolean deletable) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_URL, url);
        bundle.putString(KEY_TITLE, title);
        bundle.putBoolean(KEY_DELETABLE, deletable);
        return new BasePanelHalfFragment.Builder()
                .setPanelClassName(FlowSignatureViewerFragment.class.getName())
                .setPanelArguments(bundle);
    }

    /**
     * A view-only panel with no title, and with no menu because deletable is false.
     */
    public static BasePanelHalfFragment.Builder newFlowViewSignatureBuilder(String url) {
        return newBuilder(url, null, false);
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_flow_signature_viewer;
    }

    @Override
    protected PanelTitleView createTitleView() {
        Bundle args = getArguments();
        PanelTitleView.Builder builder = new PanelTitleView.Builder(getActivity())
                .setTitle(args == null ? null : args.getString(KEY_TITLE));
        // The overflow menu is added only when the deletable flag was set. Missing arguments count
        // as not deletable.
        if (args != null && args.getBoolean(KEY_DELETABLE)) {
            builder.addMenuItem(R.drawable.ic_menu_moreoverflow, new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    List<BottomDialogItem> items = new ArrayList<>();
                    // The dialog holds only the delete item.
                    items.add(new BottomDialogItem(0, R.string.button_delete));
                    new BottomDialog(getActivity(), items,
                            new FlowSignatureDeleteClickListener(FlowSignatureViewerFragment.this)).show();
                }
            });
        }
        return builder.createTitleView();
    }

    @Override
    protected void initViews() {
        NetworkImageView image = findViewById(R.id.image);
        Bundle args = getArguments();
        // Without arguments, a null URL is passed to the image view.
        image.setImageUrl(args == null ? null : args.getString(KEY_URL), 0, 0);
    }

    /**
     * Told when the user confirms deleting the signature.
     */
    public interface OnDeleteListener {
        void onDelete();
    }
}
