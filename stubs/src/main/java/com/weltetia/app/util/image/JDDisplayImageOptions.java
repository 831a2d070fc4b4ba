// Stand-in for the app SDK's image display options; the callers only ever pass null.
package com.weltetia.app.util.image;

public class JDDisplayImageOptions {
}
