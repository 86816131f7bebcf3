// Stand-in for the stream-processing host, not the host.
package org.wso2.siddhi.core.event;

/**
 * One event: its attribute values, in order.
 */
public class Event {
    private final Object[] data;

    public Event(Object... data) {
        this.data = data;
    }

    public Object[] getData() {
        return data;
    }
}
