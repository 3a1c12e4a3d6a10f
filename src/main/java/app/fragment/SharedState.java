/*
 * Singleton created once when the class loads and exposed as INSTANCE, which FragmentUtils hands
 * out.
 */
package app.fragment;

import java.util.LinkedHashMap;

public final class SharedState {

    public static final SharedState INSTANCE;

    static {
        SharedState instance = new SharedState();
        new LinkedHashMap<>();
        INSTANCE = instance;
    }

}
