/*
 * Uses the same registry pattern for five response-info codes. Here, though, the array slot and
 * the value differ: slots 0 to 4 hold the values -1, 0, 94, 99 and 100.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import java.io.Serializable;

public final class DriveRspInfoType implements Serializable
{
    public static final int _DriveRspInfoTypeInvalid = -1;

    public static final int _DriveRspInfoTypeDrving = 0;

    public static final int _DriveRspInfoTypeFence = 94;

    public static final int _DriveRspInfoTypeYawReject = 99;

    public static final int _DriveRspInfoTypeStartUpdateReject = 100;

    private String text;

    private int value;
    /**
     * Length 5 must match the five instances below, since both convert loops read every slot.
     */
    private static DriveRspInfoType[] values = new DriveRspInfoType[5];

    /**
     * Slot index and value are separate arguments. convert(94) scans slots 0, 1 and 2 and returns
     * DriveRspInfoTypeFence, while convert(2) matches no value and returns null.
     */
    public static final DriveRspInfoType DriveRspInfoTypeInvalid = new DriveRspInfoType(0,-1,"DriveRspInfoTypeInvalid");

    public static final DriveRspInfoType DriveRspInfoTypeDrving = new DriveRspInfoType(1,0,"DriveRspInfoTypeDrving");

    public static final DriveRspInfoType DriveRspInfoTypeFence = new DriveRspInfoType(2,94,"DriveRspInfoTypeFence");

    public static final DriveRspInfoType DriveRspInfoTypeYawReject = new DriveRspInfoType(3,99,"DriveRspInfoTypeYawReject");

    public static final DriveRspInfoType DriveRspInfoTypeStartUpdateReject = new DriveRspInfoType(4,100,"DriveRspInfoTypeStartUpdateReject");

    public String toString()
    {
        return this.text;
    }

    private DriveRspInfoType(int index, int value, String text)
    {
        this.text = new String();

        this.text = text;
        this.value = value;
        values[index] = this;
    }

    public int value()
    {
        return this.value;
    }

    public static DriveRspInfoType convert(int value)
    {
        for (int i = 0; i < values.length; i++) {
            if (values[i].value() == value) {
                return values[i];
            }

        }
        return null;
    }

    /**
     * The name match is exact and case-sensitive; an unknown or null name returns null.
     */
    public static DriveRspInfoType convert(String text)
    {
        for (int i = 0; i < values.length; i++) {
            if (values[i].toString().equals(text)) {
                return values[i];
            }

        }
        return null;
    }
}
