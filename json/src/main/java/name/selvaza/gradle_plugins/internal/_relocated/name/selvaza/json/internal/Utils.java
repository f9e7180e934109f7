package name.selvaza.gradle_plugins.internal._relocated.name.selvaza.json.internal;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ServiceLoader;

import name.selvaza.gradle_plugins.dsl.internal.Generated;
import name.selvaza.gradle_plugins.dsl.internal.RelocatedClass;
import name.selvaza.gradle_plugins.internal._relocated.com.fasterxml.jackson.core.JsonFactory;
import name.selvaza.gradle_plugins.internal._relocated.com.fasterxml.jackson.databind.DeserializationFeature;
import name.selvaza.gradle_plugins.internal._relocated.com.fasterxml.jackson.databind.Module;
import name.selvaza.gradle_plugins.internal._relocated.com.fasterxml.jackson.databind.ObjectMapper;
import name.selvaza.gradle_plugins.internal._relocated.name.selvaza.json.api.JsonFactoryConfigurer;
import name.selvaza.gradle_plugins.internal._relocated.name.selvaza.json.api.ModuleCondition;
import name.selvaza.gradle_plugins.internal._relocated.name.selvaza.json.api.ObjectMapperConfigurer;

import org.jetbrains.annotations.NotNull;

@RelocatedClass
@Generated
@SuppressFBWarnings
public abstract class Utils {

    @NotNull
    public static <T extends JsonFactory> T configure(@NotNull T factory) {
        List<JsonFactoryConfigurer> configurers = loadServices(JsonFactoryConfigurer.class);
        Collections.sort(configurers);
        for (JsonFactoryConfigurer configurer : configurers) {
            configurer.configure(factory);
        }
        return factory;
    }

    @NotNull
    public static <T extends ObjectMapper> T configure(@NotNull T objectMapper) {
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

        List<ModuleCondition> conditions = loadServices(ModuleCondition.class);
        for (Module module : ObjectMapper.findModules(Utils.class.getClassLoader())) {
            if (conditions.stream().allMatch(condition -> condition.canModuleBeRegistered(module))) {
                objectMapper.registerModule(module);
            }
        }

        List<ObjectMapperConfigurer> configurers = loadServices(ObjectMapperConfigurer.class);
        Collections.sort(configurers);
        for (ObjectMapperConfigurer configurer : configurers) {
            configurer.configure(objectMapper);
        }
        return objectMapper;
    }

    @NotNull
    private static <T> List<T> loadServices(@NotNull Class<T> type) {
        List<T> services = new ArrayList<>();
        ServiceLoader.load(type, Utils.class.getClassLoader()).forEach(services::add);
        return services;
    }

}
