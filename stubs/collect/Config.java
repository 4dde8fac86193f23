// Stand-in for the map SDK's log settings: the charset the trace file is read in.
package collect;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class Config {

    public static Charset charset = StandardCharsets.UTF_8;
}
