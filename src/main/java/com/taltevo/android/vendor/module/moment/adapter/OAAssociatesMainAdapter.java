package com.taltevo.android.vendor.module.moment.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.taltevo.android.app.mmkv.UserSystemInfoMMKV;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.vendor.module.moment.R;
import com.taltevo.android.vendor.module.moment.adapter.holder.OAAssociatesMainHolder;
import com.taltevo.android.vendor.module.moment.utils.OADisposeUtils;
import com.taltevo.android.vendor.module.moment.view.ProgressHolder;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.officeauto.rest.enterprisemoment.MomentDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * The moment list: a message row when there are new messages, one row per moment, and a progress
 * row at the end that shows loading, empty, error and network states.
 */
public class OAAssociatesMainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row order: the message row only when msgCount > 0, then one row per moment, then the
     * progress row. With 3 messages and 5 moments, row 0 is messages, rows 1–5 are moments and row
     * 6 is progress.
     */
    private static final int TYPE_MSG = 0;
    private static final int TYPE_MOMENT = 1;
    private static final int TYPE_PROGRESS = 2;

    public interface OnMsgRecordListener {
        void onMsgRecord();
    }

    private final BaseFragmentActivity activity;
    private final ProgressHolder.Callback callback;
    private final OADisposeUtils disposeUtils;
    private final RequestOptions options;
    private final RequestOptions circleOptions;
    private final DrawableTransitionOptions transitionOptions;
    private final int imageSize;
    private List<MomentDTO> list = new ArrayList<>();
    private long appId;
    private String apiKey;
    private boolean isAdmin;
    private long msgCount;
    private int progressStatus = ProgressHolder.IDLE;
    private OnMsgRecordListener onMsgRecordListener;

    public OAAssociatesMainAdapter(BaseFragmentActivity activity, ProgressHolder.Callback callback) {
        this.activity = activity;
        this.callback = callback;
        // The org id and ignore parameters are read once, when the adapter is built.
        this.disposeUtils = new OADisposeUtils(activity, WorkbenchHelper.getOrgId(), UserSystemInfoMMKV.getIgnoreParameters());
        this.options = RequestOptions.bitmapTransform(new RoundedCorners(DensityUtils.dp2px(activity, 1))).placeholder(R.drawable.shape_oa_associates_pic_bg);
        this.circleOptions = RequestOptions.bitmapTransform(new CircleCrop());
        this.transitionOptions = DrawableTransitionOptions.withCrossFade();
        // Integer arithmetic: 35 × 2 / 3 = 70 / 3 = 23 dp.
        this.imageSize = DensityUtils.dp2px(activity, 35 * 2 / 3);
    }

    public void setAppId(long appId) {
        this.appId = appId;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setIsAdmin(boolean isAdmin) {
        this.isAdmin = isAdmin;
        // A full refresh, since every moment row is bound with isAdmin.
        notifyDataSetChanged();
    }

    public void setMsgCount(long msgCount) {
        this.msgCount = msgCount;
        // A full refresh, since crossing zero adds or removes the message row and shifts every
        // position after it.
        notifyDataSetChanged();
    }

    public void setOnMsgRecordListenter(OnMsgRecordListener listener) {
        this.onMsgRecordListener = listener;
    }

    public void updateProgressStatus(int status) {
        this.progressStatus = status;
        notifyDataSetChanged();
    }

    public void setData(List<MomentDTO> data) {
        // A null list becomes empty. The list is kept as given, and getList hands back that same
        // list.
        this.list = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void addData(List<MomentDTO> data) {
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    public List<MomentDTO> getList() {
        return list;
    }

    public int getDataCount() {
        return list == null ? 0 : list.size();
    }

    /** The moment at pos has already been removed from the given list. */
    public void removePosition(int pos, List<MomentDTO> data) {
        // pos is an index into data. With the message row shown, moment 2 sits at adapter position
        // 3.
        this.list = data;
        notifyItemRemoved(pos + msgRowCount());
    }

    private int msgRowCount() {
        return msgCount > 0 ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        // The final 1 is the progress row, which is present even when there are no moments.
        return msgRowCount() + getDataCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < msgRowCount()) {
            return TYPE_MSG;
        }
        return position < msgRowCount() + getDataCount() ? TYPE_MOMENT : TYPE_PROGRESS;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        if (viewType == TYPE_MSG) {
            TextView text = new TextView(context);
            text.setGravity(Gravity.CENTER);
            text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            text.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    if (onMsgRecordListener != null) {
                        onMsgRecordListener.onMsgRecord();
                    }
                }
            });
            // An anonymous subclass, because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(text) {
            };
        }
        if (viewType == TYPE_MOMENT) {
            LinearLayout itemView = new LinearLayout(context);
            itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new OAAssociatesMainHolder(itemView, activity, options, circleOptions, transitionOptions, imageSize);
        }
        return new ProgressHolder(createProgressView(context), callback);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by holder class; the remaining case is the message row's TextView.
        if (holder instanceof OAAssociatesMainHolder) {
            // Moment rows are offset by the message row, if it is shown.
            MomentDTO dto = list.get(position - msgRowCount());
            ((OAAssociatesMainHolder) holder).bindData(disposeUtils.getMomentDisposeDTO(dto), apiKey, isAdmin, appId);
        } else if (holder instanceof ProgressHolder) {
            ((ProgressHolder) holder).setState(progressStatus);
        } else {
            ((TextView) holder.itemView).setText(activity.getString(R.string.oa_associates_history) + " (" + msgCount + ")");
        }
    }

    /** Builds the row that ProgressHolder looks its views up in. */
    public static View createProgressView(Context context) {
        LinearLayout loadingLayout = new LinearLayout(context);
        // Each id set below is how ProgressHolder finds that view, so ids and view types must stay
        // matched to it.
        loadingLayout.setId(R.id.layout_loading);
        loadingLayout.setOrientation(LinearLayout.VERTICAL);
        loadingLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        loadingLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        RelativeLayout progressLayout = new RelativeLayout(context);
        progressLayout.setId(R.id.rl_progress_load);
        LottieAnimationView lottieView = new LottieAnimationView(context);
        lottieView.setId(R.id.lav_load);
        progressLayout.addView(lottieView);
        loadingLayout.addView(progressLayout);
        LinearLayout descLayout = new LinearLayout(context);
        descLayout.setId(R.id.layout_desc);
        descLayout.setOrientation(LinearLayout.VERTICAL);
        descLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        ImageView image = new ImageView(context);
        image.setId(R.id.img);
        descLayout.addView(image);
        TextView desc = new TextView(context);
        desc.setId(R.id.tv_desc);
        descLayout.addView(desc);
        Button button = new Button(context);
        button.setId(R.id.btn_navigator);
        descLayout.addView(button);
        loadingLayout.addView(descLayout);
        return loadingLayout;
    }
}
