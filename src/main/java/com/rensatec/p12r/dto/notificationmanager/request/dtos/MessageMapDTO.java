/*
 * Holds one pair of strings, a key and a value, read through getters only, and compares pairs on
 * both parts. equals needs the key and the value to match through Objects.equals, and hashCode
 * combines the same two, so pairs sharing a key but holding different values are distinct.
 */
package com.rensatec.p12r.dto.notificationmanager.request.dtos;

import java.util.Objects;

/**
 * The type Message map dto.
 */
public class MessageMapDTO {

    private String key;

    private String value;

    /**
     * Gets key.
     *
     * @return the key
     */
    public String getKey() {
        return key;
    }

    /**
     * Gets value.
     *
     * @return the value
     */
    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Quotes both parts, so key K and value V print {"MessageMapDTO":{"key":"K",
        // "value":"V"}}, and an unset part prints as "null".
        builder.append("{\"MessageMapDTO\":{\"key\":\"");
        builder.append(this.key);
        builder.append("\", \"value\":\"");
        builder.append(this.value);
        builder.append("\"}}");
        return builder.toString();
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, value);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        MessageMapDTO other = (MessageMapDTO) obj;
        return Objects.equals(key, other.key) && Objects.equals(value, other.value);
    }

}
