package agoo;

import logging.TagLogger;

public final class TokenReportServiceLogHolder {
    // The logger is only created, never kept.
    static {
        // Only builds a tagged logger when the class is first loaded.
        new TagLogger("AgooTokenReportService");
    }
}
