// Stand-in for the stream-processing host, not the host.
package org.wso2.siddhi.core.util.config;

/**
 * Reader of an extension's configuration; empty here.
 */
public class ConfigReader {
}
