package com.tencent.gaya.foundation.api.comps.tools;

import com.tencent.gaya.foundation.api.comps.tools.files.FileFinder;
import com.tencent.gaya.framework.annotation.SDKComp;

/**
 * The file finder component: the SDK's directories and the files under them.
 */
@SDKComp(module = "tools_fs", referClsPrefix = "foundation.internal")
public interface SDKFileFinder extends FileFinder {
}
