/*
 * A serializable configuration type with no fields beyond its serial version id.
 */
package io.anyline.plugin.config;

import java.io.Serializable;

public class LayoutVehicleRegistrationCertificate implements Serializable {

    private static final long serialVersionUID = -3306127540846015213L;

}
