/*
 * Drives the map function only through the two host entries, initExecutor with eight argument
 * executors and then execute(Event). Each test builds a fresh function, so no map or state carries
 * over between tests. The tests check how arguments become map entries, that later entries read
 * earlier ones, and how null input fails.
 */
package org.wso2.extension.siddhi.execution.bny.streamfunction;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.wso2.siddhi.core.config.SiddhiAppContext;
import org.wso2.siddhi.core.event.Event;
import org.wso2.siddhi.core.exception.SiddhiAppRuntimeException;
import org.wso2.siddhi.core.executor.ExpressionExecutor;
import org.wso2.siddhi.core.executor.VariableExpressionExecutor;
import org.wso2.siddhi.core.util.config.ConfigReader;
import org.wso2.siddhi.query.api.definition.Attribute;
import org.wso2.siddhi.query.api.exception.SiddhiAppValidationException;

/**
 * Runs the function through the stand-in host's two entries, as the host would.
 */
class CreateMapFunctionExtension2Test {

    /**
     * Position 0 holds the map and positions 1 to 7 the values; each executor reads the event slot
     * equal to its index, and the names f1 to f7 are the keys the tests expect afterwards.
     */
    private static ExpressionExecutor[] arguments() {
        ExpressionExecutor[] executors = new ExpressionExecutor[8];
        executors[0] = new VariableExpressionExecutor(new Attribute("props"), 0);
        for (int i = 1; i < 8; i++) {
            executors[i] = new VariableExpressionExecutor(new Attribute("f" + i), i);
        }
        return executors;
    }

    /**
     * initExecutor must run before execute, since the base execute reads the stored executor
     * array; with eight executors it takes the array path, not the single-value one.
     */
    private static CreateMapFunctionExtension2 function() {
        CreateMapFunctionExtension2 function = new CreateMapFunctionExtension2();
        function.initExecutor(arguments(), new ConfigReader(), new SiddhiAppContext());
        return function;
    }

    @Test
    void mapsEachReferenceToTheMapsValueOrItself() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("A", "alpha");
        map.put("B", "beta");

        // Trace: A is a key, so f1 gets alpha; x is not, so f2 keeps x; likewise f3=beta, f4=y,
        // f5=alpha, f6=z, f7=w, appended after the first two entries.
        Object result = function().execute(new Event(map, "A", "x", "B", "y", "A", "z", "w"));

        assertSame(map, result);
        assertEquals("{A=alpha, B=beta, f1=alpha, f2=x, f3=beta, f4=y, f5=alpha, f6=z, f7=w}", map.toString());
    }

    @Test
    void laterStepSeesWhatAnEarlierStepWrote() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("A", "x");

        // f1 gets x from A; the value for f2 is the string f1, a key only because the first step
        // wrote it, so f2 and then f3 also resolve to x.
        function().execute(new Event(map, "A", "f1", "f2", "c", "d", "e", "g"));

        assertEquals("x", map.get("f1"));
        assertEquals("x", map.get("f2"));
        assertEquals("x", map.get("f3"));
    }

    @Test
    void nullArgumentExecutorFailsValidation() {
        ExpressionExecutor[] executors = arguments();
        executors[4] = null;

        assertThrows(SiddhiAppValidationException.class, () -> new CreateMapFunctionExtension2()
                .initExecutor(executors, new ConfigReader(), new SiddhiAppContext()));
    }

    @Test
    void nullMapOrFirstValueFailsAtRuntime() {
        CreateMapFunctionExtension2 function = function();

        SiddhiAppRuntimeException noMap = assertThrows(SiddhiAppRuntimeException.class,
                () -> function.execute(new Event(null, "a", "b", "c", "d", "e", "f", "g")));
        assertTrue(noMap.getMessage().contains("First argument"));

        SiddhiAppRuntimeException noValue = assertThrows(SiddhiAppRuntimeException.class,
                () -> function.execute(new Event(new LinkedHashMap<>(), null, "b", "c", "d", "e", "f", "g")));
        assertTrue(noValue.getMessage().contains("Second argument"));
    }
}
