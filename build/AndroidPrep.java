/*
 * Prepares the Android build inputs in three passes. Each AAR in target/aars is unpacked once: its
 * jars' classes are merged into target/classes, a marker is left under classes/.aars, and its
 * resources are rewritten into target/aar-unpacked/<name>. An AAR with a non-empty R.txt also adds
 * its manifest package to the R package list. main then runs aapt package over the app manifest,
 * the app resources and every library res folder, but only when resources.ap_ is missing or older
 * than those inputs. Last, it writes the Robolectric properties on every run. newer and deleteTree
 * serve the staleness test and the cleanup.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven before the compilers: unpacks the AARs that maven-dependency-plugin copied to
 * target/aars (classes into target/classes, resources rewritten for Debian's aapt v1), runs aapt for the R
 * classes of the app, of its other R packages and of the libraries, and for the resource package that
 * Robolectric reads, and writes Robolectric's test_config.properties.
 *
 * Arguments: project folder, framework-res.apk, the app's other R packages (colon-separated).
 */
public class AndroidPrep {
    /**
     * Set once at the start of main and only read after that. base is the absolute project folder,
     * so every path built from it, including those written into the properties file, is absolute.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        String frameworkRes = args[1];
        // All three arguments are required, and fewer makes this indexing throw. The split gives a
        // mutable list because library packages are appended to it below. For example, "a.b:c.d"
        // becomes [a.b, c.d].
        List<String> extraPackages = new ArrayList<>(Arrays.asList(args[2].split(":")));

        Path classes = Files.createDirectories(target.resolve("classes"));
        Path unpacked = Files.createDirectories(target.resolve("aar-unpacked"));
        List<Path> aars;
        // Files.list throws when target/aars does not exist. Sorting fixes the order in which AARs
        // are handled, and so the order of the -S folders and of the extra packages, across runs.
        try (Stream<Path> s = Files.list(target.resolve("aars"))) {
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        List<Path> libraryRes = new ArrayList<>();
        for (Path aar : aars) {
            // Only a trailing ".aar" is removed, so "core-1.2.aar" becomes "core-1.2". That name
            // keys both the unpack folder and the marker.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = unpacked.resolve(name);
            // The marker lives inside target/classes, so emptying the class folder also removes
            // the markers and forces every AAR to be unpacked again.
            Path classesDone = classes.resolve(".aars").resolve(name);
            // While the marker exists, the whole unpack is skipped, resources included, and the
            // output of the earlier run is reused.
            if (!Files.exists(classesDone)) {
                unpack(aar, dir, classes);
                Files.createDirectories(classesDone.getParent());
                // The marker is written only after unpack returns, so an unpack that throws is
                // retried on the next run.
                Files.write(classesDone, new byte[0]);
            }
            // Res folders are collected whether or not this run unpacked the AAR, because they
            // come from the folder left by any earlier run.
            if (Files.isDirectory(dir.resolve("res"))) libraryRes.add(dir.resolve("res"));
            Path rTxt = dir.resolve("R.txt");
            // A missing or empty R.txt adds no package. The contains check keeps out duplicates,
            // including packages already given on the command line.
            if (Files.exists(rTxt) && Files.size(rTxt) > 0) {
                String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
                if (pkg != null && !extraPackages.contains(pkg)) extraPackages.add(pkg);
            }
        }

        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path appRes = base.resolve("src/main/res");
        Path rOut = target.resolve("generated-sources/r");
        Path apk = target.resolve("resources.ap_");
        // Rebuilds when the package is missing, or when any file under the app res folder, the
        // manifest, or anything under target/aars has a later modification time than it. Reading
        // the manifest's time throws if the manifest is absent.
        if (!Files.exists(apk) || newer(appRes, Files.getLastModifiedTime(apk).toMillis())
                || Files.getLastModifiedTime(manifest).toMillis() > Files.getLastModifiedTime(apk).toMillis()
                || newer(target.resolve("aars"), Files.getLastModifiedTime(apk).toMillis())) {
            // The R output folder is emptied first, so R sources of packages no longer listed do
            // not stay behind.
            deleteTree(rOut);
            Files.createDirectories(rOut);
            // -f overwrites existing output, and -m places the R sources in package folders under
            // -J. --auto-add-overlay lets a later -S folder add resources that earlier ones lack.
            // -I compiles against the framework-res.apk given as the second argument.
            List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                    "--no-version-vectors", "-M", manifest.toString(), "-I", frameworkRes));
            // App resources are given before the libraries'. In aapt the first -S folder wins, so
            // app values override library values of the same name.
            if (Files.isDirectory(appRes)) cmd.addAll(List.of("-S", appRes.toString()));
            for (Path r : libraryRes) cmd.addAll(List.of("-S", r.toString()));
            // --extra-packages makes aapt write one more R class for each listed package, with the
            // same ids as the app's R.
            cmd.addAll(List.of("--extra-packages", String.join(":", extraPackages),
                    "-J", rOut.toString(), "-F", apk.toString()));
            // inheritIO sends aapt's output to this process's console. waitFor blocks until aapt
            // ends.
            Process p = new ProcessBuilder(cmd).inheritIO().start();
            if (p.waitFor() != 0) {
                // A failed run deletes the package, so the next run finds it missing and calls
                // aapt again instead of trusting a partial file.
                Files.deleteIfExists(apk);
                throw new IllegalStateException("aapt failed");
            }
        }

        // Written under test-classes/com/android/tools, which puts it on the test classpath as
        // com/android/tools/test_config.properties. That is where Robolectric looks for it.
        Path config = Files.createDirectories(target.resolve("test-classes/com/android/tools"))
                .resolve("test_config.properties");
        // The file is rewritten even when aapt was skipped. It names the package, the app
        // manifest, and a fixed custom package.
        Files.writeString(config, "android_resource_apk=" + apk + "\n"
                + "android_merged_manifest=" + manifest + "\n"
                + "android_custom_package=com.taltevo.android\n");
    }

    /**
     * Walks every entry under dir, including dir itself, and is true as soon as one entry is later
     * than the cut-off. For example, with the package at 1000 ms, a file at 1500 ms gives true. A
     * missing dir gives false, and an entry whose time cannot be read counts as newer, which
     * forces a rebuild.
     */
    static boolean newer(Path dir, long than) throws IOException {
        if (!Files.exists(dir)) return false;
        try (Stream<Path> s = Files.walk(dir)) {
            return s.anyMatch(p -> {
                try {
                    return Files.getLastModifiedTime(p).toMillis() > than;
                } catch (IOException e) {
                    return true;
                }
            });
        }
    }

