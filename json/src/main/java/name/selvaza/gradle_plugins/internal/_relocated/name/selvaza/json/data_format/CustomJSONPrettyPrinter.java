package name.selvaza.gradle_plugins.internal._relocated.name.selvaza.json.data_format;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import name.selvaza.gradle_plugins.dsl.internal.Generated;
import name.selvaza.gradle_plugins.dsl.internal.RelocatedClass;
import name.selvaza.gradle_plugins.internal._relocated.com.fasterxml.jackson.core.util.DefaultIndenter;
import name.selvaza.gradle_plugins.internal._relocated.com.fasterxml.jackson.core.util.DefaultPrettyPrinter;
import name.selvaza.gradle_plugins.internal._relocated.com.fasterxml.jackson.core.util.Separators;

import org.jetbrains.annotations.NotNull;

@RelocatedClass
@Generated
@SuppressFBWarnings
public class CustomJSONPrettyPrinter extends DefaultPrettyPrinter {

    @NotNull
    private static final DefaultIndenter INDENTER = new DefaultIndenter("  ", "\n");

    public CustomJSONPrettyPrinter() {
        super(Separators.createDefaultInstance().withObjectFieldValueSpacing(Separators.Spacing.AFTER));
        indentObjectsWith(INDENTER);
        indentArraysWith(INDENTER);
    }

    @Override
    @NotNull
    public DefaultPrettyPrinter createInstance() {
        return new CustomJSONPrettyPrinter();
    }

}
