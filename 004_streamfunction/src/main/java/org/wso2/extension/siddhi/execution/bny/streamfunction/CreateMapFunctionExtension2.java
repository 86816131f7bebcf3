/*
 * Adds seven entries to a string map inside a Siddhi query, each keyed by the name of an attribute
 * that was passed to the function. init records those attribute names once, when the query is set
 * up. execute then runs for each event on the evaluated argument values. For each value it stores
 * either the map's existing entry for that value or the raw value itself, under the recorded name.
 * The map from the first argument is changed in place and returned, and the only state held is the
 * seven names fixed at init.
 */
package org.wso2.extension.siddhi.execution.bny.streamfunction;

import java.util.LinkedHashMap;
import java.util.Map;

import org.wso2.siddhi.annotation.Example;
import org.wso2.siddhi.annotation.Extension;
import org.wso2.siddhi.annotation.Parameter;
import org.wso2.siddhi.annotation.ReturnAttribute;
import org.wso2.siddhi.annotation.util.DataType;
import org.wso2.siddhi.core.config.SiddhiAppContext;
import org.wso2.siddhi.core.exception.SiddhiAppRuntimeException;
import org.wso2.siddhi.core.executor.ExpressionExecutor;
import org.wso2.siddhi.core.executor.VariableExpressionExecutor;
import org.wso2.siddhi.core.executor.function.FunctionExecutor;
import org.wso2.siddhi.core.util.config.ConfigReader;
import org.wso2.siddhi.query.api.definition.Attribute;
import org.wso2.siddhi.query.api.exception.SiddhiAppValidationException;

/**
 * Takes a map followed by seven variable references. For each reference, the map gets an entry keyed by the
 * referenced attribute's name; its value is the map's entry for the reference's value if one exists,
 * otherwise the reference's value itself.
 */
@Extension(
        name = "createMapFromRef",
        namespace = "bny",
        description = "Returns a map with values extracted from the raw event. ",
        parameters = {
                @Parameter(
                        name = "raw.input.string",
                        description =  "The input string to be processed.",
                        type = {DataType.STRING}

                ),
                @Parameter(
                        name = "process.string",
                        description = "Process string",
                        type = {DataType.STRING}

                )


        },
        returnAttributes = @ReturnAttribute(
                description = "This returns a map with values extracted from the raw event.",
                type = {DataType.OBJECT}),
        examples = @Example(
                description = "This returns a boolean value by evaluation the given expression. " +
                        "In this case, it will return true as the output",
                syntax = "bny:eval(\"10 > 5\")")


)


public class CreateMapFunctionExtension2 extends FunctionExecutor {
    // Reported through getReturnType so Siddhi treats the returned map as a generic object
    // attribute.
    Attribute.Type returnType = Attribute.Type.OBJECT;
    // Set in init from the attribute names of arguments one to seven. execute uses them as the
    // keys it writes, so attr1 pairs with data[1], attr2 with data[2], and so on.
    String attr1;
    String attr2;
    String attr3;
    String attr4;
    String attr5;
    String attr6;
    String attr7;

    // Needs at least eight arguments, because indexes one to seven are read. Each of those must be
    // a plain attribute reference, since its executor is cast to VariableExpressionExecutor to
    // read the attribute name; a constant or expression there fails the cast. Only names are
    // captured here, because the values arrive later through execute.
    @Override
    protected void init(ExpressionExecutor[] attributeExpressionExecutors, ConfigReader configReader, SiddhiAppContext siddhiAppContext) {
        if(attributeExpressionExecutors[1] != null){
            attr1 = ((VariableExpressionExecutor)attributeExpressionExecutors[1]).getAttribute().getName();
            if(attributeExpressionExecutors[2] != null) {
                attr2 = ((VariableExpressionExecutor) attributeExpressionExecutors[2]).getAttribute().getName();
                if (attributeExpressionExecutors[3] != null) {
                    attr3 = ((VariableExpressionExecutor) attributeExpressionExecutors[3]).getAttribute().getName();
                    if(attributeExpressionExecutors[4] != null){
                        attr4 = ((VariableExpressionExecutor)attributeExpressionExecutors[4]).getAttribute().getName();
                        if(attributeExpressionExecutors[5] != null){
                            attr5 = ((VariableExpressionExecutor)attributeExpressionExecutors[5]).getAttribute().getName();
                            if(attributeExpressionExecutors[6] != null){
                                attr6 = ((VariableExpressionExecutor)attributeExpressionExecutors[6]).getAttribute().getName();
                                if(attributeExpressionExecutors[7] != null) {
                                    attr7 = ((VariableExpressionExecutor) attributeExpressionExecutors[7]).getAttribute().getName();
                                }else{
                                    throw new SiddhiAppValidationException("bny:eval 1st parameter needs to be non empty");
                                }
                            }else{
                                throw new SiddhiAppValidationException("bny:eval 1st parameter needs to be non empty");
                            }
                        }else{
                            throw new SiddhiAppValidationException("bny:eval 1st parameter needs to be non empty");
                        }
                    }else{
                        throw new SiddhiAppValidationException("bny:eval 1st parameter needs to be non empty");
                    }
                }else{
                    throw new SiddhiAppValidationException("bny:eval 1st parameter needs to be non empty");
                }
            }else{
                throw new SiddhiAppValidationException("bny:eval 1st parameter needs to be non empty");
            }
        }else{
            throw new SiddhiAppValidationException("bny:eval 1st parameter needs to be non empty");
        }


    }

