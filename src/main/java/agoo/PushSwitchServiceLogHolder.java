package agoo;

import logging.TagLogger;

/**
 * Only builds a tagged logger when the class is first loaded.
 */
public final class PushSwitchServiceLogHolder {
    // The logger is only created, never kept.
    static {
        new TagLogger("AgooPushSwitchService");
    }
}
