// The build's resource step (run by exec-maven-plugin at generate-sources, as a single-file Java program):
// unpacks the AARs (classes into target/classes, res for aapt), rewrites what aapt v1 cannot read, pins the
// names of the project's own R.java files at their ids through a public.xml (failing on a name that built code or
// the project's res uses and that has no resource), runs Debian's aapt to make the apk
// that Robolectric reads (target/resources.ap_) and writes lean R classes for the library packages.
// Usage: java build/Resources.java <basedir> <target dir> <android-all jar>
import java.io.*;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class Resources {
    /**
     * Set once by main from the arguments and read by every later step that builds a path under
     * the project or the target directory.
     */
    static Path base, target;
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static final String APP_PACKAGE = "com.brasarix.androidclient";

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]);
        target = Paths.get(args[1]);
        String androidAll = args[2];
        // Runs on every build, whatever the stamps below say: the remapped jar is written anew
        // from the plugin jar each time.
        remapPlugin(target.resolve("compiler-plugins/kotlin-parcelize-compiler.jar"), target.resolve("compiler-plugins/kotlin-parcelize-compiler-remapped.jar"));
        Path classes = Files.createDirectories(target.resolve("classes"));
        Path aarRes = Files.createDirectories(target.resolve("aar-res"));
        Map<String, String> packages = new LinkedHashMap<>(); // aar name -> package
        // Keyed by the same AAR name as packages; writeLeanR joins the two maps on that key, so an
        // AAR whose manifest gives no package gets no R class even when it has an R.txt.
        Map<String, Path> rTxt = new LinkedHashMap<>();
        List<Path> aars;
        // Sorted so that the unpack order and the later res search order stay the same from run to
        // run; a later AAR's class file replaces an earlier one at the same path.
        try (Stream<Path> s = Files.list(target.resolve("aars"))) {
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = aarRes.resolve(name);
            Path stamp = aarRes.resolve(name + ".stamp");
            // The stamp means each AAR name is unpacked once; removing the stamp or target/aar-res
            // forces it again, and a changed AAR with the same file name is not unpacked anew.
            if (!Files.exists(stamp)) unpackAar(aar, dir, classes);
            Files.writeString(stamp, "");
            Path manifest = dir.resolve("AndroidManifest.xml");
            if (Files.exists(manifest)) {
                // Takes the first package="..." match in the manifest text; with no match the AAR
                // simply has no entry in packages.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                if (m.find()) packages.put(name, m.group(1));
            }
            if (Files.exists(dir.resolve("R.txt"))) rTxt.put(name, dir.resolve("R.txt"));
        }
        // The resource directories, first wins: the app's own res, then each AAR's (rewritten) res.
        List<Path> resDirs = new ArrayList<>();
        Path appRes = base.resolve("src/main/res");
        Path appResCopy = target.resolve("app-res");
        // The copy is rebuilt from scratch each run so that files removed from src/main/res do not
        // linger in what aapt reads.
        deleteTree(appResCopy);
        if (Files.exists(appRes)) copyRewritten(appRes, appResCopy);
        else Files.createDirectories(appResCopy);
        resDirs.add(appResCopy);
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path res = aarRes.resolve(name).resolve("res-aapt");
            if (Files.isDirectory(res)) resDirs.add(res);
        }
        // Built before any app packaging because both aapt passes include it with -I next to the
        // framework apk.
        Path extras = androidExtras(resDirs, androidAll);

        // The project's own R.java ids.
        Map<String, Integer> pinned = new TreeMap<>(); // "type/name" -> id
        List<String> conflicts = new ArrayList<>();
        // Files.walk throws when src/main/java is absent, so that directory must exist.
        try (Stream<Path> s = Files.walk(base.resolve("src/main/java"))) {
            // Sorted so that when one name has two ids, the conflict is reported against the later
            // file in path order.
            for (Path r : s.filter(p -> p.getFileName().toString().equals("R.java")).sorted().collect(Collectors.toList())) {
                readRJava(r, pinned, conflicts);
            }
        }
        Path publicRes = target.resolve("public-res");
        deleteTree(publicRes);
        Files.createDirectories(publicRes.resolve("values"));
        // First pass: which resources exist.
        Map<String, String> symbols = aapt(resDirs, publicRes, extras, false);
        Set<String> existing = new HashSet<>();
        // Styleable entries are arrays and attribute indices rather than resource ids, so they are
        // never pinned or checked.
        for (String key : symbols.keySet()) if (!key.startsWith("styleable/")) existing.add(key);
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        List<String> missing = new ArrayList<>();
        // pinned is a TreeMap, so public.xml lists its entries sorted by type and then name.
        for (Map.Entry<String, Integer> e : pinned.entrySet()) {
            String[] tn = e.getKey().split("/", 2);
            if (tn[0].equals("styleable")) continue;
            if (existing.contains(e.getKey())) {
                // The R.java id is converted into aapt's numbering before pinning: an attr at
                // 0x7f040010 is written as 0x7f010010 and an anim at 0x7f010002 as 0x7f040002;
                // ArscSwap turns them back after the second pass.
                pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", tn[0], tn[1], swap(e.getValue())));
            } else {
                // Kept out of public.xml and collected instead for the report file and for the
                // usage check at the end.
                missing.add(e.getKey());
            }
        }
        pub.append("</resources>\n");
        Files.writeString(publicRes.resolve("values/public.xml"), pub.toString());
        // Ids only made by @+id/ are declared in values so that public.xml may name them.
        StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String key : pinned.keySet()) {
            // declaredIds scans the rewritten res dirs, where <id name=.../> has already become
            // <item type="id">, and is worked out once and reused for every key of this loop.
            if (key.startsWith("id/") && existing.contains(key) && !declaredIds(resDirs).contains(key.substring(3))) {
                ids.append("  <item type=\"id\" name=\"").append(key.substring(3)).append("\"/>\n");
            }
        }
        ids.append("</resources>\n");
        // Written even when empty, so the second pass always sees both files in public-res/values.
        Files.writeString(publicRes.resolve("values/pinned_ids.xml"), ids.toString());
        pub.setLength(0);
        // Second pass, with the ids pinned.
        symbols = aapt(resDirs, publicRes, extras, true);
        for (Map.Entry<String, Integer> e : pinned.entrySet()) {
            String actual = symbols.get(e.getKey());
            // These symbols are already back in R.java numbering, so they compare directly with
            // the pinned ids; the hex is parsed as a long and narrowed so a value above 0x7fffffff
            // would not throw. A name aapt did not produce is among the missing, not a conflict.
            if (actual != null && !e.getKey().startsWith("styleable/") && (int) Long.parseLong(actual.substring(2), 16) != e.getValue()) {
                conflicts.add(e.getKey() + ": R.java 0x" + Integer.toHexString(e.getValue()) + ", aapt " + actual);
            }
        }
        Files.write(target.resolve("r-java-missing-resources.txt"), missing);
        System.out.println("[resources] " + (pinned.size() - missing.size()) + " R.java names pinned, " + missing.size()
                + " without a resource yet (target/r-java-missing-resources.txt)");
        // Runs before the failure checks, so the lean R sources are written even when the build
        // then exits with status 1.
        writeLeanR(packages, rTxt, symbols);
        // A name without a resource has no pinned id: aapt may give its id to another resource, read unseen.
        Map<String, Set<String>> used = users(new HashSet<>(missing));
        used.forEach((name, who) -> System.err.println("[resources] " + name + " has no resource; used by " + String.join(", ", who)));
        if (!conflicts.isEmpty()) conflicts.forEach(c -> System.err.println("[resources] id conflict: " + c));
        // Exits only after every problem is printed, so one run shows all conflicts and all users
        // together.
        if (!conflicts.isEmpty() || !used.isEmpty()) System.exit(1);
    }

    /**
     * Who names each of these R.java names: built sources (src/main/java, stubs/) through the project's R classes
     * (unqualified, imported, aliased or fully qualified), and the project's res XML through @type/name or ?attr/name.
     */
    static Map<String, Set<String>> users(Set<String> names) throws IOException {
        Map<String, Set<String>> used = new TreeMap<>();
        // Packages declared by the project's R.java files; only references through R classes of
        // these packages are counted.
        Set<String> rPackages = new HashSet<>();
        List<Path> sources = new ArrayList<>();
        // Files.walk throws when a root is missing, so both src/main/java and stubs must exist.
        for (Path root : List.of(base.resolve("src/main/java"), base.resolve("stubs"))) {
            try (Stream<Path> s = Files.walk(root)) {
                s.filter(p -> p.toString().endsWith(".kt") || p.toString().endsWith(".java")).sorted().forEach(sources::add);
            }
        }
        for (Path f : sources) {
            if (!f.getFileName().toString().equals("R.java")) continue;
            Matcher m = Pattern.compile("package\\s+([\\w.]+)").matcher(Files.readString(f));
            if (m.find()) rPackages.add(m.group(1));
        }
        // Matches a fully qualified reference such as pkg.R.string.title; the lookbehind keeps it
        // from starting inside a longer dotted or word name.
        Pattern qualified = Pattern.compile("(?<![\\w.])(?:" + rPackages.stream().map(Pattern::quote).collect(Collectors.joining("|"))
                + ")\\.R\\.(\\w+)\\.(\\w+)");
        // Groups are the package, an optional R type class and an optional alias; the optional
        // semicolon lets one pattern read Kotlin and Java imports. Example: import a.b.R.string as
        // S gives typeNames {S, string}, and import a.b.R as AppR adds AppR to rNames.
        Pattern imp = Pattern.compile("(?m)^import\\s+([\\w.]+)\\.R(?:\\.(\\w+))?(?:\\s+as\\s+(\\w+))?\\s*;?\\s*$");
        for (Path f : sources) {
            if (f.getFileName().toString().equals("R.java")) continue;
            String text = Files.readString(f), who = base.relativize(f).toString();
            List<String> rNames = new ArrayList<>(); // what names a project R class here
            List<String[]> typeNames = new ArrayList<>(); // {name, type} of imported R.type classes
            // Set when the file imports an R class of another package; a bare R then means that
            // class and is not searched.
            boolean foreignR = false;
            Matcher m = imp.matcher(text);
            while (m.find()) {
                boolean ours = rPackages.contains(m.group(1));
                if (m.group(2) != null) { if (ours) typeNames.add(new String[]{m.group(3) != null ? m.group(3) : m.group(2), m.group(2)}); }
                else if (m.group(3) != null) { if (ours) rNames.add(m.group(3)); }
                else if (!ours) foreignR = true;
            }
            // Without such a foreign import, bare R.type.name references are counted as the
            // project's.
            if (!foreignR) rNames.add("R");
            for (String r : rNames) {
                // The lookbehind rejects a preceding word character or dot, so x.R.string.y and
                // MyR.string.y are not read here; the dotted form is left to the qualified
                // pattern.
                Matcher ref = Pattern.compile("(?<![\\w.])" + r + "\\.(\\w+)\\.(\\w+)").matcher(text);
                while (ref.find()) note(used, names, ref.group(1) + "/" + ref.group(2), who);
            }
            for (Matcher ref = qualified.matcher(text); ref.find(); ) note(used, names, ref.group(1) + "/" + ref.group(2), who);
            for (String[] at : typeNames) {
                // After an imported type class only the name follows, so S.title is recorded as
                // string/title through the stored type.
                Matcher ref = Pattern.compile("(?<![\\w.])" + at[0] + "\\.(\\w+)").matcher(text);
                while (ref.find()) note(used, names, at[1] + "/" + ref.group(1), who);
            }
        }
        // Group 3 catches ?attr/name, groups 1 and 2 catch @type/name and @+id/name; a framework
        // reference such as @android:color/x does not match because a colon follows android.
        Pattern xmlRef = Pattern.compile("@\\+?(\\w+)/([\\w.]+)|\\?attr/(\\w+)");
        if (Files.isDirectory(base.resolve("src/main/res"))) try (Stream<Path> s = Files.walk(base.resolve("src/main/res"))) {
            for (Path f : s.filter(p -> p.toString().endsWith(".xml")).sorted().collect(Collectors.toList())) {
                Matcher ref = xmlRef.matcher(Files.readString(f));
                while (ref.find()) {
                    // Dots in a name become underscores as in R fields, so @style/Theme.App is
                    // checked as style/Theme_App.
                    String key = ref.group(3) != null ? "attr/" + ref.group(3) : ref.group(1) + "/" + ref.group(2).replace('.', '_');
                    note(used, names, key, base.relativize(f).toString());
                }
            }
        }
        return used;
    }

    /**
     * Records the user only for names in the given set, so the result holds exactly the missing
     * names that something uses.
     */
    static void note(Map<String, Set<String>> used, Set<String> names, String key, String who) {
        if (names.contains(key)) used.computeIfAbsent(key, k -> new TreeSet<>()).add(who);
    }

    /**
     * aapt v1 insists that attr is the package's first type (0x7f01), while the project's R.java files, made by a
     * newer tool, give anim 0x7f01 and attr 0x7f04. aapt builds with the two types' ids exchanged, and ArscSwap
     * exchanges them back in the built apk (resources.arsc and every compiled XML file).
     */
    static int swap(int id) {
        // Only package 0x7f and only these two type ids move, and the entry bits are kept;
        // 0x7f04002a becomes 0x7f01002a and back again, so applying swap twice gives the original
        // id.
        int type = id & 0xffff0000;
        if (type == 0x7f010000) return 0x7f040000 | (id & 0xffff);
        if (type == 0x7f040000) return 0x7f010000 | (id & 0xffff);
        return id;
    }

    static String swapAll(String value) {
        // Every 8-digit hex token is swapped, which covers a single id as well as each element of
        // a styleable array such as { 0x7f040001, 0x7f040002 }.
        Matcher m = Pattern.compile("0x[0-9a-fA-F]{8}").matcher(value);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, String.format("0x%08x", swap((int) Long.parseLong(m.group().substring(2), 16))));
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * The parcelize plugin jar refers to the IntelliJ classes under the embeddable compiler's shaded names, while
     * kotlin-maven-plugin runs the plain compiler: rename those references in every class file's constant pool.
     */
    static void remapPlugin(Path jar, Path out) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar)); ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(out))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                byte[] data = in.readAllBytes();
                if (e.getName().endsWith(".class")) data = remapClass(data);
                // A fresh ZipEntry is used because a rewritten class may differ in length from the
                // sizes recorded in the old entry.
                zip.putNextEntry(new ZipEntry(e.getName()));
                zip.write(data);
                zip.closeEntry();
            }
        }
    }

    /**
     * Walks the constant pool by the JVM class file layout, changing only CONSTANT_Utf8 entries,
     * and copies everything after it unchanged, since the rest of the class refers to the pool by
     * index rather than by byte offset.
     */
    static byte[] remapClass(byte[] data) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(data.length + 256);
        DataOutputStream out = new DataOutputStream(bytes);
        // Magic number, then minor and major version.
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        // Pool indices run from 1 to count - 1.
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1:
                    String s = in.readUTF();
                    // readUTF and writeUTF use the class file's modified UTF-8 with a two-byte
                    // length prefix, so a shortened string still gets a correct length.
                    out.writeUTF(s.replace("org/jetbrains/kotlin/com/intellij/", "com/intellij/").replace("org.jetbrains.kotlin.com.intellij.", "com.intellij."));
                    break;
                // Integer, Float, the three member refs, NameAndType, Dynamic and InvokeDynamic:
                // four bytes each.
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
                // Long and Double take two pool slots, so the index skips one.
                case 5: case 6: out.writeLong(in.readLong()); i++; break;
                // Class, String, MethodType, Module and Package: one two-byte index.
                case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
                // MethodHandle: a kind byte and a two-byte reference index.
                case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                // With an unknown tag the layout of the rest cannot be followed, so the build
                // stops.
                default: throw new IOException("constant pool tag " + tag);
            }
        }
        in.transferTo(out);
        return bytes.toByteArray();
    }

    /**
     * Filled on the first call and returned as is afterwards, whatever list a later call passes.
     */
    static Set<String> declaredIdsCache;

    static Set<String> declaredIds(List<Path> resDirs) throws IOException {
        if (declaredIdsCache != null) return declaredIdsCache;
        Set<String> ids = new HashSet<>();
        // Either attribute order of an <item> with type="id" is matched; only files whose parent
        // directory name starts with values are read.
        Pattern p = Pattern.compile("<item[^>]*type=\"id\"[^>]*name=\"([^\"]+)\"|<item[^>]*name=\"([^\"]+)\"[^>]*type=\"id\"");
        for (Path dir : resDirs) {
            try (Stream<Path> s = Files.walk(dir)) {
                for (Path f : s.filter(x -> x.getParent().getFileName().toString().startsWith("values") && x.toString().endsWith(".xml")).collect(Collectors.toList())) {
                    Matcher m = p.matcher(Files.readString(f));
                    while (m.find()) ids.add(m.group(1) != null ? m.group(1) : m.group(2));
                }
            }
        }
        return declaredIdsCache = ids;
    }

    static void readRJava(Path r, Map<String, Integer> pinned, List<String> conflicts) throws IOException {
        String type = null;
        Pattern cls = Pattern.compile("static final class (\\w+)");
        // Values may be hex or decimal; an int[] field does not match, which together with the
        // styleable check keeps arrays out.
        Pattern field = Pattern.compile("static (?:final )?int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");
        for (String line : Files.readAllLines(r)) {
            Matcher c = cls.matcher(line);
            // Each field after a class line belongs to that nested class until the next one, so
            // the file must keep one declaration per line.
            if (c.find()) { type = c.group(1); continue; }
            Matcher f = field.matcher(line);
            if (f.find() && type != null && !type.equals("styleable")) {
                String key = type + "/" + f.group(1);
                int id = Integer.decode(f.group(2).toLowerCase().startsWith("0x") ? f.group(2) : f.group(2));
                // A name may appear in several R.java files with the same id; only a differing id
                // is a conflict, and the later id is the one kept.
                Integer old = pinned.put(key, id);
                if (old != null && old != id) conflicts.add(key + " has two ids in the R.java files: 0x" + Integer.toHexString(old) + " and 0x" + Integer.toHexString(id) + " (" + r + ")");
            }
        }
    }

    static Map<String, String> aapt(List<Path> resDirs, Path publicRes, Path extras, boolean withPublic) throws Exception {
        // Both passes put the extras apk and the framework apk on the include path with -I, so
        // android: names resolve against both.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", extras.toString(), "-I", FRAMEWORK));
        // The R.java files aapt writes under aapt-r are not read; ids come from the text symbols
        // file.
        Path rDir = Files.createDirectories(target.resolve("aapt-r"));
        Path symbols = Files.createDirectories(target.resolve("aapt-symbols"));
        cmd.addAll(List.of("-J", rDir.toString(), "--output-text-symbols", symbols.toString(),
                "-F", target.resolve("resources.ap_").toString()));
        if (withPublic) cmd.addAll(List.of("-S", publicRes.toString()));
        for (Path d : resDirs) cmd.addAll(List.of("-S", d.toString()));
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        run(cmd);
        Map<String, String> out = new LinkedHashMap<>();
        for (String line : Files.readAllLines(symbols.resolve("R.txt"))) {
            // Each line is "int type name value" or "int[] styleable name { ... }"; splitting into
            // four keeps an array's spaces inside the value.
            String[] parts = line.split(" ", 4);
            // Values are turned back into R.java numbering at once, so callers never see aapt's
            // exchanged ids.
            if (parts.length == 4) out.put(parts[1] + "/" + parts[2], swapAll(parts[3]));
        }
        // Only the second pass's apk is kept, so only it is rewritten; the second run overwrites
        // the first pass's apk.
        if (withPublic) ArscSwap.rewriteApk(target.resolve("resources.ap_"));
        return out;
    }

    static void run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // stdout and stderr are merged and read to the end before waitFor, so aapt cannot stall on
        // a full pipe.
        String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        if (rc != 0) {
            System.err.println(output);
            // Only the first four words go into the message, such as "aapt package -f -m"; the
            // full output was printed just above.
            throw new IllegalStateException("aapt failed (" + rc + "): " + String.join(" ", cmd.subList(0, 4)));
        }
    }

    /** Unpacks one AAR: its classes and libs into target/classes, its res (rewritten for aapt v1), R.txt and manifest. */
    static void unpackAar(Path aar, Path dir, Path classes) throws IOException {
        deleteTree(dir);
        Files.createDirectories(dir);
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                // classes.jar and any jar under libs/ go into the shared classes dir, where a
                // later entry at the same path replaces an earlier one.
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (ZipInputStream in = new ZipInputStream(zip.getInputStream(e))) {
                        unpackJar(in, classes);
                    }
                } else if (n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml")) {
                    Path out = dir.resolve(n);
                    Files.createDirectories(out.getParent());
                    try (InputStream in = zip.getInputStream(e)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
                }
            }
        }
        // The raw res stays under res and the aapt copy under res-aapt; main adds only res-aapt to
        // the search path.
        if (Files.isDirectory(dir.resolve("res"))) copyRewritten(dir.resolve("res"), dir.resolve("res-aapt"));
    }

    static void unpackJar(ZipInputStream in, Path classes) throws IOException {
        for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory()) continue;
            // Drops META-INF entries except Kotlin module files and service registrations, which
            // are kept alongside the classes.
            if (n.startsWith("META-INF/") && !n.endsWith(".kotlin_module") && !n.startsWith("META-INF/services/")) continue;
            Path out = classes.resolve(n);
            Files.createDirectories(out.getParent());
            // Copies the current entry up to its end without closing the stream, so the loop can
            // go on to the next entry.
            Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** Copies a res tree, rewriting what aapt v1 rejects. */
    static void copyRewritten(Path from, Path to) throws IOException {
        // Macros from every XML file of the tree are gathered first, since one file may use a
        // macro defined in another.
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
        List<Path> files;
        try (Stream<Path> s = Files.walk(from)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        for (Path f : files) {
            if (!f.toString().endsWith(".xml")) continue;
            Matcher m = macro.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : files) {
            Path out = to.resolve(from.relativize(f).toString());
            Files.createDirectories(out.getParent());
            if (!f.toString().endsWith(".xml")) { Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING); continue; }
            String s = Files.readString(f);
            boolean values = f.getParent().getFileName().toString().startsWith("values");
            s = macro.matcher(s).replaceAll("");
            // A reference is replaced only where it ends at a quote or a tag start, so @macro/a
            // does not rewrite the start of @macro/ab; with <macro name="m">@string/x</macro>,
            // "@macro/m" becomes "@string/x".
            for (Map.Entry<String, String> e : macros.entrySet()) s = s.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"").replace("@macro/" + e.getKey() + "<", e.getValue() + "<");
            if (values) {
                s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                // Drops format from redeclared framework attrs, in both attribute orders: <attr
                // name="android:gravity" format="integer"> becomes <attr name="android:gravity">.
                s = s.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
                s = s.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "<attr $1");
                // A dimen holding only a number or a %p value becomes a fraction item, as <dimen
                // name="w">50%p</dimen> does; a value with a unit such as 8dp does not match and
                // stays a dimen.
                s = s.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%p?)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
            } else {
                // Outside values, every @id/ reference becomes @+id/, so an id used without its
                // own declaration is still created.
                s = s.replace("\"@id/", "\"@+id/");
            }
            Files.writeString(out, s);
        }
    }

    /** An "android" package for the framework attrs and resources that API-29 framework-res lacks, with their API-35 ids. */
    static Path androidExtras(List<Path> resDirs, String androidAll) throws Exception {
        Path apk = target.resolve("android-extras.apk");
        Set<String> have = new HashSet<>();
        // The dump's spec lines list each name the framework apk defines, in the form
        // android:type/name.
        Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
        Matcher spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:(\\w+)/(\\w+):").matcher(new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        p.waitFor();
        while (spec.find()) have.add(spec.group(1) + "/" + spec.group(2));
        Set<String> wanted = new TreeSet<>();
        // Attr names come from style items and attr declarations (name="android:x"), from theme
        // references (?android:attr/x, ?android:x) and, below, from XML attributes such as
        // android:text=.
        Pattern attr = Pattern.compile("(?:name=\"android:|\\?android:attr/|\\?android:)(\\w+)");
        Pattern ref = Pattern.compile("@android:(\\w+)/(\\w+)");
        for (Path dir : resDirs) {
            try (Stream<Path> s = Files.walk(dir)) {
                for (Path f : s.filter(x -> x.toString().endsWith(".xml")).collect(Collectors.toList())) {
                    String text = Files.readString(f);
                    Matcher m = attr.matcher(text);
                    while (m.find()) wanted.add("attr/" + m.group(1));
                    m = ref.matcher(text);
                    while (m.find()) wanted.add(m.group(1) + "/" + m.group(2));
                    Matcher a = Pattern.compile("\\sandroid:(\\w+)=").matcher(text);
                    while (a.find()) wanted.add("attr/" + a.group(1));
                }
            }
        }
        // What is left are names the framework apk lacks.
        wanted.removeAll(have);
        // A null parent keeps the host's own classes out of the lookup, so android.R is loaded
        // from the android-all jar.
        URLClassLoader loader = new URLClassLoader(new URL[]{Paths.get(androidAll).toUri().toURL()}, null);
        StringBuilder values = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String key : wanted) {
            String[] tn = key.split("/");
            Integer id;
            try {
                // Reads the static field android.R$type.name; a missing class or field, or a value
                // that is not an Integer, skips the name.
                id = (Integer) loader.loadClass("android.R$" + tn[0]).getField(tn[1]).get(null);
            } catch (ReflectiveOperationException | ClassCastException e) {
                continue;
            }
            // Only these six types get a placeholder; any other type is skipped before a public
            // entry is written, so values.xml and public.xml list the same names.
            switch (tn[0]) {
                // The wide format lets styles and layouts give the attr a value of any kind.
                case "attr": values.append("  <attr name=\"").append(tn[1]).append("\" format=\"reference|string|color|dimension|float|integer|boolean|fraction\"/>\n"); break;
                case "color": values.append("  <color name=\"").append(tn[1]).append("\">#ff808080</color>\n"); break;
                case "dimen": values.append("  <dimen name=\"").append(tn[1]).append("\">0dp</dimen>\n"); break;
                case "style": values.append("  <style name=\"").append(tn[1]).append("\"/>\n"); break;
                case "string": values.append("  <string name=\"").append(tn[1]).append("\">").append(tn[1]).append("</string>\n"); break;
                case "id": values.append("  <item type=\"id\" name=\"").append(tn[1]).append("\"/>\n"); break;
                default: continue;
            }
            // Pins each placeholder to the id the android-all R class gives, so compiled
            // references carry that jar's ids.
            pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", tn[0], tn[1], id));
        }
        values.append("</resources>\n");
        pub.append("</resources>\n");
        Path dir = target.resolve("android-extras");
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("res/values/values.xml"), values.toString());
        Files.writeString(dir.resolve("res/values/public.xml"), pub.toString());
        Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        // Packaged with -x so the ids fall outside the application range, matching the android ids
        // pinned in public.xml.
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()));
        return apk;
    }

    /** Lean R classes for each library package: the names of its R.txt with the final ids of the apk. */
    static void writeLeanR(Map<String, String> packages, Map<String, Path> rTxt, Map<String, String> symbols) throws IOException {
        Path out = target.resolve("generated-sources/r");
        deleteTree(out);
        Map<String, TreeSet<String>> names = new TreeMap<>();
        for (Map.Entry<String, Path> e : rTxt.entrySet()) {
            String pkg = packages.get(e.getKey());
            // Packages under the project's own prefix are skipped; their R classes come from the
            // project's R.java sources.
            if (pkg == null || pkg.startsWith("com.brasarix")) continue;
            // AARs that share a package merge their names into one R class.
            TreeSet<String> set = names.computeIfAbsent(pkg, k -> new TreeSet<>());
            for (String line : Files.readAllLines(e.getValue())) {
                String[] parts = line.split(" ", 4);
                if (parts.length == 4) set.add(parts[1] + "/" + parts[2]);
            }
        }
        for (Map.Entry<String, TreeSet<String>> e : names.entrySet()) {
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String key : e.getValue()) {
                String value = symbols.get(key);
                // A name the library lists but the final apk lacks is left out of the class.
                if (value == null) continue;
                String[] tn = key.split("/");
                // Styleable arrays arrive as "{ 0x..., ... }" and become int[] initialisers; every
                // other value is a plain int, already in R.java numbering.
                boolean array = value.startsWith("{");
                // The fields are not final, so they are not compile-time constants and javac does
                // not inline their values into code built against them.
                types.computeIfAbsent(tn[0], k -> new StringBuilder())
                        .append("    public static ").append(array ? "int[] " : "int ").append(tn[1]).append(" = ")
                        .append(array ? "new int[] " + value : value).append(";\n");
            }
            StringBuilder src = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
                src.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
            }
            src.append("}\n");
            Path file = out.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, src.toString());
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse path order puts children before their parent, so each directory is already
            // empty when it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}

