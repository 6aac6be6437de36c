package com.electrosoft.jrl.web.utils.ws;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.util.UriComponentsBuilder;
import org.springframework.web.util.UriUtils;

/**
 * Stand-in for the outside library's RestOperations (com.electrosoft.jrl), which no registry
 * serves: only the members this project calls. It stages the headers, query parameters and body
 * parameters of one call and sends them over HTTP through Spring's RestTemplate. Every call clears
 * what was staged, so an instance shared between calls sends each call's own parameters only. A
 * failed call reaches the caller as a RestClientException.
 */
public class RestOperations {

    private final RestTemplate restTemplate;
    private final HttpHeaders headers = new HttpHeaders();
    private final MultiValueMap<String, String> queryParams = new LinkedMultiValueMap<>();
    private final Map<String, String> postParams = new HashMap<>();
    private Boolean content;

    public RestOperations() {
        this(new RestTemplate());
    }

    public RestOperations(RestTemplate restTemplate) {
        this.restTemplate = restTemplate;
    }

    /**
     * Adds a header; a collection (a list of media types, say) adds one value per element.
     */
    public void addHeaderParam(String name, Object value) {
        if (value instanceof Collection) {
            for (Object element : (Collection<?>) value) {
                headers.add(name, element.toString());
            }
        } else {
            headers.add(name, value.toString());
        }
    }

    /**
     * Adds a query parameter; the same key may be added more than once.
     */
    public void addQueryParam(String name, String value) {
        queryParams.add(name, value);
    }

    /**
     * The parameters sent as the body of a post or put, in the content type set.
     */
    public Map<String, String> getPostParams() {
        return postParams;
    }

    public <T> T get(String url, Class<T> responseType) {
        return exchange(url, HttpMethod.GET, null, responseType);
    }

    public <T> T post(String url, Class<T> responseType) {
        return exchange(url, HttpMethod.POST, new HashMap<>(postParams), responseType);
    }

    public void put(String url) {
        exchange(url, HttpMethod.PUT, new HashMap<>(postParams), Void.class);
    }

    public void delete(String url) {
        exchange(url, HttpMethod.DELETE, null, Void.class);
    }

    /**
     * Whether the last reply carried a body; null before any call.
     */
    public Boolean hasContent() {
        return content;
    }

    public void clearMaps() {
        headers.clear();
        queryParams.clear();
        postParams.clear();
    }

    private <T> T exchange(String url, HttpMethod method, Object body, Class<T> responseType) {
        HttpHeaders callHeaders = new HttpHeaders();
        callHeaders.addAll(headers);
        HttpEntity<Object> entity = new HttpEntity<>(body, callHeaders);
        content = Boolean.FALSE;
        try {
            UriComponentsBuilder builder = UriComponentsBuilder.fromHttpUrl(url);
            queryParams.forEach((name, values) -> values.forEach(value -> builder.queryParam(encode(name), encode(value))));
            URI uri = builder.build(true).toUri();
            ResponseEntity<T> response = restTemplate.exchange(uri, method, entity, responseType);
            content = response.hasBody();
            return response.getBody();
        } finally {
            clearMaps();
        }
    }

    /**
     * Encodes every character of a query name or value but the unreserved ones, so that '+', '&',
     * '=' and braces reach the server as they were given.
     */
    private static String encode(String text) {
        return text == null ? null : UriUtils.encode(text, StandardCharsets.UTF_8);
    }
}
