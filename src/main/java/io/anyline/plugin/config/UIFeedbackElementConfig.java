/*
 * Describes one UI feedback element as Moshi reads it from JSON: its id, its content type, default
 * content and attributes, a trigger, an overlay and a list of presets. Nested settings are held as
 * other config objects, and @Valid marks them so that a Bean Validation run also checks the
 * objects inside. Several fields start with defaults (text content, not clickable, empty tag),
 * while the nested objects start as null until set. Every field is compared in equals and hashed
 * in hashCode, and toString prints the nested objects through their own toString.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Nullable;
import javax.validation.Valid;

public class UIFeedbackElementConfig
    implements Serializable
{

    /**
     * Must change only when a change to the fields breaks reading previously serialized instances.
     */
    private final static long serialVersionUID = 1680175760060671170L;
    @Nullable
    @Json(name = "id")
    private String id;
    /**
     * Starts as TEXT through the enum lookup.
     */
    @Nullable
    @Json(name = "contentType")
    private ElementType contentType = ElementType.fromValue("text");
    @Nullable
    @Json(name = "defaultContent")
    @Valid
    private UIFeedbackElementContentConfig defaultContent;
    /**
     * Boxed and nullable, so a caller that unboxes a null getClickable result gets a
     * NullPointerException; the default is FALSE.
     */
    @Nullable
    @Json(name = "clickable")
    private Boolean clickable = Boolean.FALSE;
    /**
     * Starts as an empty string rather than null, so a fresh element prints "tag=" in toString.
     */
    @Nullable
    @Json(name = "tag")
    private String tag = "";
    @Nullable
    @Json(name = "defaultAttributes")
    @Valid
    private UIFeedbackElementAttributesConfig defaultAttributes;
    @Nullable
    @Json(name = "trigger")
    @Valid
    private UIFeedbackElementTriggerConfig trigger;
    @Nullable
    @Json(name = "overlay")
    @Valid
    private OverlayConfig overlay;
    /**
     * The getter hands back the stored list itself and the setter keeps the caller's list, so
     * changes made through either reference are seen by this object and by its hashCode.
     */
    @Nullable
    @Json(name = "presets")
    @Valid
    private List<UIFeedbackPresetConfig> presets;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ElementType getContentType() {
        return contentType;
    }

    public void setContentType(ElementType contentType) {
        this.contentType = contentType;
    }

    public UIFeedbackElementContentConfig getDefaultContent() {
        return defaultContent;
    }

    public void setDefaultContent(UIFeedbackElementContentConfig defaultContent) {
        this.defaultContent = defaultContent;
    }

    public Boolean getClickable() {
        return clickable;
    }

    public void setClickable(Boolean clickable) {
        this.clickable = clickable;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public UIFeedbackElementAttributesConfig getDefaultAttributes() {
        return defaultAttributes;
    }

    public void setDefaultAttributes(UIFeedbackElementAttributesConfig defaultAttributes) {
        this.defaultAttributes = defaultAttributes;
    }

    public UIFeedbackElementTriggerConfig getTrigger() {
        return trigger;
    }

    public void setTrigger(UIFeedbackElementTriggerConfig trigger) {
        this.trigger = trigger;
    }

    public OverlayConfig getOverlay() {
        return overlay;
    }

    public void setOverlay(OverlayConfig overlay) {
        this.overlay = overlay;
    }

    public List<UIFeedbackPresetConfig> getPresets() {
        return presets;
    }

    public void setPresets(List<UIFeedbackPresetConfig> presets) {
        this.presets = presets;
    }

    /**
     * Nested configs print with their own bracketed form, for example
     * "defaultAttributes=...UIFeedbackElementAttributesConfig@<hex>[textAlignment=center,...]",
     * and a null field prints as <null>.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(UIFeedbackElementConfig.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("id");
        sb.append('=');
        String id = this.id;
        if (id == null) {
            id = "<null>";
        }
        sb.append(id);
        sb.append(',');
        sb.append("contentType");
        sb.append('=');
        Object contentType = this.contentType;
        if (contentType == null) {
            contentType = "<null>";
        }
        sb.append(contentType);
        sb.append(',');
        sb.append("defaultContent");
        sb.append('=');
        Object defaultContent = this.defaultContent;
        if (defaultContent == null) {
            defaultContent = "<null>";
        }
        sb.append(defaultContent);
        sb.append(',');
        sb.append("clickable");
        sb.append('=');
        Object clickable = this.clickable;
        if (clickable == null) {
            clickable = "<null>";
        }
        sb.append(clickable);
        sb.append(',');
        sb.append("tag");
        sb.append('=');
        String tag = this.tag;
        if (tag == null) {
            tag = "<null>";
        }
        sb.append(tag);
        sb.append(',');
        sb.append("defaultAttributes");
        sb.append('=');
        Object defaultAttributes = this.defaultAttributes;
        if (defaultAttributes == null) {
            defaultAttributes = "<null>";
        }
        sb.append(defaultAttributes);
        sb.append(',');
        sb.append("trigger");
        sb.append('=');
        Object trigger = this.trigger;
        if (trigger == null) {
            trigger = "<null>";
        }
        sb.append(trigger);
        sb.append(',');
        sb.append("overlay");
        sb.append('=');
        Object overlay = this.overlay;
        if (overlay == null) {
            overlay = "<null>";
        }
        sb.append(overlay);
        sb.append(',');
        sb.append("presets");
        sb.append('=');
        Object presets = this.presets;
        if (presets == null) {
            presets = "<null>";
        }
        sb.append(presets);
        sb.append(',');
        // Every field ends with a comma, so the last one is replaced by the closing bracket.
        if (sb.charAt((sb.length()- 1)) == ',') {
            sb.setCharAt((sb.length()- 1), ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    /**
     * Folds nine fields with result*31+hash, null as 0; 31 to the ninth power exceeds int range,
     * so the arithmetic wraps and negative results are normal. Because contentType's enum hash is
     * identity-based, a stored hash is not stable across runs.
     */
    public int hashCode() {
        int result = 1;
        result = ((result* 31)+((this.defaultContent == null)? 0 :this.defaultContent.hashCode()));
        result = ((result* 31)+((this.presets == null)? 0 :this.presets.hashCode()));
        result = ((result* 31)+((this.overlay == null)? 0 :this.overlay.hashCode()));
        result = ((result* 31)+((this.clickable == null)? 0 :this.clickable.hashCode()));
        result = ((result* 31)+((this.defaultAttributes == null)? 0 :this.defaultAttributes.hashCode()));
        result = ((result* 31)+((this.id == null)? 0 :this.id.hashCode()));
        result = ((result* 31)+((this.tag == null)? 0 :this.tag.hashCode()));
        result = ((result* 31)+((this.trigger == null)? 0 :this.trigger.hashCode()));
        result = ((result* 31)+((this.contentType == null)? 0 :this.contentType.hashCode()));
        return result;
    }

    /**
     * Nine fields are compared, with null-safe matching per field; presets uses List.equals, so
     * the same presets in another order make two elements unequal.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof UIFeedbackElementConfig) == false) {
            return false;
        }
        UIFeedbackElementConfig rhs = ((UIFeedbackElementConfig) other);
        return (((((((((((this.defaultContent == rhs.defaultContent)||((this.defaultContent!= null)&&this.defaultContent.equals(rhs.defaultContent)))&&((this.presets == rhs.presets)||((this.presets!= null)&&this.presets.equals(rhs.presets))))&&((this.overlay == rhs.overlay)||((this.overlay!= null)&&this.overlay.equals(rhs.overlay))))&&((this.clickable == rhs.clickable)||((this.clickable!= null)&&this.clickable.equals(rhs.clickable))))&&((this.defaultAttributes == rhs.defaultAttributes)||((this.defaultAttributes!= null)&&this.defaultAttributes.equals(rhs.defaultAttributes))))&&((this.id == rhs.id)||((this.id!= null)&&this.id.equals(rhs.id))))&&((this.tag == rhs.tag)||((this.tag!= null)&&this.tag.equals(rhs.tag))))&&((this.trigger == rhs.trigger)||((this.trigger!= null)&&this.trigger.equals(rhs.trigger))))&&((this.contentType == rhs.contentType)||((this.contentType!= null)&&this.contentType.equals(rhs.contentType)))));
    }


    public enum ElementType {

        @Json(name = "image")
        IMAGE("image"),
        @Json(name = "sound")
        SOUND("sound"),
        @Json(name = "text")
        TEXT("text");
        private final static HashMap<String, ElementType> valueMap;
        private final String stringValue;

        static {
            // Built once when the enum class initialises; a repeated string value would let the
            // later constant overwrite the earlier one.
            valueMap = new HashMap<String, ElementType>();
            for (ElementType tableContentType: values()) {
                valueMap.put(tableContentType.stringValue, tableContentType);
            }
        }

        private ElementType(String value) {
            this.stringValue = value;
        }

        /**
         * Exact, case-sensitive match; an unknown word or null throws IllegalArgumentException
         * with that value.
         */
        public static ElementType fromValue(String value) {
            ElementType constant = valueMap.get(value);
            if (constant == null) {
                throw new IllegalArgumentException(value);
            } else {
                return constant;
            }
        }

        /**
         * Returns the lowercase JSON word, which is what toString output and string building see.
         */
        public String toString() {
            return this.stringValue;
        }

        public String value() {
            return this.stringValue;
        }

    }

}
