/*
 * Prepares an app's Android resources and library classes in a fixed order: clear the output
 * trees, unpack each AAR, patch the main libraries' values files, copy jar contents into class
 * directories, merge assets, gather every id reference into one generated values file, run aapt
 * once over all resource directories, then patch the R.java files aapt wrote. Apart from the
 * library list that main keeps, the helpers pass data only through directories under target, so
 * each step reads what an earlier step left there.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The build's Android resource step (Maven runs it with exec in generate-sources).
 *
 * It unpacks the AARs that maven-dependency-plugin copied to target/aar, makes their res/ readable
 * by Debian's aapt v1, runs aapt over the app's res and every library's, writes R.java for the app
 * and each library package and the resource apk that Robolectric reads, and puts the libraries'
 * classes into target/classes (test-only libraries into target/test-classes).
 *
 * Arguments: manifest=, res=, assets=, framework=, target=.
 */
public class AndroidResources {
    /**
     * Matches a short id declaration such as <id name="foo"/>, capturing the name.
     */
    private static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
    /**
     * Matches an attr tag whose name is in the android namespace and that has a format attribute
     * before or after the name; group 1 keeps only the name attribute.
     */
    private static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile("<attr\\s+(?:format=\"[^\"]*\"\\s+)?(name=\"android:[^\"]+\")(?:\\s+format=\"[^\"]*\")?");
    /**
     * Matches a dimen whose text ends in a percent sign, such as <dimen name="half">50%</dimen>,
     * capturing the name and the value.
     */
    private static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\">([^<]*%)</dimen>");
    private static final Pattern ID_REF = Pattern.compile("@\\+?id/([A-Za-z0-9_]+)");
    /**
     * Captures the trailing API level of a qualifier directory, so "values-night-v31" yields 31.
     */
    private static final Pattern HIGH_API = Pattern.compile(".*-v(\\d+)$");
    private static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");

    public static void main(String[] args) throws Exception {
        Map<String, String> opts = new HashMap<>();
        for (String arg : args) {
            // Each argument must contain '='; without one, indexOf returns -1 and substring
            // throws. Only the first '=' splits, so a value may itself contain '='.
            int eq = arg.indexOf('=');
            opts.put(arg.substring(0, eq), arg.substring(eq + 1));
        }
        Path target = Path.of(opts.get("target"));
        Path unpacked = target.resolve("aar-unpacked");
        Path gen = target.resolve("generated-sources/aapt");
        Path assets = target.resolve("merged-assets");
        Path idsRes = target.resolve("generated-ids/res");
        // Clears the outputs of an earlier run so that files from AARs that are no longer
        // dependencies cannot linger.
        for (Path dir : List.of(unpacked, gen, assets, idsRes.getParent())) {
            deleteTree(dir);
        }
        Files.createDirectories(gen);
        Files.createDirectories(assets);

        List<Path> mainAars = listAars(target.resolve("aar/main"));
        // File names of the main AARs, used below to skip test AARs that are already on the main
        // class path.
        Set<String> mainNames = new TreeSet<>();
        for (Path aar : mainAars) {
            mainNames.add(aar.getFileName().toString());
        }
        List<Path> libraries = new ArrayList<>();
        // Only main libraries have their res fixed and take part in aapt and asset merging.
        for (Path aar : mainAars) {
            Path dir = unpacked.resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
            unzip(aar, dir);
            fixResources(dir.resolve("res"));
            extractClasses(dir, target.resolve("classes"));
            libraries.add(dir);
        }
        for (Path aar : listAars(target.resolve("aar/test"))) {
            if (mainNames.contains(aar.getFileName().toString())) {
                continue;
            }
            // The "test-" prefix keeps a test AAR's directory apart from a main one.
            Path dir = unpacked.resolve("test-" + aar.getFileName().toString().replaceAll("\\.aar$", ""));
            unzip(aar, dir);
            extractClasses(dir, target.resolve("test-classes"));
        }

        // The app's assets come first, so a library cannot replace one of them.
        Path appAssets = Path.of(opts.get("assets"));
        copyTree(appAssets, assets);
        // Libraries are walked in file-name order, and copyTree never overwrites, so for a clash
        // between libraries the AAR whose name sorts first wins.
        for (Path lib : libraries) {
            copyTree(lib.resolve("assets"), assets);
        }

        Path appRes = Path.of(opts.get("res"));
        // A sorted set, so an id referenced in many files is written once and the generated file
        // is the same on every run.
        Set<String> ids = new TreeSet<>();
        // Every @id or @+id reference is declared as an id item in one values file, so aapt gives
        // each referenced id a value no matter which directory uses it.
        collectIds(appRes, ids);
        for (Path lib : libraries) {
            collectIds(lib.resolve("res"), ids);
        }
        StringBuilder idsXml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : ids) {
            idsXml.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        }
        idsXml.append("</resources>\n");
        Files.createDirectories(idsRes.resolve("values"));
        Files.writeString(idsRes.resolve("values/generated_ids.xml"), idsXml);

        List<String> command = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-0", "mp3", "-M", opts.get("manifest"), "-S", appRes.toString()));
        Set<String> packages = new LinkedHashSet<>();
        Map<String, Path> rTxtByPackage = new HashMap<>();
        // Each library's res is passed as another -S directory after the app's; with
        // --auto-add-overlay aapt adds resources that only a library defines.
        for (Path lib : libraries) {
            if (Files.isDirectory(lib.resolve("res"))) {
                command.add("-S");
                command.add(lib.resolve("res").toString());
            }
            Path rTxt = lib.resolve("R.txt");
            Path manifest = lib.resolve("AndroidManifest.xml");
            // A library gets its own R.java only when it ships a non-empty R.txt and its manifest
            // has a package attribute.
            if (Files.exists(rTxt) && Files.size(rTxt) > 0 && Files.exists(manifest)) {
                Matcher m = PACKAGE.matcher(Files.readString(manifest));
                if (m.find()) {
                    packages.add(m.group(1));
                    // If two libraries share a package, the first R.txt in library order is kept.
                    rTxtByPackage.merge(m.group(1), rTxt, (a, b) -> a);
                }
            }
        }
        // -A takes the merged assets, -I the framework, -J the directory for R.java sources and -F
        // the resource apk.
        command.addAll(List.of("-S", idsRes.toString(), "-A", assets.toString(), "-I", opts.get("framework"),
                "-J", gen.toString(), "-F", target.resolve("app-res.apk").toString()));
        if (!packages.isEmpty()) {
            command.add("--extra-packages");
            // Colon-separated, so aapt writes one more R.java for each library package.
            command.add(String.join(":", packages));
        }
        // inheritIO sends aapt's output to the build log; any non-zero exit stops the build.
        Process aapt = new ProcessBuilder(command).inheritIO().start();
        if (aapt.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }
        // Runs after aapt, since it edits the R.java files aapt has just written.
        for (Map.Entry<String, Path> entry : rTxtByPackage.entrySet()) {
            addMissingFields(gen.resolve(entry.getKey().replace('.', '/') + "/R.java"), entry.getValue());
        }
    }

    private static List<Path> listAars(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) {
            return List.of();
        }
        try (Stream<Path> files = Files.list(dir)) {
            // Sorted, so libraries are processed in the same order on every run; a missing
            // directory yields an empty list.
            return files.filter(p -> p.toString().endsWith(".aar")).sorted().toList();
        }
    }

    private static void unzip(Path zip, Path dir) throws IOException {
        try (InputStream in = Files.newInputStream(zip)) {
            unzip(in, dir, name -> true);
        }
    }

    /**
     * Files are written under dir only; directory entries are skipped because parents are created
     * for each file. The caller owns and closes the stream.
     */
    private static void unzip(InputStream in, Path dir, java.util.function.Predicate<String> keep) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry entry; (entry = zin.getNextEntry()) != null; ) {
            String name = entry.getName();
            if (entry.isDirectory() || !keep.test(name)) {
                continue;
            }
            // Entries whose normalized path lies outside dir, such as "../x", are skipped.
            Path out = dir.resolve(name).normalize();
            if (!out.startsWith(dir)) {
                continue;
            }
            Files.createDirectories(out.getParent());
            // Copies until the end of the current entry. REPLACE_EXISTING means a later jar or AAR
            // overwrites a file that an earlier one wrote at the same path.
            Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** Puts classes.jar and libs/*.jar of an unpacked AAR into a class directory. */
    private static void extractClasses(Path aarDir, Path classes) throws IOException {
        List<Path> jars = new ArrayList<>();
        // classes.jar goes first, so a libs jar with the same class file overwrites it; a missing
        // classes.jar is skipped below.
        jars.add(aarDir.resolve("classes.jar"));
        if (Files.isDirectory(aarDir.resolve("libs"))) {
            try (Stream<Path> libs = Files.list(aarDir.resolve("libs"))) {
                libs.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
            }
        }
        for (Path jar : jars) {
            if (!Files.exists(jar)) {
                continue;
            }
            try (InputStream in = Files.newInputStream(jar)) {
                // Leaves out each jar's manifest, its signature files directly under META-INF and
                // any module-info.class.
                unzip(in, classes, name -> !name.equals("META-INF/MANIFEST.MF")
                        && !name.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)") && !name.endsWith("module-info.class"));
            }
        }
    }

    /** The fix-ups that let aapt v1 read resources written for aapt2. */
    private static void fixResources(Path res) throws IOException {
        if (!Files.isDirectory(res)) {
            return;
        }
        try (Stream<Path> dirs = Files.list(res)) {
            // The listing is collected first, and the directories are deleted afterwards.
            for (Path dir : dirs.toList()) {
                Matcher api = HIGH_API.matcher(dir.getFileName().toString());
                // Qualifier directories for API 30 and above are dropped: "values-v31" goes,
                // "values-v29" stays.
                if (api.matches() && Integer.parseInt(api.group(1)) >= 30) {
                    deleteTree(dir);
                }
            }
        }
        try (Stream<Path> files = Files.walk(res)) {
            // Only XML files whose parent directory name starts with "values" are rewritten, such
            // as values or values-de.
            for (Path file : files.filter(p -> p.getParent().getFileName().toString().startsWith("values")
                    && p.toString().endsWith(".xml")).toList()) {
                String xml = Files.readString(file);
                String fixed = ID_TAG.matcher(xml).replaceAll("<item type=\"id\" name=\"$1\"/>");
                // For example <attr name="android:textColor" format="color" becomes <attr
                // name="android:textColor", so an android attribute is only referenced and not
                // redefined.
                fixed = ANDROID_ATTR_FORMAT.matcher(fixed).replaceAll("<attr $1");
                // For example <dimen name="half">50%</dimen> becomes <item name="half"
                // type="dimen" format="fraction">50%</item>.
                fixed = FRACTION_DIMEN.matcher(fixed).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                // The file is rewritten only when a pattern changed something.
                if (!fixed.equals(xml)) {
                    Files.writeString(file, fixed);
                }
            }
        }
    }

    private static void collectIds(Path res, Set<String> ids) throws IOException {
        if (!Files.isDirectory(res)) {
            return;
        }
        try (Stream<Path> files = Files.walk(res)) {
            // Scans every XML file, layouts as well as values, reading it as UTF-8.
            for (Path file : files.filter(p -> p.toString().endsWith(".xml")).toList()) {
                Matcher m = ID_REF.matcher(Files.readString(file, StandardCharsets.UTF_8));
                while (m.find()) {
                    ids.add(m.group(1));
                }
            }
        }
    }

    /** Adds to R.java the names that a library's R.txt has and aapt did not write, so its bytecode links. */
    private static void addMissingFields(Path rJava, Path rTxt) throws IOException {
        // Returns quietly when aapt wrote no R.java for this package.
        if (!Files.exists(rJava)) {
            return;
        }
        String java = Files.readString(rJava);
        Map<String, StringBuilder> additions = new HashMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            // R.txt lines read "int type name value" or "int[] styleable name { … }"; tokens 0 to
            // 2 give the Java type, the resource type and the field name, and shorter lines such
            // as blank ones are skipped.
            String[] parts = line.trim().split("\\s+");
            if (parts.length < 3) {
                continue;
            }
            String type = parts[1];
            String name = parts[2];
            // Accepts the declaration with or without final and as int or int[]; the name is
            // quoted so it matches literally.
            Pattern declared = Pattern.compile("public static (final )?int(\\[\\])? " + Pattern.quote(name) + "\\s*=");
            int classStart = java.indexOf("public static final class " + type + " {");
            if (classStart >= 0) {
                // The search runs only inside this type's nested class, from its header to the
                // next nested class header or the end of the file.
                int classEnd = nextClassOrEnd(java, classStart);
                if (declared.matcher(java.substring(classStart, classEnd)).find()) {
                    continue;
                }
            }
            // A missing name becomes a non-final field: "int styleable Foo_bar 3" yields public
            // static int Foo_bar = 0; inside styleable, and an int[] line yields an empty array.
            String field = parts[0].equals("int[]") ? "public static int[] " + name + " = {};" : "public static int " + name + " = 0;";
            additions.computeIfAbsent(type, t -> new StringBuilder()).append("        ").append(field).append('\n');
        }
        for (Map.Entry<String, StringBuilder> entry : additions.entrySet()) {
            String header = "public static final class " + entry.getKey() + " {";
            int classStart = java.indexOf(header);
            if (classStart >= 0) {
                int at = classStart + header.length();
                // New fields go right after the opening brace of the existing nested class.
                java = java.substring(0, at) + "\n" + entry.getValue() + java.substring(at);
            } else {
                // With no class for this type, a new nested class is added before the last closing
                // brace, which closes the R class.
                int end = java.lastIndexOf('}');
                java = java.substring(0, end) + "    " + header + "\n" + entry.getValue() + "    }\n" + java.substring(end);
            }
        }
        Files.writeString(rJava, java);
    }

    private static int nextClassOrEnd(String java, int classStart) {
        // The search starts one character past classStart so it does not find the same header
        // again.
        int next = java.indexOf("public static final class ", classStart + 1);
        return next < 0 ? java.length() : next;
    }

    private static void copyTree(Path from, Path to) throws IOException {
        if (!Files.isDirectory(from)) {
            return;
        }
        try (Stream<Path> files = Files.walk(from)) {
            for (Path file : files.filter(Files::isRegularFile).toList()) {
                Path out = to.resolve(from.relativize(file).toString());
                // An existing file is never overwritten, so whatever was copied first, the app's
                // assets above all, takes priority.
                if (Files.exists(out)) {
                    continue;
                }
                Files.createDirectories(out.getParent());
                Files.copy(file, out);
            }
        }
    }

    private static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) {
            return;
        }
        try (Stream<Path> files = Files.walk(dir)) {
            // Reverse order puts children before their parents, so each directory is empty when it
            // is deleted.
            for (Path p : files.sorted(Comparator.reverseOrder()).toList()) {
                Files.delete(p);
            }
        }
    }
}
