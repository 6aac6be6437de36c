/*
 * Static helpers that parse JSON text held in a string-keyed parameter map into typed objects or
 * lists, using one shared Jackson ObjectMapper that the DR utilities also write with.
 */
package com.maverick.sales.core.webservices.rest.services.util;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

public final class Util {
    public static final String GLOBAL_SEPARATOR = ";";
    public static ObjectMapper objectMapper = new ObjectMapper();

    private Util() {
    }

    public static <T> T getParamAsObject(HashMap<String, String> params, String paramName, Class<T> clazz) {
        try {
            // Bad JSON raises an IOException, which is printed and turned into a null return.
            return objectMapper.readValue(params.get(paramName), clazz);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static <T> List<T> getParamAsList(HashMap<String, String> params, String paramName, Class<T> clazz) {
        try {
            // constructCollectionType supplies the element type, so the items come back as clazz
            // instances instead of generic maps.
            return objectMapper.readValue(params.get(paramName),
                    objectMapper.getTypeFactory().constructCollectionType(List.class, clazz));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
