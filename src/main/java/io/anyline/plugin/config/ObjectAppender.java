/*
 * Appends an object and one character, then returns the character index places from the end.
 */
package io.anyline.plugin.config;

public final class ObjectAppender {

	public static char appendAndCharAt(StringBuilder builder, Object o, char c, int index) {
		builder.append(o);
		builder.append(c);
		return builder.charAt(builder.length() - index);
	}
}
