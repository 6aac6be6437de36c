package com.maverick.sales.standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.maverick.sales.core.webservices.rest.services.entities.PaginationDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.util.Util;
import com.maverick.sales.core.webservices.rest.services.util.paginationdr.PaginationDRUtil;
import com.maverick.sales.core.webservices.rest.services.util.statusdr.StatusDRUtil;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * Part of the stand-in sales server: the status filter and the pagination that its lists honour.
 */
public final class Lists {

    private Lists() {
    }

    /**
     * Keeps the records whose status id is among the statusIds of the call; all of them when the
     * call sends none.
     */
    public static <T> List<T> withStatus(List<T> records, Call call, Function<T, StatusDR> status) {
        if (call.get("statusIds") == null || call.get("statusIds").isEmpty()) {
            return records;
        }
        List<Long> ids = Arrays.asList(StatusDRUtil.getStatusIdsFromRequest(call.getParams()));
        return records.stream().filter(r -> status.apply(r) != null && ids.contains(status.apply(r).getIdStatus()))
                .collect(Collectors.toList());
    }

    /**
     * The record when its status is among the statusIds of the call (or none are sent), else null.
     */
    public static <T> T withStatus(T record, Call call, Function<T, StatusDR> status) {
        return record == null ? null : withStatus(List.of(record), call, status).stream().findFirst().orElse(null);
    }

    /**
     * True when no record but the one whose propertyIdName is propertyId holds propertyValue in
     * propertyName, i.e. the value is free to use.
     */
    public static boolean isFree(List<?> records, Call call) {
        String value = call.get("propertyValue");
        String id = call.get("propertyId");
        return records.stream().noneMatch(r -> value != null && value.equals(text(r, call.get("propertyName")))
                && (id == null || !id.equals(text(r, call.get("propertyIdName")))));
    }

    private static String text(Object record, String name) {
        JsonNode value = Util.objectMapper.valueToTree(record).get(name);
        return value == null || value.isNull() ? null : value.asText();
    }

    /**
     * Applies a pagination: keeps the records whose text holds the search text (ignoring case),
     * sorts them by the sort entries ("field;asc" or "field;desc", the first entry ruling), sets
     * totalRows to the number of matches and gives the page asked for (currentPage counts from 0;
     * a page size of 0 gives every match). A null pagination gives the records as they are.
     */
    public static <T> List<T> page(List<T> records, PaginationDR pagination, Function<T, String> text) {
        if (pagination == null) {
            return records;
        }
        List<T> matches = new ArrayList<>(records);
        String search = pagination.getSearchText();
        if (search != null && !search.isEmpty()) {
            String lower = search.toLowerCase(Locale.ROOT);
            matches.removeIf(r -> text.apply(r) == null || !text.apply(r).toLowerCase(Locale.ROOT).contains(lower));
        }
        List<String> sorts = pagination.getSortFieldAndSortTypes();
        for (int i = sorts == null ? -1 : sorts.size() - 1; i >= 0; i--) {
            String field = pagination.getSortField(i);
            Comparator<T> order = Comparator.comparing(r -> property(r, field),
                    Comparator.nullsFirst(Comparator.naturalOrder()));
            matches.sort("desc".equalsIgnoreCase(pagination.getSortType(i)) ? order.reversed() : order);
        }
        pagination.setTotalRows(matches.size());
        if (pagination.getPageSize() <= 0) {
            return matches;
        }
        int from = Math.min(matches.size(), pagination.getCurrentPage() * pagination.getPageSize());
        return new ArrayList<>(matches.subList(from, Math.min(matches.size(), from + pagination.getPageSize())));
    }

    /**
     * The reply of a paged list: the page of the records that the pagination of the call asks for
     * (see page), put in by the writer, and the pagination with its totalRows.
     */
    public static <T> HashMap<String, String> pageReply(Call call, List<T> records, Function<T, String> text,
            BiConsumer<HashMap<String, String>, List<T>> writer) {
        PaginationDR pagination = PaginationDRUtil.getPaginationFromRequest(call.getParams());
        HashMap<String, String> resp = new HashMap<>();
        writer.accept(resp, page(records, pagination, text));
        PaginationDRUtil.setPaginationIntoResponse(resp, pagination);
        return resp;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Comparable property(Object record, String name) {
        try {
            for (PropertyDescriptor p : Introspector.getBeanInfo(record.getClass()).getPropertyDescriptors()) {
                if (p.getName().equals(name) && p.getReadMethod() != null) {
                    Object value = p.getReadMethod().invoke(record);
                    return value instanceof Comparable ? (Comparable) value : value == null ? null : value.toString();
                }
            }
        } catch (IntrospectionException | IllegalAccessException | InvocationTargetException e) {
            throw new IllegalArgumentException("Cannot sort by " + name, e);
        }
        throw new IllegalArgumentException("No field " + name + " to sort by");
    }
}
