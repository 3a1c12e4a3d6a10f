/*
 * Four severity levels, from 0 (Debug) to 3 (Error), held as singletons registered in a static
 * array. convert looks them up by number or by exact name and returns null when nothing matches.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import java.io.Serializable;

public final class EventLevel implements Serializable
{
    public static final int _Debug = 0;

    public static final int _Info = 1;

    public static final int _Warning = 2;

    public static final int _Error = 3;

    private String text;

    private int value;
    /**
     * Declared before the instances so the array exists when their constructors store into it;
     * length 4 matches the four instances.
     */
    private static EventLevel[] values = new EventLevel[4];

    public static final EventLevel Debug = new EventLevel(0,0,"Debug");

    public static final EventLevel Info = new EventLevel(1,1,"Info");

    public static final EventLevel Warning = new EventLevel(2,2,"Warning");

    public static final EventLevel Error = new EventLevel(3,3,"Error");

    public String toString()
    {
        return this.text;
    }

    private EventLevel(int index, int value, String text)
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

    /**
     * Linear scan by value: convert(2) returns Warning, while convert(4) checks all four slots and
     * returns null.
     */
    public static EventLevel convert(int value)
    {
        for (int i = 0; i < values.length; i++) {
            if (values[i].value() == value) {
                return values[i];
            }

        }
        return null;
    }

    public static EventLevel convert(String text)
    {
        for (int i = 0; i < values.length; i++) {
            if (values[i].toString().equals(text)) {
                return values[i];
            }

        }
        return null;
    }
}
