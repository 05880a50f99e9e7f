/*
 * Appends a Serializable's string form and one character, then returns the character index places
 * from the end; index 1 yields c.
 */
package io.anyline.plugin.config;

import java.io.Serializable;

public final class SerializableAppender {

	public static char appendAndCharAt(StringBuilder builder, Serializable serializable, char c, int index) {
		builder.append(serializable);
		builder.append(c);
		return builder.charAt(builder.length() - index);
	}
}