/** Exchanges the type ids 0x7f01 and 0x7f04 in a built apk: the arsc's type chunks and type names, and every reference. */
class ArscSwap {
    static void rewriteApk(Path apk) throws IOException {
        // The apk is written to a sibling temp file and only then moved over, so a failure part
        // way leaves the old apk in place.
        Path tmp = apk.resolveSibling(apk.getFileName() + ".tmp");
        try (ZipFile in = new ZipFile(apk.toFile()); ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
            for (ZipEntry e : Collections.list(in.entries())) {
                byte[] data = in.getInputStream(e).readAllBytes();
                java.nio.ByteBuffer b = java.nio.ByteBuffer.wrap(data).order(java.nio.ByteOrder.LITTLE_ENDIAN);
                if (e.getName().equals("resources.arsc")) table(b);
                else if (e.getName().endsWith(".xml") && data.length > 8 && b.getShort(0) == 0x0003) xml(b, 0, data.length);
                ZipEntry o = new ZipEntry(e.getName());
                // ZipOutputStream needs the size and CRC of a stored entry before writing it;
                // deflated entries get theirs computed.
                if (e.getMethod() == ZipEntry.STORED) {
                    o.setMethod(ZipEntry.STORED);
                    o.setSize(data.length);
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    o.setCrc(crc.getValue());
                }
                out.putNextEntry(o);
                out.write(data);
                out.closeEntry();
            }
        }
        Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
    }

