// Stand-in for the stream-processing host, not the host.
package org.wso2.siddhi.core.executor.function;

import java.util.Map;

import org.wso2.siddhi.core.config.SiddhiAppContext;
import org.wso2.siddhi.core.event.Event;
import org.wso2.siddhi.core.executor.ExpressionExecutor;
import org.wso2.siddhi.core.util.config.ConfigReader;
import org.wso2.siddhi.query.api.definition.Attribute;

/**
 * Base of function extensions, with the host's two entries: initExecutor and execute(Event).
 */
public abstract class FunctionExecutor {
    private ExpressionExecutor[] attributeExpressionExecutors;

    /**
     * Keeps the argument executors and lets the function check them.
     */
    public void initExecutor(ExpressionExecutor[] attributeExpressionExecutors, ConfigReader configReader,
                             SiddhiAppContext siddhiAppContext) {
        this.attributeExpressionExecutors = attributeExpressionExecutors;
        init(attributeExpressionExecutors, configReader, siddhiAppContext);
    }

    /**
     * Evaluates every argument on the event and runs the function on the values.
     */
    public Object execute(Event event) {
        if (attributeExpressionExecutors.length == 1) {
            return execute(attributeExpressionExecutors[0].execute(event));
        }
        Object[] data = new Object[attributeExpressionExecutors.length];
        for (int i = 0; i < data.length; i++) {
            data[i] = attributeExpressionExecutors[i].execute(event);
        }
        return execute(data);
    }

    protected abstract void init(ExpressionExecutor[] attributeExpressionExecutors, ConfigReader configReader,
                                 SiddhiAppContext siddhiAppContext);

    protected abstract Object execute(Object[] data);

    protected abstract Object execute(Object data);

    public abstract Attribute.Type getReturnType();

    public abstract Map<String, Object> currentState();

    public abstract void restoreState(Map<String, Object> state);
}
