// Stand-in for the stream-processing host, not the host.
package org.wso2.siddhi.annotation;

import org.wso2.siddhi.annotation.util.DataType;

/**
 * Describes what an extension returns.
 */
public @interface ReturnAttribute {

    String description();

    DataType[] type();
}
