/*
 * Holds one shared static logger, tagged for the AGOO acknowledgement service, for other classes
 * to use.
 */
package agoo;

import logging.TagLogger;

public final class AckServiceLogHolder {
    public static final TagLogger ackLog = new TagLogger("AgooAckService");
}
