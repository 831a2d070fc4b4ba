// Stand-in for the app's JSON array wrapper: a fastjson JSONArray.
package com.jd.framework.json;

import com.alibaba.fastjson.JSONArray;

import java.util.List;

public class JDJSONArray extends JSONArray {
    public JDJSONArray(List<Object> list) {
        super(list);
    }
}