    /**
     * Takes the first package="…" in the raw manifest text, without parsing the XML. For example,
     * package="a.b" gives a.b. It returns null when the file is missing or nothing matches.
     */
    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    /**
     * Reverse sorting puts every path after its parent in ascending order, so children are deleted
     * before their folders. For example, dir, dir/a and dir/a/b are deleted as b, a, dir. A
     * missing folder is a no-op.
     */
    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }

    /** Unzips one AAR: its jars into the class folder, its resources (rewritten) and metadata into dir. */
    static void unpack(Path aar, Path dir, Path classes) throws IOException {
        // Clearing the folder first means no file from an earlier unpack of the same name
        // survives.
        deleteTree(dir);
        Files.createDirectories(dir);
        Map<String, String> macros = new HashMap<>();
        // A TreeMap keeps the res entries in name order, which fixes both the order in which
        // macros are collected and the order in which files are written.
        Map<String, byte[]> resFiles = new TreeMap<>();
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            // Each entry is read fully into memory, then sorted into jar, resource, or metadata.
            // Any other entry is dropped.
            for (ZipEntry e : Collections.list(zip.entries())) {
                if (e.isDirectory()) continue;
                String n = e.getName();
                byte[] data;
                try (InputStream in = zip.getInputStream(e)) {
                    data = in.readAllBytes();
                }
                // Both classes.jar and any jar under libs/ are merged into the one class folder. A
                // later jar overwrites classes of the same path.
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    unjar(data, classes);
                } else if (n.startsWith("res/")) {
                    resFiles.put(n, data);
                } else if (n.equals("AndroidManifest.xml") || n.equals("R.txt")) {
                    Files.write(dir.resolve(n), data);
                }
            }
        }
        // The first pass gathers every macro definition from res/values* files before any file is
        // rewritten. A later file's definition of the same name replaces an earlier one, and
        // values are trimmed.
        Pattern macro = Pattern.compile("<macro\\s+name=\"([^\"]+)\">([^<]*)</macro>");
        for (Map.Entry<String, byte[]> f : resFiles.entrySet()) {
            if (!f.getKey().startsWith("res/values")) continue;
            Matcher m = macro.matcher(new String(f.getValue(), "UTF-8"));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Map.Entry<String, byte[]> f : resFiles.entrySet()) {
            String[] parts = f.getKey().split("/");
            if (parts.length != 3) continue;
            // A folder ending in a -v qualifier of 30 or more is left out entirely. For example,
            // values-v31 is skipped, while values-v21 and drawable-v24 are kept.
            Matcher v = Pattern.compile("-v(\\d+)$").matcher(parts[1]);
            if (v.find() && Integer.parseInt(v.group(1)) >= 30) continue;
            byte[] data = f.getValue();
            // Only XML files are decoded and rewritten, as UTF-8. Other files are copied byte for
            // byte.
            if (parts[2].endsWith(".xml")) {
                String text = new String(data, "UTF-8");
                // A macro reference is replaced only where it ends an attribute value (followed by
                // a quote) or is the whole element text (between > and <). For example,
                // android:text="@macro/m" with m defined as @string/s becomes
                // android:text="@string/s".
                for (Map.Entry<String, String> mc : macros.entrySet())
                    text = text.replace("@macro/" + mc.getKey() + "\"", mc.getValue() + "\"")
                            .replace(">@macro/" + mc.getKey() + "<", ">" + mc.getValue() + "<");
                // Values files go through rewriteValues. In every other XML file each "@id/
                // reference becomes "@+id/, so the id is declared where it is used.
                text = parts[1].startsWith("values") ? rewriteValues(text) : text.replace("\"@id/", "\"@+id/");
                data = text.getBytes("UTF-8");
            }
            Path out = dir.resolve(f.getKey());
            Files.createDirectories(out.getParent());
            Files.write(out, data);
        }
    }

    /**
     * Rewrites one values file in steps. It removes macro definitions, turns <id name="x"/> and
     * <id name="x"></id> into <item type="id" name="x"/>, and wraps a dimen whose text ends in %
     * as an item. For example, <dimen name="d">50%</dimen> becomes <item type="dimen"
     * name="d">50%</item>. Each styleable's attrs are then filtered.
     */
    static String rewriteValues(String text) {
        text = text.replaceAll("<macro\\s+name=\"[^\"]+\">[^<]*</macro>", "");
        text = text.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        text = text.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        text = text.replaceAll("<dimen\\s+name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" name=\"$1\">$2</item>");
        // DOTALL lets a styleable span lines. The lazy body stops each match at the first closing
        // tag.
        Matcher m = Pattern.compile("(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL).matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            // The set of seen names starts empty for each styleable, so the same attr in two
            // styleables is kept in both.
            Set<String> names = new HashSet<>();
            // Matches a self-closing attr, or an attr with children up to its first </attr>.
            // group(1) holds its attributes.
            Matcher a = Pattern.compile("<attr\\b([^>]*?)(/>|>.*?</attr>)", Pattern.DOTALL).matcher(m.group(2));
            StringBuilder nb = new StringBuilder();
            while (a.find()) {
                Matcher n = Pattern.compile("name=\"([^\"]+)\"").matcher(a.group(1));
                String name = n.find() ? n.group(1) : "";
                String tag = a.group();
                // android:lStar becomes a local float attr named android_lStar, replacing the
                // whole tag with any children.
                if (name.equals("android:lStar")) {
                    name = "android_lStar";
                    tag = "<attr name=\"android_lStar\" format=\"float\"/>";
                } else if (name.startsWith("android:")) {
                    // Any other android: attr loses its format, so the entry only refers to the
                    // framework attribute.
                    tag = tag.replaceAll("\\s+format=\"[^\"]*\"", "");
                }
                // the second of two attrs of the same name in one styleable goes
                a.appendReplacement(nb, Matcher.quoteReplacement(names.add(name) ? tag : ""));
            }
            // appendTail keeps the text after the last attr, such as whitespace before the closing
            // tag.
            a.appendTail(nb);
            // quoteReplacement stops $ and \ in the rebuilt styleable from being read as group
            // references.
            m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1) + nb + m.group(3)));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * Reads a jar held in memory and writes its entries under the class folder, overwriting files
     * of the same path. Directories and module-info.class are skipped.
     */
    static void unjar(byte[] jar, Path classes) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory() || n.endsWith("module-info.class")) continue;
                // Kotlin's module files stay: kotlinc finds top-level functions through them
                if (n.startsWith("META-INF/") && !n.endsWith(".kotlin_module")) continue;
                Path out = classes.resolve(n);
                Files.createDirectories(out.getParent());
                Files.write(out, in.readAllBytes());
            }
        }
    }
}
