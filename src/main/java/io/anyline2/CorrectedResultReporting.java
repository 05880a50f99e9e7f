package io.anyline2;

import java.util.Map;

/**
 * Reports a user-corrected result for the scan whose image was stored under a blob key.
 */
public interface CorrectedResultReporting {

    String reportCorrectedResult(String blobKey, Map<String, String> correctedResult, String apiKey) throws IllegalArgumentException;

    /**
     * Same report as the overload above, without an API key argument.
     */
    String reportCorrectedResult(String blobKey, Map<String, String> correctedResult) throws IllegalArgumentException;
}
