package module;

/**
 * Navigation UI panel module handed out by the navigator's object factory.
 */
public final class PanelModule {
}
