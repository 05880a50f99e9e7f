// Stand-in for the anylineCore library's string map (the native library cannot be had).
package io.anyline2.core;

import java.util.HashMap;

public class UnorderedMapStringString extends HashMap<String, String> {
}
