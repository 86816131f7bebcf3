// Stand-in for the stream-processing host, not the host.
package org.wso2.siddhi.annotation;

import org.wso2.siddhi.annotation.util.DataType;

/**
 * Describes one parameter of an extension.
 */
public @interface Parameter {

    String name();

    String description();

    DataType[] type();
}
