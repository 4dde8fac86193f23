// Stand-in for the map SDK's module registry: a list of the modules that report ANRs, empty until one is added.
package collect;

import java.util.List;
import java.util.Vector;

public class ModuleRegistry {

    public static Vector<ModuleInfo> modules = new Vector<>();

    public static List<ModuleInfo> getModules() {
        return modules;
    }

    /** Whether the trace line mentions the module's name. */
    public static boolean matches(String name, String line) {
        return name != null && line != null && line.contains(name);
    }
}
