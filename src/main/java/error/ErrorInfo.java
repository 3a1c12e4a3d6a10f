/*
 * Error record pairing an ActionHolder code with an optional message, detail and list of tips.
 * toRequest copies it into a d_2 built from the code, and the three string methods render it for
 * display, logs and toString.
 */
package error;

import com.alibaba.sdk.android.push.oldagoo.d_2;

import java.io.Serializable;
import java.util.ArrayList;

import action.ActionHolder;
import app.scoring.StringUtil;

/**
 * 异常信息对象，用户的各种错误信息输出
 */
public final class ErrorInfo implements Serializable {

    /** 代码  */
    public final ActionHolder code;

    public String message;

    public String detail;

    public String[] tips;

    public ErrorInfo(final ActionHolder t) {
        this.code = t;
        this.message = null;
        this.detail = null;
        this.tips = null;
    }

    public final d_2 toRequest() {
        // Starts from d_2.m(code) and overwrites f, g and h only for fields that are non-null.
        // Tips replace the previous contents of r.h, which is cast to ArrayList. A non-null empty
        // tips array leaves r.h empty.
        final d_2 r = d_2.m(this.code);
        if(this.message!=null) {
            r.f = this.message;
        }
        if(this.detail!=null) {
            r.g = this.detail;
        }
        if(this.tips!=null) {
            final ArrayList tags = (ArrayList) r.h;
            tags.clear();
            for(final String tag : this.tips) {
                tags.add(tag);
            }
        }
        return r;
    }

    public final String getMessageText() {
        // Appends the message, where a null message prints as "null", then "(detail)" only when
        // detail is non-empty. For example, "Timeout" with "3s" gives "Timeout(3s)".
        final StringBuilder StringBuilder = new StringBuilder().append(this.message);

        if(this.detail!=null && !this.detail.isEmpty()) {
            StringBuilder.append("(").append(this.detail).append(")");
        }

        return StringBuilder.toString();
    }

    public final String toLogString() {
        // Builds "(code,message," and passes it with detail and the closing ")" to
        // StringUtil.appendAndBuild.
        return StringUtil.appendAndBuild(new StringBuilder("(").append(this.code).append(",")
                .append(this.message).append(","), this.detail, ")");
    }

    @Override
    public final String toString() {
        // Uses Chinese labels for the code and the error. A non-empty detail adds "(detail), ". A
        // non-empty tips array adds a check-these-points label followed by each tip and "; ", so
        // tips {"a","b"} end the text with "a; b; ".
        final java.lang.StringBuilder StringBuilder = new StringBuilder()
            .append("错误码：").append(this.code)
            .append(", 错误：").append(this.message);

        if(this.detail!=null && !this.detail.isEmpty()) {
            StringBuilder.append("(").append(this.detail).append("), ");
        }

        if(this.tips != null && this.tips.length > 0) {
            StringBuilder.append("请检查一下几点：");
            for(int i = 0, iMax = this.tips.length; i < iMax; i++) {
                StringBuilder.append(this.tips[i]).append("; ");
            }
        }
        return StringBuilder.toString();
    }
}
