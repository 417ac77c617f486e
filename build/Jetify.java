import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Run as a single-file program (JDK 11+): java build/Jetify.java JAR
 *
 * Gradle's jetifier (android.enableJetifier) rewrites AARs built against the old support library
 * to androidx; this Maven build has no jetifier. The served JieCao player 5.5.4 calls
 * android.support.v7.app.AppCompatActivity, ActionBar and android.support.v7.view.ContextThemeWrapper
 * (JCUtils.getAppCompActivity, used when a video completes, is released or goes full screen), so
 * this rewrites those names in the jar's class files to their androidx classes, in place. Only the
 * constant pool's UTF-8 entries change (class names and descriptors); nothing else in a class file
 * points into the pool by byte offset.
 */
public class Jetify {
    static final String[][] MAP = {
            {"android/support/v7/app/", "androidx/appcompat/app/"},
            {"android/support/v7/view/", "androidx/appcompat/view/"},
    };

    public static void main(String[] args) throws IOException {
        Path jar = Paths.get(args[0]);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar));
             ZipOutputStream zo = new ZipOutputStream(out)) {
            ZipEntry e;
            while ((e = in.getNextEntry()) != null) {
                byte[] data = in.readAllBytes();
                if (e.getName().endsWith(".class")) data = rewrite(data);
                zo.putNextEntry(new ZipEntry(e.getName()));
                zo.write(data);
                zo.closeEntry();
            }
        }
        Files.write(jar, out.toByteArray());
    }

    static byte[] rewrite(byte[] cls) throws IOException {
        DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(cls));
        ByteArrayOutputStream buf = new ByteArrayOutputStream(cls.length + 256);
        DataOutputStream out = new DataOutputStream(buf);
        out.writeInt(in.readInt());          // magic
        out.writeInt(in.readInt());          // minor, major
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1: {                    // Utf8 (modified UTF-8, read and written as such)
                    String s = in.readUTF();
                    for (String[] m : MAP) s = s.replace(m[0], m[1]);
                    out.writeUTF(s);
                    break;
                }
                case 7: case 8: case 16: case 19: case 20:
                    copy(in, out, 2); break;
                case 15:
                    copy(in, out, 3); break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18:
                    copy(in, out, 4); break;
                case 5: case 6:              // long, double: take two entries
                    copy(in, out, 8); i++; break;
                default:
                    throw new IOException("unknown constant pool tag " + tag);
            }
        }
        in.transferTo(out);
        out.flush();
        return buf.toByteArray();
    }

    static void copy(InputStream in, OutputStream out, int n) throws IOException {
        out.write(in.readNBytes(n));
    }
}
