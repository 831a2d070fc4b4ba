/*
 * Plain holder for two string values with no behavior.
 */
package com.jd.lib.rank.engine.entity;

public class TopCate {
    public String innerExtId;
    public String innerAnchor;
}
