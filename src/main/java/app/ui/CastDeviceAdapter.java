/*
 * Lists CastDeviceItem entries as item_cast_device rows showing an icon and a name. A tap on a row
 * creates a CategoryClickListener with this adapter and the item's name. That listener reads the
 * adapter's activity and listener fields to either open the device screen or switch the hosting
 * fragment's content.
 */
package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvebex.fireTvRemote.R;

import java.util.List;

import app.model.CastDeviceItem;

public final class CastDeviceAdapter extends RecyclerView.Adapter {

    public final List<CastDeviceItem> devices;
    /**
     * Used to start DeviceActivity when no device is connected.
     */
    public final Activity activity;
    /**
     * Set by the host after construction. CategoryClickListener casts it to CastFragment, so only
     * a CastFragment may be assigned; while it is null, a tap with a device connected does
     * nothing.
     */
    public CastDeviceListener listener;

    public CastDeviceAdapter(List<CastDeviceItem> list, Activity activity) {
        this.devices = list;
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        return this.devices.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DeviceViewHolder deviceViewHolder = (DeviceViewHolder) holder;
        CastDeviceItem castDeviceItem = (CastDeviceItem) this.devices.get(position);
        String str = castDeviceItem.name;
        deviceViewHolder.nameView.setText(str);
        deviceViewHolder.iconView.setImageResource(castDeviceItem.iconRes);
        // The name is captured rather than the position, so the click decides what to open from
        // the category label.
        deviceViewHolder.containerView.setOnClickListener(new CategoryClickListener(this, str));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_cast_device, recyclerView, false);
        return new DeviceViewHolder(inflate);
    }

    public final class DeviceViewHolder extends RecyclerView.ViewHolder {
        public final ImageView iconView;
        public final TextView nameView;
        public final LinearLayout containerView;

        public DeviceViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.img_cast);
            this.iconView = (ImageView) findViewById;

            View findViewById2 = view.findViewById(R.id.tv_cast);
            this.nameView = (TextView) findViewById2;

            View findViewById3 = view.findViewById(R.id.liner_cast);
            this.containerView = (LinearLayout) findViewById3;
        }
    }

    /**
     * Declares no methods and only types the listener field.
     */
    public interface CastDeviceListener {
    }
}
