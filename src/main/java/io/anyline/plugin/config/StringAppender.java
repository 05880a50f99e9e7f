/*
 * Appends a string and one character, then returns the character index places from the end.
 */
package io.anyline.plugin.config;

public final class StringAppender {

	public static char appendAndCharAt(StringBuilder builder, String str, char c, int index) {
		builder.append(str);
		builder.append(c);
		return builder.charAt(builder.length() - index);
	}

}
