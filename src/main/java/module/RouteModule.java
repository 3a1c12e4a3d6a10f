package module;

/**
 * Navigation UI route module handed out by the navigator's object factory.
 */
public final class RouteModule {
}