    static void ref(java.nio.ByteBuffer b, int at) {
        b.putInt(at, Resources.swap(b.getInt(at)));
    }

    /**
     * Res_value holds a size, a reserved byte, the data type at offset 3 and the data at offset 4.
     */
    static void value(java.nio.ByteBuffer b, int at) { // Res_value
        int type = b.get(at + 3) & 0xff;
        // Only reference and attribute values, plain or dynamic, carry an id; colors, strings and
        // numbers are left alone.
        if (type == 0x01 || type == 0x02 || type == 0x07 || type == 0x08) ref(b, at + 4);
    }

    static void table(java.nio.ByteBuffer b) {
        // Starts after the table header and visits top-level chunks; the global string pool is
        // passed over since it holds strings only.
        int pos = b.getShort(2) & 0xffff, end = b.getInt(4);
        while (pos < end) {
            int type = b.getShort(pos) & 0xffff, size = b.getInt(pos + 4);
            if (type == 0x0200) pkg(b, pos);
            pos += size;
        }
    }

    static void pkg(java.nio.ByteBuffer b, int p) {
        int headerSize = b.getShort(p + 2) & 0xffff, end = p + b.getInt(p + 4);
        // The package header holds its id and a 256-byte name after the chunk header, then the
        // offset of the type name pool.
        int pool = p + b.getInt(p + 8 + 4 + 256);
        int offsets = pool + (b.getShort(pool + 2) & 0xffff);
        // Type names are indexed from type id 1, so entries 0 and 3 name types 1 and 4; exchanging
        // their offsets keeps the names in step with the swapped ids, and needs at least four
        // names.
        if (b.getInt(pool + 8) >= 4) {
            int first = b.getInt(offsets);
            b.putInt(offsets, b.getInt(offsets + 12));
            b.putInt(offsets + 12, first);
        }
        for (int pos = p + headerSize; pos < end; ) {
            int type = b.getShort(pos) & 0xffff, size = b.getInt(pos + 4);
            // Type spec and type chunks both hold their type id in the byte after the chunk
            // header.
            if (type == 0x0202 || type == 0x0201) {
                int id = b.get(pos + 8) & 0xff;
                if (id == 1) b.put(pos + 8, (byte) 4);
                else if (id == 4) b.put(pos + 8, (byte) 1);
            }
            if (type == 0x0201) {
                // In a type chunk the entry count is at 12, the entries start at 16, and the
                // offsets table follows the header; -1 marks an index with no entry.
                int count = b.getInt(pos + 12), entries = pos + b.getInt(pos + 16);
                int offsetsAt = pos + (b.getShort(pos + 2) & 0xffff);
                for (int i = 0; i < count; i++) {
                    int off = b.getInt(offsetsAt + 4 * i);
                    if (off == -1) continue;
                    int entry = entries + off;
                    int entrySize = b.getShort(entry) & 0xffff, flags = b.getShort(entry + 2) & 0xffff;
                    // A map entry has its parent reference at 8, its count at 12, then that many
                    // 12-byte name and value pairs after its header; the name is an attr id, so
                    // both it and the value are swapped.
                    if ((flags & 0x0001) != 0) {
                        ref(b, entry + 8);
                        int n = b.getInt(entry + 12);
                        for (int k = 0, m = entry + entrySize; k < n; k++, m += 12) {
                            ref(b, m);
                            value(b, m + 4);
                        }
                    } else {
                        // A simple entry's value comes right after its header.
                        value(b, entry + entrySize);
                    }
                }
            }
            pos += size;
        }
    }

    static void xml(java.nio.ByteBuffer b, int start, int length) {
        // Children start after the XML header; end is the document's total size.
        int pos = start + (b.getShort(start + 2) & 0xffff), end = start + b.getInt(start + 4);
        while (pos < end) {
            int type = b.getShort(pos) & 0xffff, headerSize = b.getShort(pos + 2) & 0xffff, size = b.getInt(pos + 4);
            if (type == 0x0180) {
                // The resource map lists the attr id of each attribute name string, and each one
                // is swapped.
                for (int i = pos + headerSize; i < pos + size; i += 4) ref(b, i);
            } else if (type == 0x0102) {
                int ext = pos + headerSize;
                int attrStart = b.getShort(ext + 8) & 0xffff, attrSize = b.getShort(ext + 10) & 0xffff, count = b.getShort(ext + 12) & 0xffff;
                // Each attribute's typed value lies 12 bytes in, after its namespace, name and raw
                // value indices.
                for (int i = 0; i < count; i++) value(b, ext + attrStart + i * attrSize + 12);
            } else if (type == 0x0104) {
                // A CDATA node's typed value follows its four-byte data string index.
                value(b, pos + headerSize + 4);
            }
            pos += size;
        }
    }
}
