package com.jd.lib.rank.engine.entity;

/**
 * 列表标识
 */

public interface IRankInfo {
}
