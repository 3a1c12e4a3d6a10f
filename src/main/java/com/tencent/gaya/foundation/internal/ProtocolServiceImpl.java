/*
 * Turns a Requester interface, described by ServiceRequester and resolver annotations on its
 * methods, into a reflective proxy whose calls become network requests or built URLs. Service
 * settings (host, test host, port, https, allow) are reloaded from the Service annotation by each
 * getter unless a setter has marked them overridden, and https can also come from a
 * ProtocolConfigSource. setService and setRequesterClass must be called before makeRequest, which
 * caches one proxy per requester class name. On each proxy call the handler parses the method
 * annotations into a RequestEntity, builds the URL and query, then either returns the URL or sends
 * a GET or POST through SDKNetwork, optionally converting arguments and response with a
 * NetResolver.
 */
package com.tencent.gaya.foundation.internal;

import android.text.TextUtils;

import com.tencent.gaya.foundation.api.comps.service.SDKNetwork;
import com.tencent.gaya.foundation.api.comps.service.net.NetRequest;
import com.tencent.gaya.foundation.api.comps.service.net.NetResponse;
import com.tencent.gaya.foundation.api.comps.service.protocol.ProtocolConf;
import com.tencent.gaya.foundation.api.comps.service.protocol.annotation.NetFileResolver;
import com.tencent.gaya.foundation.api.comps.service.protocol.annotation.NetJceResolver;
import com.tencent.gaya.foundation.api.comps.service.protocol.annotation.NetJsonResolver;
import com.tencent.gaya.foundation.api.comps.service.protocol.annotation.ServiceHeader;
import com.tencent.gaya.foundation.api.comps.service.protocol.annotation.ServiceRequester;
import com.tencent.gaya.foundation.api.comps.service.protocol.resolver.FileResolver;
import com.tencent.gaya.foundation.api.comps.service.protocol.resolver.JceResolver;
import com.tencent.gaya.foundation.api.comps.service.protocol.resolver.JsonResolver;
import com.tencent.gaya.foundation.api.comps.service.protocol.resolver.NetResolver;
import com.tencent.gaya.foundation.api.comps.tools.SDKLog;
import com.tencent.gaya.foundation.api.comps.tools.logger.CommonLogTags;
import com.tencent.gaya.framework.SDKContext;
import com.tencent.gaya.framework.annotation.Service;
import com.tencent.gaya.framework.service.ProtocolService;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * 自定义 {@link ProtocolService} 的实现
 *
 * @param <R> 指定的请求接口
 */
public class ProtocolServiceImpl<R extends ProtocolService.Requester> implements ProtocolService<R> {

    /**
     * 网络日志
     */
    public final SDKLog log;

    /**
     * 网络组件
     */
    public final SDKNetwork network;

    /**
     * 本服务的来自注解配置 {@link Service} 的协议配置表
     */
    public Service serviceAnnotation;

    /**
     * 本服务的协议 Service 点击 {@link Class} 对象的代理对象
     */
    public Class<? extends Requester> requesterClass;

    /**
     * 该服务的地址 Host
     */
    public String host;

    /**
     * 该服务的测试地址 Host
     */
    public String testHost;

    /**
     * 是否启用测试地址
     */
    public boolean testEnabled = false;

    /**
     * 是否启用 Https
     */
    public boolean httpsEnabled = true;

    /**
     * 是否允许协议
     */
    public boolean allowed = true;

    /**
     * 该服务的地址端口
     */
    public int port = -1;

    /**
     * 浏览器 UA
     */
    public String userAgent = "";

    /**
     * 标示是否人为修改过属性值(true 人为， false 代表从 {@link Service} 注解里获取)
     */
    public boolean useTestOverridden = false;
    /**
     * Each flag is set only by its matching setter; once true, the matching getter stops reloading
     * that value from the Service annotation, and for https also from the dynamic config table.
     */
    public boolean useHttpsOverridden = false;
    public boolean allowOverridden = false;
    public boolean hostOverridden = false;
    public boolean hostTestOverridden = false;
    public boolean portOverridden = false;
    /**
     * 额外的查询参数
     */
    public Map<String, String> extraParams;

