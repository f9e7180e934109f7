package name.selvaza.gradle_plugins.internal._relocated.name.selvaza.json.data_format;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import name.selvaza.gradle_plugins.api.AutoService;
import name.selvaza.gradle_plugins.dsl.internal.Generated;
import name.selvaza.gradle_plugins.dsl.internal.RelocatedClass;
import name.selvaza.gradle_plugins.internal._relocated.com.fasterxml.jackson.core.JsonFactory;
import name.selvaza.gradle_plugins.internal._relocated.com.fasterxml.jackson.databind.ObjectMapper;
import name.selvaza.gradle_plugins.internal._relocated.com.fasterxml.jackson.databind.SerializationFeature;
import name.selvaza.gradle_plugins.internal._relocated.name.selvaza.json.api.DataFormat;
import name.selvaza.gradle_plugins.internal._relocated.name.selvaza.json.internal.Utils;

import org.jetbrains.annotations.NotNull;

@RelocatedClass
@Generated
@SuppressFBWarnings
@AutoService(DataFormat.class)
public class DataFormatJSON implements DataFormat {

    @NotNull
    public static final DataFormat JSON_DATA_FORMAT = new DataFormatJSON();

    @NotNull
    private static final JsonFactory JSON_FACTORY = Utils.configure(new JsonFactory());

    @NotNull
    private static final ObjectMapper OBJECT_MAPPER = Utils.configure(new ObjectMapper(JSON_FACTORY));

    static {
        OBJECT_MAPPER.setDefaultPrettyPrinter(new CustomJSONPrettyPrinter());
    }

    @Override
    @NotNull
    public ObjectMapper getObjectMapper() {
        return OBJECT_MAPPER;
    }

    @Override
    @NotNull
    public DataFormat withIndention() {
        ObjectMapper objectMapper = getObjectMapper().copy();
        objectMapper.configure(SerializationFeature.INDENT_OUTPUT, true);

        return new DataFormat() {
            @Override
            @NotNull
            public ObjectMapper getObjectMapper() {
                return objectMapper;
            }

            @Override
            @NotNull
            public DataFormat withIndention() {
                return this;
            }

            @Override
            @NotNull
            public DataFormat withFailOnUnknownProperties() {
                return DataFormat.super.withFailOnUnknownProperties();
            }

            @Override
            @NotNull
            public List<@NotNull String> getSupportedMimeTypes() {
                return DataFormatJSON.this.getSupportedMimeTypes();
            }

            @Override
            @NotNull
            public List<@NotNull String> getSupportedFileExtensions() {
                return DataFormatJSON.this.getSupportedFileExtensions();
            }

        };
    }


    @NotNull
    private static final List<@NotNull String> MIME_TYPES = Collections.unmodifiableList(Arrays.asList(
        "application/json",
        "application/x-json",
        "application/javascript",
        "application/x-javascript",
        "text/json",
        "text/x-json",
        "text/javascript",
        "text/x-javascript"
        ));

    @Override
    @NotNull
    public List<@NotNull String> getSupportedMimeTypes() {
        return MIME_TYPES;
    }


    @NotNull
    private static final List<@NotNull String> FILE_EXTENSIONS = Collections.unmodifiableList(Arrays.asList(
        "json", "js"
        ));

    @Override
    @NotNull
    public List<@NotNull String> getSupportedFileExtensions() {
        return FILE_EXTENSIONS;
    }

}
