package com.zalnolia.stream;

import com.google.gson.JsonElement;

/**
 * All events being streamed need to implement this interface
 */
public interface Event {
    /**
     * Each streamed event serialises itself into this JSON form.
     */
    JsonElement toJSON();
}
