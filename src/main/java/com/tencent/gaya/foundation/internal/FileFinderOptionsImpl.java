package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.models.OptionsModel;
import com.tencent.gaya.foundation.api.comps.tools.files.FileFinder;

/**
 * File finder options kept as key-values.
 */
public class FileFinderOptionsImpl extends OptionsModel implements FileFinder.Options {
}
