/*
 * Wraps one optional vehicle registration certificate layout under the JSON key
 * "vehicleRegistrationCertificate", mapped with Moshi and Java-serializable. The @Valid mark asks
 * a bean validator to cascade into the nested layout when one runs; the class itself checks
 * nothing. toString, hashCode and equals all derive from that single field, so two wrappers around
 * equal layouts compare equal.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.io.Serializable;

import javax.annotation.Nullable;
import javax.validation.Valid;

public class VehicleRegistrationCertificateConfig implements Serializable {
    @Json(name = "vehicleRegistrationCertificate")
    @Nullable
    @Valid
    private LayoutVehicleRegistrationCertificate vehicleRegistrationCertificate;
    private static final long serialVersionUID = 8743267443588833940L;

    public VehicleRegistrationCertificateConfig() {
    }

    public LayoutVehicleRegistrationCertificate getVehicleRegistrationCertificate() {
        return this.vehicleRegistrationCertificate;
    }

    public void setVehicleRegistrationCertificate(LayoutVehicleRegistrationCertificate vehicleRegistrationCertificate) {
        this.vehicleRegistrationCertificate = vehicleRegistrationCertificate;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The one trailing comma is always swapped for ']', e.g.
        // "...[vehicleRegistrationCertificate=<null>]".
        sb.append(VehicleRegistrationCertificateConfig.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("vehicleRegistrationCertificate");
        sb.append('=');
        sb.append(this.vehicleRegistrationCertificate == null ? "<null>" : this.vehicleRegistrationCertificate);
        sb.append(',');
        if (sb.charAt(sb.length() - 1) == ',') {
            sb.setCharAt(sb.length() - 1, ']');
        } else {
            sb.append(']');
        }

        return sb.toString();
    }

    public int hashCode() {
        int result = 1;
        // With a null layout the hash is 1*31+0 = 31; otherwise it follows the layout's own
        // hashCode.
        result = result * 31 + (this.vehicleRegistrationCertificate == null ? 0 : this.vehicleRegistrationCertificate.hashCode());
        return result;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof VehicleRegistrationCertificateConfig)) {
            return false;
        } else {
            VehicleRegistrationCertificateConfig rhs = (VehicleRegistrationCertificateConfig)other;
            // Equal when both layouts are the same reference, both null, or equal by the layout's
            // equals.
            return this.vehicleRegistrationCertificate == rhs.vehicleRegistrationCertificate || this.vehicleRegistrationCertificate != null && this.vehicleRegistrationCertificate.equals(rhs.vehicleRegistrationCertificate);
        }
    }
}
