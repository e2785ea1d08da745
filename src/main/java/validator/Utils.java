/*
 * Static helpers shared by the validator: timestamped console logging, path joining, folder
 * listing, file and folder deletion, copying, zip extraction, and running external commands.
 * compile and test build javac and java command lines, run them in test/<topic> through
 * execCommand, and merge both output streams with getExecResult, which drops blank lines, stack
 * frames and timing lines. compile decides success by searching that text for "error:". When javac
 * reports an illegal character, compile strips a byte order mark and compiles once more.
 */
package validator;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.apache.commons.io.FileUtils;

public class Utils {

    public static final String osName = System.getProperty("os.name");
    public static final long MS_PER_SEC = 1000;

    public static void log(String message) {
        System.out.println(now() + message);
    }

    public static String now() {
        // The trailing space separates the time from the message when log prepends it.
        String pattern = "yyyy-MM-dd HH:mm:ss ";
        DateFormat df = new SimpleDateFormat(pattern);
        return df.format(new Date());
    }

    public static String currentTime() {
        String pattern = "yyyy-MM-dd HH:mm:ss ";
        DateFormat df = new SimpleDateFormat(pattern);
        // Produces the "yyyy-MM-dd_HH-mm-ss_" shape, which can sit in a file name; the trailing
        // space becomes an underscore.
        return df.format(new Date()).replace(" ", "_").replace(":", "-");
    }

    public static String joinDirFile(String dir, String fname) {
        // No separator is added when dir already ends with one, so ("app/", "x") and ("app", "x")
        // both give "app/x" where the separator is "/".
        if ((dir.endsWith("/")) || (dir.endsWith("\\"))) {
            return (dir + fname);
        } else {
            return (dir + File.separator + fname);
        }
    }

