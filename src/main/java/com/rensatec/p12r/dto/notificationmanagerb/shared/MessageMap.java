/*
 * One key and value string pair of a notification's data, read-only here, with equality and hash
 * covering both parts.
 */
package com.rensatec.p12r.dto.notificationmanagerb.shared;

import java.util.Objects;

/**
 * One data entry of a notification.
 */
public class MessageMap {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        // Key and value are both quoted, so the key period with a null value renders as
        // {"key":"period", "value":"null"}.
        return "{ \"key\":\"" + key + "\"" + ", \"value\":\"" + value + "\"" + "}";
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, value);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final MessageMap other = (MessageMap) obj;
        // Two entries that share a key but differ in value are unequal.
        if (Objects.equals(key, other.key)
                && Objects.equals(value, other.value)) {
            return true;
        }
        return false;
    }

}
