/*
 * Read-only accessors for one recognized activity sample: confidences, main and sub type,
 * description, confidence, extra data and timestamp.
 */
package app.scoring;

import android.os.Bundle;

public interface LocationActivity {
    double[] getAllConfidences();

    @Deprecated
    double getMainConfidence();

    Bundle getExtra();

    @Deprecated
    String getMainDesc();

    @Deprecated
    int getMainType();

    double getSubConfidence();

    String getSubDesc();

    int getSubType();

    long getTime();
}
