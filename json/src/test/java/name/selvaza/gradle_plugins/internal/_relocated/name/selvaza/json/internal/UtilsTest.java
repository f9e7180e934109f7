/*
 * Tests how formats build their mappers. Unknown properties are ignored by default but fail once a
 * wrapper asks for it, in either wrapper order and for YAML too. The nested service providers log
 * each configurer call into CALLS, tagged with the format name and the configurer's order. The
 * second test only reads that log and expects each format to have run every configurer once.
 */
package name.selvaza.gradle_plugins.internal._relocated.name.selvaza.json.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import name.selvaza.gradle_plugins.internal._relocated.com.fasterxml.jackson.core.JsonFactory;
import name.selvaza.gradle_plugins.internal._relocated.com.fasterxml.jackson.databind.Module;
import name.selvaza.gradle_plugins.internal._relocated.com.fasterxml.jackson.databind.ObjectMapper;
import name.selvaza.gradle_plugins.internal._relocated.com.fasterxml.jackson.databind.exc.UnrecognizedPropertyException;
import name.selvaza.gradle_plugins.internal._relocated.com.fasterxml.jackson.databind.module.SimpleModule;
import name.selvaza.gradle_plugins.internal._relocated.name.selvaza.json.api.DataFormat;
import name.selvaza.gradle_plugins.internal._relocated.name.selvaza.json.api.JsonFactoryConfigurer;
import name.selvaza.gradle_plugins.internal._relocated.name.selvaza.json.api.ModuleCondition;
import name.selvaza.gradle_plugins.internal._relocated.name.selvaza.json.api.ObjectMapperConfigurer;
import name.selvaza.gradle_plugins.internal._relocated.name.selvaza.json.data_format.DataFormatJSON;
import name.selvaza.gradle_plugins.internal._relocated.name.selvaza.json.data_format.DataFormatJavaProperties;
import name.selvaza.gradle_plugins.internal._relocated.name.selvaza.json.data_format.DataFormatYAML;

import org.junit.jupiter.api.Test;

class UtilsTest {

    /**
     * A public static class with a public field lets the mapper bind it without accessors or a
     * declared constructor.
     */
    public static class Named {
        public String name;
    }

    @Test
    void unknownPropertiesAreIgnoredUnlessAsked() throws Exception {
        DataFormat json = DataFormatJSON.JSON_DATA_FORMAT;
        String text = "{\"name\":\"a\",\"extra\":1}";
        DataFormat strict = json.withFailOnUnknownProperties();
        // Named has no "extra" property, so the strict mapper throws while the base mapper drops
        // the field and keeps "a".
        assertThrows(UnrecognizedPropertyException.class, () -> strict.getObjectMapper().readValue(text, Named.class));
        assertEquals("a", json.getObjectMapper().readValue(text, Named.class).name);
        // Both chaining orders must give strict reading and indented writing at once, so neither
        // wrapper may lose the other's setting.
        for (DataFormat both : Arrays.asList(json.withIndention().withFailOnUnknownProperties(), strict.withIndention())) {
            assertThrows(UnrecognizedPropertyException.class, () -> both.getObjectMapper().readValue(text, Named.class));
            assertEquals("{\n  \"name\": null\n}", both.getObjectMapper().writeValueAsString(new Named()));
        }
        assertThrows(UnrecognizedPropertyException.class, () -> DataFormatYAML.YAML_DATA_FORMAT
            .withFailOnUnknownProperties().getObjectMapper().readValue("name: a\nextra: 1\n", Named.class));
    }

    // A caller's extension points, registered under src/test/resources/META-INF/services.

    static final List<String> CALLS = Collections.synchronizedList(new ArrayList<>());

    /**
     * getOrder is not overridden here, and the test expects its entry to read "factory 0".
     */
    public static class FactoryConfigurer implements JsonFactoryConfigurer {
        @Override
        public void configure(JsonFactory factory) {
            CALLS.add(factory.getFormatName() + " factory " + getOrder());
        }
    }

    /**
     * Order 1 sorts after the base configurer's 0, so this entry must come second.
     */
    public static class LaterFactoryConfigurer extends FactoryConfigurer {
        @Override
        public int getOrder() {
            return 1;
        }
    }

    public static class MapperConfigurer implements ObjectMapperConfigurer {
        @Override
        public void configure(ObjectMapper objectMapper) {
            // The format name prefix lets the test separate entries from the three formats sharing
            // CALLS.
            CALLS.add(objectMapper.getFactory().getFormatName() + " mapper " + getOrder());
        }
    }

    /**
     * Order -1 sorts before MapperConfigurer's 0, so this subclass must run first.
     */
    public static class EarlierMapperConfigurer extends MapperConfigurer {
        @Override
        public int getOrder() {
            return -1;
        }
    }

    public static class AllowedModule extends SimpleModule {
        public AllowedModule() {
            super("allowed");
        }
    }

    public static class RefusedModule extends SimpleModule {
        public RefusedModule() {
            super("refused");
        }
    }

    public static class RefusingCondition implements ModuleCondition {
        @Override
        public boolean canModuleBeRegistered(Module module) {
            // A module is registered only if every condition accepts it, so this single refusal
            // keeps RefusedModule out of every mapper.
            return !(module instanceof RefusedModule);
        }
    }

    @Test
    void configurersAndModulesReachEveryFormat() {
        DataFormat[] formats = {
            DataFormatJSON.JSON_DATA_FORMAT, DataFormatYAML.YAML_DATA_FORMAT, DataFormatJavaProperties.JAVA_PROPERTIES_DATA_FORMAT};
        for (DataFormat format : formats) {
            String name = format.getObjectMapper().getFactory().getFormatName();
            // Filtering on "name " keeps the other formats' entries out of this format's expected
            // sequence.
            List<String> calls = CALLS.stream().filter(call -> call.startsWith(name + " ")).collect(Collectors.toList());
            // The expected sequence puts factory calls before mapper calls, and each group in
            // ascending order: 0 then 1, and -1 then 0.
            assertEquals(Arrays.asList(name + " factory 0", name + " factory 1", name + " mapper -1", name + " mapper 0"), calls);
            // The set must hold only "allowed": the refused module is skipped, and no other module
            // may be registered.
            assertEquals(Collections.singleton("allowed"), format.getObjectMapper().getRegisteredModuleIds());
        }
    }

}
