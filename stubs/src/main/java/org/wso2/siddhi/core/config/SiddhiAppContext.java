// Stand-in for the stream-processing host, not the host.
package org.wso2.siddhi.core.config;

/**
 * Context of the app that an extension runs in; empty here.
 */
public class SiddhiAppContext {
}
