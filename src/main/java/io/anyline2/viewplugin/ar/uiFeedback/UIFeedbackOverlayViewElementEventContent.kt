package io.anyline2.viewplugin.ar.uiFeedback

import io.anyline.plugin.config.UIFeedbackElementConfig

/**
 * What a click on a UI feedback element reports: the element's config.
 */
class UIFeedbackOverlayViewElementEventContent(val uiFeedbackElementConfig: UIFeedbackElementConfig)
