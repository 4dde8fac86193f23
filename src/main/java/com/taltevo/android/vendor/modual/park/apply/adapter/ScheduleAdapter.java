/*
 * Lists parking card requests with plate, creation time and a status label. getView reuses row
 * views through a ViewHolder kept in the tag and passes each request plus the adapter's flow type
 * to bindView. The holder is an inner class so it can use the adapter's shared date formatter.
 */
package com.taltevo.android.vendor.modual.park.apply.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.utils.Utils;
import com.taltevo.parking.rest.parking.ParkingCardRequestDTO;
import com.taltevo.parking.rest.parking.ParkingCardRequestStatus;
import com.taltevo.parking.rest.parking.ParkingPlateColor;
import com.taltevo.parking.rest.parking.ParkingRequestFlowType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ScheduleAdapter extends BaseAdapter {
    /**
     * One formatter per adapter, shared by all rows, printing year-month-day hour:minute with the
     * China locale.
     */
    public final SimpleDateFormat dateFormat  = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    public List<ParkingCardRequestDTO> schedules  = new ArrayList<>();
    /**
     * Used only to tell the INTELLIGENT flow apart for the SUCCEED label; null counts as not
     * INTELLIGENT.
     */
    public final Integer flowType;

    /**
     * The list is kept by reference and getCount reads its size directly, so it must not be null.
     */
    public ScheduleAdapter(List<ParkingCardRequestDTO> schedules,Integer flowType) {
        this.schedules = schedules;
        this.flowType = flowType;
    }

    @Override
    public int getCount() {
        return schedules.size();
    }

    @Override
    public ParkingCardRequestDTO getItem(int position) {
        return schedules.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_schedule, parent, false);
        }

        ViewHolder viewHolder = (ViewHolder) convertView.getTag();
        if(viewHolder == null) {
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        ParkingCardRequestDTO parkingLot = getItem(position);
        viewHolder.bindView(parkingLot,flowType);

        return convertView;
    }

    public class ViewHolder {
        public TextView carNoView;
        public TextView dateView;
        public TextView statusView;
        public TextView numberView;

        public ViewHolder(View view) {
            carNoView = (TextView) view.findViewById(R.id.tv_car_no);
            dateView = (TextView) view.findViewById(R.id.tv_date);
            statusView = (TextView) view.findViewById(R.id.tv_status);
            numberView = (TextView) view.findViewById(R.id.tv_number);
        }

        public void bindView(ParkingCardRequestDTO data, Integer flowType) {
            if (!Utils.isNullString(data.getPlateNumber())) {
                // Yellow plates are wrapped in a formatted resource string around the plate
                // number; any other or missing color shows the plain number.
                if (data.getPlateColor() != null && data.getPlateColor().equals(ParkingPlateColor.YELLOW.getCode())) {
                    carNoView.setText(carNoView.getContext().getString(R.string.park_yellow_car_plate_number, data.getPlateNumber()));
                } else {
                    carNoView.setText(data.getPlateNumber());
                }
            }
            if (data.getCreateTime() != null) {
                dateView.setText(dateFormat.format(data.getCreateTime()));
            }
            // A null status, or a code fromCode does not recognise, leaves both the status and
            // number views unchanged.
            if (data.getStatus() != null) {
                ParkingCardRequestStatus status = null;
                status = ParkingCardRequestStatus.fromCode(data.getStatus());
                if (status != null) {
                    switch (status) {
                        case AUDITING:
                            // Every status except QUEUEING hides the number view, since only
                            // queued requests show a rank.
                            statusView.setText("待审核");
                            numberView.setVisibility(View.GONE);
                            break;
                        case PROCESSING:
                            statusView.setText("待办理");
                            numberView.setVisibility(View.GONE);
                            break;
                        case QUEUEING:
                            statusView.setText(R.string.queueing_status);
                            // Rank falls back to 0 when the request has no ranking, so a queueing
                            // row always shows a number; a ranking of 5 prints the queue prefix
                            // followed by 5.
                            int rank = 0;
                            if (data.getRanking() != null) {
                                rank = data.getRanking();
                            }
                            numberView.setText("当前排队：" + rank);
                            numberView.setVisibility(View.VISIBLE);
                            break;
                        case OPENED:
                            statusView.setText("已开通");
                            numberView.setVisibility(View.GONE);
                            break;
                        case SUCCEED:
                            // Calling equals on the constant's code means a null flowType simply
                            // takes the else label.
                            if (ParkingRequestFlowType.INTELLIGENT.getCode().equals(flowType)) {
                                statusView.setText("待付款");
                            } else {
                                statusView.setText("办理成功");
                            }
                            numberView.setVisibility(View.GONE);
                            break;
                        case REFUSE:
                            statusView.setText(   "已驳回");
                            numberView.setVisibility(View.GONE);
                            break;
                        case INACTIVE:
                            statusView.setText(   "已取消");
                            numberView.setVisibility(View.GONE);
                            break;
                    }
                }

            }

        }
    }
}
