/*
 * Declares a source that names its StatType and returns a Stat when asked.
 */
package org.wso2.carbon.dashboards.samples.serverstats.spi;

import org.wso2.carbon.dashboards.samples.serverstats.api.StatType;

public interface ServerStatsProvider {

    StatType getStatType();

    Stat getStat();
}
