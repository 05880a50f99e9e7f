/*
 * A serializable configuration type that holds only its serial version id.
 */
package io.anyline.plugin.config;

import java.io.Serializable;

public class LicensePlateConfig implements Serializable {

    private static final long serialVersionUID = -3965942833762156499L;

}
