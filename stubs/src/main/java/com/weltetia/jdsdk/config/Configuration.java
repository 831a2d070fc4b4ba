// Stand-in for the app SDK's configuration: the gateway host, from a setting.
package com.weltetia.jdsdk.config;

public class Configuration {
    /** System property rank.gateway.host ("host:port"), default localhost:8080. */
    public static String getNgwHost() {
        return System.getProperty("rank.gateway.host", "localhost:8080");
    }
}
