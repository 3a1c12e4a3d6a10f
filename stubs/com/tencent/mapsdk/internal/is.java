// Stands in for the map SDK's animated property value (obfuscated name kept): its fraction a, value type b,
// interpolator c and whether a value is set d.
package com.tencent.mapsdk.internal;

public abstract class is implements Cloneable {
    public float a;
    public Class b;
    public Object c;
    public boolean d;

    public abstract void a(Object value);

    public abstract is e();

    public abstract Object d();

    @Override
    public Object clone() {
        return e();
    }
}
