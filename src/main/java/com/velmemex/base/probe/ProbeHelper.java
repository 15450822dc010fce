/*
 * Builds a JSON object string from alternating key and value arguments.
 */
package com.velmemex.base.probe;

import com.alibaba.fastjson.JSONObject;

/**
 * Probe 工具类
 */
public class ProbeHelper {

    /**
     * 将可变参数转为Json字符串
     *
     * @param args 可变参数  可变参数为key-value形式，其在参数列表中位置为奇数为key,偶数位置为value
     */
    public static String makeJsonString(Object... args) {
        JSONObject jsonObject = new JSONObject();
        for (int i = 0; i < args.length; i++) {
            // Only even indices are read, as keys. An odd count throws on args[i + 1], and a
            // non-String key fails the cast. Example: ("a", 1) gives {"a":1}.
            if (i % 2 == 0) {
                final String key = (String) args[i];
                jsonObject.put(key, args[i + 1]);
            }
        }
        return jsonObject.toJSONString();
    }

}
