package attrs;

import android.util.AttributeSet;

/**
 * The navigator's own attribute set for its map views: views withhold it from their Android base
 * class and build their options from it instead.
 */
public abstract class NavigatorAttributes implements AttributeSet {
}
