// Stand-in for the app's JSON object wrapper: a fastjson JSONObject with opt* readers.
package com.jd.framework.json;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

public class JDJSONObject extends JSONObject {
    public JDJSONObject(Map<String, Object> map) {
        super(map);
    }

    public static <T> T parseObject(String text, Class<T> clazz) {
        return JDJSON.parseObject(text, clazz);
    }

    /** The object under the key, itself wrapped; null when it is missing. */
    @Override
    public JDJSONObject getJSONObject(String key) {
        JSONObject value = super.getJSONObject(key);
        return value == null ? null : new JDJSONObject(value);
    }

    /** The array under the key, itself wrapped; null when it is missing. */
    @Override
    public JDJSONArray getJSONArray(String key) {
        JSONArray value = super.getJSONArray(key);
        return value == null ? null : new JDJSONArray(value);
    }

    /** The value as text, "" when the key is missing. */
    public String optString(String key) {
        Object value = get(key);
        return value == null ? "" : value.toString();
    }

    /** True only for true or "true"; missing reads as false. */
    public boolean optBoolean(String key) {
        return "true".equalsIgnoreCase(String.valueOf(get(key)));
    }
}
