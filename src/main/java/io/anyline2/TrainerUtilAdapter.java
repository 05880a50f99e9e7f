package io.anyline2;

import io.anyline2.core.TrainerUtil;
import io.anyline2.di.reporting.NetworkInterfaceProvider;

/**
 * Calls the engine's trainer with the SDK's network interface.
 */
public class TrainerUtilAdapter {

    private static final TrainerUtilAdapter instance = new TrainerUtilAdapter();

    public static TrainerUtilAdapter getInstance() {
        return instance;
    }

    /**
     * Reports corrected values for a blob key in the given asset context; answers
     * {"code":..,"message":..}.
     */
    public String reportCorrectedResult(String contextJson, String blobKey, String correctedResultJson) {
        // Arguments are evaluated left to right, so the context is parsed before the network
        // interface is obtained.
        return TrainerUtil.reportCorrectedResult(TrainerUtil.parseContext(contextJson), blobKey, correctedResultJson,
                NetworkInterfaceProvider.INSTANCE.provideNetworkInterface());
    }
}