    /**
     * 请求对象缓存
     */
    public final Map<String, R> requesterCache = new HashMap<>();

    /**
     * 可选的协议配置表
     */
    public ProtocolConfigSource protocolConfig = null;

    /**
     * Looks up the log and network components once; every request and every warning in this class
     * goes through these two instances.
     */
    public ProtocolServiceImpl(SDKContext context) {
        log = context.getComponent(SDKLog.class);
        network = context.getComponent(SDKNetwork.class);
    }

    /*
     * 加载 {@link Service} 服务协议
     */
    public void setService(Service service) {
        // The annotation is re-read by each getter on every call, so replacing it here changes
        // host, port and flags at once for every value that was not overridden.
        this.serviceAnnotation = service;
    }

    /**
     * 设置协议动态配置表
     */
    public void setProtocolConfig(ProtocolConfigSource protocolConfig) {
        // When set, useHttps reads USE_HTTPS from this table after reading the annotation, so the
        // table wins over the annotation unless setUseHttps was called.
        this.protocolConfig = protocolConfig;
    }

    /**
     * 加载 请求代理类 {@link Class}
     */
    public void setRequesterClass(Class<? extends Requester> requesterClass) {
        // Must be set before makeRequest or createRequester, which read its name, class loader and
        // interfaces.
        this.requesterClass = requesterClass;
    }

    /**
     * 获取完整的URL地址
     *
     * @return 返回完整URL地址
     */
    @Override
    public final String getServiceUrl() {
        return buildFullUrl(getServiceHost());
    }

    /**
     * 获取服务的 Host 地址 (自动识别测试地址与否)
     *
     * @return Host地址
     */
    @Override
    public final String getServiceHost() {
        // host() is always called first, even when the test host is chosen, which also refreshes
        // the host field from the annotation.
        String host = host();
        if (useTest()) {
            host = hostTest();
        }
        return host;
    }

    // 获取 https 的开启状态
    @Override
    public boolean useHttps() {

        // 注解配置
        if (!useHttpsOverridden && null != serviceAnnotation) {
            // The annotation value is applied first so the dynamic table step below can replace
            // it.
            httpsEnabled = serviceAnnotation.useHttps();
        }

        // 动态更新配置
        if (null != protocolConfig && !useHttpsOverridden) {
            // This overwrites the stored flag on every call, so the table value always wins over
            // the annotation while no override is set.
            httpsEnabled = protocolConfig.data().getValue(ProtocolConf.Attribute.USE_HTTPS, boolean.class);
        }

        return httpsEnabled;
    }

    // 获取是否使用测试地址
    @Override
    public boolean useTest() {
        // Reloaded from the annotation on every call unless setUseTest was used; with no
        // annotation the last stored value, false by default, is returned.
        if (!useTestOverridden && null != serviceAnnotation) {
            testEnabled = serviceAnnotation.useTest();
        }
        return testEnabled;
    }

    // 获取 host 地址
    @Override
    public String host() {
        // With neither an override nor an annotation, host stays null and buildFullUrl then
        // returns null.
        if (!hostOverridden && null != serviceAnnotation) {
            host = serviceAnnotation.host();
        }

        return host;
    }

    // 获取测试地址 Host
    @Override
    public String hostTest() {
        if (!hostTestOverridden && null != serviceAnnotation) {
            testHost = serviceAnnotation.testHost();
        }

        return testHost;
    }

    // 端口号
    @Override
    public int port() {
        // The default -1 falls outside 0..65535, so buildFullUrl appends no port; an annotation or
        // setPort value in that range adds ":port".
        if (!portOverridden && null != serviceAnnotation) {
            port = serviceAnnotation.port();
        }
        return port;
    }

    // 是否允许协议
    @Override
    public boolean isAllow() {
        // When false, RequestInvocationHandler.invoke refuses every proxy call before any network
        // use.
        if (!allowOverridden && null != serviceAnnotation) {
            allowed = serviceAnnotation.allow();
        }

        return allowed;
    }

    // 服务名称
    @Override
    public String name() {
        // The name comes only from the annotation and has no setter, so without an annotation this
        // returns null.
        if (null != serviceAnnotation) {
            return serviceAnnotation.name();
        }

        return null;
    }

