/*
 * Runs commands under su. hasRootAccess and execSuccess write to an interactive su shell's
 * standard input and wait for it to exit. execForOutput passes the command with -c and collects
 * its standard output line by line. Each method destroys its process when done.
 */
package app.metrics;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class RootShell {
    public static boolean hasRootAccess() {
        Process suProcess = null;
        boolean hasRootAccess = false;
        DataOutputStream os = null;

        try {
            suProcess = Runtime.getRuntime().exec("su");
            os = new DataOutputStream(suProcess.getOutputStream());

            os.writeBytes("exit\n");
            os.flush();

            // Only a zero exit status from su counts as root access; a failure to start su or any
            // other exception gives false.
            int suProcessRetval = suProcess.waitFor();
            if (0 == suProcessRetval) {
                hasRootAccess = true;
            } else {
                hasRootAccess = false;
            }
        } catch (Exception ex) {
            hasRootAccess = false;
            new StringBuilder().append("Unexpected error - Here is what I know: ").append(ex.getMessage());
        } finally {
            try {
                if (os != null) {
                    os.close();
                }

                if (suProcess != null) {
                    suProcess.destroy();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return hasRootAccess;
    }

    public static List<String> execForOutput(String command) {
        Process process = null;
        BufferedReader reader = null;
        List<String> lines = null;
        try {
            // Only standard output is read; standard error is left unread.
            process = Runtime.getRuntime().exec(new String[]{"su", "-c", command});
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            // The list is created after the process starts, so a failure in exec returns null,
            // while a read failure returns the lines read so far.
            lines = new ArrayList<>();
            String line = reader.readLine();
            while (line != null) {
                lines.add(line);
                line = reader.readLine();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (process != null) {
                process.destroy();
            }
        }
        return lines;
    }

    public static boolean execSuccess(String command) {
        Process suProcess = null;
        DataOutputStream os = null;

        try {
            suProcess = Runtime.getRuntime().exec("su");
            os = new DataOutputStream(suProcess.getOutputStream());

            // Writing exit after the command lets waitFor return once the shell has run it.
            os.writeBytes(command + "\n");
            os.writeBytes("exit\n");
            os.flush();
            suProcess.waitFor();
            // Returns true once the shell exits, whatever its exit status or the command's, and
            // false only when an exception is thrown.
            return true;
        } catch (Exception ex) {
            new StringBuilder().append("ROOT REE").append(ex.getMessage());
            return false;
        } finally {
            try {
                if (os != null) {
                    os.close();
                }

                if (suProcess != null) {
                    suProcess.destroy();
                }

            } catch (Exception e) {
                // Nothing
            }

        }
    }
}
