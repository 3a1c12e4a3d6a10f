package loader;

/**
 * Base of the loader managers; the loader calls of the library's LoaderManager are not used here.
 */
public abstract class BaseLoaderManager {
}
