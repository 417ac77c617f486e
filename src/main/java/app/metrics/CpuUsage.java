/*
 * Measures overall CPU busy percentage by comparing the aggregate first line of /proc/stat with
 * the previous reading held in static fields. The first getCpuUsage call only stores a baseline
 * and returns 0. Each later call returns the work share of the jiffies elapsed since the call
 * before.
 */
package app.metrics;

import android.text.TextUtils;

import com.blankj.utilcode.util.CloseUtils;
import com.zenvetia.core.utils.ColorUtils;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CpuUsage {
    private static double lastCpuTime = 0;
    private static double lastIdleTime = 0;
    private static boolean hasFirstCpuTimeSnap = true;

    public static Map<String, CpuUsage> cache = new HashMap<>();

    private static String getCpuCurrentLine() {
        String path = "/proc/stat";
        RandomAccessFile rfile = null;
        // If this check holds, cat runs through a su shell. A null result or no lines falls
        // through to the direct read below.
        if (ColorUtils.isSdkAtLeast(24)) {
            List<String> lines = RootShell.execForOutput("cat " + path);
            if (null != lines && lines.size() > 0) {
                return lines.get(0);
            }
        }

        try {
            rfile = new RandomAccessFile("/proc/stat", "r");
            // Returns only the aggregate first line, or null on an I/O error.
            return rfile.readLine();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            CloseUtils.closeIOQuietly(rfile);
        }

        return null;
    }

    public static double getCpuUsage() {
        if (hasFirstCpuTimeSnap) {
            hasFirstCpuTimeSnap = false;
            String firstSnap = getCpuCurrentLine();
            if (TextUtils.isEmpty(firstSnap)) {
                return 0;
            }
            // Splitting on one space leaves an empty token after the double space that follows
            // cpu, so indices 2 to 8 are user, nice, system, idle, iowait, irq and softirq; iowait
            // counts as work.
            String[] pieces = firstSnap.split(" ");
            lastIdleTime = Double.parseDouble(pieces[5]);
            lastCpuTime = Double.parseDouble(pieces[2])
                    + Double.parseDouble(pieces[3])
                    + Double.parseDouble(pieces[4])
                    + Double.parseDouble(pieces[6])
                    + Double.parseDouble(pieces[8]) //softirq
                    + Double.parseDouble(pieces[7]); //irq

        } else {
            String nowAt = getCpuCurrentLine();
            if (TextUtils.isEmpty(nowAt)) {
                return 0;
            }

            String[] pieces = nowAt.split(" ");
            //本次idle
            double currIdleTime = Double.parseDouble(pieces[5]);
            //本次work
            double currWorkTime = Double.parseDouble(pieces[2])
                    + Double.parseDouble(pieces[3])
                    + Double.parseDouble(pieces[4])
                    + Double.parseDouble(pieces[6])
                    + Double.parseDouble(pieces[8]) //softirq
                    + Double.parseDouble(pieces[7]); //irq

            double currCpuTime = currWorkTime + currIdleTime;

            double usage = 0;
            // Example: previous work 1000 and idle 3000, now 1100 and 3300. The elapsed total is
            // 400 and the work delta is 100, so usage is 25.00. A zero elapsed total skips the
            // division and yields 0.
            if (0.0d != (currCpuTime - (lastCpuTime + lastIdleTime))) {
                usage = PrecisionMath.divide(100 * (currWorkTime - lastCpuTime), (currCpuTime - (lastCpuTime + lastIdleTime)), 2);

                if (usage < 0) {
                    usage = 0;
                } else if (usage > 100) {
                    usage = 100;
                }
            }

            //下次计算，使用上次的统计值
            lastCpuTime = currWorkTime;
            lastIdleTime = currIdleTime;
            return usage;
        }

        return 0;
    }
}
