package com.taltevo.android.modual.form.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.propertymgr.rest.address.ApartmentBriefInfoDTO;

import java.util.List;

/**
 * The apartments (door plates) of a building; a tap picks one.
 */
public class ApartmentAdapter extends RecyclerView.Adapter<ApartmentAdapter.ViewHolder> {

    /**
     * Receives the apartment bound to the tapped row.
     */
    public interface OnItemClickListener {
        void onItemClicked(ApartmentBriefInfoDTO apartment);
    }

    public List<ApartmentBriefInfoDTO> apartments;
    public OnItemClickListener onItemClickListener;

    public ApartmentAdapter(List<ApartmentBriefInfoDTO> apartments) {
        this.apartments = apartments;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reuses the building list row layout; only its text view is filled.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_choose_building, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The apartment is captured on each bind, so a recycled holder gets a new listener for its
        // new row.
        final ApartmentBriefInfoDTO apartment = apartments.get(position);
        holder.textView.setText(apartment.getApartmentName());
        holder.itemView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // The listener is read at tap time, so one set after binding still applies. With
                // none set, taps do nothing.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClicked(apartment);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows. The list is held as given, so the caller must notify the
        // adapter after changing it.
        return apartments == null ? 0 : apartments.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text);
        }
    }
}
