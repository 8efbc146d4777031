// The example host: does the part of the game and of Fabric Loader that starts the mod and plays one fight.
package example;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExampleHost {
    /** Loads the object that fabric.mod.json names for the entrypoint, through INSTANCE as the kotlin adapter does. */
    public static Object entrypoint(String name) throws IOException, ReflectiveOperationException {
        ClassLoader loader = ExampleHost.class.getClassLoader();
        try (InputStream in = loader.getResourceAsStream("fabric.mod.json")) {
            Matcher m = Pattern.compile("\"" + Pattern.quote(name) + "\"\\s*:\\s*\\[\\s*\\{[^}]*\"value\"\\s*:\\s*\"([^\"]+)\"")
                    .matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (!m.find()) {
                throw new IllegalStateException("fabric.mod.json names no " + name + " entrypoint");
            }
            return Class.forName(m.group(1), true, loader).getField("INSTANCE").get(null);
        }
    }
}
