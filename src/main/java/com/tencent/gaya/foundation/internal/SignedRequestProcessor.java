/*
 * Signs each outgoing request by adding a sig query parameter computed from the request's path,
 * its parameters and a shared secret. onRequest is the RequestProcessor hook and passes the secret
 * held since construction to signRequest.
 */
package com.tencent.gaya.foundation.internal;

import android.net.Uri;
import android.text.TextUtils;

import com.tencent.gaya.foundation.api.comps.service.net.NetRequest;
import com.tencent.gaya.foundation.api.comps.service.net.processor.RequestProcessor;
import com.tencent.gaya.framework.tools.MD5Tool;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SignedRequestProcessor implements RequestProcessor {

    public static SignedRequestProcessor create(final String secret) {
        return new SignedRequestProcessor(secret);
    }

    public final String secret;

    public SignedRequestProcessor(final String secret) {
        this.secret = secret;
    }

    /**
     * Appends a "sig" query parameter: the MD5 of the path, the sorted request parameters and the secret.
     */
    public final void signRequest(final NetRequest request, final String secret) {
        // Nothing is signed when there is no request or the secret is null or empty.
        if (request == null || TextUtils.isEmpty(secret)) return;

        Uri uri = Uri.parse(request.getUrl());

        final HashMap<String, Object> params = new HashMap<>();

        // POST takes its parameters from the top-level keys of a JSON body, and GET takes them
        // from the URL query. Any other method signs the path alone. An unparsable body is logged
        // and signed with only the keys read before the parse failed, so the path alone when the
        // body could not be read at all.
        switch (request.getMethod()) {
            case POST: {
                if (request.getPostData() != null && request.getPostData().length > 0) {
                    String str = new String(request.getPostData());

                    try {
                        JSONObject jsonObject = new JSONObject(str);
                        JSONArray nameArray = jsonObject.names();
                        if (nameArray != null) {
                            for (int i = 0; i < nameArray.length(); i++) {
                                String key = nameArray.optString(i);
                                params.put(key, jsonObject.opt(key));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            break;
            case GET: {
                String paramsStr = uri.getQuery();
                if (!TextUtils.isEmpty(paramsStr)) {
                    assert paramsStr != null;
                    String[] tempArray = paramsStr.split("&");
                    for (String tempStr : tempArray) {
                        String[] tempSp = tempStr.split("=");
                        // Each pair splits at its first '=', so values may contain '='. For
                        // example, "a=b=c" gives key a with value "b=c", and "flag" gives an empty
                        // value.
                        String value = tempStr.length() > tempSp[0].length() ? tempStr.substring(tempSp[0].length() + 1) : "";
                        params.put(tempSp[0], value);
                    }
                }
            }
            break;
        }

        final StringBuilder builder = new StringBuilder();

        // The signed text is the path, a '?', the sorted name=value pairs joined by '&', and then
        // the secret. For example, path /v1/x with b=2 and a=1 and secret S gives the MD5 of
        // "/v1/x?a=1&b=2S".
        builder.append(uri.getPath()).append("?");

        if (!params.isEmpty()) {
            final ArrayList<String> names = new ArrayList<>(params.keySet());

            Collections.sort(names);

            for (int i = 0; i < names.size(); i++) {
                String name = names.get(i);
                final Object value = params.get(name);

                if (value == null) {
                    continue;
                }

                int lastIndex = names.size() - 1;

                builder.append(name).append("=").append(value.toString());

                if (i != lastIndex) {
                    builder.append("&");
                }
            }
        }

        final String sig = MD5Tool.md5(builder.append(secret).toString());

        // The request URL is replaced by the original URL with sig appended. An existing sig
        // parameter is kept, and the new one is added after it.
        request.getBuilder().url(uri.buildUpon().appendQueryParameter("sig", sig).build().toString());
    }

    @Override
    public void onRequest(NetRequest request) {
        signRequest(request, secret);
    }
}
