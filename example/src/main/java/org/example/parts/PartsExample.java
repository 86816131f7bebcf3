/*
 * Plays the host's part for the map function: it reads the Extension annotation, builds eight
 * argument executors, calls initExecutor once, then runs execute on two events and on one with a
 * null map. It then prints the JSON of two stat providers, whose readings are taken each time
 * getStat is called. Last, it prints the class, message and cause of four exceptions.
 */
package org.example.parts;

import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.DoubleSupplier;

import org.wso2.carbon.dashboards.samples.serverstats.api.StatType;
import org.wso2.carbon.dashboards.samples.serverstats.internal.AbstractStat;
import org.wso2.carbon.dashboards.samples.serverstats.spi.ServerStatsProvider;
import org.wso2.carbon.dashboards.samples.serverstats.spi.Stat;
import org.wso2.carbon.event.simulator.core.exception.FileNotFoundException;
import org.wso2.carbon.uiserver.api.exception.UISException;
import org.wso2.carbon.uiserver.api.exception.UISRuntimeException;
import org.wso2.extension.siddhi.execution.bny.streamfunction.CreateMapFunctionExtension2;
import org.wso2.extension.siddhi.io.mgwfile.exception.MGWFileSourceException;
import org.wso2.siddhi.annotation.Extension;
import org.wso2.siddhi.core.config.SiddhiAppContext;
import org.wso2.siddhi.core.event.Event;
import org.wso2.siddhi.core.exception.SiddhiAppRuntimeException;
import org.wso2.siddhi.core.executor.ExpressionExecutor;
import org.wso2.siddhi.core.executor.VariableExpressionExecutor;
import org.wso2.siddhi.core.util.config.ConfigReader;
import org.wso2.siddhi.query.api.definition.Attribute;

/**
 * Does the host's part for the map function, then shows the stats types and the exceptions in use.
 */
public final class PartsExample {

    /**
     * A stat with one reading, built on AbstractStat.
     */
    static final class SampleStat extends AbstractStat {
        private final double value;

        SampleStat(Instant timestamp, StatType type, double value) {
            super(timestamp, type);
            this.value = value;
        }

        @Override
        public String toJson() {
            // The value is appended in Java's double form, so a memory reading of 52428800 bytes
            // prints as 5.24288E7.
            return "{\"type\":\"" + getType() + "\",\"timestamp\":\"" + getTimestamp() + "\",\"value\":" + value + "}";
        }
    }

    /**
     * Serves a SampleStat of one type, read when asked.
     */
    static final class SampleProvider implements ServerStatsProvider {
        private final StatType type;
        private final DoubleSupplier reading;

        SampleProvider(StatType type, DoubleSupplier reading) {
            this.type = type;
            this.reading = reading;
        }

        @Override
        public StatType getStatType() {
            return type;
        }

        @Override
        public Stat getStat() {
            // Each call reads the supplier anew and stamps the stat with the current instant, so
            // two calls give two separate readings.
            return new SampleStat(Instant.now(), type, reading.getAsDouble());
        }
    }

    private static ExpressionExecutor ref(String name, int position) {
        return new VariableExpressionExecutor(new Attribute(name), position);
    }

    public static void main(String[] args) {
        Extension extension = CreateMapFunctionExtension2.class.getAnnotation(Extension.class);
        System.out.println(extension.namespace() + ":" + extension.name());

        CreateMapFunctionExtension2 function = new CreateMapFunctionExtension2();
        ExpressionExecutor[] arguments = {ref("props", 0), ref("f1", 1), ref("f2", 2), ref("f3", 3),
            ref("f4", 4), ref("f5", 5), ref("f6", 6), ref("f7", 7)};
        // One init serves all three execute calls below; each argument's position equals its
        // index, so slot 0 carries the map.
        function.initExecutor(arguments, new ConfigReader(), new SiddhiAppContext());
        Map<String, String> first = new LinkedHashMap<>();
        first.put("host", "srv-01");
        first.put("region", "eu-west");
        // As the tests expect, this prints host=srv-01, region=eu-west, f1=srv-01, f2=eu-west,
        // f3=cpu, f4=80, f5=srv-01, f6=ok, f7=1.
        System.out.println(function.execute(new Event(first, "host", "region", "cpu", "80", "host", "ok", "1")));
        Map<String, String> second = new LinkedHashMap<>();
        second.put("user", "alice");
        // Here f6 gets the string f1, which by then is a key written by the first step, so f6
        // becomes alice rather than f1.
        System.out.println(function.execute(new Event(second, "user", "login", "user", "web", "2", "f1", "x")));
        try {
            // A null map fails at run time with a SiddhiAppRuntimeException whose message, per the
            // tests, names the first argument.
            function.execute(new Event(null, "a", "b", "c", "d", "e", "f", "g"));
        } catch (SiddhiAppRuntimeException e) {
            System.out.println("error: " + e.getMessage());
        }

        Runtime runtime = Runtime.getRuntime();
        ServerStatsProvider[] providers = {
            new SampleProvider(StatType.CPU,
                    () -> ManagementFactory.getOperatingSystemMXBean().getSystemLoadAverage()),
            new SampleProvider(StatType.MEMORY, () -> runtime.totalMemory() - runtime.freeMemory())
        };
        for (ServerStatsProvider provider : providers) {
            System.out.println(provider.getStatType() + " " + provider.getStat().toJson());
        }

        Exception[] exceptions = {
            new FileNotFoundException("events.csv is not in the simulator's folder"),
            new UISException("app 'portal' is not deployed"),
            new UISRuntimeException("theme failed to load", new IllegalStateException("no theme")),
            new MGWFileSourceException("usage file unreadable", new IOException("disk error"))
        };
        for (Exception exception : exceptions) {
            System.out.println(exception.getClass().getName() + ": " + exception.getMessage()
                    + " (cause: " + exception.getCause() + ")");
        }
    }
}