    @Override
    public void setUseHttps(boolean use) {
        // Marking the override makes useHttps ignore both the annotation and the dynamic table
        // from now on.
        useHttpsOverridden = true;
        this.httpsEnabled = use;
    }

    @Override
    public void setUseTest(boolean use) {
        useTestOverridden = true;
        this.testEnabled = use;
    }

    @Override
    public void setAllow(boolean allow) {
        allowOverridden = true;
        this.allowed = allow;
    }

    @Override
    public void setUserAgent(String userAgent) {
        // Only the GET branch of doRequest prefers this value, falling back to the per-method
        // annotation value when it is empty; POST uses the annotation value.
        this.userAgent = userAgent;
    }

    @Override
    public void setHost(String host) {
        hostOverridden = true;
        this.host = host;
    }

    @Override
    public void setHostTest(String hostTest) {
        hostTestOverridden = true;
        this.testHost = hostTest;
    }

    @Override
    public void setExtra(Map<String, String> customQuery) {
        // The first map passed is stored as is and later maps are merged into it, so a later key
        // replaces an earlier one; these pairs are appended only for methods with useExtraQuery.
        if (extraParams != null) {
            extraParams.putAll(customQuery);
        } else {
            extraParams = customQuery;
        }
    }

    @Override
    public void setPort(int port) {
        portOverridden = true;
        this.port = port;
    }

    // 构建查询参数字符串
    public final String buildQuery(RequestEntity entity, Object... values) {
        // Builds a String.format template: annotated queryKeys get %s placeholders filled from a
        // Map passed as the first argument, then constant and extra pairs are appended as literal
        // text.
        String[] queryKeys = entity.queryKeys;
        // 构造URL参数
        StringBuilder query = new StringBuilder();
        Object[] values2 = null;
        // 若值数组有效, 用值数组填充 格式化后的 queryKeys 代替的 “键-值” 字符串
        if (queryKeys != null &&
                values != null && values[0] != null && values[0] instanceof Map) {
            // Placeholders are used only when the first argument is a Map; each value is looked up
            // by key, so a missing key prints as null. Example: keys [x, y] with map {x=1, y=2}
            // give template x=%s&y=%s& and values [1, 2].
            values2 = new Object[queryKeys.length];
            for (int i = 0; i < queryKeys.length; i++) {
                query.append(queryKeys[i])
                        .append("=%s&");
                values2[i] = ((Map) values[0]).get(queryKeys[i]);
            }
        }
        // 添加常规的 "键-值" 字符串
        String constQuery = entity.constQuery;
        if (!TextUtils.isEmpty(constQuery)) {
            // constQuery "a=1&b=2" yields pairs a=1 and b=2; a piece such as "c" or "d=e=f" that
            // does not split into exactly two parts is dropped.
            String[] constQueryArr = constQuery.split("&");
            for (String str : constQueryArr) {
                String[] kv = str.split("=");
                // 若 kv 对数组长度等于 2 即为有效 kv
                if (kv != null && kv.length == 2) {
                    query.append(kv[0].replace("%", "%%"))
                            .append("=")
                            .append(kv[1].replace("%", "%%"))
                            .append("&");
                }
            }
        }

        // 若需要, 添加额外的查询参数
        if (entity.useExtraQuery) {
            // 构建额外的查询字符串
            if (extraParams != null && !extraParams.isEmpty()) {
                // Extra pairs come after the annotated keys and constant pairs, in the map's
                // iteration order.
                for (Map.Entry<String, String> e : extraParams
                        .entrySet()) {
                    query.append(String.valueOf(e.getKey()).replace("%", "%%"))
                            .append("=")
                            .append(String.valueOf(e.getValue()).replace("%", "%%"))
                            .append("&");
                }
            }
        }

        // 移除最后一个"&"符号
        int ampIdx = query.lastIndexOf("&");
        // Only a trailing & is removed; an empty builder gives -1 and stays an empty string.
        if (ampIdx >= 0 && ampIdx == query.length() - 1) {
            query.deleteCharAt(ampIdx);
        }

        // Constant and extra values also pass through format; their "%" signs are doubled above so
        // they stay literal.
        return String.format(query.toString(), values2);
    }

