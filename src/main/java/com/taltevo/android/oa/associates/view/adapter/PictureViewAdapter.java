/*
 * Shows up to nine picture urls in a RecyclerView of square cells, each a ZlImageView loaded from
 * its url. Tapping a cell opens AssociatesImgViewerActivity with a copy of the whole list, not
 * just the first nine, and the tapped position.
 */
package com.taltevo.android.oa.associates.view.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.oa.associates.activity.AssociatesImgViewerActivity;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.zlimageview.ZlImageView;
import com.taltevo.android.utils.Utils;

import java.util.ArrayList;

/**
 * 图片展示 适配器
 */
public class PictureViewAdapter extends RecyclerView.Adapter<PictureViewAdapter.ViewHolder> {

    private final ArrayList<String> pictures;
    private final int itemWidth;
    private Activity activity;

    public PictureViewAdapter(Activity activity, ArrayList<String> traceMediaList, int itemWidth) {
        this.activity = activity;
        this.pictures = traceMediaList;
        this.itemWidth = itemWidth;
    }


    @Override
    public int getItemCount() {
        // For example, 12 pictures give 9 cells; pictures must not be null.
        return (pictures.size() <= 9) ? pictures.size() : 9;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final String url = pictures.get(position);
        holder.bindData(url);
        holder.mZivPicture.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // The viewer receives its own ArrayList, so changes made to that list do not alter
                // this adapter's data.
                ArrayList<String> picUrls = new ArrayList<>(pictures);
                AssociatesImgViewerActivity.activeActivity(activity, picUrls, position);
            }
        });
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_associates_picture_item, parent, false);
        // Replaces the inflated item's layout params so every cell is itemWidth by itemWidth
        // whatever the layout file declares.
        view.setLayoutParams(new RecyclerView.LayoutParams(itemWidth, itemWidth));
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ZlImageView mZivPicture;

        private void bindData(String url) {
            // A url that Utils.isNullString flags is not passed to the image view, so no load
            // starts for it.
            if (!Utils.isNullString(url))
                mZivPicture.setImageUrl(url);
        }

        private ViewHolder(@NonNull View itemView) {
            super(itemView);
            mZivPicture = itemView.findViewById(R.id.ziv_picture);
            mZivPicture.setConfig(new ZlImageView.Config(1));
        }
    }
}
