/*
 * Signs each outgoing OkHttp request: the current millisecond time, a configured token string and
 * the lowercased last URL path segment are sorted, concatenated and MD5-hashed, and the hash, the
 * time and a device-type header are added before the request proceeds; a deviceId header is added
 * only when a MAC value is set.
 */
package com.velmemex.base.http;

import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.EncryptUtils;
import com.velmemex.base.utils.MacTools;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HttpInterceptor implements Interceptor {
    //用于验证的签名头
    private static final String SIGNS_VALUE = "SignsValue";
    //时间戳
    private static final String TIMESTAMP = "TimeStamp";
    //唯一标识头
    private static final String DEVICE_ID = "deviceId";
    //设备类型头
    private static final String DEVICE_TYPE = "deviceType";
    private static final String DEVICE_TYPE_ANDROID = "TYPE_ANDROID";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder newRequest;
        HttpUrl httpUrl = request.url().newBuilder().build();
        //获取毫秒为单位时间戳
        String timeStamp = getTimestamp();
        //获取解析加密后签名
        String token = getMD5SignString(getSignValueList(httpUrl.toString(), timeStamp));
        // addHeader appends, so same-named headers already on the request remain; the hash is
        // lowercased here, not in getMD5SignString.
        newRequest = request.newBuilder()
                .addHeader(SIGNS_VALUE, token.toLowerCase())
                .addHeader(TIMESTAMP, timeStamp)
                .addHeader(DEVICE_TYPE, DEVICE_TYPE_ANDROID)
                .addHeader("Connection", "close").url(httpUrl);
        if (MacTools.LOCAL_MAC != null) {
            newRequest.addHeader(DEVICE_ID, MacTools.LOCAL_MAC);
        }
        return chain.proceed(newRequest.build());
    }

    /**
     * 在拦截器中获取当前系统时间戳(毫秒级时间戳)
     */
    private String getTimestamp() {
        return String.format("%s", System.currentTimeMillis());
    }

    /**
     * 将排序后的[token，时间戳，请求路径末段]拼接，进行MD5加密
     */
    static String getMD5SignString(List<String> params) {

        // Needs at least three entries and joins them in the sorted order given.
        String str = params.get(0) + params.get(1) + params.get(2);

        String value = EncryptUtils.encryptMD5ToString(str);

        return value;
    }

    /**
     * 对[token，当前毫秒时间戳，请求路径末段]进行排序
     *
     * @param timeStamp 当前毫秒时间戳
     */
    static List<String> getSignValueList(String requestUrlActionTemp, String timeStamp) {
        List<String> list = new ArrayList<>();

        String ActionTemp = requestUrlActionTemp.toString();
        String[] split = ActionTemp.split("/");

        list.add(BuildConfigHelper.getHttpTokenStr());
        list.add(timeStamp);
        // Cut from the whole URL string, so a query string stays in the segment; split drops
        // trailing empty parts, so ".../api/Login/" also gives "login".
        list.add(split[split.length - 1].toLowerCase());

        // Natural String order, so the joined order depends on the values, not on the order they
        // were added.
        Collections.sort(list);

        return list;
    }

}
