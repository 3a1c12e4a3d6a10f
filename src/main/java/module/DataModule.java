package module;

/**
 * Navigation UI data module handed out by the navigator's object factory.
 */
public final class DataModule {
}
