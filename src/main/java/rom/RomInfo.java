/*
 * A holder that cannot be instantiated; its only member is a logger made when the class loads.
 */
package rom;

import logging.TagLogger;

/**
 * Holds the logger of the ROM version probe.
 */
public final class RomInfo {
    public static final TagLogger log = new TagLogger("RomInfo");

    private RomInfo() {
    }
}
