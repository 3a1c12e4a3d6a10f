package app.navigation.view;

import com.tencent.talvitec.ui.internal.NavEtaInfoView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a NavEtaInfoView; the etaInfoView field is set by WaypointAdapter, not by this constructor.
 */
public final class EtaInfoViewHolder extends RecyclerView.ViewHolder {

    public NavEtaInfoView etaInfoView;

    public EtaInfoViewHolder(NavEtaInfoView navEtaInfoView) {
        super(navEtaInfoView);
    }
}
