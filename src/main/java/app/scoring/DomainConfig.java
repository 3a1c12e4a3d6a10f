/*
 * Reads the file line by line and stops at the first line that is not blank after trimming. That
 * line is written to both UrlConfig.BASE_URL and areaHeightUrl. An unreadable file is only logged.
 */
package app.scoring;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * Replaces the location server's address from a file whose first non-empty line is the new base
 * URL. A missing or empty file leaves UrlConfig as it is.
 */
public class DomainConfig {
    public static void loadFromFile(String path) {
        // A null path returns at once, without a log entry.
        if (path == null) {
            return;
        }
        // try-with-resources closes the reader on every path, including the early return.
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (!line.isEmpty()) {
                    UrlConfig.BASE_URL = line;
                    UrlConfig.areaHeightUrl = line;
                    return;
                }
            }
        } catch (IOException e) {
            Logger3.warn("DomainConfig", "loadFromFile failed: " + path);
        }
    }
}
