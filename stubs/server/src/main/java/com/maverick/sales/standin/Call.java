package com.maverick.sales.standin;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.dataformat.xml.XmlMapper;
import com.maverick.sales.core.webservices.rest.services.util.Util;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Part of the stand-in sales server: one request, with its query parameters (a repeated key gives
 * its values joined by commas, as the util helpers read them) and the map of post parameters of its
 * body, in the content type of the request, merged into one map; and the media type the reply is
 * written in, taken from the Accept header.
 */
public class Call {

    private static final XmlMapper XML_MAPPER = new XmlMapper();

    private final HashMap<String, String> params = new HashMap<>();
    private final boolean xmlReply;

    Call(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int at = pair.indexOf('=');
                String key = URLDecoder.decode(at < 0 ? pair : pair.substring(0, at), StandardCharsets.UTF_8);
                String value = at < 0 ? "" : URLDecoder.decode(pair.substring(at + 1), StandardCharsets.UTF_8);
                params.merge(key, value, (a, b) -> a + "," + b);
            }
        }
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        if (body.length > 0) {
            String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            Map<String, String> posted = contentType.contains("xml")
                    ? XML_MAPPER.readValue(body, new TypeReference<Map<String, String>>() {})
                    : Util.objectMapper.readValue(body, new TypeReference<Map<String, String>>() {});
            params.putAll(posted);
        }
        xmlReply = String.valueOf(exchange.getRequestHeaders().getFirst("Accept")).contains("xml");
    }

    public HashMap<String, String> getParams() {
        return params;
    }

    public String get(String name) {
        return params.get(name);
    }

    /**
     * The parameter as a number; null when it is absent or empty.
     */
    public Long getLong(String name) {
        String value = params.get(name);
        return value == null || value.isEmpty() ? null : Long.valueOf(value);
    }

    /**
     * The parameter, a JSON object, read as the type given.
     */
    public <T> T get(String name, Class<T> type) {
        return params.get(name) == null ? null : Util.getParamAsObject(params, name, type);
    }

    String getReplyMediaType() {
        return xmlReply ? "application/xml" : "application/json";
    }

    byte[] write(Object reply) throws IOException {
        return xmlReply ? XML_MAPPER.writeValueAsBytes(reply) : Util.objectMapper.writeValueAsBytes(reply);
    }
}
