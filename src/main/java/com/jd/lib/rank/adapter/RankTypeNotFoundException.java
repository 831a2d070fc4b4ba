package com.jd.lib.rank.adapter;

/**
 * An item of a class no binder was registered for.
 */
public class RankTypeNotFoundException extends RuntimeException {
    public RankTypeNotFoundException(Class<?> clazz) {
        super("no binder registered for " + clazz.getName());
    }
}
