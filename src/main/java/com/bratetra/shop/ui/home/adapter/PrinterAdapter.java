/*
 * Shows printers as rows with a name and a serial number, and reports taps on a row's edit icon to
 * an optional OnItemCLick callback. The callback is read when the tap happens, not when the row
 * binds, so a callback set after binding still receives taps on rows already on screen.
 */
package com.bratetra.shop.ui.home.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.shop.R;
import com.bratetra.shop.dto.PrinterDto;

import java.util.List;

public class PrinterAdapter extends RecyclerView.Adapter<PrinterAdapter.ViewHolder> {
    private List<PrinterDto> list;
    private Activity context;
    /**
     * Null until setOnItemCLick is called. Edit taps are ignored while it is null.
     */
    OnItemCLick onItemCLick;

    public void setOnItemCLick(OnItemCLick onItemCLick) {
        this.onItemCLick = onItemCLick;
    }

    public PrinterAdapter(List<PrinterDto> list, Activity context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_printer, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PrinterDto dto = list.get(position);
        holder.tvName.setText(dto.name);
        holder.tvId.setText(dto.sn);
        // The click listener is attached again on every bind. A recycled holder then reports the
        // printer now at its position, not the one it showed before.
        holder.ivEdit.setOnClickListener(v -> {
            if (onItemCLick != null) onItemCLick.onEdit(dto);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Receives the PrinterDto of the row whose edit icon was tapped.
     */
    public interface OnItemCLick {
        void onEdit(PrinterDto dto);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        View parent;
        TextView tvName, tvId;
        ImageView ivEdit;

        /**
         * Caches the name, serial and edit views once per inflated row.
         */
        public ViewHolder(View _view) {
            super(_view);
            parent = _view;
            tvName = _view.findViewById(R.id.tvName);
            tvId = _view.findViewById(R.id.tvId);
            ivEdit = _view.findViewById(R.id.ivEdit);
        }
    }
}
