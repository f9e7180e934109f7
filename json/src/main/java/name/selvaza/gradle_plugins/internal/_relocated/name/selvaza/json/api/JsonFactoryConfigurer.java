package name.selvaza.gradle_plugins.internal._relocated.name.selvaza.json.api;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import name.selvaza.Ordered;
import name.selvaza.gradle_plugins.dsl.internal.Generated;
import name.selvaza.gradle_plugins.dsl.internal.RelocatedClass;
import name.selvaza.gradle_plugins.internal._relocated.com.fasterxml.jackson.core.JsonFactory;

import org.jetbrains.annotations.NotNull;

@RelocatedClass
@Generated
@SuppressFBWarnings
public interface JsonFactoryConfigurer extends Ordered<JsonFactoryConfigurer> {

    void configure(@NotNull JsonFactory factory);

}
