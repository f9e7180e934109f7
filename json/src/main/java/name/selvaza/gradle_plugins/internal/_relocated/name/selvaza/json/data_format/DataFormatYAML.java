package name.selvaza.gradle_plugins.internal._relocated.name.selvaza.json.data_format;

import com.fasterxml.jackson.dataformat.yaml.YAMLFactory;
import com.fasterxml.jackson.dataformat.yaml.YAMLMapper;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import name.selvaza.gradle_plugins.api.AutoService;
import name.selvaza.gradle_plugins.dsl.internal.Generated;
import name.selvaza.gradle_plugins.dsl.internal.RelocatedClass;
import name.selvaza.gradle_plugins.internal._relocated.com.fasterxml.jackson.databind.ObjectMapper;
import name.selvaza.gradle_plugins.internal._relocated.name.selvaza.json.api.DataFormat;
import name.selvaza.gradle_plugins.internal._relocated.name.selvaza.json.internal.Utils;

import org.jetbrains.annotations.NotNull;

@RelocatedClass
@Generated
@SuppressFBWarnings
@AutoService(DataFormat.class)
public class DataFormatYAML implements DataFormat {

    @NotNull
    public static final DataFormat YAML_DATA_FORMAT = new DataFormatYAML();

    @NotNull
    private static final YAMLFactory JSON_FACTORY = Utils.configure(new YAMLFactory());

    @NotNull
    private static final YAMLMapper OBJECT_MAPPER = Utils.configure(new YAMLMapper(JSON_FACTORY));

    @Override
    @NotNull
    public ObjectMapper getObjectMapper() {
        return OBJECT_MAPPER;
    }


    @NotNull
    private static final List<@NotNull String> MIME_TYPES = Collections.unmodifiableList(Arrays.asList(
        "text/vnd.yaml",
        "text/yaml",
        "text/x-yaml",
        "application/vnd.yaml",
        "application/yaml",
        "application/x-yaml"
        ));

    @Override
    @NotNull
    public List<@NotNull String> getSupportedMimeTypes() {
        return MIME_TYPES;
    }


    @NotNull
    private static final List<@NotNull String> FILE_EXTENSIONS = Collections.unmodifiableList(Arrays.asList(
        "yaml", "yml"
        ));

    @Override
    @NotNull
    public List<@NotNull String> getSupportedFileExtensions() {
        return FILE_EXTENSIONS;
    }

}
