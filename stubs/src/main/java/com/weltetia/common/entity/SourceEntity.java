// Stand-in for the app SDK's "where the user came from" tag.
package com.weltetia.common.entity;

public class SourceEntity {
    private final String value;
    private final String name;

    public SourceEntity(String value, String name) {
        this.value = value;
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }
}
