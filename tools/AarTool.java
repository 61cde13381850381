/*
 * Turns AAR dependencies into compiled-ready classes, resource packages and R sources by driving
 * the aapt command-line tool and doing plain zip, file and regex work. The two commands are
 * separate runs that share only folders on disk: link reads the AARS folder that explode fills, so
 * explode must run first. link calls aapt twice: the first pass's R.txt tells which names exist,
 * writePublicXml then pins the given numbers for those names, and the second pass's R.txt is what
 * every R.java is printed from. Symbols is the parsed form of an R.txt that readSymbols builds and
 * writeR consumes.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android build steps Maven has no plugin for, run as a JDK single-file program.
 *
 * explode AAR_FILES AARS CLASSES
 *     unzips each AAR to AARS/NAME (res/, R.txt, AndroidManifest.xml) and merges its classes.jar and
 *     libs/*.jar into CLASSES.
 * link BASEDIR AARS OUT PACKAGES GIVEN_R...
 *     sanitises the AAR res/ for Debian's aapt v1, links BASEDIR/src/main/res and the AARs' res with aapt
 *     into OUT/resources.apk, pins every name the given R pieces define to its given number (public.xml),
 *     and writes R.java into OUT/gen: the whole table for each package of PACKAGES (comma separated,
 *     the app's own packages), and each AAR package's own symbols from its R.txt.
 */
