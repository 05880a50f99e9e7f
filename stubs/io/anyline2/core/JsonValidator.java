// Stand-in for the anylineCore library's JSON validator (the native library cannot be had): it
// validates with the networknt JSON-schema library against the schema files in the given folder.
package io.anyline2.core;

import com.networknt.schema.InputFormat;
import com.networknt.schema.JsonSchema;
import com.networknt.schema.JsonSchemaFactory;
import com.networknt.schema.SpecVersion;
import com.networknt.schema.ValidationMessage;

import java.io.File;
import java.util.Set;
import java.util.stream.Collectors;

public class JsonValidator {

    public static class Result {

        private final boolean success;
        private final String error;

        Result(boolean success, String error) {
            this.success = success;
            this.error = error;
        }

        public boolean getSuccess() {
            return success;
        }

        public String getError() {
            return error;
        }
    }

    /**
     * Validates the JSON against the schema file in the schema folder; schema files may refer to
     * each other by file name. The error holds the library's messages, one per line.
     */
    public static Result validate(String json, String schemaDir, String schemaFile) {
        JsonSchema schema = JsonSchemaFactory.getInstance(SpecVersion.VersionFlag.V7)
                .getSchema(new File(schemaDir, schemaFile).toURI());
        Set<ValidationMessage> messages = schema.validate(json, InputFormat.JSON);
        return new Result(messages.isEmpty(),
                messages.stream().map(ValidationMessage::getMessage).collect(Collectors.joining("\n")));
    }
}
