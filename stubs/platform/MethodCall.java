// Stands in for Flutter's MethodCall as the embedding's channel handlers take it (name, arguments); the same two-field
// shape also carries a channel's delegate pair (the view or channel, and the handler it hands calls to). The cursor
// table of the mouse cursor channel is kept here once built.
package platform;

import ui.CursorIconMap;

public final class MethodCall {
    public static CursorIconMap cursorIcons;
    public final Object name;
    public final Object arguments;

    public MethodCall(Object name, Object arguments) {
        this.name = name;
        this.arguments = arguments;
    }
}
