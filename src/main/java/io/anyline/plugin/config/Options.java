/*
 * Represents an options object with no fields, so every instance prints as the class name, hex
 * identity hash and empty brackets. Each one hashes to 1 and equals any other Options instance.
 */
package io.anyline.plugin.config;

import java.io.Serializable;

@SuppressWarnings({
    "WeakerAccess",
    "unused"
})
public class Options implements Serializable {

    private final static long serialVersionUID = -7439111427270293609L;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(Options.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)))
                .append('[');
        // Nothing follows '[', so the else branch runs and appends ']', giving [].
        if (sb.charAt(sb.length() - 1) == ',') {
            sb.setCharAt(sb.length() - 1, ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    @Override
    public int hashCode() {
        return 1;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        return other instanceof Options;
    }
}
