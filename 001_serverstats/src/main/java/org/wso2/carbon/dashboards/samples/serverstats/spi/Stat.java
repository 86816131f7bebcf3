/*
 * A statistic reading that reports its StatType and renders itself through toJson.
 */
package org.wso2.carbon.dashboards.samples.serverstats.spi;

import org.wso2.carbon.dashboards.samples.serverstats.api.StatType;

public interface Stat {

    StatType getType();

    String toJson();
}
