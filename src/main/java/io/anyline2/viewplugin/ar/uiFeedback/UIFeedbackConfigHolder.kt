/*
 * Checks a UI feedback config by keeping each element that has an id and logging an error entry
 * for each one that has none. The result is Success with the kept elements or Error, and both
 * carry the reporter so the caller can hand its messages on.
 */
package io.anyline2.viewplugin.ar.uiFeedback

import io.anyline.plugin.config.UIFeedbackConfig
import io.anyline.plugin.config.UIFeedbackElementConfig

/**
 * The elements of a UI feedback config that can be shown: each has an id.
 */
class UIFeedbackConfigHolder private constructor(val elements: List<UIFeedbackElementConfig>) {

    companion object {
        sealed class UIFeedbackConfigHolderResult(val reporter: UIFeedbackOverlayInfoReporter) {
            class Success(val uiFeedbackConfigHolder: UIFeedbackConfigHolder, reporter: UIFeedbackOverlayInfoReporter) :
                UIFeedbackConfigHolderResult(reporter)

            class Error(reporter: UIFeedbackOverlayInfoReporter) : UIFeedbackConfigHolderResult(reporter)
        }

        /**
         * An element without an id is an error.
         */
        @JvmStatic
        fun fromUIFeedbackConfig(uiFeedbackConfig: UIFeedbackConfig): UIFeedbackConfigHolderResult {
            val reporter = UIFeedbackOverlayInfoReporter()
            var hasError = false
            val elements = mutableListOf<UIFeedbackElementConfig>()
            // A config with no element list gives a Success with no elements and an empty
            // reporter, whose toJson is null.
            uiFeedbackConfig.elements.orEmpty().forEachIndexed { index, element ->
                if (element.id.isNullOrEmpty()) {
                    hasError = true
                    // The index counts from zero over the whole list: if elements 0 and 2 lack
                    // ids, two entries are logged.
                    reporter.reportMessage(UIFeedbackOverlayInfoEntry(UIFeedbackOverlayInfoEntry.Level.Error, "Element $index has no id."))
                } else {
                    elements += element
                }
            }
            // One missing id fails the whole config, and the elements that did have ids are
            // dropped with it.
            return if (hasError) UIFeedbackConfigHolderResult.Error(reporter)
            else UIFeedbackConfigHolderResult.Success(UIFeedbackConfigHolder(elements), reporter)
        }
    }
}
