package com.electrosoft.jrl.utils.comparador;

/**
 * Stand-in for the outside library's Valuable (com.electrosoft.jrl), which no registry serves:
 * an object that supplies one value of its own, as PermissionDR does with its name.
 *
 * @param <T> type of the value
 */
public interface Valuable<T> {

    T getValor();
}
