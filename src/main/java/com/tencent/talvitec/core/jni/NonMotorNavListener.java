/*
 * Receives non-motorized navigation callbacks: it redeclares three NavCallback methods for integer
 * events, messages and report events, and adds one that receives the non-motor navigation data
 * structure.
 */
package com.tencent.talvitec.core.jni;

import com.tencent.talvitec.core.common.jce.navcore.JCNonMotorNavDataInfo;
import com.tencent.talvitec.core.common.jce.navcore.JCReportEvent;

public interface NonMotorNavListener extends NavCallback
{

    @Override
    public abstract void onNavIntEvent(int i, int j, int k);

    @Override
    public abstract void onNavMessage(int i, int j, String s, String s1);

    public abstract void onNonMotorNavDataInfo(JCNonMotorNavDataInfo jcnonmotornavdatainfo);

    @Override
    public abstract void onReportEvent(JCReportEvent jcreportevent);
}
