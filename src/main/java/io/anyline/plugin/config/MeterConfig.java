/*
 * A serializable configuration type with no settings besides its serial version id.
 */
package io.anyline.plugin.config;

import java.io.Serializable;

public class MeterConfig implements Serializable {

    private static final long serialVersionUID = -2199758352051271012L;

}
