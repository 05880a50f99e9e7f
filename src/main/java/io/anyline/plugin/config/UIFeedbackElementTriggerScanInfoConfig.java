/*
 * Holds a feedback element trigger that matches on a variable name and a variable value. It also
 * carries the same settings for applying or replacing default content and attributes, and each
 * field binds to a JSON key through Moshi's @Json. The constructor sets both apply flags to false
 * and both match strings to empty strings, and leaves the replacement configs null. equals and
 * hashCode cover all six fields so they stay consistent, while toString embeds the identity hash
 * and differs even between equal instances.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.io.Serializable;

import javax.annotation.Nullable;
import javax.validation.Valid;

    public class UIFeedbackElementTriggerScanInfoConfig implements Serializable {
        /**
         * Fixed stream version id: altering it makes previously serialized instances of this class
         * unreadable, with an InvalidClassException.
         */
        private static final long serialVersionUID = 6385043268765866604L;
        /* feedback-element applying */
        @Json(name = "applyDefaultContent")
        private @Nullable Boolean applyDefaultContent;
        @Json(name = "applyContentInstead")
        private @Nullable @Valid UIFeedbackElementContentConfig applyContentInstead;
        @Json(name = "applyDefaultAttributes")
        private @Nullable Boolean applyDefaultAttributes;
        @Json(name = "applyAttributesInstead")
        private @Valid @Nullable UIFeedbackElementAttributesConfig applyAttributesInstead;
        /* feedback-element trigger */
        @Json(name = "varNameEquals")
        private @Nullable String varNameEquals;
        /**
         * Nullable, so callers reading this value through the getter must handle null as well as
         * the constructor's starting value.
         */
        @Json(name = "varValueEquals")
        private @Nullable String varValueEquals;

        /**
         * The match strings start as empty strings rather than null, so a fresh instance and one
         * with those fields set to null are unequal and hash differently.
         */
        public UIFeedbackElementTriggerScanInfoConfig() {
            applyDefaultContent = false;
            applyDefaultAttributes = false;

            varNameEquals = "";
            varValueEquals = "";
        }

        public Boolean getApplyDefaultContent() {
            return applyDefaultContent;
        }

        public void setApplyDefaultContent(Boolean applyDefaultContent) {
            this.applyDefaultContent = applyDefaultContent;
        }

        public UIFeedbackElementContentConfig getApplyContentInstead() {
            return applyContentInstead;
        }

        public void setApplyContentInstead(UIFeedbackElementContentConfig applyContentInstead) {
            this.applyContentInstead = applyContentInstead;
        }

        public Boolean getApplyDefaultAttributes() {
            return applyDefaultAttributes;
        }

        public void setApplyDefaultAttributes(Boolean applyDefaultAttributes) {
            this.applyDefaultAttributes = applyDefaultAttributes;
        }

        public UIFeedbackElementAttributesConfig getApplyAttributesInstead() {
            return applyAttributesInstead;
        }

        public void setApplyAttributesInstead(UIFeedbackElementAttributesConfig applyAttributesInstead) {
            this.applyAttributesInstead = applyAttributesInstead;
        }

        public String getVarNameEquals() {
            return varNameEquals;
        }

        /**
         * Accepts null without a check, and null and an empty string are treated as different
         * values by equals and hashCode.
         */
        public void setVarNameEquals(String varNameEquals) {
            this.varNameEquals = varNameEquals;
        }

        public String getVarValueEquals() {
            return varValueEquals;
        }

        public void setVarValueEquals(String varValueEquals) {
            this.varValueEquals = varValueEquals;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            // The identity hash in hex makes each instance's text distinct, so the printed form
            // cannot stand in for equality checks.
            ClassHeaderWriter.appendClassName(UIFeedbackElementTriggerScanInfoConfig.class, builder, '@')
                    .append(Integer.toHexString(System.identityHashCode(this))).append("[")
                    .append("applyDefaultContent")
                    .append("=")
                    .append(applyDefaultContent == null ? "<null>" : applyDefaultContent)
                    .append(",")
                    .append("applyContentInstead")
                    .append("=")
                    .append(applyContentInstead == null ? "<null>" : applyContentInstead)
                    .append(",")
                    .append("applyDefaultAttributes")
                    .append("=")
                    .append(applyDefaultAttributes == null ? "<null>" : applyDefaultAttributes)
                    .append(",")
                    .append("applyAttributesInstead")
                    .append("=")
                    .append(applyAttributesInstead == null ? "<null>" : applyAttributesInstead)
                    .append(",")
                    .append("varNameEquals")
                    .append("=")
                    .append(varNameEquals == null ? "<null>" : varNameEquals)
                    .append(",")
                    .append("varValueEquals")
                    .append("=");
            // the trailing separator is turned into the closing bracket
            if (StringAppender.appendAndCharAt(builder, varValueEquals == null ? "<null>" : varValueEquals, ',', 1) == ',') {
                // Taken when the returned character is the comma, and that final character is
                // replaced by the bracket instead of leaving a trailing separator.
                LastCharReplacer.replaceCharFromEnd(builder, 1, ']');
            } else {
                // Taken for any other returned character, so the bracket is appended after what
                // was written.
                builder.append(']');
            }
            return builder.toString();
        }


        /**
         * Folds six fields with multiplier 31, and a null field adds 0; with every field set to
         * null the result is 31 to the sixth power, 887503681, and int overflow from larger field
         * hashes wraps silently, which hashCode allows.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = result * 31 + ((this.applyAttributesInstead== null)? 0 :this.applyAttributesInstead.hashCode());
            result = result * 31 +((this.applyDefaultContent == null)? 0 :this.applyDefaultContent.hashCode());
            result = result * 31 +((this.applyContentInstead== null)? 0 :this.applyContentInstead.hashCode());
            result = result * 31 +((this.applyDefaultAttributes== null)? 0 :this.applyDefaultAttributes.hashCode());
            // varValueEquals is folded before varNameEquals, the reverse of their declaration; any
            // fixed order keeps the hash consistent with equals, since both read the same fields.
            result = result * 31 + ((this.varValueEquals== null)? 0 :this.varValueEquals.hashCode());
            result = result * 31 +((this.varNameEquals == null)? 0 :this.varNameEquals.hashCode());
            return result;
        }

        /**
         * Equal only when all six fields match by value, with null equal only to null; instanceof
         * rejects null and unrelated types before the cast.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof UIFeedbackElementTriggerScanInfoConfig)) return false;
            UIFeedbackElementTriggerScanInfoConfig rhs = ((UIFeedbackElementTriggerScanInfoConfig) other);
            // Each clause first tries == to cover shared references and double nulls, then calls
            // equals on the left side only after proving it non-null.
            return ((this.applyAttributesInstead== rhs.applyAttributesInstead)||((this.applyAttributesInstead!= null)&&this.applyAttributesInstead.equals(rhs.applyAttributesInstead)))
                    && ((this.applyDefaultContent == rhs.applyDefaultContent)||((this.applyDefaultContent!= null)&&this.applyDefaultContent.equals(rhs.applyDefaultContent)))
                    && ((this.applyContentInstead== rhs.applyContentInstead)||((this.applyContentInstead!= null)&&this.applyContentInstead.equals(rhs.applyContentInstead)))
                    && ((this.applyDefaultAttributes== rhs.applyDefaultAttributes)||((this.applyDefaultAttributes!= null)&&this.applyDefaultAttributes.equals(rhs.applyDefaultAttributes)))
                    && ((this.varValueEquals == rhs.varValueEquals)||((this.varValueEquals!= null)&&this.varValueEquals.equals(rhs.varValueEquals)))
                    && ((this.varNameEquals == rhs.varNameEquals)||((this.varNameEquals!= null)&&this.varNameEquals.equals(rhs.varNameEquals)));
        }
    }
