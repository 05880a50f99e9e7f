/*
 * Holds the scan view options that are read from and written to JSON. These are nested rotate
 * button, label, done button and segment settings, a default orientation enum and a toolbar title,
 * and every one may be null. Each property is a plain field whose getter and setter do no
 * checking. equals and hashCode compare the same six fields null-safely. toString lists all six
 * fields after a header that carries the identity hash, so two equal instances still print
 * differently.
 */
package io.anyline.wrapper.config;

import com.squareup.moshi.Json;

import io.anyline.plugin.config.ClassHeaderWriter;
import io.anyline.plugin.config.LastCharReplacer;
import io.anyline.plugin.config.SerializableAppender;

import java.io.Serializable;
import java.util.HashMap;

import javax.annotation.Nullable;
import javax.validation.Valid;

/**
 * An object containing all the Scan View options
 */
public class WrapperSessionScanViewConfigOptions implements Serializable
{

    /**
     * Fixed stream identifier for Java serialization: if it stays the same, instances serialized
     * earlier still deserialize after compatible edits, and if it changes, reading them fails with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 5748648162311839680L;

    /**
     * Options for the rotatation button
     */
    @Nullable
    @Json(name = "rotateButton")
    @Valid
    private WrapperSessionScanViewConfigOptionRotateButton rotateButton;

    /**
     * The configuration options for the scan view label
     */
    @Nullable
    @Json(name = "label")
    @Valid
    private WrapperSessionScanViewConfigOptionLabel label;

    /**
     * The done button configuration
     */
    @Nullable
    @Json(name = "doneButtonConfig")
    @Valid
    private WrapperSessionScanViewConfigOptionDoneButton doneButtonConfig;

    /**
     * The default orientation
     */
    @Nullable
    @Json(name = "defaultOrientation")
    private WrapperSessionScanViewConfigOptionDefaultOrientation defaultOrientation;

    /**
     * the toolbar title
     */
    @Nullable
    @Json(name = "toolbarTitle")
    private String toolbarTitle;

    /**
     * The segment configuration
     */
    @Nullable
    @Json(name = "segmentConfig")
    @Valid
    private WrapperSessionScanViewConfigOptionSegmentConfig segmentConfig;

    /**
     * Options for the rotatation button
     */
    public WrapperSessionScanViewConfigOptionRotateButton getRotateButton()
    {
        return rotateButton;
    }

    /**
     * Options for the rotatation button
     */
    public void setRotateButton(WrapperSessionScanViewConfigOptionRotateButton rotateButton)
    {
        // Stores the reference exactly as given, null included; the @Valid mark on the field only
        // cascades when a Bean Validation validator is run on this object, never here.
        this.rotateButton = rotateButton;
    }

    /**
     * The configuration options for the scan view label
     */
    public WrapperSessionScanViewConfigOptionLabel getLabel()
    {
        return label;
    }

    /**
     * The configuration options for the scan view label
     */
    public void setLabel(WrapperSessionScanViewConfigOptionLabel label)
    {
        this.label = label;
    }

    /**
     * The done button configuration
     */
    public WrapperSessionScanViewConfigOptionDoneButton getDoneButtonConfig()
    {
        return doneButtonConfig;
    }

    /**
     * The done button configuration
     */
    public void setDoneButtonConfig(WrapperSessionScanViewConfigOptionDoneButton doneButtonConfig)
    {
        this.doneButtonConfig = doneButtonConfig;
    }

    /**
     * The default orientation
     */
    public WrapperSessionScanViewConfigOptionDefaultOrientation getDefaultOrientation()
    {
        return defaultOrientation;
    }

    /**
     * The default orientation
     */
    public void setDefaultOrientation(WrapperSessionScanViewConfigOptionDefaultOrientation defaultOrientation)
    {
        this.defaultOrientation = defaultOrientation;
    }

