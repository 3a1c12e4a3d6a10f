/*
 * migrationNotify receives a raw List and a path; the list's element type is not stated.
 */
package com.tencent.gaya.foundation.api.comps.tools.files;

import java.util.List;

public interface MigrationListener {

    void migrationNotify(List list, String path);
}
