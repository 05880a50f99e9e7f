/*
 * Appends a class's full name plus one character, returning the builder.
 */
package io.anyline.plugin.config;

public final class ClassHeaderWriter {

	public static StringBuilder appendClassName(Class<?> clazz, StringBuilder builder, char c) {
		return builder.append(clazz.getName()).append(c);
	}

}
