// Stands in for the JCE (Tars) runtime: the debug text of a struct. display writes one
// "name: value" line per field indented by level; displaySimple writes the values on one line
// separated by '|'.
package com.qq.taf.jce;

import java.util.Collection;
import java.util.Map;

/**
 * Writes into the caller's StringBuilder. A nested struct, map or collection goes through a
 * displayer one level deeper, with map entries as "key" and "value" lines. A byte array becomes
 * uppercase two-digit hex with no separators.
 */
public final class JceDisplayer {
    private final StringBuilder sb;
    private final int level;

    public JceDisplayer(StringBuilder sb, int level) {
        this.sb = sb;
        this.level = level;
    }

    public JceDisplayer display(Object o, String fieldName) {
        for (int i = 0; i < level; i++) {
            sb.append('\t');
        }
        if (fieldName != null) {
            sb.append(fieldName).append(": ");
        }
        if (o instanceof JceStruct) {
            sb.append("{\n");
            ((JceStruct) o).display(sb, level + 1);
            display("}", null);
        } else if (o instanceof Map || o instanceof Collection) {
            Collection<?> items = o instanceof Map ? ((Map<?, ?>) o).entrySet() : (Collection<?>) o;
            sb.append(items.size()).append(", [\n");
            JceDisplayer inner = new JceDisplayer(sb, level + 1);
            for (Object item : items) {
                if (item instanceof Map.Entry) {
                    inner.display(((Map.Entry<?, ?>) item).getKey(), "key");
                    inner.display(((Map.Entry<?, ?>) item).getValue(), "value");
                } else {
                    inner.display(item, null);
                }
            }
            display("]", null);
        } else {
            simple(o);
            sb.append('\n');
        }
        return this;
    }

    public JceDisplayer displaySimple(Object o, boolean fieldSeparator) {
        if (o instanceof JceStruct) {
            sb.append('{');
            ((JceStruct) o).displaySimple(sb, level + 1);
            sb.append('}');
        } else if (o instanceof Map) {
            sb.append('{');
            String separator = "";
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) o).entrySet()) {
                sb.append(separator);
                displaySimple(entry.getKey(), false);
                sb.append(':');
                displaySimple(entry.getValue(), false);
                separator = ",";
            }
            sb.append('}');
        } else if (o instanceof Collection) {
            sb.append('[');
            String separator = "";
            for (Object item : (Collection<?>) o) {
                sb.append(separator);
                displaySimple(item, false);
                separator = ",";
            }
            sb.append(']');
        } else {
            simple(o);
        }
        if (fieldSeparator) {
            sb.append('|');
        }
        return this;
    }

    private void simple(Object o) {
        if (o instanceof byte[]) {
            for (byte b : (byte[]) o) {
                sb.append(String.format("%02X", b));
            }
        } else {
            sb.append(o);
        }
    }
}