    /**
     * the toolbar title
     */
    public String getToolbarTitle()
    {
        return toolbarTitle;
    }

    /**
     * the toolbar title
     */
    public void setToolbarTitle(String toolbarTitle)
    {
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * The segment configuration
     */
    public WrapperSessionScanViewConfigOptionSegmentConfig getSegmentConfig()
    {
        return segmentConfig;
    }

    /**
     * The segment configuration
     */
    public void setSegmentConfig(WrapperSessionScanViewConfigOptionSegmentConfig segmentConfig)
    {
        this.segmentConfig = segmentConfig;
    }

    /**
     * Converts the instance to a string
     *
     * @return the string
     */
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        // The header is the class name, the '@' separator and the hex identity hash, so equal
        // instances get different headers; the opening bracket starts the field list.
        ClassHeaderWriter.appendClassName(WrapperSessionScanViewConfigOptions.class, sb, '@')
                .append(Integer.toHexString(System.identityHashCode(this)))
                .append("[rotateButton=");
        Object rotateButton = this.rotateButton;
        // A null field prints as the literal <null>, and the same substitution repeats for every
        // field below.
        if (rotateButton == null)
        {
            rotateButton = "<null>";
        }
        sb.append(rotateButton);
        sb.append(',');
        sb.append("label=");
        Object label = this.label;
        if (label == null)
        {
            label = "<null>";
        }
        sb.append(label);
        sb.append(',');
        sb.append("doneButtonConfig=");
        Object doneButtonConfig = this.doneButtonConfig;
        if (doneButtonConfig == null)
        {
            doneButtonConfig = "<null>";
        }
        sb.append(doneButtonConfig);
        sb.append(',');
        sb.append("defaultOrientation=");
        Object defaultOrientation = this.defaultOrientation;
        if (defaultOrientation == null)
        {
            defaultOrientation = "<null>";
        }
        // The enum's toString returns its JSON spelling, so this prints portrait or landscape
        // rather than the constant name.
        sb.append(defaultOrientation);
        sb.append(',');
        sb.append("toolbarTitle=");
        Object toolbarTitle = this.toolbarTitle;
        if (toolbarTitle == null)
        {
            toolbarTitle = "<null>";
        }
        sb.append(toolbarTitle);
        sb.append(',');
        sb.append("segmentConfig=");
        // The local is typed Serializable so it can hold either the nested config or the <null>
        // string, both of which fit the appender's parameter.
        Serializable segmentConfig = this.segmentConfig;
        if (segmentConfig == null)
        {
            segmentConfig = "<null>";
        }
        // The last field goes through the appender, and the character it returns chooses the
        // ending: when that is ',' the closing ']' is written by replaceCharFromEnd at the last
        // position, otherwise ']' is appended.
        if (SerializableAppender.appendAndCharAt(sb, segmentConfig, ',', 1) == ',')
        {
            LastCharReplacer.replaceCharFromEnd(sb, 1, ']');
        } else
        {
            sb.append(']');
        }
        return (sb.toString());
    }

    /**
     * Create a hash based on the properties of the instance
     *
     * @return the hash value
     */
    @Override
    public int hashCode()
    {
        // Starts at 1 and folds in each field with multiplier 31, counting null as 0, so with all
        // six fields null the result is 31^6 = 887503681. Int overflow wraps silently. The order
        // here differs from declaration order, and reordering these lines changes every hash while
        // leaving equals unaffected.
        int result = 1;
        result = ((result * 31) + ((this.rotateButton == null) ? 0 : this.rotateButton.hashCode()));
        result = ((result * 31) + ((this.toolbarTitle == null) ? 0 : this.toolbarTitle.hashCode()));
        result = ((result * 31) + ((this.segmentConfig == null) ? 0 : this.segmentConfig.hashCode()));
        result = ((result * 31) + ((this.doneButtonConfig == null) ? 0 : this.doneButtonConfig.hashCode()));
        result = ((result * 31) + ((this.label == null) ? 0 : this.label.hashCode()));
        result = ((result * 31) + ((this.defaultOrientation == null) ? 0 : this.defaultOrientation.hashCode()));
        return result;
    }

