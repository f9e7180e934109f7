package name.selvaza.gradle_plugins.internal._relocated.name.selvaza.json.data_format;

import com.fasterxml.jackson.dataformat.javaprop.JavaPropsFactory;
import com.fasterxml.jackson.dataformat.javaprop.JavaPropsMapper;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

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
public class DataFormatJavaProperties implements DataFormat {

    @NotNull
    public static final DataFormat JAVA_PROPERTIES_DATA_FORMAT = new DataFormatJavaProperties();

    @NotNull
    private static final JavaPropsFactory JSON_FACTORY = Utils.configure(new JavaPropsFactory());

    @NotNull
    private static final JavaPropsMapper OBJECT_MAPPER = Utils.configure(new JavaPropsMapper(JSON_FACTORY));

    @Override
    @NotNull
    public ObjectMapper getObjectMapper() {
        return OBJECT_MAPPER;
    }


    @NotNull
    private static final List<@NotNull String> MIME_TYPES = Collections.singletonList(
        "text/plain"
    );

    @Override
    @NotNull
    public List<@NotNull String> getSupportedMimeTypes() {
        return MIME_TYPES;
    }


    @NotNull
    private static final List<@NotNull String> FILE_EXTENSIONS = Collections.singletonList(
        "properties"
    );

    @Override
    @NotNull
    public List<@NotNull String> getSupportedFileExtensions() {
        return FILE_EXTENSIONS;
    }

}
