// Stand-in for the app SDK's request failure.
package com.weltetia.jdsdk.network.toolbox;

public class HttpError extends Exception {
    HttpError(String message, Throwable cause) {
        super(message, cause);
    }
}
