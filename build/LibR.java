import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Run as a single-file program (JDK 11+): java build/LibR.java R_DIR APP_PACKAGE AAR_DIR
 *
 * aapt2 writes one full R.java for the app package. Instead of copying it for every library
 * package (aapt2 --extra-packages: dozens of identical multi-MB sources for javac), this makes
 * the app's nested R classes non-final and writes, for each AAR package that has resources,
 *   package androidx.appcompat; public final class R { public static final class attr extends com.app.R.attr {} ... }
 * Static fields are inherited, both for javac and for the getstatic instructions inside the
 * AARs' classes (JVM field lookup searches superclasses), so library code finds its ids.
 */
public class LibR {
    /** Packages of the program whose code reads an R of its own package: they get the app's R the same way. */
    static final List<String> OWN_R = List.of(
        "app",
        "app.res3",
        "app.resources",
        "cn.finalteam.galleryfinal",
        "com.tencent.liteav.superplayer",
        "com.zenvetia.bbs",
        "com.zenvetia.core",
        "com.zenvetia.course",
        "com.zenvetia.mall",
        "com.zenvetia.message",
        "core",
        "course",
        "res",
        "resources",
        "resources2");
    /** Nested names the code uses besides aapt2's (R.ViewIds.x, bbs R.Id, R.Layout2, R.Drawable2): alias -> type. */
    static final String[][] ALIASES = {{"ViewIds", "id"}, {"Id", "id"}, {"Layout2", "layout"}, {"Drawable2", "drawable"}};

    public static void main(String[] args) throws Exception {
        Path rDir = Path.of(args[0]);
        String app = args[1];
        Path aarDir = Path.of(args[2]);

        Path appR = rDir.resolve(app.replace('.', '/')).resolve("R.java");
        String src = Files.readString(appR).replace("public static final class ", "public static class ");
        List<String> types = new ArrayList<>();
        Matcher t = Pattern.compile("public static class (\\w+)").matcher(src);
        while (t.find()) types.add(t.group(1));
        StringBuilder alias = new StringBuilder();
        for (String[] a : ALIASES) {
            if (types.contains(a[1])) alias.append("    public static class ").append(a[0]).append(" extends ").append(a[1]).append(" {}\n");
        }
        int end = src.lastIndexOf('}');
        src = src.substring(0, end) + alias + src.substring(end);
        Files.writeString(appR, src);
        for (String[] a : ALIASES) if (types.contains(a[1])) types.add(a[0]);

        Set<String> packages = new TreeSet<>();
        Pattern pkg = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"");
        try (DirectoryStream<Path> aars = Files.newDirectoryStream(aarDir)) {
            for (Path aar : aars) {
                Path manifest = aar.resolve("AndroidManifest.xml");
                Path rTxt = aar.resolve("R.txt");
                if (!Files.isRegularFile(manifest)) continue;
                if (Files.isRegularFile(rTxt) && Files.size(rTxt) == 0) continue; // no resources, no R
                Matcher m = pkg.matcher(Files.readString(manifest));
                if (m.find()) packages.add(m.group(1));
            }
        }
        packages.addAll(OWN_R);
        packages.remove(app);
        for (String p : packages) {
            StringBuilder sb = new StringBuilder("package ").append(p).append(";\n\npublic final class R {\n");
            for (String type : types) {
                sb.append("    public static final class ").append(type)
                  .append(" extends ").append(app).append(".R.").append(type).append(" {}\n");
            }
            sb.append("}\n");
            Path out = rDir.resolve(p.replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb);
        }
        System.out.println("LibR: " + packages.size() + " library R classes extend " + app + ".R " + types);
    }
}
