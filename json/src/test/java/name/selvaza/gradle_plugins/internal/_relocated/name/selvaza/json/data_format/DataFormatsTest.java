/*
 * Checks the three data formats against literal text. A round trip through each format's own
 * mapper must reproduce its input exactly. The indented JSON wrapper must produce two-space nested
 * output, while the base format stays compact. Wrappers must keep the base format's names, and
 * ServiceLoader must find exactly the three format classes.
 */
package name.selvaza.gradle_plugins.internal._relocated.name.selvaza.json.data_format;

import static name.selvaza.gradle_plugins.internal._relocated.name.selvaza.json.data_format.DataFormatJSON.JSON_DATA_FORMAT;
import static name.selvaza.gradle_plugins.internal._relocated.name.selvaza.json.data_format.DataFormatJavaProperties.JAVA_PROPERTIES_DATA_FORMAT;
import static name.selvaza.gradle_plugins.internal._relocated.name.selvaza.json.data_format.DataFormatYAML.YAML_DATA_FORMAT;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import name.selvaza.gradle_plugins.internal._relocated.com.fasterxml.jackson.databind.ObjectMapper;
import name.selvaza.gradle_plugins.internal._relocated.name.selvaza.json.api.DataFormat;

import org.junit.jupiter.api.Test;

class DataFormatsTest {

    /**
     * Reads the text into a generic value and writes it back with the same mapper, so any change
     * in spacing, quoting or key order fails the caller's equality check.
     */
    private static String roundTrip(DataFormat format, String text) throws Exception {
        ObjectMapper mapper = format.getObjectMapper();
        return mapper.writeValueAsString(mapper.readValue(text, Object.class));
    }

    @Test
    void jsonIsReadAndWrittenCompactly() throws Exception {
        // The input has no whitespace and its keys are in written order, so equality holds only if
        // reading keeps key order and writing adds no spaces.
        String json = "{\"a\":1,\"b\":[true,null,\"x\"],\"c\":{\"d\":2.5}}";
        assertEquals(json, roundTrip(JSON_DATA_FORMAT, json));
    }

    @Test
    void indentedJsonGoesThroughCustomPrettyPrinter() throws Exception {
        // A LinkedHashMap fixes the key order so the expected strings can be compared exactly.
        Map<String, Object> value = new LinkedHashMap<>();
        value.put("a", 1);
        value.put("b", Arrays.asList("x", Collections.singletonMap("c", true)));
        // Each nesting level adds two spaces, lines end with a bare newline, and a colon is
        // followed by one space but not preceded by one.
        String expected = "{\n  \"a\": 1,\n  \"b\": [\n    \"x\",\n    {\n      \"c\": true\n    }\n  ]\n}";
        ObjectMapper indented = JSON_DATA_FORMAT.withIndention().getObjectMapper();
        assertEquals(expected, indented.writeValueAsString(value));
        // A second write on the same mapper must match the first, so no indentation state may
        // carry over between writes.
        assertEquals(expected, indented.writeValueAsString(value));
        // The base format must still write compactly after its indented wrapper has been used.
        assertEquals("{\"a\":1,\"b\":[\"x\",{\"c\":true}]}", JSON_DATA_FORMAT.getObjectMapper().writeValueAsString(value));
    }

    @Test
    void yamlIsReadAndWritten() throws Exception {
        // The leading document marker and the quoted strings are in the expected output, so the
        // writer's settings for both are checked along with the data.
        String yaml = "---\nname: \"demo\"\nitems:\n- 1\n- \"two\"\n";
        assertEquals(yaml, roundTrip(YAML_DATA_FORMAT, yaml));
    }

    @Test
    void javaPropertiesDottedKeysAreNestedObjects() throws Exception {
        // On reading, dotted keys become nested maps; on writing, they must flatten back in the
        // same order.
        String properties = "server.host=localhost\nserver.port=8080\nname=demo\n";
        Map<?, ?> value = JAVA_PROPERTIES_DATA_FORMAT.getObjectMapper().readValue(properties, Map.class);
        assertEquals("localhost", ((Map<?, ?>) value.get("server")).get("host"));
        assertEquals(properties, roundTrip(JAVA_PROPERTIES_DATA_FORMAT, properties));
    }

    @Test
    void namesOfFormatsAndTheirWrappers() {
        // Row i holds the expected MIME type and file extension for formats[i].
        String[][] expected = {
            {"application/json", "json"}, {"text/vnd.yaml", "yaml"}, {"text/plain", "properties"}};
        DataFormat[] formats = {JSON_DATA_FORMAT, YAML_DATA_FORMAT, JAVA_PROPERTIES_DATA_FORMAT};
        for (int i = 0; i < formats.length; i++) {
            // Each base format and both of its wrappers must report the same names and the same
            // supported sets.
            for (DataFormat format : Arrays.asList(
                formats[i], formats[i].withIndention(), formats[i].withFailOnUnknownProperties())) {
                assertEquals(expected[i][0], format.getMimeType());
                assertEquals(expected[i][1], format.getFileExtension());
                assertEquals(formats[i].getSupportedMimeTypes(), format.getSupportedMimeTypes());
                assertEquals(formats[i].getSupportedFileExtensions(), format.getSupportedFileExtensions());
            }
        }
    }

    @Test
    void serviceLoaderFindsTheThreeFormats() {
        // Simple class names are sorted, so the check does not depend on the order in which
        // ServiceLoader returns providers.
        List<String> found = StreamSupport.stream(ServiceLoader.load(DataFormat.class).spliterator(), false)
            .map(format -> format.getClass().getSimpleName())
            .sorted()
            .collect(Collectors.toList());
        assertEquals(Arrays.asList("DataFormatJSON", "DataFormatJavaProperties", "DataFormatYAML"), found);
    }

}