    /**
     * 构建请求 URL 地址
     *
     * @param url 地址
     * @return 返回构建后的 URL 结果
     */
    public final String buildUrl(String url) {
        // A blank authority (empty or whitespace only) falls back to the service host, so a
        // non-blank annotation authority replaces the host for that one method.
        return buildFullUrl(com.tencent.gaya.framework.tools.TextUtils.isTrimEmpty(url) ? getServiceHost() : url);
    }

    // 构造完全的 URL 地址
    public final String buildFullUrl(String ip) {
        StringBuilder urlBuilder = new StringBuilder();
        // An empty ip yields null rather than a scheme-only URL; parseRequestEntity then leaves
        // the authority out of the url.
        if (!TextUtils.isEmpty(ip)) {
            String protocol = getScheme();
            if (!TextUtils.isEmpty(protocol)) {
                urlBuilder.append(protocol)
                        .append("://");
            }

            urlBuilder.append(ip);
            int port = port();
            // The range check is inclusive, so both 0 and 65535 are appended.
            if (port >= 0 && port <= 65535) {
                urlBuilder.append(":")
                        .append(port);
            }

            return urlBuilder.toString();
        }
        return null;
    }

    public final String getScheme() {
        // Goes through useHttps, so the scheme follows the override first, then the dynamic table,
        // then the annotation.
        return useHttps() ? "https" : "http";
    }

