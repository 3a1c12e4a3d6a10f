/*
 * Tags a callback with an integer kind and the object that handles it; both are fixed at
 * construction.
 */
package app.navigation.map;

import app.navigation.view.NavViewMarker;

/**
 * A view's action callback; kind picks the role and target is the view that handles it. 14: the
 * recommendation card's callback, target the NavBottomView that hosts the card.
 */
public final class IndexedCallback implements NavViewMarker {
    public final int kind;
    public final Object target;

    public IndexedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
