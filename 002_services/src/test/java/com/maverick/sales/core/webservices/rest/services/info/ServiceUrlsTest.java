/*
 * Checks by reflection that the URL descriptors of each listed REST resource build consistent URLs
 * and media types. configuredServer reads the server address from the setup properties. For each
 * resource, the static BASE_URL gives the resource path, and each nested enum is walked entry by
 * entry. For every entry the test compares getCompleteUrl and getResourceServiceUrl with the
 * joined parts, any matching _SERVICE_NAME constant with the entry's path, and every MediaType
 * getter with JSON or XML as the entry name ends.
 */
package com.maverick.sales.core.webservices.rest.services.info;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Properties;

import org.springframework.http.MediaType;

import org.junit.jupiter.api.Test;

class ServiceUrlsTest {

    /**
     * Only resources listed here have their nested enums checked.
     */
    private static final Class<?>[] RESOURCES = {BlacklistResource.class, CityResource.class, ClientResource.class,
            CompanyResource.class, CountryResource.class, CustomMeasureUnitResource.class, EmailResource.class,
            EmployeeResource.class, FinalProductResource.class, GenderResource.class, LanguageResource.class,
            LogResource.class, MeasureUnitResource.class, OrderDetailResource.class, OrderResource.class,
            PermissionResource.class, PersistentTokenResource.class, RoleResource.class, StockResource.class,
            TaxResource.class, TimeZoneResource.class, UserResource.class};

    /**
     * The path is relative, so the test must run from the module directory. If the key is absent,
     * getProperty returns null and the expected URLs start with "null".
     */
    private static String configuredServer() throws Exception {
        Properties setup = new Properties();
        try (InputStream in = Files.newInputStream(Paths.get("src/main/resources/bundle/setup.properties"))) {
            setup.load(in);
        }
        return setup.getProperty("rest.service.url");
    }

    /** Every entry of every descriptor: server, resource path, own path; JSON and XML as named. */
    @Test
    void everyDescriptorEntryBuildsItsUrlAndMediaTypes() throws Exception {
        String services = configuredServer() + "/rest/services/";
        int entries = 0;
        for (Class<?> resource : RESOURCES) {
            // BASE_URL is static, hence get(null).
            Object base = resource.getField("BASE_URL").get(null);
            String resourcePath = (String) resource.getMethod("getBaseUrl").invoke(base);
            // Every nested class of a resource is expected to be an enum, because getEnumConstants
            // gives null for any other class.
            for (Class<?> service : resource.getDeclaredClasses()) {
                for (Object entry : service.getEnumConstants()) {
                    String name = resource.getSimpleName() + "." + entry;
                    String path = (String) service.getMethod("getUrlService").invoke(entry);
                    // The complete URL is the server, then "/rest/services/", then the resource
                    // path, "/" and the entry path; the resource service URL drops the server
                    // part.
                    assertEquals(services + resourcePath + "/" + path, service.getMethod("getCompleteUrl").invoke(entry), name);
                    assertEquals(resourcePath + "/" + path, service.getMethod("getResourceServiceUrl").invoke(entry), name);
                    // where the service keeps a constant copy of an entry's path, the two agree
                    String copy = entry.toString().replaceAll("_APP_(JSON|XML)$", "_SERVICE_NAME");
                    for (Field constant : service.getFields()) {
                        if (constant.getName().equals(copy)) {
                            assertEquals(constant.get(null), path, name);
                        }
                    }
                    // An entry name ending in _JSON expects JSON; any other ending expects XML.
                    MediaType expected = name.endsWith("_JSON") ? MediaType.APPLICATION_JSON : MediaType.APPLICATION_XML;
                    for (Method getter : service.getMethods()) {
                        // Every public getter that returns MediaType is checked, whatever its
                        // name.
                        if (getter.getReturnType() == MediaType.class) {
                            assertEquals(expected, getter.invoke(entry), name + " " + getter.getName());
                        }
                    }
                    entries++;
                }
            }
        }
        // Guards against the reflection finding few or no entries: the count must exceed 150.
        assertTrue(entries > 150, "entries: " + entries);
    }
}
