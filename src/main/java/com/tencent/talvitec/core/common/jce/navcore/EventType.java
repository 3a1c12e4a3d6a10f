/*
 * Two event kinds, NORMAL (0) and REALTIME (1), held as singletons in a static array that convert
 * searches by number or by exact name, returning null when nothing matches.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import java.io.Serializable;

public final class EventType implements Serializable
{
    public static final int _NORMAL = 0;

    public static final int _REALTIME = 1;

    private String text;

    private int value;
    /**
     * Length 2 must equal the number of instances, and the array must be declared above them,
     * because static fields initialise in text order.
     */
    private static EventType[] values = new EventType[2];

    public static final EventType NORMAL = new EventType(0,0,"NORMAL");

    public static final EventType REALTIME = new EventType(1,1,"REALTIME");

    public String toString()
    {
        return this.text;
    }

    private EventType(int index, int value, String text)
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

    public static EventType convert(int value)
    {
        for (int i = 0; i < values.length; i++) {
            if (values[i].value() == value) {
                return values[i];
            }

        }
        return null;
    }

    /**
     * The name match is case-sensitive, so "realtime" returns null.
     */
    public static EventType convert(String text)
    {
        for (int i = 0; i < values.length; i++) {
            if (values[i].toString().equals(text)) {
                return values[i];
            }

        }
        return null;
    }
}
