import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;

import java.io.File;
import java.util.Set;

/**
 * The build's jetify step (pom.xml, the "aapt" execution): turns a library archive (AAR or JAR) built against the old
 * support library to AndroidX, classes and resources, with the jetifier's own rules, as an Android build does.
 * jetifier-processor has no command line of its own. usage: java -cp JETIFIER_CLASSPATH scripts/Jetify.java IN OUT
 */
public class Jetify {
    public static void main(String[] args) {
        // the standalone jetifier's defaults: forward (not reversed), a library (not the support library itself),
        // fallback for unknown types; entries stamped now, so that an unpacked older copy is replaced
        Processor processor = Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null, TimestampsPolicy.Companion.getNOW());
        // IN and OUT are both required; with fewer arguments, args throws
        // ArrayIndexOutOfBoundsException. OUT is written even when nothing in IN needs rewriting,
        // so it always exists afterwards.
        processor.transform2(Set.of(new FileMapping(new File(args[0]), new File(args[1]))), true, false);
    }
}
