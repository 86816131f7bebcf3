// Stand-in for the stream-processing host, not the host.
package org.wso2.siddhi.core.executor;

import org.wso2.siddhi.core.event.Event;

/**
 * An argument of a function, evaluated on each event.
 */
public interface ExpressionExecutor {

    Object execute(Event event);
}
