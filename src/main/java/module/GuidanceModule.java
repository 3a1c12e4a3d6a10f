package module;

/**
 * Navigation UI guidance module handed out by the navigator's object factory.
 */
public final class GuidanceModule {
}
