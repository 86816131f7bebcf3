/*
 * Base for concrete statistics that holds the timestamp and kind shared by all of them; subclasses
 * still have to supply toJson from Stat.
 */
package org.wso2.carbon.dashboards.samples.serverstats.internal;

import java.time.Instant;

import org.wso2.carbon.dashboards.samples.serverstats.api.StatType;
import org.wso2.carbon.dashboards.samples.serverstats.spi.Stat;

public abstract class AbstractStat implements Stat {
    private final Instant timestamp;
    private final StatType type;

    /**
     * Both values are stored as given without null checks, and the final fields never change
     * afterwards.
     */
    public AbstractStat(Instant timestamp, StatType type) {
        this.timestamp = timestamp;
        this.type = type;
    }

    public Instant getTimestamp() {
        return timestamp;
    }

    @Override
    public StatType getType() {
        return type;
    }
}