    /**
     * Compare to another object
     *
     * @param o the object to compare against
     * @return true, if the objects are equal
     */
    @Override
    public boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here; it also lets
        // subclass instances through to the field comparison.
        if ((o instanceof WrapperSessionScanViewConfigOptions) == false)
        {
            return false;
        }
        WrapperSessionScanViewConfigOptions rhs = ((WrapperSessionScanViewConfigOptions) o);
        // A field matches when both references are identical, which also covers both being null,
        // or when this side is non-null and equals the other; the && chain stops at the first
        // mismatch. These are the same six fields hashCode uses, so equal objects hash equally.
        return (((((((this.rotateButton == rhs.rotateButton) || ((this.rotateButton != null) && this.rotateButton.equals(rhs.rotateButton)))
                && ((this.toolbarTitle == rhs.toolbarTitle) || ((this.toolbarTitle != null) && this.toolbarTitle.equals(rhs.toolbarTitle))))
                && ((this.segmentConfig == rhs.segmentConfig) || ((this.segmentConfig != null) && this.segmentConfig.equals(rhs.segmentConfig))))
                && ((this.doneButtonConfig == rhs.doneButtonConfig) || ((this.doneButtonConfig != null) && this.doneButtonConfig.equals(rhs.doneButtonConfig))))
                && ((this.label == rhs.label) || ((this.label != null) && this.label.equals(rhs.label))))
                && ((this.defaultOrientation == rhs.defaultOrientation) || ((this.defaultOrientation != null) && this.defaultOrientation.equals(rhs.defaultOrientation))));
    }

    /**
     * The default orientation
     */
    public enum WrapperSessionScanViewConfigOptionDefaultOrientation
    {

        /**
         * The portrait option
         */
        @Json(name = "portrait")
        PORTRAIT("portrait"),

        /**
         * The landscape option
         */
        @Json(name = "landscape")
        LANDSCAPE("landscape");
        /**
         * Raw map from JSON string to constant, filled once by the static block below; lookups are
         * exact and case-sensitive.
         */
        private static final HashMap valuesByJsonValue = new HashMap();

        /**
         * Runs after both constants are constructed, because Java initializes enum constants first
         * in declaration order, so values() here already holds PORTRAIT and LANDSCAPE.
         */
        static
        {
            WrapperSessionScanViewConfigOptionDefaultOrientation[] values = values();
            int length = values.length;
            for (int i = 0; i < length; i++)
            {
                WrapperSessionScanViewConfigOptionDefaultOrientation v = values[i];
                // The two values are distinct, so each constant gets its own key; a duplicate
                // value would let the later constant overwrite the earlier one.
                valuesByJsonValue.put(v.value, v);
            }
        }

        private final String value;

        WrapperSessionScanViewConfigOptionDefaultOrientation(String value)
        {
            this.value = value;
        }

        /**
         * Looks up the constant for the given json value
         */
        public static WrapperSessionScanViewConfigOptionDefaultOrientation fromValue(String value)
        {
            // Example: fromValue("landscape") returns LANDSCAPE, while "Landscape", "PORTRAIT" or
            // null find no key and reach the IllegalArgumentException, which carries the input as
            // its message.
            WrapperSessionScanViewConfigOptionDefaultOrientation constant = ((WrapperSessionScanViewConfigOptionDefaultOrientation) valuesByJsonValue.get(value));
            if (constant == null)
            {
                throw new IllegalArgumentException(value);
            } else
            {
                return (constant);
            }
        }

        /**
         * String value
         */
        @Override
        public String toString()
        {
            return (value);
        }

        /**
         * Json value
         */
        public String value()
        {
            return (value);
        }

    }

}
