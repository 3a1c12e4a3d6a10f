/*
 * A thin wrapper that hands the body to AreaHeightProvider's postSync at the configured building
 * URL.
 */
package app.scoring;

/**
 * Posts an encoded building-data request to the building server and returns its answer.
 */
public class BuildingClient {
    /**
     * The response text, or "" when the server does not answer or answers with an error.
     */
    public String postBytes(byte[] body) {
        // A null body returns "" at once, without posting.
        if (body == null) {
            return "";
        }
        if (Logger3.isEnabled()) {
            Logger3.debug("REPLACE_URL", "BuildingClient cur_url: " + UrlConfig.buildingUrl);
        }
        return AreaHeightProvider.getInstance().postSync(UrlConfig.buildingUrl, body);
    }
}
