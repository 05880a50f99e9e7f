/*
 * Overwrites the character index places from the end; index 1 is the last.
 */
package io.anyline.plugin.config;

public final class LastCharReplacer {

	public static void replaceCharFromEnd(StringBuilder builder, int index, char c) {
		builder.setCharAt(builder.length() - index, c);
	}

}
