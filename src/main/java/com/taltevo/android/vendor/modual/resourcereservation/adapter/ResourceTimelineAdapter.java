/*
 * Lists rental sites, each row showing the site name, a line of small labels and a TimelineView of
 * its enabled time ranges. onBindViewHolder rebuilds the label line on every bind. It first clears
 * the line, then adds an optional people-count label at index 0, then the supported structures
 * after it. A tap on the row or on any timeline item reports the row's adapter position to the
 * single listener set through setOnItemClickListener. Taps on holders without a valid position are
 * dropped.
 */
package com.taltevo.android.vendor.modual.resourcereservation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.resourcereservation.view.TimelineView;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.customsp.rest.rentalv2.RangeDTO;
import com.taltevo.customsp.rest.rentalv2.RentalSiteDTO;
import com.taltevo.customsp.rest.rentalv2.SiteStructureDTO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class ResourceTimelineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<RentalSiteDTO> sites = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public ResourceTimelineAdapter(List<RentalSiteDTO> sites) {
        this.sites = sites;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_resource_timeline, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return sites != null ? sites.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            RentalSiteDTO dto = sites.get(position);
            // The name is hidden when absent, so a recycled holder never shows the previous site's
            // name.
            if (!Utils.isNullString(dto.getSiteName())) {
                ((ViewHolder) holder).nameView.setText(dto.getSiteName());
                ((ViewHolder) holder).nameView.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolder) holder).nameView.setVisibility(View.GONE);
            }
            ((ViewHolder) holder).structuresLayout.removeAllViews();
            //人数（配置中的人数）
            int offsiteIndex = 0;
            // offsiteIndex shifts the structure labels past the people label. With a people count
            // and two structures, the labels land at indexes 0, 1 and 2; without a people count
            // they land at 0 and 1.
            if (dto.getPeopleSpec() != null) {
                offsiteIndex = 1;
                // Each label is inflated with no parent, so its LinearLayout params, a 4 dp right
                // gap converted to pixels, are passed explicitly to addView.
                View view = View.inflate(((ViewHolder) holder).structuresLayout.getContext(), R.layout.layout_resource_structure, null);
                TextView textView = view.findViewById(R.id.name);
                textView.setText(ModuleApplication.getContext().getString(R.string.num_people_format, dto.getPeopleSpec()));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                int margin = StaticUtils.dpToPixel(4);
                params.setMargins(0, 0, margin, 0);
                ((ViewHolder) holder).structuresLayout.addView(view, 0, params);
            }

            //配置的列表
            if (CollectionUtils.isNotEmpty(dto.getStructures())) {
                List<SiteStructureDTO> structures = dto.getStructures();
                List<SiteStructureDTO> truelist = new ArrayList<>();
                for (SiteStructureDTO structureDTO : structures) {
                    // Only structures whose isSurport matches the TRUE flag's code become labels;
                    // the rest are filtered out before the count limit below is applied.
                    if (TrueOrFalseFlag.TRUE.getCode().equals(structureDTO.getIsSurport())) {
                        truelist.add(structureDTO);
                    }
                }
                // Worked cases: with five supported structures all five are shown, while six or
                // more are cut to the first four.
                if (truelist.size() > 5) {
                    truelist = truelist.subList(0, 4);//超过5个时只显示前4个布局配置
                }
                for (int i = 0, length = truelist.size(); i < length; i++) {
                    View view = View.inflate(((ViewHolder) holder).structuresLayout.getContext(), R.layout.layout_resource_structure, null);
                    TextView textView = view.findViewById(R.id.name);
                    String displayName = truelist.get(i).getDisplayName();
                    // Each label is freshly inflated, so when the display name is absent the label
                    // keeps the layout's own text rather than a stale value.
                    if (!Utils.isNullString(displayName)) {
                        textView.setText(displayName);
                    }
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    int margin = StaticUtils.dpToPixel(4);
                    params.setMargins(0, 0, margin, 0);
                    ((ViewHolder) holder).structuresLayout.addView(view, i + offsiteIndex, params);
                }
            }


            //时间轴
            if (CollectionUtils.isNotEmpty(dto.getEnableTimeRanges())) {
                // The ranges go to the timeline as received. The else branch passes null so that a
                // recycled row does not keep the previous site's timeline.
                List<RangeDTO> ranges = dto.getEnableTimeRanges();
                GsonHelper.toJson(ranges);
                ((ViewHolder) holder).timelineView.setRange(ranges);
            } else {
                ((ViewHolder) holder).timelineView.setRange(null);
            }


        }
    }

    /**
     * The fields are package-visible because onBindViewHolder fills them directly rather than
     * through a bind method.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        LinearLayout structuresLayout;
        TimelineView timelineView;

        public ViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            structuresLayout = itemView.findViewById(R.id.structures);
            timelineView = itemView.findViewById(R.id.timeline);
            itemView.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    if (null != onItemClickListener) {
                        int position = getAdapterPosition();
                        // getAdapterPosition is negative when the holder has no bound position,
                        // for example while its row is being removed, so such taps are ignored.
                        if (position >= 0) {
                            onItemClickListener.onItemClick(position);
                        }
                    }
                }
            });
            // The timeline's own item position is ignored: a tap on any timeline item is reported
            // as a tap on this whole row.
            timelineView.setOnItemClickListener(new TimelineView.OnItemClickListener() {

                @Override
                public void onItemClick(View rootView, int position) {
                    if (null != onItemClickListener) {
                        int position1 = getAdapterPosition();
                        if (position1 >= 0) {
                            onItemClickListener.onItemClick(position1);
                        }
                    }
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * @param position 点击项目条目
         */
        void onItemClick(int position);
    }
}
