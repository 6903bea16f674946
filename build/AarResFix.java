// Rewrites unpacked AAR res/ copies so Debian's aapt v1 accepts them (see README, "Build").
// Usage: java AarResFix.java <public-attrs.txt> <compat-res-dir> <res-dir>...
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * Main drives the whole run: it fills publicAttrs, rewrites every res directory, then writes
 * compat_attrs.xml from what fixStyleable added to compatAttrs. The static fields are shared by
 * all methods, so main must load publicAttrs before any directory is processed.
 */
public class AarResFix {
    /**
     * Framework attribute names without the "android:" prefix, one per line of args[0]; fixXml,
     * fixValues and fixStyleable keep an android: attribute only when its name is in this set.
     */
    static Set<String> publicAttrs;
    /**
     * Sorted and duplicate-free, so each name gets exactly one attr line in the generated file, in
     * the same order whatever order the directories were read in.
     */
    static final Set<String> compatAttrs = new TreeSet<>();
    /**
     * Counts both rewritten files and deleted directory trees, one for each.
     */
    static int changed;

    public static void main(String[] args) throws IOException {
        publicAttrs = new HashSet<>(Files.readAllLines(Path.of(args[0])));
        // Arguments from index 2 on are res directories; the compat output in args[1] is written
        // only after all of them, so compatAttrs is complete by then.
        for (int i = 2; i < args.length; i++) fixRes(Path.of(args[i]));
        Path values = Path.of(args[1], "values");
        Files.createDirectories(values);
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String a : compatAttrs)
            sb.append("  <attr name=\"android_").append(a).append("\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>\n");
        Files.writeString(values.resolve("compat_attrs.xml"), sb.append("</resources>\n").toString());
        System.out.println("AarResFix: " + changed + " file(s) rewritten or removed");
    }

    static void fixRes(Path res) throws IOException {
        // A path that is missing or not a directory is skipped without error.
        if (!Files.isDirectory(res)) return;
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) { dirs = s.filter(Files::isDirectory).collect(Collectors.toList()); }
        for (Path dir : dirs) {
            // Example: "values-v31" gives 31 > 29 and the tree is deleted, while "layout-v21" is
            // kept; the trailing group requires the number to end at a dash or at the end of the
            // name.
            Matcher m = Pattern.compile("-v(\\d+)(-|$)").matcher(dir.getFileName().toString());
            if (m.find() && Integer.parseInt(m.group(1)) > 29) { deleteTree(dir); continue; }
            // Any qualifier variant such as "values-night" also counts as a values directory.
            boolean isValues = dir.getFileName().toString().startsWith("values");
            List<Path> files;
            // Only direct .xml children are read, so image files and other files are left
            // untouched.
            try (Stream<Path> s = Files.list(dir)) { files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
            for (Path f : files) {
                String in = Files.readString(f, StandardCharsets.UTF_8);
                String out = isValues ? fixValues(in) : fixXml(in);
                // A file is written back and counted only when a rewrite actually changed its
                // text.
                if (!out.equals(in)) { Files.writeString(f, out, StandardCharsets.UTF_8); changed++; }
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse path order puts children before their parent directory, so each directory is
            // already empty when it is deleted.
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
        changed++;
    }

    static String fixXml(String s) {
        // Turns every "@id/x" reference into a "@+id/x" declaration, so the id exists wherever it
        // is used.
        s = s.replace("=\"@id/", "=\"@+id/");
        // Removes the leading whitespace and the whole android:name="..." pair when the name is
        // not in publicAttrs; only double-quoted values match.
        return replaceAll(s, Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\""),
                m -> publicAttrs.contains(m.group(1)) ? m.group() : "");
    }

    static String fixValues(String s) {
        // Example: <id name="x"/> becomes <item type="id" name="x"/>.
        s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        // A dimen whose text ends in % is turned into a fraction item, e.g. 50% inside <dimen
        // name="w"> becomes a dimen item with format="fraction".
        s = s.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>",
                "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        // style items naming framework attributes aapt's framework does not know
        s = replaceAll(s, Pattern.compile("<item\\s+name=\"android:(\\w+)\"[^>]*?(/>|>.*?</item>)", Pattern.DOTALL),
                m -> publicAttrs.contains(m.group(1)) ? m.group() : "");
        // Each declare-styleable block is handled on its own, so duplicates are detected per
        // block.
        return replaceAll(s, Pattern.compile("<declare-styleable[^>]*>.*?</declare-styleable>", Pattern.DOTALL),
                m -> fixStyleable(m.group()));
    }

    static String fixStyleable(String block) {
        // Holds the names already kept in this block; a later attr with the same name is dropped.
        Set<String> seen = new HashSet<>();
        // Matches both self-closing attrs and attrs with a body such as enum children, together
        // with the whitespace before them, so a dropped attr leaves no blank line.
        Pattern attr = Pattern.compile("\\s*<attr\\s[^>]*?name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);
        return replaceAll(block, attr, m -> {
            String name = m.group(1);
            if (!seen.add(name)) return "";
            if (!name.startsWith("android:")) return m.group();
            // 8 is the length of "android:".
            String a = name.substring(8);
            // Replaces an unknown framework attr with a bare reference to android_<name>, which
            // main declares in compat_attrs.xml; the body and the format are dropped.
            if (!publicAttrs.contains(a)) { compatAttrs.add(a); return "\n<attr name=\"android_" + a + "\"/>"; }
            // Known framework attrs are kept, but their format attribute is removed.
            return m.group().replaceAll("\\sformat=\"[^\"]*\"", "");
        });
    }

    static String replaceAll(String s, Pattern p, java.util.function.Function<Matcher, String> f) {
        Matcher m = p.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(f.apply(m)));
        m.appendTail(sb);
        return sb.toString();
    }
}
