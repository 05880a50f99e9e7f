/*
 * Describes a composite of view plugins: an id, a processing mode from the nested enum, and a list
 * of ViewPlugin entries, each mapped to JSON by Moshi and Java-serializable. All three fields are
 * marked non-null and the list as holding at least one element, but those marks take effect only
 * through a bean validator or tools that read them; a fresh instance has every field null.
 * toString, hashCode and equals cover id, processingMode and viewPlugins in that order, and list
 * equality in turn relies on ViewPlugin.equals.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

public class ViewPluginCompositeConfig implements Serializable {
    @Json(name = "id")
    @NotNull
    @Nonnull
    private String id;
    /**
     * No default is assigned, so it stays null until set or read from JSON.
     */
    @Json(name = "processingMode")
    @NotNull
    @Nonnull
    private ViewPluginCompositeConfig.ProcessingMode processingMode;
    @Json(name = "viewPlugins")
    @Size(
        min = 1
    )
    @Valid
    @NotNull
    @Nonnull
    private List<ViewPlugin> viewPlugins;
    private static final long serialVersionUID = -5179049229312246262L;

    public ViewPluginCompositeConfig() {
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ViewPluginCompositeConfig.ProcessingMode getProcessingMode() {
        return this.processingMode;
    }

    public void setProcessingMode(ViewPluginCompositeConfig.ProcessingMode processingMode) {
        this.processingMode = processingMode;
    }

    public List<ViewPlugin> getViewPlugins() {
        return this.viewPlugins;
    }

    /**
     * The list is stored and later returned by reference, so changes made through either side show
     * in this object.
     */
    public void setViewPlugins(List<ViewPlugin> viewPlugins) {
        this.viewPlugins = viewPlugins;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Output looks like "...[id=main,processingMode=sequential,viewPlugins=[...]]": the enum
        // prints its value string and the list prints each ViewPlugin's toString.
        sb.append(ViewPluginCompositeConfig.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("id");
        sb.append('=');
        sb.append(this.id == null ? "<null>" : this.id);
        sb.append(',');
        sb.append("processingMode");
        sb.append('=');
        sb.append(this.processingMode == null ? "<null>" : this.processingMode);
        sb.append(',');
        sb.append("viewPlugins");
        sb.append('=');
        sb.append(this.viewPlugins == null ? "<null>" : this.viewPlugins);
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
        result = result * 31 + (this.id == null ? 0 : this.id.hashCode());
        result = result * 31 + (this.processingMode == null ? 0 : this.processingMode.hashCode());
        // List.hashCode combines element hashes in order, so reordering viewPlugins changes the
        // result; the enum adds an identity-based hash.
        result = result * 31 + (this.viewPlugins == null ? 0 : this.viewPlugins.hashCode());
        return result;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ViewPluginCompositeConfig)) {
            return false;
        } else {
            ViewPluginCompositeConfig rhs = (ViewPluginCompositeConfig)other;
            // List equality is element-wise and order-sensitive: the same plugins in another order
            // make two configs unequal.
            return ((this.id == rhs.id || this.id != null && this.id.equals(rhs.id)) && (this.processingMode == rhs.processingMode || this.processingMode != null && this.processingMode.equals(rhs.processingMode)) && (this.viewPlugins == rhs.viewPlugins || this.viewPlugins != null && this.viewPlugins.equals(rhs.viewPlugins)));
        }
    }

    /**
     * The JSON names equal the value strings, including the camel-case "parallelFirstScan".
     */
    public static enum ProcessingMode {
        @Json(
            name = "parallel"
        )
        PARALLEL("parallel"),
        @Json(
            name = "sequential"
        )
        SEQUENTIAL("sequential"),
        @Json(
            name = "parallelFirstScan"
        )
        PARALLEL_FIRST_SCAN("parallelFirstScan");

        private final String value;
        private static final Map<String, ViewPluginCompositeConfig.ProcessingMode> lookup = new HashMap();

        private ProcessingMode(String value) {
            this.value = value;
        }

        public String toString() {
            return this.value;
        }

        public String value() {
            return this.value;
        }

        /**
         * Case-sensitive lookup: "parallelFirstScan" resolves to PARALLEL_FIRST_SCAN, but
         * "parallel_first_scan", null or any unlisted text throws IllegalArgumentException
         * carrying that text.
         */
        public static ViewPluginCompositeConfig.ProcessingMode fromValue(String value) {
            ViewPluginCompositeConfig.ProcessingMode processingMode = lookup.get(value);
            if (processingMode != null) {
                return processingMode;
            } else {
                throw new IllegalArgumentException(value);
            }
        }

        static {
            // Registers each of the three constants under its value string.
            ViewPluginCompositeConfig.ProcessingMode[] values = values();
            int length = values.length;

            for(int i = 0; i < length; ++i) {
                ViewPluginCompositeConfig.ProcessingMode temp = values[i];
                lookup.put(temp.value, temp);
            }

        }
    }
}
