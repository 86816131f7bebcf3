/*
 * Lists the two kinds of server statistic: CPU and memory.
 */
package org.wso2.carbon.dashboards.samples.serverstats.api;

public enum StatType {
    CPU,
    MEMORY;
}
