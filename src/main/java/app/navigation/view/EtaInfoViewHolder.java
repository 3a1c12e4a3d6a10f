package app.navigation.view;

import com.tencent.talvitec.ui.internal.NavEtaInfoView;

import u0.a1_2;

/**
 * Holds a NavEtaInfoView; the etaInfoView field is not set by this constructor.
 */
public final class EtaInfoViewHolder extends a1_2 {

    public NavEtaInfoView etaInfoView;

    public EtaInfoViewHolder(NavEtaInfoView navEtaInfoView) {
        super(navEtaInfoView);
    }
}
