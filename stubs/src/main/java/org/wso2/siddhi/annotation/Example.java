// Stand-in for the stream-processing host, not the host.
package org.wso2.siddhi.annotation;

/**
 * One usage example of an extension.
 */
public @interface Example {

    String description();

    String syntax();
}
