/*
 * Unsupported-operation exception carrying the missing NameVersion, with a message built on demand
 * from it.
 */
package client;

import app.google.NameVersion;

public final class MissingFeatureException extends UnsupportedOperationException {
    public final NameVersion feature;

    public MissingFeatureException(NameVersion feature) {
        this.feature = feature;
    }

    @Override
    public final String getMessage() {
        String valueOf = String.valueOf(this.feature);
        // Capacity is the feature text length plus 9, covering the 8-character prefix; a null
        // feature prints as "Missing null".
        return new StringBuilder(valueOf.length() + 9).append("Missing ").append(valueOf).toString();
    }
}
