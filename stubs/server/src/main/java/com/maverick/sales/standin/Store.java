package com.maverick.sales.standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.maverick.sales.core.webservices.rest.services.util.Util;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BiConsumer;
import java.util.function.Function;

/**
 * Part of the stand-in sales server: its in-memory store, one table per kind of record, each
 * record kept as the transfer object the client sent, under its id.
 */
public class Store {

    /**
     * The records of one kind, in id order. Saving a record without an id assigns the next one.
     */
    public static class Table<T> {

        private final Class<T> type;
        private final Function<T, Long> id;
        private final BiConsumer<T, Long> setId;
        private final Map<Long, T> rows = new TreeMap<>();
        private long lastId;

        Table(Class<T> type, Function<T, Long> id, BiConsumer<T, Long> setId) {
            this.type = type;
            this.id = id;
            this.setId = setId;
        }

        public T get(Long key) {
            return key == null ? null : rows.get(key);
        }

        public List<T> all() {
            return new ArrayList<>(rows.values());
        }

        public T save(T row) {
            Long key = id.apply(row);
            if (key == null) {
                key = ++lastId;
                setId.accept(row, key);
            }
            lastId = Math.max(lastId, key);
            rows.put(key, row);
            return row;
        }
    }

    private final Map<String, Table<?>> tables = new LinkedHashMap<>();

    /**
     * The table of the kind named, made on first use.
     */
    @SuppressWarnings("unchecked")
    public <T> Table<T> table(String name, Class<T> type, Function<T, Long> id, BiConsumer<T, Long> setId) {
        return (Table<T>) tables.computeIfAbsent(name, n -> new Table<>(type, id, setId));
    }

    /**
     * Reads a JSON object whose members name tables ("countries", "cities", ...) and hold the
     * records to save in them.
     */
    public void load(Path file) throws IOException {
        JsonNode root = Util.objectMapper.readTree(file.toFile());
        for (Iterator<Map.Entry<String, JsonNode>> it = root.fields(); it.hasNext(); ) {
            Map.Entry<String, JsonNode> member = it.next();
            Table<?> table = tables.get(member.getKey());
            if (table == null) {
                throw new IOException("No table named " + member.getKey() + " in the stand-in store");
            }
            load(table, member.getValue());
        }
    }

    private static <T> void load(Table<T> table, JsonNode records) {
        for (JsonNode record : records) {
            table.save(Util.objectMapper.convertValue(record, table.type));
        }
    }
}
