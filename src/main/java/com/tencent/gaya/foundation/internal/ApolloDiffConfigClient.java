/*
 * Fetches a diff of remote configuration over HTTPS and never throws for a failed request.
 * fetchDiffConfig turns a ConfigRequest into JSON through buildPostData and POSTs it through the
 * SDKNetwork component taken from the owner's business context. It then turns the reply into a
 * DiffConfigResponse. A usable reply gives the parsed model; a missing model, a transport
 * exception or an unknown failure each become a response with a negative client-side code. The
 * host can be changed with setHost and is read on every call.
 */
package com.tencent.gaya.foundation.internal;

import log.FrameworkLog;

import com.tencent.gaya.foundation.api.comps.service.SDKNetwork;
import com.tencent.gaya.foundation.api.comps.service.net.NetRequest;
import com.tencent.gaya.foundation.api.comps.service.net.NetResponse;
import com.tencent.gaya.foundation.api.comps.service.protocol.resolver.JsonResolver;

import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

public class ApolloDiffConfigClient {

    public static final String TAG = "apollo-ApolloService";

    public static final String API_VERSION = "1d8fb24";

    public static final String DEFAULT_HOST = "config.service.example";

    public static final String PREVIEW_HOST = "config-preview.service.example";

    /**
     * 120000 ms, i.e. two minutes, applied as the request timeout.
     */
    public static final int TIMEOUT_MS = 120000;

    public SDKHost owner;

    /**
     * Read each time fetchDiffConfig builds its URL, so setHost affects the next request;
     * PREVIEW_HOST is one value it can be switched to.
     */
    public String host = DEFAULT_HOST;

    public ApolloDiffConfigClient(SDKHost owner) {
        this.owner = owner;
    }

    public DiffConfigResponse fetchDiffConfig(ConfigRequest configRequest) {
        String url = StringBuilderFactory.newBuilder("https://")
                .append(host)
                .append("/api/v1/")
                .append(API_VERSION)
                .append("/get-diff-config")
                .toString();
        // request body
        String reqJson = buildPostData(configRequest);
        FrameworkLog.debug(TAG, "request url:" + url + " postData:" + reqJson);

        // Encoded with the platform default charset rather than an explicitly named one.
        byte[] body = reqJson.getBytes(Charset.defaultCharset());

        // The network component is looked up on every call from the owner's business context.
        SDKNetwork sdkNetwork = owner.getBizContext().getComponent(SDKNetwork.class);
        NetResponse netResponse = sdkNetwork.doRequest(sdkNetwork.newBuilder().url(url).postData(body)
                .header("Content-Type", "application/json")  // 设置请求头中的 Content-Type
                .timeOut(TIMEOUT_MS)
                .netMethod(NetRequest.NetMethod.POST)
                .build());

        DiffConfigResponse configResponse;
        JsonResolver.JsonNetResponse<DiffConfigResponse> apolloResponse =
                new JsonResolver.JsonNetResponse<>(netResponse, DiffConfigResponse.class);
        // available() decides between using the parsed model and building a client-side error
        // code.
        if (apolloResponse.available()) {
            FrameworkLog.debug(TAG, StringBuilderFactory.newBuilder("response statusCode:")
                    .append(apolloResponse.getStatusCode())
                    .append(" json:")
                    .append(apolloResponse.getJson())
                    .toString());

            configResponse = apolloResponse.getModel();
            if (configResponse == null) {
                // 解析拿不到resp 返回error
                configResponse = new DiffConfigResponse(-90001, "client error. resp is null");
            }
        } else {
            // 判断通信是否有异常
            NetResponse.RawDataBody dataBody = apolloResponse.getDataBody();
            // -90002 carries the data body's exception text; -90003 covers both a missing body and
            // a body without an exception.
            if (dataBody != null) {
                Exception decodeException = dataBody.exception();
                if (decodeException != null) {
                    String emsg = StringBuilderFactory.newBuilder("client error. exception:")
                            .append(decodeException.toString())
                            .toString();
                    configResponse = new DiffConfigResponse(-90002, emsg);
                } else {
                    configResponse = new DiffConfigResponse(-90003, "client error. unknown reason");
                }
            } else {
                configResponse = new DiffConfigResponse(-90003, "client error. unknown reason");
            }
        }
        return configResponse;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public final String buildPostData(ConfigRequest request) {
        // A null request yields null instead of a JSON string.
        if (request == null) {
            return null;
        }

        try {
            JSONObject jsonObject = new JSONObject();

            GrayConfig grayConfig = request.params;
            // The gray object is added only when params and its base are both present; otherwise
            // the body holds just the top-level extend taken from env, e.g.
            // {"gray":{"base":{..},"extend":{..}},"extend":..}.
            if (grayConfig != null && grayConfig.base != null) {
                JSONObject paramsJO = new JSONObject();
                paramsJO.put("base", new JSONObject(request.params.base));
                paramsJO.put("extend", new JSONObject(request.params.extend));
                jsonObject.put("gray", paramsJO);
            }
            jsonObject.put("extend", request.env);

            return jsonObject.toString();

        } catch (JSONException e) {
            // On a JSON error the stack trace is printed and the method falls through to return
            // null.
            e.printStackTrace();
        }

        return null;
    }
}
