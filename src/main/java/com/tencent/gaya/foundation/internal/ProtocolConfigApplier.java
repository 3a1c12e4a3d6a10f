/*
 * Applies remote protocol config. applyGlobalConfig parses the global block, passes the privacy,
 * proxy and https flags to the protocol base as config data, and copies privacy and proxies into
 * the business options. applyServiceConfig updates one named ProtocolService from a JSON object:
 * https flag, port, allow flag, hosts and test-host use.
 */
package com.tencent.gaya.foundation.internal;

import android.text.TextUtils;

import com.tencent.gaya.foundation.api.comps.service.net.NetProxy;
import com.tencent.gaya.foundation.api.comps.service.net.NetRequest;
import com.tencent.gaya.framework.SDKContext;
import com.tencent.gaya.framework.SDKOptions;
import com.tencent.gaya.framework.service.ProtocolService;
import com.tencent.gaya.framework.tools.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ProtocolConfigApplier extends ResourceProtocol {

    public static final String KEY_NAME = "name";
    public static final String KEY_HOST = "host";
    public static final String KEY_HOST_TEST = "host_test";
    public static final String KEY_HTTPS = "https";
    public static final String KEY_STATUS = "status";
    public static final String KEY_PORT = "port";
    public final BizOptionsImpl options;

    public ProtocolConfigApplier(SDKContext context) {
        super(context);
        // Casts the context options, so construction throws if they are not a BizOptionsImpl.
        options = (BizOptionsImpl) context.getOptions();
    }

    public void applyGlobalConfig(JSONObject obj) {
        RemoteConfigModel config = JsonUtils.parseToModel(obj, RemoteConfigModel.class);
        setConfData(new ProtocolConfigSource.Builder()
                .privacyProtection(config.privacyProtection)
                .httpProxies(config.httpProxies)
                .serviceUseHttps(config.serviceUseHttps)
                .build()
        );

        // The privacy flag is always written. Proxies are written only when the list is present,
        // so a missing list leaves the proxy option as it was.
        options.data()
                .addValue(SDKOptions.GlobalOptions.Attribute.PRIVACY_POLICY, boolean.class, config.privacyProtection);

        if (config.httpProxies != null) {
            options.data()
                    .addValue(NetRequest.Attribute.NET_PROXY,
                            NetProxy[].class,
                            config.httpProxies.toArray(new NetProxy[0]));
        }
    }

    public void applyServiceConfig(JSONObject obj) {
        if (obj == null) {
            return;
        }
        // Objects with no name, or with the name of an unknown service, are ignored.
        String serviceName = obj.optString(KEY_NAME, null);
        if (TextUtils.isEmpty(serviceName)) {
            return;
        }
        ProtocolService service = getService(serviceName);
        if (service == null) {
            return;
        }

        // A missing status defaults to 1: the service stays allowed and uses its normal host.
        int status = obj.optInt(KEY_STATUS, 1);
        String host = obj.optString(KEY_HOST, null);
        String hostTest = obj.optString(KEY_HOST_TEST, null);

        // https changes only when the key is present; a non-boolean value prints a stack trace and
        // is skipped.
        if (obj.has(KEY_HTTPS)) {
            try {
                service.setUseHttps(obj.getBoolean(KEY_HTTPS));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The port is always set, to -1 when the key is absent.
        service.setPort(obj.optInt(KEY_PORT, -1));

        // status 0: forbidden, 2: test host only
        service.setAllow(status != 0);
        // Empty hosts leave the current ones unchanged. Example: status 2 with host_test set
        // allows the service, stores the test host and turns useTest on.
        if (!TextUtils.isEmpty(host)) {
            service.setHost(host);
        }
        if (!TextUtils.isEmpty(hostTest)) {
            service.setHostTest(hostTest);
        }
        service.setUseTest(status == 2);
    }
}
