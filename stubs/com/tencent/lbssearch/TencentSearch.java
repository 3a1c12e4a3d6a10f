// Stands in for the LBS search SDK's search client: keeps the key its requests would be signed with (no request is
// sent from this machine).
package com.tencent.lbssearch;

public class TencentSearch {
    public volatile String key;

    public static void a(TencentSearch search, String key) {
        search.key = key;
    }
}