public class AarTool {
    /**
     * Passed to every aapt run with -I, and dumped by frameworkPublicAttrs to learn which android:
     * attributes are public.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        // A missing first argument throws ArrayIndexOutOfBoundsException, and link needs at least
        // five arguments for the same reason; GIVEN_R may be empty.
        if (args[0].equals("explode")) explode(Path.of(args[1]), Path.of(args[2]), Path.of(args[3]));
        else if (args[0].equals("link")) link(Path.of(args[1]), Path.of(args[2]), Path.of(args[3]), args[4],
                Arrays.copyOfRange(args, 5, args.length));
        else throw new IllegalArgumentException(args[0]);
    }

    // ---------------------------------------------------------------- explode
    static void explode(Path aarFiles, Path aars, Path classes) throws IOException {
        // Exploded folders are rebuilt so an AAR removed from AAR_FILES leaves nothing behind;
        // CLASSES is not cleared, so files from earlier runs stay and same-named entries are
        // overwritten.
        deleteTree(aars);
        Files.createDirectories(classes);
        List<Path> files;
        // Sorted so AARs are handled in a fixed order; when two jars hold the same class path, the
        // AAR whose file name sorts later wins, because each copy replaces the existing file.
        try (Stream<Path> s = Files.list(aarFiles)) { files = s.filter(p -> p.toString().endsWith(".aar")).sorted().toList(); }
        for (Path aar : files) {
            // NAME is the file name without its .aar suffix, e.g. foo.aar unpacks to AARS/foo.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = aars.resolve(name);
            Files.createDirectories(dir);
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    // Only classes.jar and jars under libs/ are merged; assets/ is also copied,
                    // and every entry matching none of these cases, such as jni/ or proguard.txt,
                    // is dropped.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (InputStream in = zip.getInputStream(e)) { mergeJar(in, classes); }
                    } else if (n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml")
                            || n.startsWith("assets/")) {
                        Path out = dir.resolve(n).normalize();
                        // Rejects entries whose normalised path leaves the AAR's folder, e.g.
                        // res/../../x.
                        if (!out.startsWith(dir.normalize())) throw new IOException("entry outside AAR folder: " + n);
                        Files.createDirectories(out.getParent());
                        try (InputStream in = zip.getInputStream(e)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
                    }
                }
            }
        }
        System.out.println("exploded " + files.size() + " AARs");
    }

    /**
     * Skips the jar manifest, module-info, multi-release versions and .SF/.RSA signature files, so
     * these per-jar files from different jars do not end up in the shared folder or overwrite one
     * another.
     */
    static void mergeJar(InputStream jar, Path classes) throws IOException {
        // Not closed here: the caller's try-with-resources closes the underlying entry stream.
        ZipInputStream zin = new ZipInputStream(jar);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
                    || n.startsWith("META-INF/versions/") || n.endsWith(".SF") || n.endsWith(".RSA")) continue;
            Path out = classes.resolve(n).normalize();
            if (!out.startsWith(classes.normalize())) throw new IOException("entry outside classes folder: " + n);
            Files.createDirectories(out.getParent());
            // Files.copy reads the ZipInputStream only to the end of the current entry, so the
            // loop can then move to the next one.
            Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    // ---------------------------------------------------------------- link
    static void link(Path base, Path aars, Path out, String packages, String[] givenR) throws Exception {
        Path sanitized = out.resolve("res-sanitized");
        deleteTree(sanitized);
        // Names of framework attributes marked public; sanitize drops uses of any other android:
        // attribute.
        Set<String> publicAttrs = frameworkPublicAttrs();
        List<Path> aarDirs;
        try (Stream<Path> s = Files.list(aars)) { aarDirs = s.filter(Files::isDirectory).sorted().toList(); }
        Map<String, String> macros = new HashMap<>();
        // All macros are gathered before any folder is sanitised, so an @macro reference resolves
        // even when another AAR defines it; a name defined twice keeps the text from the AAR that
        // sorts later.
        for (Path aar : aarDirs) collectMacros(aar.resolve("res"), macros);
        List<Path> resDirs = new ArrayList<>();
        for (Path aar : aarDirs) {
            Path res = aar.resolve("res");
            // AARs without res/ get no sanitised folder but can still publish an R.txt below.
            if (!Files.isDirectory(res)) continue;
            Path dst = sanitized.resolve(aar.getFileName().toString());
            sanitize(res, dst, macros, publicAttrs);
            resDirs.add(dst);
        }
        Path appRes = base.resolve("src/main/res");
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path assets = base.resolve("src/main/assets");

        // pass 1: which names exist; pass 2: with the given names pinned
        Path pass1 = out.resolve("pass1");
        // First pass without public.xml: its R.txt lists every name aapt creates, so only given
        // names that really exist are pinned.
        aapt(manifest, appRes, assets, resDirs, null, pass1);
        Map<String, Map<String, Integer>> linked = readSymbols(pass1.resolve("R.txt")).ints;
        Path publicRes = out.resolve("public-res");
        Map<String, String> styleNames = new HashMap<>();
        Pattern style = Pattern.compile("<style\\s+name=\"([^\"]+)\"");
        List<Path> allRes = new ArrayList<>(resDirs);
        if (Files.isDirectory(appRes)) allRes.add(appRes);
        for (Path res : allRes)
            for (Path f : xmlFiles(res)) {
                // Only values* folders declare styles.
                if (!f.getParent().getFileName().toString().startsWith("values")) continue;
                // Maps the R field name to the style's real name, e.g. Theme_App to Theme.App; a
                // style found in several folders keeps the last one read.
                Matcher m = style.matcher(Files.readString(f));
                while (m.find()) styleNames.put(m.group(1).replace('.', '_'), m.group(1));
            }
        writePublicXml(givenR, linked, styleNames, publicRes.resolve("values/public.xml"));
        // Second pass adds public-res as one more res folder so its public.xml fixes the pinned
        // numbers; its R.txt in OUT supplies every number written to R.java.
        aapt(manifest, appRes, assets, resDirs, publicRes, out);
        Symbols app = readSymbols(out.resolve("R.txt"));

        Path gen = out.resolve("gen");
        // Cleared so a package no longer listed leaves no stale R.java.
        deleteTree(gen);
        for (String pkg : packages.split(",")) writeR(gen, pkg, app, null);
        Map<String, Symbols> libs = new TreeMap<>();
        for (Path aar : aarDirs) {
            Path rtxt = aar.resolve("R.txt");
            // AARs with a missing or empty R.txt have no symbols to publish.
            if (!Files.exists(rtxt) || Files.size(rtxt) == 0) continue;
            String pkg = manifestPackage(aar.resolve("AndroidManifest.xml"));
            // Skips AARs with no manifest package and those whose package is one of the app's,
            // which already get the full table.
            if (pkg == null || Arrays.asList(packages.split(",")).contains(pkg)) continue;
            // Several AARs can share a package: their symbols merge into one R.java, and a later
            // AAR replaces same-named entries.
            libs.computeIfAbsent(pkg, k -> new Symbols()).merge(readSymbols(rtxt));
        }
        for (Map.Entry<String, Symbols> e : libs.entrySet()) writeR(gen, e.getKey(), app, e.getValue());
        System.out.println("linked " + resDirs.size() + " AAR res folders; R for " + packages + " and " + libs.size() + " library packages");
    }

