/*
 * Holds one double for the property type is. The two-argument constructor stores the fraction in a
 * and Double.TYPE in b, and sets d. The no-argument constructor leaves value at 0 and d unset.
 */
package app.map.overlay;

import com.tencent.mapsdk.internal.is;

public final class DoubleProperty extends is {
    public double value;

    public DoubleProperty(float fraction, double value) {
        this.a = fraction;
        this.value = value;
        this.b = Double.TYPE;
        this.d = true;
    }

    public DoubleProperty() {
        this.a = 0.0F;
        this.b = Double.TYPE;
    }

    @Override
    public final void a(Object o) {
        // Only an exact Double is accepted. A null, or any other type, even another Number, is
        // ignored and leaves value and d unchanged.
        if(o != null && o.getClass() == Double.class) {
            this.value = (Double)o;
            this.d = true;
        }

    }

    @Override
    public final is e() {
        // The copy goes through the two-argument constructor, so d is always set on it even if it
        // was unset here, and c is shared by reference.
        DoubleProperty copy = new DoubleProperty(this.a, this.value);
        copy.c = this.c;
        return copy;
    }

    @Override
    public final Object d() {
        return this.value;
    }

    @Override
    public final Object clone() {
        return this.e();
    }
}
