/*
 * Footer row for the notice list that shows a loading indicator, a finished message, or nothing.
 * The constructor inflates the layout without a parent and creates a LoadingFooter already in its
 * Loading state. It places the footer's view in a frame set to the display width and 48 dp high,
 * and widens the finish layout to the display width. finish, idel and loading each set the
 * visibility of both areas, so the last call alone determines what the row shows.
 */
package com.taltevo.android.oa.enterprisenotice.adapter.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.LoadingFooter;
import com.taltevo.android.tools.StaticUtils;

public class EnterpriseNoticeListLoadingHolder extends RecyclerView.ViewHolder {

    private LoadingFooter loadingFooter;
    private FrameLayout loadingFrame;

    private RelativeLayout finishLayout;

    public EnterpriseNoticeListLoadingHolder(Context context) {
        super(inflateItemView(context));

        loadingFooter = new LoadingFooter(context);
        loadingFooter.setState(LoadingFooter.State.Loading);

        loadingFrame = (FrameLayout)itemView.findViewById(R.id.frame_enterprise_notice_loading);
        ViewGroup.LayoutParams layoutParams = loadingFrame.getLayoutParams();
        layoutParams.width = StaticUtils.getDisplayWidth();
        layoutParams.height = StaticUtils.dpToPixel(48);
        loadingFrame.setLayoutParams(layoutParams);
        // The footer's view is added only once here; later state changes toggle the frame's
        // visibility instead of re-adding it.
        loadingFrame.addView(loadingFooter.getView());

        finishLayout = (RelativeLayout)itemView.findViewById(R.id.linear_enterprise_notice_finish);
        ViewGroup.LayoutParams layoutParams_ = finishLayout.getLayoutParams();
        layoutParams_.width = StaticUtils.getDisplayWidth();

        finishLayout.setLayoutParams(layoutParams_);
    }

    private static View inflateItemView(Context context){
        return LayoutInflater.from(context).inflate(R.layout.item_enterprise_notice_list_loading, null);
    }

    public void finish(){
        loadingFrame.setVisibility(View.GONE);
        finishLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Hides both areas, leaving an empty row.
     */
    public void idel(){
        loadingFrame.setVisibility(View.GONE);
        finishLayout.setVisibility(View.GONE);
    }

    public void loading(){
        loadingFrame.setVisibility(View.VISIBLE);
        finishLayout.setVisibility(View.GONE);
    }

}
