/*
 * Feeds a RecyclerView with meeting reservations, showing every row as either an unfinished or a
 * finished meeting card depending on the mode chosen in the constructor. Data arrives through
 * setData, or through addData when more pages load, and leaves through removeDataById. The single
 * OnItemClickListener is handed to each holder on bind, and the holders call back with the row's
 * reservation to open it, edit or cancel it, or write minutes.
 */
package com.taltevo.android.oa.meeting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.oa.meeting.adapter.holder.OAMeetingFinishedHolder;
import com.taltevo.android.oa.meeting.adapter.holder.OAMeetingUnFinishedHolder;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingReservationSimpleDTO;

import java.util.List;

public class OAMyMeetingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public interface OnItemClickListener {
        void onItemClick(MeetingReservationSimpleDTO reservation);

        void onEditMeeting(MeetingReservationSimpleDTO reservation);

        void onCancelMeeting(MeetingReservationSimpleDTO reservation);

        void onEditMinutes(MeetingReservationSimpleDTO reservation);
    }

    private List<MeetingReservationSimpleDTO> data;

    /**
     * Fixed for the adapter's lifetime: 0 makes every row an unfinished card, and any other value
     * makes every row a finished card.
     */
    private int viewType;

    private OnItemClickListener onItemClickListener;


    public OAMyMeetingAdapter(int viewType) {
        this.viewType = viewType;
    }

    /**
     * When no list is held yet, the given list itself becomes the backing list, so later addData
     * or removeDataById calls change that caller's list. Otherwise the items are appended and the
     * whole list is redrawn.
     */
    public void addData(List<MeetingReservationSimpleDTO> meetingReservationDTOS) {
        if (null == this.data) {
            setData(meetingReservationDTOS);
        } else {
            this.data.addAll(meetingReservationDTOS);
            notifyDataSetChanged();
        }
    }

    /** Removes the meeting with this reservation id from the list, if it is there. */
    public void removeDataById(Long id) {
        if (data == null || id == null) {
            return;
        }
        // Only the first reservation with a matching id is removed, and notifyItemRemoved updates
        // just that row instead of redrawing the whole list.
        for (int i = 0; i < data.size(); i++) {
            if (id.equals(data.get(i).getId())) {
                data.remove(i);
                notifyItemRemoved(i);
                return;
            }
        }
    }

    public List<MeetingReservationSimpleDTO> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        if (null != data) {
            count += data.size();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Ignores position, so all rows share one type; for example, constructor value 2 yields
        // type 1 and the finished layout.
        return viewType == 0 ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OAMeetingUnFinishedHolder) {
            MeetingReservationSimpleDTO reservationDTO = data.get(position);
            OAMeetingUnFinishedHolder meetingUnFinishedHolder = (OAMeetingUnFinishedHolder) holder;
            meetingUnFinishedHolder.bindData(reservationDTO);
            // The unfinished holder is given the listener only when one is set, while the finished
            // holder below is always given it, even when it is null.
            if (null != onItemClickListener){
                meetingUnFinishedHolder.setOnItemClickListener(onItemClickListener);
            }
        } else if (holder instanceof OAMeetingFinishedHolder) {
            MeetingReservationSimpleDTO reservationDTO = data.get(position);
            OAMeetingFinishedHolder meetingFinishedHolder = (OAMeetingFinishedHolder) holder;
            meetingFinishedHolder.bindData(reservationDTO);
            meetingFinishedHolder.setOnItemClickListener(onItemClickListener);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // Types 0 and 1 match the values getItemViewType returns; any other type gets a holder
        // around a bare empty View.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.oa_meeting_unfinished_item, parent, false);
            OAMeetingUnFinishedHolder viewHolder = new OAMeetingUnFinishedHolder(view);
            return viewHolder;
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.oa_meeting_finished_item, parent, false);
            OAMeetingFinishedHolder viewHolder = new OAMeetingFinishedHolder(view);
            return viewHolder;
        }
        return com.taltevo.android.comment.adapter.ViewHolder.createViewHolder(context, new View(context));
    }

    public void setData(List<MeetingReservationSimpleDTO> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
