package name.selvaza.gradle_plugins.internal._relocated.name.selvaza.json.api;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import name.selvaza.gradle_plugins.dsl.internal.Generated;
import name.selvaza.gradle_plugins.dsl.internal.RelocatedClass;
import name.selvaza.gradle_plugins.internal._relocated.com.fasterxml.jackson.databind.Module;

import org.jetbrains.annotations.NotNull;

@RelocatedClass
@Generated
@SuppressFBWarnings
public interface ModuleCondition {

    boolean canModuleBeRegistered(@NotNull Module module);

}