    // Siddhi calls this form when there are several arguments, with data holding their evaluated
    // values in argument order.
    @Override
    protected Object execute(Object[] data) {
        // Only the map and the first value are checked for null. For data[2] to data[7], a null
        // value finds no entry and null is stored under the recorded name.
        if (data[0] == null) {
            throw new SiddhiAppRuntimeException("Invalid input given to str:substr() function. " +
                    "First argument cannot be null");
        }
        if (data[1] == null) {
            throw new SiddhiAppRuntimeException("Invalid input given to str:substr() function. " +
                    "Second argument cannot be null");
        }

        // The cast needs a LinkedHashMap, and the caller's own map object is changed and later
        // returned.
        Map<String,String> propertiesMap = (LinkedHashMap)data[0];

       // Example: with map {A=x} and attr1 "code", a value of "A" adds code=x, while a value of
       // "B" finds no entry and adds code=B. A key present with a null value also takes the
       // raw-value branch.
       if (propertiesMap.get(data[1]) == null){
           propertiesMap.put(attr1,(String)data[1]);
       }else{
           propertiesMap.put(attr1,propertiesMap.get(data[1]));
       }

        // The steps run in order one to seven on the same map. A lookup can therefore match an
        // entry written by an earlier step if a recorded name equals a later value.
        if (propertiesMap.get(data[2]) == null){
            propertiesMap.put(attr2,(String)data[2]);
        }else{
            propertiesMap.put(attr2,propertiesMap.get(data[2]));
        }

        if (propertiesMap.get(data[3]) == null){
            propertiesMap.put(attr3,(String)data[3]);
        }else {
            propertiesMap.put(attr3, propertiesMap.get(data[3]));
        }

        if (propertiesMap.get(data[4]) == null){
            propertiesMap.put(attr4,(String)data[4]);
        }else {
            propertiesMap.put(attr4, propertiesMap.get(data[4]));
        }

        if (propertiesMap.get(data[5]) == null){
            propertiesMap.put(attr5,(String)data[5]);
        }else{
            propertiesMap.put(attr5,propertiesMap.get(data[5]));
        }

        if (propertiesMap.get(data[6]) == null){
            propertiesMap.put(attr6,(String)data[6]);
        }else {
            propertiesMap.put(attr6, propertiesMap.get(data[6]));
        }

        // The (String) casts need each value to be a String; any other type fails when the raw
        // value is stored.
        if (propertiesMap.get(data[7]) == null){
            propertiesMap.put(attr7,(String)data[7]);
        }else{
            propertiesMap.put(attr7,propertiesMap.get(data[7]));
        }

        // The same map instance passed in is returned, now holding up to seven added or
        // overwritten entries.
        return propertiesMap;
    }

    // Siddhi calls this form for a single argument, which init never accepts, so it only returns
    // null.
    @Override
    protected Object execute(Object data) {
        return null;
    }



    // Always OBJECT, from the field set at construction.
    @Override
    public Attribute.Type getReturnType() {
        return returnType;
    }

    // Returns null because there is nothing to snapshot: the attribute names come again from init.
    @Override
    public Map<String, Object> currentState() {
        return null;
    }

    // Nothing is restored, matching the empty snapshot above.
    @Override
    public void restoreState(Map<String, Object> map) {

    }
}
