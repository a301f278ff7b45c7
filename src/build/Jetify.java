/*
 * Collects the .aar files one directory level below args[0], skipping names that start with
 * androidx. or com.google.android.material. Each one is paired with a ".jetified" sibling as
 * output, and the Jetifier processor runs over all pairs with its default config.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/** Rewrites android.support.* to androidx.* in the aars below args[0], as AGP's Jetifier does. */
public class Jetify {
    public static void main(String[] args) {
        Set<FileMapping> mappings = new HashSet<>();
        for (File dir : new File(args[0]).listFiles()) {
            for (File aar : dir.listFiles((parent, name) -> name.endsWith(".aar") && !name.startsWith("androidx.") && !name.startsWith("com.google.android.material."))) {
                mappings.add(new FileMapping(aar, new File(aar + ".jetified")));
            }
        }
        Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, true, null).transform2(mappings, false, true);
        // Each output is renamed back onto its input's name, so later steps read the rewritten aar
        // under the original path.
        for (FileMapping mapping : mappings) {
            mapping.getTo().renameTo(mapping.getFrom());
        }
    }
}
