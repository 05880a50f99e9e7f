/*
 * A serializable configuration type that carries only its serial version id.
 */
package io.anyline.plugin.config;

import java.io.Serializable;

public class UIFeedbackPresetDefinitionConfig implements Serializable {

    private static final long serialVersionUID = -2433187098716614361L;

}
