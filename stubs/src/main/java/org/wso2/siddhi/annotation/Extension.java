// Stand-in for the stream-processing host, not the host.
package org.wso2.siddhi.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a class as an extension that the host finds as namespace:name.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Extension {

    String name();

    String namespace();

    String description();

    Parameter[] parameters();

    ReturnAttribute[] returnAttributes();

    Example[] examples();
}