    /**
     * The app folder is passed before the extra and AAR folders, so under aapt's first-match rule
     * for several -S folders the app's resources take precedence; --auto-add-overlay lets later
     * folders add names the first lacks.
     */
    static void aapt(Path manifest, Path appRes, Path assets, List<Path> resDirs, Path extraRes, Path out) throws Exception {
        Files.createDirectories(out);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
                "-M", manifest.toString(), "-I", FRAMEWORK, "-F", out.resolve("resources.apk").toString(),
                "-m", "-J", out.resolve("aapt-gen").toString(), "--output-text-symbols", out.toString()));
        if (Files.isDirectory(appRes)) cmd.addAll(List.of("-S", appRes.toString()));
        if (extraRes != null) cmd.addAll(List.of("-S", extraRes.toString()));
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        for (Path r : resDirs) cmd.addAll(List.of("-S", r.toString()));
        // aapt writes its own R.java into the -J folder, which must exist; nothing here reads it.
        Files.createDirectories(out.resolve("aapt-gen"));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // aapt's messages reach this process's console through inheritIO; a non-zero exit stops
        // the run before any R.txt is read.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
    }

    /**
     * Keeps the name of each android:attr spec line whose flags are 0x40000000, the flag aapt
     * prints for public resources.
     */
    static Set<String> frameworkPublicAttrs() throws Exception {
        Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
        Set<String> attrs = new HashSet<>();
        Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/(\\S+): flags=0x40000000");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                Matcher m = spec.matcher(line);
                if (m.find()) attrs.add(m.group(1));
            }
        }
        // Waits only after all output is read, so aapt cannot block on a full pipe.
        p.waitFor();
        return attrs;
    }

    /**
     * Reluctant .*? with DOTALL: each macro ends at its first </macro>, even across lines.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);

    static void collectMacros(Path res, Map<String, String> macros) throws IOException {
        if (!Files.isDirectory(res)) return;
        for (Path f : xmlFiles(res)) {
            if (!f.getParent().getFileName().toString().startsWith("values")) continue;
            Matcher m = MACRO.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
    }

    /**
     * Dropped: folders qualified for an API level above 29; copied unchanged: non-XML files;
     * everything else is rewritten to simpler XML.
     */
    static void sanitize(Path res, Path dst, Map<String, String> macros, Set<String> publicAttrs) throws IOException {
        Pattern api = Pattern.compile("-v(\\d+)(-|$)");
        for (Path f : files(res)) {
            String folder = f.getParent().getFileName().toString();
            Matcher v = api.matcher(folder);
            // e.g. values-v31 and drawable-night-v30 are skipped while values-v29 stays; only the
            // first -vN match counts.
            if (v.find() && Integer.parseInt(v.group(1)) > 29) continue;
            Path out = dst.resolve(res.relativize(f).toString());
            Files.createDirectories(out.getParent());
            // Copy without REPLACE_EXISTING is fine because link deletes the whole sanitised tree
            // first.
            if (!f.toString().endsWith(".xml")) { Files.copy(f, out); continue; }
            String s = Files.readString(f);
            // Definitions are removed, then each @macro/NAME is replaced by that macro's text; a
            // name with no definition stays as written.
            s = MACRO.matcher(s).replaceAll("");
            Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(s);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
            m.appendTail(sb);
            s = sb.toString();
            if (folder.startsWith("values")) {
                // <id name="x"/> and an empty <id> pair both become <item type="id" name="x"/>; a
                // dimen ending in %, e.g. 50%, becomes an item typed dimen.
                s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                s = s.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
                s = styleables(s);
                // Removes declarations and style items naming a non-public android: attribute.
                s = dropPrivate(s, Pattern.compile("<attr\\s+name=\"android:([A-Za-z0-9_]+)\"\\s*/>"), publicAttrs);
                s = dropPrivate(s, Pattern.compile("<item\\s+name=\"android:([A-Za-z0-9_]+)\"\\s*>[^<]*</item>"), publicAttrs);
            } else {
                // Each "@id/x" reference becomes "@+id/x", so aapt creates the id if no file
                // declares it.
                s = s.replace("\"@id/", "\"@+id/");
                // The leading \s keeps xmlns:android from matching; only attributes like
                // android:foo="..." with foo not public are removed.
                s = dropPrivate(s, Pattern.compile("\\sandroid:([A-Za-z0-9_]+)=\"[^\"]*\""), publicAttrs);
            }
            Files.writeString(out, s);
        }
    }

    /**
     * Keeps each match whose group 1 is in publicAttrs and deletes the rest, e.g. a private
     * android:foo attribute vanishes.
     */
    static String dropPrivate(String s, Pattern p, Set<String> publicAttrs) {
        Matcher m = p.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, publicAttrs.contains(m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * In each declare-styleable, android: attrs lose their format, whether written before or after
     * the name, and only the first <attr> of each name is kept.
     */
    static String styleables(String s) {
        Matcher m = Pattern.compile("(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL).matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String body = m.group(2).replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"", "<attr name=\"$1\"")
                    .replaceAll("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"", "<attr name=\"$1\"");
            Set<String> seen = new HashSet<>();
            // Matches both self-closed attrs and attrs with a body such as enum or flag children.
            Matcher a = Pattern.compile("<attr\\s+name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL).matcher(body);
            StringBuilder b = new StringBuilder();
            while (a.find()) a.appendReplacement(b, seen.add(a.group(1)) ? Matcher.quoteReplacement(a.group()) : "");
            a.appendTail(b);
            m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1) + b + m.group(3)));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    // ---------------------------------------------------------------- symbols
    static class Symbols {
        /**
         * Type name to field name to number, e.g. "id" to "title" to 0x7f080001; styleable child
         * indexes live here too, under "styleable".
         */
        final Map<String, Map<String, Integer>> ints = new TreeMap<>();
        /**
         * Styleable array name to its numbers in R.txt order.
         */
        final Map<String, int[]> arrays = new TreeMap<>();
        /**
         * Styleable array name to the child field names listed after it, e.g. Foo to [Foo_bar].
         */
        final Map<String, List<String>> children = new HashMap<>();
        /**
         * Same-named entries from o replace existing ones.
         */
        void merge(Symbols o) {
            o.ints.forEach((t, m) -> ints.computeIfAbsent(t, k -> new TreeMap<>()).putAll(m));
            arrays.putAll(o.arrays);
            children.putAll(o.children);
        }
    }

    /**
     * Reads lines "int TYPE NAME VALUE" and "int[] styleable NAME { ... }"; each "int styleable"
     * line is a child of the latest int[] line above it, e.g. "int styleable Foo_bar 0" after
     * Foo's array.
     */
    static Symbols readSymbols(Path rtxt) throws IOException {
        Symbols s = new Symbols();
        String array = null;
        for (String line : Files.readAllLines(rtxt)) {
            // The limit of 4 keeps an array's brace body in one field.
            String[] f = line.trim().split("\\s+", 4);
            if (f.length < 4) continue;
            if (f[0].equals("int[]")) {
                // "{ 0x7f010001, 0x0101 }" becomes "0x7f010001,0x0101"; "{ }" gives an empty
                // array.
                String body = f[3].replaceAll("[{}\\s]", "");
                s.arrays.put(f[2], body.isEmpty() ? new int[0]
                        : Arrays.stream(body.split(",")).mapToInt(x -> Integer.decode(x)).toArray());
                s.children.put(array = f[2], new ArrayList<>());
            } else {
                if (f[1].equals("styleable") && array != null) s.children.get(array).add(f[2]);
                // Integer.decode accepts both hex numbers and the decimal child indexes.
                s.ints.computeIfAbsent(f[1], k -> new TreeMap<>()).put(f[2], Integer.decode(f[3]));
            }
        }
        return s;
    }

    /**
     * styleable has no resource numbers of its own; the reason for attr and anim is given below.
     */
    static final Set<String> UNPINNED = Set.of("styleable", "attr", "anim");

    /** Names and numbers the given R pieces define: ViewId and ViewIds are R.id under other names. */
    static void writePublicXml(String[] givenR, Map<String, Map<String, Integer>> linked, Map<String, String> styleNames, Path out) throws IOException {
        Pattern cls = Pattern.compile("static\\s+final\\s+class\\s+(\\w+)");
        Pattern field = Pattern.compile("public\\s+static\\s+(?:final\\s+)?int\\s+(\\w+)\\s*=\\s*(0[xX][0-9a-fA-F]+|\\d+)\\s*;");
        Map<String, Integer> pins = new TreeMap<>();
        for (String file : givenR) {
            String type = null;
            for (String line : Files.readAllLines(Path.of(file))) {
                Matcher c = cls.matcher(line);
                if (c.find()) { type = c.group(1).equals("ViewId") || c.group(1).equals("ViewIds") ? "id" : c.group(1); continue; }
                Matcher f = field.matcher(line);
                // aapt v1 must give attr the first type id (0x01), which the given numbers give anim: those two
                // types keep aapt's numbers
                if (type == null || UNPINNED.contains(type) || !f.find()) continue;
                Map<String, Integer> names = linked.get(type);
                // Only names the first pass linked are pinned, so no public entry names a resource
                // that does not exist.
                if (names == null || !names.containsKey(f.group(1))) continue;
                // Long.decode then narrowing accepts hex up to 0xffffffff, which Integer.decode
                // rejects above 0x7fffffff; keys "type/name" in a TreeMap give a fixed output
                // order.
                pins.put(type + "/" + f.group(1), (int) Long.decode(f.group(2)).longValue());
            }
        }
        Files.createDirectories(out.getParent());
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        Set<Integer> used = new HashSet<>();
        for (Map.Entry<String, Integer> e : pins.entrySet()) {
            // When two names share a number only the first in key order is pinned, e.g. id/a and
            // id/b both 0x7f080001 pins id/a and leaves id/b to aapt.
            if (!used.add(e.getValue())) continue;
            String[] tn = e.getKey().split("/");
            // R names a style "A.B" A_B: public.xml takes the resource's own name
            if (tn[0].equals("style")) tn[1] = styleNames.getOrDefault(tn[1], tn[1]);
            sb.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", tn[0], tn[1], e.getValue()));
            // an id made only by "@+id/" in a layout must be declared in values to be public
            if (tn[0].equals("id")) sb.append("  <item type=\"id\" name=\"").append(tn[1]).append("\"/>\n");
        }
        Files.writeString(out, sb.append("</resources>\n").toString());
        System.out.println("pinned " + used.size() + " given resource numbers");
    }

    /** R.java for pkg: the whole app table when own is null, else own's names with the app's numbers. */
    static void writeR(Path gen, String pkg, Symbols app, Symbols own) throws IOException {
        StringBuilder sb = new StringBuilder("/* Generated by tools/AarTool.java from aapt's R.txt. */\npackage " + pkg + ";\n\npublic final class R {\n");
        Symbols src = own == null ? app : own;
        for (Map.Entry<String, Map<String, Integer>> t : src.ints.entrySet()) {
            // Styleables are written below as arrays plus index constants.
            if (t.getKey().equals("styleable")) continue;
            sb.append("  public static final class ").append(t.getKey()).append(" {\n");
            Map<String, Integer> values = app.ints.getOrDefault(t.getKey(), Map.of());
            for (Map.Entry<String, Integer> e : t.getValue().entrySet()) {
                int v = values.getOrDefault(e.getKey(), e.getValue());
                sb.append(String.format("    public static final int %s = 0x%08x;%n", e.getKey(), v));
            }
            sb.append("  }\n");
        }
        // Child field name to its index in the source array, e.g. Foo_bar to 1.
        Map<String, Integer> children = src.ints.getOrDefault("styleable", Map.of());
        if (!src.arrays.isEmpty()) {
            sb.append("  public static final class styleable {\n");
            Map<String, Integer> attrs = app.ints.getOrDefault("attr", Map.of());
            for (Map.Entry<String, int[]> a : src.arrays.entrySet()) {
                String parent = a.getKey();
                Map<String, Integer> ids = new LinkedHashMap<>();
                for (String k : src.children.getOrDefault(parent, List.of())) {
                    // e.g. Foo_bar gives bar and Foo_android_text gives android_text.
                    String attr = k.substring(parent.length() + 1);
                    int idx = children.get(k);
                    // For a library, the child's app-side attr number replaces its R.txt number;
                    // android_ children and the app's own table keep the number read from the
                    // array at the child's index.
                    int id = own == null || attr.startsWith("android_") ? a.getValue()[idx] : attrs.getOrDefault(attr, a.getValue()[idx]);
                    ids.put(k, id);
                }
                List<Map.Entry<String, Integer>> sorted = new ArrayList<>(ids.entrySet());
                // Array order and indexes are rebuilt by unsigned number: Foo_bar at 0x7f040002
                // and Foo_android_text at 0x0101014f give {0x0101014f, 0x7f040002},
                // Foo_android_text = 0 and Foo_bar = 1.
                sorted.sort(Map.Entry.comparingByValue(Integer::compareUnsigned));
                sb.append("    public static final int[] ").append(parent).append(" = {");
                sb.append(sorted.stream().map(e -> String.format("0x%08x", e.getValue())).collect(Collectors.joining(", ")));
                sb.append("};\n");
                for (int i = 0; i < sorted.size(); i++)
                    sb.append("    public static final int ").append(sorted.get(i).getKey()).append(" = ").append(i).append(";\n");
            }
            sb.append("  }\n");
        }
        // e.g. package a.b.c is written to gen/a/b/c/R.java.
        Path file = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, sb.append("}\n").toString());
    }

    /**
     * Takes the first package="..." in the file; null when the file or the attribute is missing.
     */
    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    // ---------------------------------------------------------------- files
    static List<Path> files(Path dir) throws IOException {
        // Sorted so every caller sees files in a fixed order.
        try (Stream<Path> s = Files.walk(dir)) { return s.filter(Files::isRegularFile).sorted().toList(); }
    }

    static List<Path> xmlFiles(Path dir) throws IOException {
        return files(dir).stream().filter(p -> p.toString().endsWith(".xml")).toList();
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts each file before the folder holding it, so folders are empty when
            // deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(p);
        }
    }
}
