package com.jd.lib.rank.engine.entity;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jd.lib.rank.june.bean.RankBanner;
import com.jd.lib.rank.june.bean.RankFrame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The screens parse each answer with fastjson and hand the entity on in an event Bundle; a Bundle
 * that is marshalled must give back the same entity, so each CREATOR must read what writeToParcel
 * wrote, in the same order.
 */
@RunWith(RobolectricTestRunner.class)
public class EntityParcelTest {
    private int counter;
    private boolean withMaps;

    @Test
    public void parsedEntitiesSurviveTheParcelTrip() throws Exception {
        Class<?>[] entities = {RankInfo.class, RankFrame.class, RankList.class, RankBanner.class,
                RankHome.class, RankHomeList.class, RankCateIntermediate.class, TopCategorie.class, ListCategorie.class,
                RankArea.class, SubCatalog.class, EntranceCatalog.class};
        // Each type twice: once with every map filled, once with none, as in an answer that leaves
        // them out.
        for (int i = 0; i < entities.length * 2; i++) {
            Class<?> type = entities[i % entities.length];
            withMaps = i < entities.length;
            String json = JSON.toJSONString(fill(type, 0));
            Parcelable parsed = (Parcelable) JSON.parseObject(json, type);
            Bundle bundle = new Bundle();
            bundle.putParcelable("entity", parsed);
            Parcel parcel = Parcel.obtain();
            bundle.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            Bundle copy = parcel.readBundle(type.getClassLoader());
            parcel.recycle();
            assertContained(type.getSimpleName(), JSON.toJSON(copy.getParcelable("entity")), JSON.toJSON(parsed));
        }
    }

    /**
     * Every value the copy holds is the original's: a field read in another order than written
     * gets another field's value. A field that writeToParcel leaves out comes back empty (null,
     * false or 0), and is not this rule's concern.
     */
    private static void assertContained(String path, Object copy, Object original) {
        if (copy == null || Boolean.FALSE.equals(copy) || Integer.valueOf(0).equals(copy)) {
            return;
        } else if (copy instanceof JSONObject) {
            for (Map.Entry<String, Object> entry : ((JSONObject) copy).entrySet()) {
                assertContained(path + "." + entry.getKey(), entry.getValue(),
                        original instanceof JSONObject ? ((JSONObject) original).get(entry.getKey()) : null);
            }
        } else if (copy instanceof JSONArray && original instanceof JSONArray) {
            assertEquals(path, ((JSONArray) original).size(), ((JSONArray) copy).size());
            for (int i = 0; i < ((JSONArray) copy).size(); i++) {
                assertContained(path + "[" + i + "]", ((JSONArray) copy).get(i), ((JSONArray) original).get(i));
            }
        } else {
            assertEquals(path, original, copy);
        }
    }

    /** An instance with a distinct value in every field, so a field read out of order shows. */
    private Object fill(Class<?> type, int depth) throws Exception {
        Constructor<?> constructor = type.getDeclaredConstructor();
        constructor.setAccessible(true);
        Object object = constructor.newInstance();
        for (Class<?> c = type; c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || Modifier.isTransient(field.getModifiers())) {
                    continue;
                }
                field.setAccessible(true);
                Object value = value(field.getType(), field.getGenericType(), depth);
                if (value != null) {
                    field.set(object, value);
                }
            }
        }
        return object;
    }

    private Object value(Class<?> type, Type generic, int depth) throws Exception {
        int n = ++counter;
        if (type == String.class) {
            return "v" + n;
        } else if (type == int.class || type == Integer.class) {
            return n;
        } else if (type == long.class || type == Long.class) {
            return n * 1000L;
        } else if (type == boolean.class || type == Boolean.class) {
            return n % 2 == 0;
        } else if (type == double.class || type == Double.class) {
            return n + 0.5;
        } else if (type == float.class || type == Float.class) {
            return n + 0.25f;
        } else if (Map.class.isAssignableFrom(type) && withMaps) {
            Map<String, String> map = new HashMap<>();
            map.put("k" + n, "v" + n);
            return map;
        } else if (List.class.isAssignableFrom(type) && generic instanceof ParameterizedType) {
            List<Object> list = new ArrayList<>();
            Type element = ((ParameterizedType) generic).getActualTypeArguments()[0];
            if (element == String.class) {
                list.add("e" + n);
            } else if (element instanceof Class && !((Class<?>) element).getName().startsWith("java.") && depth < 8) {
                list.add(fill((Class<?>) element, depth + 1));
            }
            return list;
        } else if (Parcelable.class.isAssignableFrom(type) && depth < 8) {
            return fill(type, depth + 1);
        }
        return null;
    }
}
