/*
 * Finds the first DataFormat from ServiceLoader whose supported extensions include the file's
 * extension. It reads the file into a generic value and prints that value through the indented
 * JSON mapper. If no format matches, it reports the error and exits with status 1.
 */
import java.io.File;
import java.util.ServiceLoader;

import name.selvaza.gradle_plugins.internal._relocated.name.selvaza.json.api.DataFormat;
import name.selvaza.gradle_plugins.internal._relocated.name.selvaza.json.data_format.DataFormatJSON;

/** Reads FILE with the data format that supports its extension and prints it as indented JSON. */
public class Example {

    public static void main(String[] args) throws Exception {
        File file = new File(args[0]);
        // A name without a dot yields the whole name, because lastIndexOf returns -1; "a.tar.yaml"
        // gives "yaml".
        String extension = file.getName().substring(file.getName().lastIndexOf('.') + 1);
        for (DataFormat format : ServiceLoader.load(DataFormat.class)) {
            if (format.getSupportedFileExtensions().contains(extension)) {
                Object value = format.getObjectMapper().readValue(file, Object.class);
                System.out.println(DataFormatJSON.JSON_DATA_FORMAT.withIndention().getObjectMapper().writeValueAsString(value));
                return;
            }
        }
        System.err.println("No data format supports ." + extension + " files");
        System.exit(1);
    }

}
