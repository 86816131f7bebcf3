// Stand-in for the stream-processing host, not the host.
package org.wso2.siddhi.annotation.util;

/**
 * Data types named in extension annotations.
 */
public enum DataType {
    STRING,
    OBJECT
}
