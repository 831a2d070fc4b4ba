package com.jd.lib.rank.engine.entity;

/**
 * 1111楼层
 */

public class DoubleElevenFloor {
    /** 楼层数据项*/
    public Object object;
    /** 楼层的位置*/
    public int index;
}
