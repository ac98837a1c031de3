package com.google.gson.internal;

/**
 * Gson's object constructor: m() makes a new empty instance.
 */
public interface m_2 {
    Object m();
}
