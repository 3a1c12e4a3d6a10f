/*
 * Holds server addresses as volatile static strings, so a replacement written by one thread is
 * seen by the others.
 */
package app.scoring;

/**
 * The location server's address, a setting (system property "location.server.url") that points at
 * this machine by default, where nothing answers; DomainConfig can replace it from a file. The
 * engine's requests then fail and it takes its no-network path.
 */
public class UrlConfig {
    public static volatile String BASE_URL = System.getProperty("location.server.url", "http://localhost");

    /** The area-height query goes to the same server. */
    public static volatile String areaHeightUrl = BASE_URL;

    /** The building-data queries (JSON and protobuf) go to the same server. */
    public static volatile String buildingUrl = BASE_URL;
}
