// Stand-in for the app's JSON wrapper annotation: the JSON key of a field (JDJSON honours it).
package com.jd.framework.json.anotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface JSONField {
    String name() default "";
}
