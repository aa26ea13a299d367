/*
 * The adapter keeps its own copy of the cards, which setData replaces whole. Each row's plate and
 * lot name come from the card's nested parking-card and parking-lot objects. Taps on a row's
 * recharge or more button are forwarded, with that row's card, to the single listener set on the
 * adapter.
 */
package com.taltevo.android.vendor.modual.park.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.parking.rest.parking.ParkingOwnerCardDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's parking cards, one row each: the plate and the parking lot, with a recharge and a more button.
 */
public class MyRechargeCardAdapter extends RecyclerView.Adapter<MyRechargeCardAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onChargeClick(ParkingOwnerCardDTO parkingOwnerCardDTO);

        void onMoreClick(ParkingOwnerCardDTO parkingOwnerCardDTO);
    }

    /**
     * This is the adapter's own list, so later changes to the caller's list don't reach the rows
     * until setData is called again.
     */
    private final List<ParkingOwnerCardDTO> data = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public void setData(List<ParkingOwnerCardDTO> list) {
        data.clear();
        // A null list clears the rows, just as an empty one does.
        if (list != null) {
            data.addAll(list);
        }
        // Every row is redrawn, since the whole list may have changed.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_my_recharge_card, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ParkingOwnerCardDTO card = data.get(position);
        // A missing nested object gives a null text, which shows as an empty label instead of
        // failing.
        holder.plateNumber.setText(card.getParkingCardDTO() == null ? null : card.getParkingCardDTO().getPlateNumber());
        holder.parkingLotName.setText(card.getParkingLotDTO() == null ? null : card.getParkingLotDTO().getName());
        // The click listeners are set again at each bind, so a recycled view always reports the
        // card at its current position.
        holder.recharge.setOnClickListener(v -> {
            // The listener is read at tap time, so one set after binding still receives taps; with
            // none set, a tap does nothing.
            if (onItemClickListener != null) {
                onItemClickListener.onChargeClick(card);
            }
        });
        holder.more.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onMoreClick(card);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView plateNumber;
        final TextView parkingLotName;
        final View recharge;
        final View more;

        ViewHolder(View itemView) {
            super(itemView);
            plateNumber = itemView.findViewById(R.id.tv_plate_number);
            parkingLotName = itemView.findViewById(R.id.tv_parking_lot_name);
            recharge = itemView.findViewById(R.id.btn_recharge);
            more = itemView.findViewById(R.id.btn_more);
        }
    }
}
