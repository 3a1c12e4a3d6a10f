package module;

/**
 * Navigation UI overlay module handed out by the navigator's object factory.
 */
public final class OverlayModule {
}