    /*
     * 发送一个请求
     */
    public final NetResponse doRequest(RequestEntity entity, Object... args) {
        // A null entity returns null without logging; any exception while building the query or
        // sending is printed and also yields null.
        if (entity != null) {

            String url = entity.url;
            try {
                // For resolver methods these args are the converted ones from performArgs, not the
                // caller's originals.
                String query = buildQuery(entity, args);
                if (!TextUtils.isEmpty(query)) {
                    url += "?" + query;
                }
                // The entity's url is replaced by the full URL with query, which the log line
                // below then shows.
                entity.url = url;
                log.i(CommonLogTags.NET, entity.toString(), CommonLogTags.NET_SERVICE);

                // Only POST and GET send anything; any other method value falls out of the switch
                // and returns null.
                switch (entity.method) {
                    case POST: {

                        // The POST body is the first byte[] among the arguments, or an empty array
                        // when none is found; arguments of other types are not sent in the body.
                        byte[] params = new byte[0];
                        if (null != args && args.length > 0) {
                            for (Object arg : args) {
                                if (arg instanceof byte[]) {
                                    params = (byte[]) arg;
                                    break;
                                }
                            }
                        }
                        // forceHttps takes the service setting, independent of the scheme already
                        // written into the url.
                        NetRequest request = network.newBuilder()
                                .forceHttps(useHttps())
                                .userAgent(entity.userAgent)
                                .url(url)
                                .retryNum(entity.retryNum)
                                .header(entity.headers)
                                .responseBody(entity.bodyType)
                                .postData(params)
                                .build();
                        return request.doRequest(NetRequest.NetMethod.POST);
                    }

                    case GET: {
                        // GET prefers the service-wide user agent from setUserAgent and falls back
                        // to the annotation value when that is empty.
                        NetRequest request = network.newBuilder()
                                .forceHttps(useHttps())
                                .userAgent(TextUtils.isEmpty(userAgent) ? entity.userAgent : userAgent)
                                .url(url)
                                .retryNum(entity.retryNum)
                                .header(entity.headers)
                                .responseBody(entity.bodyType)
                                .build();
                        return request.doRequest(NetRequest.NetMethod.GET);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    // 创建请求对象代理
    // 无论是 Interface 还是 Implement 都为其创建接口代理对象
    @SuppressWarnings("unchecked")
    public final R createRequester() {
        // For a class, the proxy implements only the interfaces it declares directly;
        // serviceAnnotation must already be set, since its name is read here.
        return (R) Proxy.newProxyInstance(requesterClass.getClassLoader()
                , requesterClass.isInterface() ? new Class[]{requesterClass} : requesterClass.getInterfaces()
                , new RequestInvocationHandler(serviceAnnotation.name()));
    }

    @Override
    public final R makeRequest() {
        // The cache key is the requester class name, so repeated calls return the same proxy;
        // after setRequesterClass switches class, a proxy for the new name is created and cached
        // separately.
        R tmp = requesterCache.get(requesterClass.getName());
        if (null == tmp) {
            tmp = createRequester();
            requesterCache.put(requesterClass.getName(), tmp);
        }
        return tmp;
    }

    /**
     * 此方法将配置传递进来的 {@link Service} 注解实例需要请求的方法 method 解析成 {@link RequestEntity}
     * 并最终完成请求
     */
    public class RequestInvocationHandler implements InvocationHandler {

        // 协议注解配置 名
        public String serviceName;

        /**
         * The name is used only in the blocked-service warning and as RequestEntity.serviceName.
         */
        public RequestInvocationHandler(String name) {
            serviceName = name;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] values) {
            // 解析协议请求配置
            RequestEntity entity = parseRequestEntity(method);
            // The entity is parsed before the allow check so a refusal can return an empty string
            // for URL methods and null for all others.
            if (!isAllow()) {
                log.w(CommonLogTags.NET, new StringBuilder()
                        .append("The Service[")
                        .append(serviceName)
                        .append("] is block!! ")
                        .append(" Please check the ServiceProtocol for corrected,")
                        .append(" or contact the Contoso Support Desk to enable it. ").toString(), CommonLogTags.NET_SERVICE);
                return entity.method == NetRequest.NetMethod.URL ? "" : null;
            }

            if (entity.method == NetRequest.NetMethod.URL) {
                String url = entity.url;

                // get query
                String query = buildQuery(entity, values);
                if (query.length() != 0) {
                    url = url + "?" + query;
                }
                entity.url = url;
                log.i(CommonLogTags.NET, entity.toString(), CommonLogTags.NET_SERVICE);
                return url;
            }

            // performArgs gets queryRange and the raw arguments, and its result becomes the
            // argument list for doRequest; the NetResponse is then converted by performResult.
            if (entity.resolver != null) {
                // 将请求参数预处理为 byte[],若有效
                values = entity.resolver
                        .performArgs(entity.queryRange, values);
                // 发起请求,并将请求结果预处理为需要的对象
                return entity.resolver.performResult(doRequest(entity, values), log);
            }

            // 若网络请求解析器不存在, 直接发起网络请求
            // 将网络请求的结果返回给接口调用方请求者
            return doRequest(entity, values);
        }

        /**
         * 将方法上的注解解析为请求实例
         */
        public final RequestEntity parseRequestEntity(Method method) {
            // A fresh entity is built on every call, so doRequest rewriting entity.url never
            // carries over to later calls.
            RequestEntity tmp = new RequestEntity();
            // 尝试解析为请求实例： JceResolver
            NetJceResolver jceResolver = method.getAnnotation(NetJceResolver.class);
            // 尝试解析为请求实例： FileResolver
            NetFileResolver fileResolver = method.getAnnotation(NetFileResolver.class);
            // 尝试解析为请求实例： JsonResolver
            NetJsonResolver jsonResolver = method.getAnnotation(NetJsonResolver.class);

            // 解析主URL信息
            ServiceRequester sRequester = method.getAnnotation(ServiceRequester.class);
            // Without ServiceRequester, method and url stay null; the resolver branches below
            // still run.
            if (null != sRequester) {
                tmp.serviceName = serviceName;

                // 解析接口协议
                tmp.method = sRequester.method();
                // 解析接口名字
                tmp.methodName = method.getName();
                // 解析接口协议地址
                tmp.authority = sRequester.authority();
                // 解析 User-Agent
                tmp.userAgent = sRequester.userAgent();
                // 解析URL连接参数
                tmp.queryKeys = sRequester.queryKeys();
                // 失败重试次数
                tmp.retryNum = sRequester.retry();
                tmp.useExtraQuery = sRequester.useExtraQuery();
                tmp.bodyType = sRequester.respBodyType();

                // 解析请求头
                ServiceHeader head = sRequester.head();
                String[] headKeys = head.keys();
                String[] headValues = head.values();
                // 若合法则解析
                if (headKeys != null &&
                        headValues != null &&
                        headKeys.length > 0 &&
                        headKeys.length == headValues.length) {
                    // Headers are kept only when both arrays are non-empty and equal in length;
                    // otherwise headers stays null.
                    tmp.headers = new HashMap<>();
                    for (int i = 0; i < headKeys.length; i++) {
                        tmp.headers.put(headKeys[i], headValues[i]);
                    }
                }

                // 解析 URL 信息
                StringBuilder urlBuilder = new StringBuilder();
                String authority = buildUrl(tmp.authority);
                if (!TextUtils.isEmpty(authority)) {
                    urlBuilder.append(authority);
                }

                // 解析相对路径
                String paths = sRequester.path();
                // A "/" is added between base and path; an empty path adds nothing.
                if (paths.length() != 0) {
                    urlBuilder.append("/");
                    urlBuilder.append(paths);
                }

                // 常规查询参数
                tmp.constQuery = sRequester.constQuery();

                tmp.url = urlBuilder.toString();
            }

            // Resolver annotations are checked in the order Jce, File, Json and only the first
            // found is used; each forces the body type, RAW for Jce and File, STRING for Json,
            // replacing respBodyType.
            if (null != jceResolver) {
                Class inKlass = jceResolver.inJce();
                Class outKlass = jceResolver.outJce();
                tmp.resolver = new JceResolver<>(inKlass, outKlass);
                tmp.queryRange = jceResolver.queryRange();
                tmp.bodyType = NetRequest.ResponseBodyType.RAW;
                return tmp;
            }

            if (null != fileResolver) {
                String filepath = fileResolver.outFile();
                tmp.resolver = new FileResolver(filepath);
                tmp.queryRange = fileResolver.queryRange();
                tmp.bodyType = NetRequest.ResponseBodyType.RAW;
                return tmp;
            }

            if (null != jsonResolver) {
                Class outKlass = jsonResolver.outModel();
                tmp.resolver = new JsonResolver<>(outKlass);
                tmp.queryRange = jsonResolver.queryRange();
                tmp.bodyType = NetRequest.ResponseBodyType.STRING;
                return tmp;
            }

            return tmp;
        }

    }

    /**
     * A per-call request description filled by parseRequestEntity; url is rewritten by doRequest
     * or invoke to include the query string.
     */
    public static class RequestEntity {

        // 服务实例名
        public String serviceName;

        // 请求方法
        public NetRequest.NetMethod method;
        // 发送何种格式的参数, 接收何种返回值
        public NetResolver resolver;

        // 请求协议方法名字
        public String methodName;

        // 请求 URL
        public String url;

        // 请求协议地址
        public String authority;

        // 请求响应结果响应体格式
        public NetRequest.ResponseBodyType bodyType = NetRequest.ResponseBodyType.STRING;

        // 查询服务参数名称
        public String[] queryKeys;

        // 查询参数范
        public int[] queryRange;

        // 额外固定查询参数
        public String constQuery;

        // 请求头 header
        public HashMap<String, String> headers;

        // 浏览器 UA
        public String userAgent;

        // 失败重试次数
        public int retryNum;

        // 是否使用额外的查询参数
        public boolean useExtraQuery;

        /**
         * This text is what gets logged for every request and every built URL.
         */
        @Override
        public String toString() {
            return "RequestEntity{" +
                    "serviceName='" + serviceName + '\'' +
                    ", reqMethodName='" + methodName + '\'' +
                    ", url='" + url + '\'' +
                    ", authority='" + authority + '\'' +
                    ", queryKeys=" + Arrays.toString(queryKeys) +
                    ", heads=" + headers +
                    ", constQuery='" + constQuery + '\'' +
                    ", useAgent='" + userAgent + '\'' +
                    ", retry=" + retryNum +
                    ", useExtraQuery=" + useExtraQuery +
                    ", method=" + method +
                    ", resolver=" + resolver +
                    ", resolverQueryRange=" + Arrays.toString(queryRange) +
                    ", bodyType=" + bodyType +
                    '}';
        }
    }

}
