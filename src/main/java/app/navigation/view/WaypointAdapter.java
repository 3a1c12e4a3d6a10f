/*
 * RecyclerView adapter that shows one ETA row per WaypointInfo in items. Each row's layout comes
 * from the waypoint's type, and the row is filled with the distance and the duration in whole
 * minutes.
 */
package app.navigation.view;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.talvitec.ui.internal.NavEtaInfoView;

import java.util.ArrayList;

public final class WaypointAdapter extends RecyclerView.Adapter<EtaInfoViewHolder> {
    public final Context context;
    public final ArrayList<WaypointInfo> items;

    public int selectedIndex = 0;
    public int pendingIndex = 0;

    public WaypointAdapter(Context context) {
        this.context = context;

        // Starts empty, and no method here adds to it, so it is filled from outside the adapter.
        this.items = new ArrayList<>();
    }

    @Override
    public final int getItemViewType(int position) {
        // With no items the type is DESTINATION, though getItemCount is then 0, so no row asks for
        // it.
        if (this.items.isEmpty()) {
            return WaypointType.DESTINATION.ordinal();
        } else {
            // The position wraps modulo the size, so with 3 items position 4 reads item 1. The
            // size-1 branch gives the same result as modulo 1.
            if (items.size() == 1) {
                position = 0;
            } else {
                position %= items.size();
            }
            return items.get(position).type.ordinal();
        }
    }

    /**
     * One ETA row per waypoint; the view type is the WaypointType ordinal, which picks the row
     * layout.
     */
    @Override
    public final EtaInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is an ordinal from getItemViewType, so values() maps it back to the waypoint
        // type that picks the row layout.
        NavEtaInfoView view = new NavEtaInfoView(context, WaypointType.values()[viewType]);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        EtaInfoViewHolder holder = new EtaInfoViewHolder(view);
        // The field is set here because the holder's constructor only passes the view to its
        // superclass.
        holder.etaInfoView = view;
        return holder;
    }

    @Override
    public final void onBindViewHolder(EtaInfoViewHolder holder, int position) {
        WaypointInfo item = items.get(position);
        // Integer division rounds the duration down, so 125 seconds shows as 2 minutes. The third
        // argument is always -1 here.
        holder.etaInfoView.updateEta(item.distanceMeters, item.durationSeconds / 60, -1);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
