// Stands in for the LBS search SDK's HTTP provider: the set of search jobs it has in flight.
package com.tencent.lbssearch;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class HttpProvider {

    public static final Set<Object> sCurrentJobs = ConcurrentHashMap.newKeySet();

    private HttpProvider() {
    }
}