    public static String[] getZipFiles(String dir) {
        File f = new File(dir);
        FilenameFilter filter = new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                return name.toLowerCase().endsWith(".zip");
            }
        };
        // File.list returns null when dir is not a readable directory.
        String[] files = f.list(filter);
        return files;
    }

    public static String[] getListFiles(final String ext, String dir) {
        File f = new File(dir);
        FilenameFilter filter = new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                // Only the name is lowercased, so ext must be given in lower case; ".subs" then
                // also matches "A.SUBS".
                return name.toLowerCase().endsWith(ext);
            }
        };
        String[] files = f.list(filter);
        return files;
    }
    
    public static boolean deleteFile(String file) {
        File f = new File(file);
        return deleteFile(f);
    }
    
    public static boolean deleteFile(File f) {
        if (f.exists()) {
            // deleteQuietly does not throw; it reports failure by returning false and also removes
            // folders together with their content.
            if(FileUtils.deleteQuietly(f)){
                log("File " + f.getName() + " was DELETED.");
                return true;
            } else {
                log("File " + f.getName() + " was FAILED to be deleted.");
                return false;
            }
        } else {
            log("File " + f.getName() + " is not exist.");
            return false;
        }
    }

    /**
     * Drains standard output to its end before standard error, closing each reader in turn.
     */
    public static String getExecResult(BufferedReader[] resCmd) {
        String s;
        String res = "";
        for (int i = 0; i < resCmd.length; i++) {
            BufferedReader buff = resCmd[i];
            try {
                while ((s = buff.readLine()) != null) {
                    if (s.trim().length() > 1) {
                        // Keeps lines whose trimmed length exceeds one and that do not start with
                        // "at" (stack frames, but also any other text starting so), "Time" or
                        // "..."; kept lines keep their indentation.
                        if (!(s.trim().startsWith("at") || s.trim().startsWith("Time") || s.trim().startsWith("..."))) {
                            res += s + "\n";
                        }
                    }
                }
                buff.close();
            } catch (IOException ex) {
                log(ex.toString());
            }
        }
        return res;
    }

    public static BufferedReader[] execCommand(String cmd,
            String inputDir, long timeoutMs) {
        BufferedReader[] cmdOutput = null;
        try {
            // Runtime.exec splits the command string on whitespace, so no path in it may contain a
            // space; the process starts in inputDir.
            Process process = Runtime.getRuntime().exec(cmd, null,
                    new File(inputDir));
            // A process still running after timeoutMs (0: no limit) is killed, which ends its output.
            if (timeoutMs > 0) {
                // orTimeout completes the onExit future exceptionally once timeoutMs passes, and
                // only then does the handler kill the process; a normal exit leaves the handler
                // unused.
                process.onExit().orTimeout(timeoutMs, TimeUnit.MILLISECONDS).exceptionally(e -> {
                    process.toHandle().destroyForcibly();
                    return null;
                });
            }
            // Index 0 is standard output and index 1 standard error; the result stays null when
            // the process cannot start.
            cmdOutput = new BufferedReader[2];
            cmdOutput[0] = new BufferedReader(
                    new InputStreamReader(process.getInputStream()));
            cmdOutput[1] = new BufferedReader(
                    new InputStreamReader(process.getErrorStream()));
        } catch (Exception e) {
            log(e.toString());
        }
        return cmdOutput;
    }

    public static void reEncodeFile(String filename) {
        // Specify the source file
        File file = new File(filename);
        try {
            String content = FileUtils.readFileToString(file, "UTF-8");
            // Drop a leading byte order mark; a file without one is left as it is
            if (content.startsWith("\uFEFF")) {
                // After UTF-8 decoding the mark is the single char U+FEFF, so dropping the first
                // char removes all of it.
                String utf8content = content.substring(1, content.length());
                FileUtils.writeStringToFile(file, utf8content, "UTF-8");
            }
        } catch (Exception e) {
            log(e.toString());
        }
    }

    public static boolean writeToFile(String str, String filename) {
        File file = new File(filename);

        try {
            // Overwrites any existing file rather than appending.
            FileUtils.writeStringToFile(file, str, "UTF-8");
            return true;
        } catch (Exception e) {
            log(e.toString());
            return false;
        }
    }

    public static String removeExtension(String fname) {
        // E.g. "a.b.zip" gives "a.b"; a name without a dot makes lastIndexOf return -1 and
        // substring throw.
        return fname.substring(0, fname.lastIndexOf('.'));
    }

    public static String unzipFile(String zipFilePath, String destDirectory) {
        log("Start unzipping " + zipFilePath + " to " + destDirectory + ".");
        String res = "";

        try {
            File destDir = new File(destDirectory);
            if (!destDir.exists()) {
                // mkdir creates only the last folder, so the parent of destDirectory must already
                // exist.
                destDir.mkdir();
            }

            String destPath = destDir.getCanonicalPath();
            // The separator ending the prefix keeps a sibling such as "/out2" from passing as
            // inside "/out".
            String destPrefix = destPath.endsWith(File.separator) ? destPath : destPath + File.separator;

            ZipInputStream zipIn = new ZipInputStream(new FileInputStream(zipFilePath));
            ZipEntry entry = zipIn.getNextEntry();
            int dirCount = 0, fileCount = 0;
            // iterates over entries in the zip file
            while (entry != null) {
                String filePath = destDirectory + File.separator + entry.getName();
                String entryPath = new File(filePath).getCanonicalPath();
                // Canonical paths resolve ".." and links, so an entry like "../x" falls outside
                // and aborts the whole extraction; entries already written stay, and the method
                // returns "".
                if (!entryPath.equals(destPath) && !entryPath.startsWith(destPrefix)) {
                    zipIn.close();
                    throw new IOException("Entry is outside of the target folder: " + entry.getName());
                }
                if (!entry.isDirectory()) {
                    // if the entry is a file, extract it
                    new File(filePath).getParentFile().mkdirs();
                    extractFile(zipIn, filePath);
                    fileCount++;
                } else {
                    // if the entry is a directory, make the directory
                    if (dirCount == 0) {
                        // The returned name is the first folder entry as stored in the zip, e.g.
                        // "proj/", or "" when the zip has no folder entry.
                        res = entry.getName();
                    }
                    File dir = new File(filePath);
                    dir.mkdirs();

                    dirCount++;
                }
                zipIn.closeEntry();
                entry = zipIn.getNextEntry();
            }
            zipIn.close();
            log("Unzipping is fishined with " + fileCount + " files and " + dirCount + " folders.");
            return res;
        } catch (IOException ex) {
            log("Unzipping was FAILED -> " + ex.toString() + ".");
            res = "";
        }
        return res;
    }

    /**
     * Extracts a zip entry (file entry)
     *
     * @param zipIn
     * @param filePath
     * @throws IOException
     */
    public static void extractFile(ZipInputStream zipIn, String filePath) throws IOException {
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(filePath));
        byte[] bytesIn = new byte[1024];
        int read = 0;
        // read returns -1 at the end of the current entry rather than the whole zip, so only this
        // entry is copied.
        while ((read = zipIn.read(bytesIn)) != -1) {
            bos.write(bytesIn, 0, read);
        }
        bos.close();
    }

    public static boolean deleteFolder(String dirPath) {
        File dir = new File(dirPath);
        if (dir.exists()) {
            try {
                // Removes the folder together with all of its content.
                FileUtils.deleteDirectory(dir);
                log("Folder : " + dirPath + " is deleted");
                return true;
            } catch (IOException ex) {
                log("Folder : " + dirPath + " delete failed ");
                return false;
            }
        } else {
            log("Folder : " + dirPath + " is not exist ");
            return false;
        }
    }

    public static String cpSeparator() {
        String os = osName.toLowerCase();
        // E.g. "Linux" contains "nux" and gets ":"; any name matching none of these tests, such as
        // Windows names, gets ";".
        if ((os.contains("nix") || os.contains("nux") || os.contains("aix"))
                || os.contains("mac")) {
            return ":";
        } else {
            return ";";
        }
    }

    public static boolean copyFile(File src, File dst) {
        try {
            // The false flag gives the copy a new modification time instead of the source's; an
            // existing dst is overwritten.
            FileUtils.copyFile(src, dst, false);
            log("Copy file " + src.getPath() + " to " + dst.getPath() + " is success");
            return true;
        } catch (IOException ex) {
            log("Copy file " + src.getPath() + " to " + dst.getPath() + " is failed");
            return false;
        }
    }

    public static String test(String topic, String packname, String testcode, String junitjar, String hamjar, String testDir) {

        // E.g. "java -cp <junit>:<hamcrest>:. org.junit.runner.JUnitCore p3.HelloWorldTest", run
        // in test/<topic>, so "." is the topic folder and the problem folder acts as the package.
        String cmd = "java -cp " + junitjar + cpSeparator() + hamjar + cpSeparator()
                + ". org.junit.runner.JUnitCore " + packname + "." + testcode;
        log(cmd);
        String execpath = joinDirFile(testDir, topic);
        // A test run still going after 10 seconds, such as one stuck in an endless loop, is killed;
        // its result keeps only what it printed before.
        BufferedReader[] resCmd = execCommand(cmd, execpath, MS_PER_SEC * 10);
        return getExecResult(resCmd);
    }

    public static String compile(String topic, String packname, String testcode, String junitjar, String testDir) {
        String res;
        // The source is read as ISO-8859-1, and only JUnit and the topic folder are on the compile
        // class path; hamcrest is added just for the test run.
        String cmd = "javac -cp " + junitjar + cpSeparator() + ". -Xlint:deprecation -encoding ISO-8859-1 "
                + packname + "/" + testcode + ".java";
        log(cmd);
        String execpath = joinDirFile(testDir, topic);
        log("Compiling " + packname + "/" + testcode + ".java at " + execpath);
        // A timeout of 0 sets no limit, so a javac that never exits is waited on.
        BufferedReader[] resCmd = execCommand(cmd, execpath, 0);
        res = getExecResult(resCmd);
        // Output with no "error:" from javac (none, or only warnings and notes) counts as a clean
        // compile and is reported as "".
        if (res.contains("error:")) {
            // Only this error triggers the retry; output with any other error is returned
            // unchanged.
            if (res.contains("illegal character")) {
                // Drops a byte order mark from the start of the test source, not the submitted
                // file, then compiles once more; the second result is final.
                reEncodeFile(joinDirFile(execpath, packname + "/" + testcode + ".java"));
                resCmd = execCommand(cmd, execpath, 0);
                res = getExecResult(resCmd);
                if (res.contains("error:")) {
                    return res;
                } else {
                    return "";
                }
            } else {
                return res;
            }
        } else {
            return "";
        }
    }
}
