package name.selvaza.gradle_plugins.internal._relocated.name.selvaza.json.api;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.List;

import name.selvaza.Ordered;
import name.selvaza.gradle_plugins.dsl.internal.Generated;
import name.selvaza.gradle_plugins.dsl.internal.RelocatedClass;
import name.selvaza.gradle_plugins.internal._relocated.com.fasterxml.jackson.databind.DeserializationFeature;
import name.selvaza.gradle_plugins.internal._relocated.com.fasterxml.jackson.databind.ObjectMapper;

import org.jetbrains.annotations.NotNull;

@RelocatedClass
@Generated
@SuppressFBWarnings
public interface DataFormat extends Ordered<DataFormat> {

    @NotNull
    ObjectMapper getObjectMapper();


    @NotNull
    default DataFormat withIndention() {
        return this;
    }


    @NotNull
    default DataFormat withFailOnUnknownProperties() {
        ObjectMapper objectMapper = getObjectMapper().copy();
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, true);

        return new DataFormat() {
            @Override
            @NotNull
            public ObjectMapper getObjectMapper() {
                return objectMapper;
            }

            @Override
            @NotNull
            public DataFormat withIndention() {
                return DataFormat.this.withIndention().withFailOnUnknownProperties();
            }

            @Override
            @NotNull
            public DataFormat withFailOnUnknownProperties() {
                return this;
            }

            @Override
            @NotNull
            public List<@NotNull String> getSupportedMimeTypes() {
                return DataFormat.this.getSupportedMimeTypes();
            }

            @Override
            @NotNull
            public List<@NotNull String> getSupportedFileExtensions() {
                return DataFormat.this.getSupportedFileExtensions();
            }

        };
    }

    @NotNull
    default String getMimeType() {
        return getSupportedMimeTypes().get(0);
    }

    @NotNull
    List<@NotNull String> getSupportedMimeTypes();

    @NotNull
    default String getFileExtension() {
        return getSupportedFileExtensions().get(0);
    }

    @NotNull
    List<@NotNull String> getSupportedFileExtensions();

}
