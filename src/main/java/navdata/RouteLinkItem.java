/*
 * Only type is fixed at construction; code, detail and label are filled in afterwards and mean
 * different things for each type.
 */
package navdata;

/**
 * A labelled item along the route: a filtered link (type 0: code is the filter type, detail the
 * position, label the link id) or a toll station (type 1: label is the entrance, detail the exit,
 * code the fee).
 */
public class RouteLinkItem {
    public final int type;
    public int code;
    /**
     * Declared as Object because it holds a position for type 0 and an exit for type 1.
     */
    public Object detail;
    public String label;

    public RouteLinkItem(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "RouteLinkItem{type=" + type + ", code=" + code + ", detail=" + detail + ", label='" + label + "'}";
    }
}
