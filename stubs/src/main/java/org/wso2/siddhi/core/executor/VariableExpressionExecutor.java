// Stand-in for the stream-processing host, not the host.
package org.wso2.siddhi.core.executor;

import org.wso2.siddhi.core.event.Event;
import org.wso2.siddhi.query.api.definition.Attribute;

/**
 * A reference to an attribute: gives the event's value at the attribute's position.
 */
public class VariableExpressionExecutor implements ExpressionExecutor {
    private final Attribute attribute;
    private final int position;

    public VariableExpressionExecutor(Attribute attribute, int position) {
        this.attribute = attribute;
        this.position = position;
    }

    public Attribute getAttribute() {
        return attribute;
    }

    @Override
    public Object execute(Event event) {
        return event.getData()[position];
    }
}
