// Stands in for the JCE (Tars) runtime: the base of every generated struct.
package com.qq.taf.jce;

import java.io.Serializable;

public abstract class JceStruct implements Serializable {

    public abstract void writeTo(JceOutputStream jceOutputStream);

    public abstract void readFrom(JceInputStream jceInputStream);

    public void display(StringBuilder sb, int level) {
    }

    public void displaySimple(StringBuilder sb, int level) {
    }

    public String className() {
        return getClass().getName();
    }

    /** A fresh instance of this struct's class, used to decode a nested struct from its prototype. */
    public JceStruct newInit() {
        try {
            return getClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new JceDecodeException("cannot create " + getClass().getName() + ": " + e);
        }
    }

    public byte[] toByteArray(String encoding) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        jceOutputStream.setServerEncoding(encoding);
        writeTo(jceOutputStream);
        return jceOutputStream.toByteArray();
    }
}
