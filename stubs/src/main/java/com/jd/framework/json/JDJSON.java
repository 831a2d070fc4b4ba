// Stand-in for the app's JSON wrapper, handing on to fastjson.
package com.jd.framework.json;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.parser.deserializer.ExtraProcessor;
import com.jd.framework.json.anotation.JSONField;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class JDJSON {
    /**
     * fastjson knows only its own @JSONField, so a key it finds no field for comes here and is
     * set on the public field that carries our @JSONField(name = key), at any depth of the bean.
     */
    private static final ExtraProcessor NAMED_FIELDS = (object, key, value) -> {
        for (Field field : object.getClass().getFields()) {
            JSONField named = field.getAnnotation(JSONField.class);
            if (named != null && named.name().equals(key)) {
                try {
                    field.set(object, JSON.parseObject(JSON.toJSONString(value), field.getGenericType(), JDJSON.NAMED_FIELDS));
                } catch (IllegalAccessException e) {
                    throw new JSONException("cannot set " + field, e);
                }
            }
        }
    };

    public static <T> T parseObject(String text, Class<T> clazz) {
        return JSON.parseObject(text, clazz, NAMED_FIELDS);
    }

    public static JDJSONArray parseArray(String text) {
        JSONArray array = JSON.parseArray(text);
        return array == null ? null : new JDJSONArray(array);
    }

    public static <T> List<T> parseArray(String text, Class<T> clazz) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        DefaultJSONParser parser = new DefaultJSONParser(text, ParserConfig.getGlobalInstance());
        parser.getExtraProcessors().add(NAMED_FIELDS);
        List<T> list = new ArrayList<>();
        parser.parseArray(clazz, list);
        parser.handleResovleTask(list);
        parser.close();
        return list;
    }
}
