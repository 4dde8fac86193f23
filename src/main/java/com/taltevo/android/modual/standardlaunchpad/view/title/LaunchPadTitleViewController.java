package com.taltevo.android.modual.standardlaunchpad.view.title;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.taltevo.android.R;
import com.taltevo.android.modual.standardlaunchpad.view.title.style.BaseTitleView;
import com.taltevo.android.modual.standardlaunchpad.view.title.style.EmptyTitleView;
import com.taltevo.android.modual.standardlaunchpad.view.title.style.LeftStyleTtitleView;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.launchpadbase.ItemGroupDTO;

/**
 * Builds the title and the "view more" footer of a launchpad card from its item group; the title settings
 * are read from the group's instance config.
 */
public class LaunchPadTitleViewController {

    public interface OnClickListener {
        void onViewMoreClicked();
    }

    private final TitleModel model;
    private final LayoutInflater inflater;
    private BaseTitleView titleView;
    private View footerView;
    private OnClickListener listener;

    public LaunchPadTitleViewController(ItemGroupDTO itemGroup, LayoutInflater inflater) {
        this.inflater = inflater;
        TitleModel parsed = null;
        if (itemGroup != null && itemGroup.getInstanceConfig() != null) {
            try {
                // The instance config goes through JSON and back to map it onto TitleModel; a
                // failed parse is logged and falls back to defaults.
                parsed = GsonHelper.fromJson(GsonHelper.toJson(itemGroup.getInstanceConfig()), TitleModel.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The model is never null after this.
        model = parsed != null ? parsed : new TitleModel();
        // A title from the config wins; the group's own title is used only when the config gives
        // none.
        if (TextUtils.isEmpty(model.title) && itemGroup != null) {
            model.title = itemGroup.getTitle();
        }
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
        // A title view built earlier gets the new listener now; otherwise getTitleView passes it
        // on when it builds one.
        if (titleView != null) {
            titleView.setOnClickListener(listener);
        }
    }

    public View getTitleView() {
        if (titleView == null) {
            // Built once and cached. An empty title picks the style that draws nothing.
            titleView = TextUtils.isEmpty(model.title) ? new EmptyTitleView(model, inflater)
                    : new LeftStyleTtitleView(model, inflater);
            titleView.setOnClickListener(listener);
        }
        return titleView.getView();
    }

    public View getFooterView() {
        // Without moreFlag no footer is made and this returns null, so callers must allow for
        // that.
        if (footerView == null && model.moreFlag) {
            footerView = inflater.inflate(R.layout.launchpad_footer, null, false);
            footerView.findViewById(R.id.tv_view_more).setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    // The listener is read at click time, so one set later still gets the taps.
                    if (listener != null) {
                        listener.onViewMoreClicked();
                    }
                }
            });
        }
        return footerView;
    }
}
