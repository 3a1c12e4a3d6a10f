/*
 * Reads the next JCE field head from a stream into a fresh HeadData and returns it.
 */
package com.tencent.gaya.foundation.internal;

import com.qq.taf.jce.JceInputStream;

public final class JceHeaders {

    public static JceInputStream.HeadData readHead(JceInputStream jceInputStream) {
        JceInputStream.HeadData hd = new JceInputStream.HeadData();
        jceInputStream.readHead(hd);
        return hd;
    }
}
