// Stand-in for the stream-processing host, not the host.
package org.wso2.siddhi.query.api.definition;

/**
 * A named attribute of an event.
 */
public class Attribute {

    /**
     * Types an attribute or a function result can have.
     */
    public enum Type {
        OBJECT
    }

    private final String name;

    public Attribute(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
