/*
 * Groups three optional lists, elements, preset definitions and presets, bound to JSON keys
 * through Moshi's @Json, with getters, setters and value-based toString, hashCode and equals over
 * all three. @Valid asks Bean Validation to cascade into each list's entries when a validator
 * checks this object. The lists are held by reference, so their entries decide equality and
 * hashing.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nullable;
import javax.validation.Valid;

public class UIFeedbackConfig
    implements Serializable
{

    private final static long serialVersionUID = 3595995348683284562L;
    @Nullable
    @Json(name = "elements")
    @Valid
    private List<UIFeedbackElementConfig> elements;
    @Nullable
    @Json(name = "presetDefinitions")
    @Valid
    private List<UIFeedbackPresetDefinitionConfig> presetDefinitions;
    @Nullable
    @Json(name = "presets")
    @Valid
    private List<UIFeedbackPresetConfig> presets;

    public List<UIFeedbackElementConfig> getElements() {
        return elements;
    }

    public void setElements(List<UIFeedbackElementConfig> elements) {
        // Keeps the caller's list itself without copying, so later changes to that list show
        // through the getter and alter equals and hashCode.
        this.elements = elements;
    }

    public List<UIFeedbackPresetDefinitionConfig> getPresetDefinitions() {
        return presetDefinitions;
    }

    public void setPresetDefinitions(List<UIFeedbackPresetDefinitionConfig> presetDefinitions) {
        this.presetDefinitions = presetDefinitions;
    }

    public List<UIFeedbackPresetConfig> getPresets() {
        return presets;
    }

    public void setPresets(List<UIFeedbackPresetConfig> presets) {
        this.presets = presets;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(UIFeedbackConfig.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("elements");
        sb.append('=');
        sb.append(((this.elements == null)?"<null>":this.elements));
        sb.append(',');
        sb.append("presetDefinitions");
        sb.append('=');
        sb.append(((this.presetDefinitions == null)?"<null>":this.presetDefinitions));
        sb.append(',');
        sb.append("presets");
        sb.append('=');
        sb.append(((this.presets == null)?"<null>":this.presets));
        sb.append(',');
        if (sb.charAt((sb.length()- 1)) == ',') {
            sb.setCharAt((sb.length()- 1), ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds presetDefinitions, presets, then elements with multiplier 31; all null gives
        // 29791, all empty gives ((1*31+1)*31+1)*31+1 = 30784.
        result = ((result* 31)+((this.presetDefinitions == null)? 0 :this.presetDefinitions.hashCode()));
        result = ((result* 31)+((this.presets == null)? 0 :this.presets.hashCode()));
        result = ((result* 31)+((this.elements == null)? 0 :this.elements.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof UIFeedbackConfig) == false) {
            return false;
        }
        UIFeedbackConfig rhs = ((UIFeedbackConfig) other);
        // List equality is element by element and order-sensitive, so the same entries in another
        // order do not match.
        return ((((this.presetDefinitions == rhs.presetDefinitions)||((this.presetDefinitions!= null)&&this.presetDefinitions.equals(rhs.presetDefinitions)))&&((this.presets == rhs.presets)||((this.presets!= null)&&this.presets.equals(rhs.presets))))&&((this.elements == rhs.elements)||((this.elements!= null)&&this.elements.equals(rhs.elements))));
    }

}
