import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/** Rewrites android.support.* to androidx.* in every non-AndroidX aar below args[0], as AGP's Jetifier does. */
public class Jetify {
    @SuppressWarnings("deprecation")
    public static void main(String[] args) throws Exception {
        List<Path> aars;
        try (Stream<Path> walk = Files.walk(Path.of(args[0]))) {
            aars = walk.filter(p -> p.toString().endsWith(".aar"))
                    .filter(p -> !p.getFileName().toString().startsWith("androidx.")
                            && !p.getFileName().toString().startsWith("com.google.android.material."))
                    .sorted().collect(Collectors.toList());
        }
        Set<FileMapping> mappings = new HashSet<>();
        for (Path aar : aars) {
            mappings.add(new FileMapping(aar.toFile(), new File(aar + ".jetified")));
        }
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(),
                false,
                false,
                true, 
                false,
                true, 
                null);
        processor.transform2(mappings, false, true);
        for (Path aar : aars) {
            Path jetified = Path.of(aar + ".jetified");
            if (Files.exists(jetified)) {
                Files.move(jetified, aar, StandardCopyOption.REPLACE_EXISTING);
                System.out.println("Jetified " + aar.getFileName());
            }
        }
    }
}
