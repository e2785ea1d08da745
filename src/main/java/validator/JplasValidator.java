/*
 * Entry point: reads the app and JUnit folders from the command line, builds one CWP poller and
 * runs it on a worker thread. The main thread then waits on that Thread object until stop notifies
 * it, which the shutdown hook triggers. It also wakes when the worker ends, since a terminating
 * thread notifies waiters on its own Thread object.
 */
package validator;

import java.nio.file.Paths;

public class JplasValidator {

//Global variables
    private static Thread thread;
    private static CWP cwp;

//Main execution method
    public static void main(String[] args) {
        // Both folders default to the absolute, normalized current directory.
        String appDir = Paths.get(".").toAbsolutePath().normalize().toString();
        String junitDir = Paths.get(".").toAbsolutePath().normalize().toString();

//Capture arguments
        for (int i = 0; i < args.length; i++) {
            switch (args[i].substring(0, 2)) {
                case "--":
                    // E.g. "--appDir=/srv/app" gives ["--appDir", "/srv/app"]; a value holding a
                    // further "=" keeps only the text before it, and a bare "--appDir" is reported
                    // as having no value.
                    String[] parts = args[i].split("=");
                    if (parts.length > 1) {
                        if (args[i].startsWith("--appDir")) {
                            appDir = parts[1];
                        } else if (args[i].startsWith("--junitDir")) {
                            junitDir = parts[1];
                        }
                    } else {
                        System.out.println("Argument with no value " + parts[0]);
                    }
                    break;
                default:
                    // An argument not starting with "--" is only echoed as its first character and
                    // otherwise ignored.
                    System.out.println(args[i].substring(0, 1));
            }
        }
        cwp = new CWP(appDir, junitDir);
        Runtime.getRuntime().addShutdownHook(new Thread() {
            public void run() {
                JplasValidator.stop(new String[0]);
            }
        });
        start(args);
    }

//Start the validator thread
    private static void startThread() {
        Utils.log("Starting the Validator Program");
        thread = new Thread(cwp);
        thread.start();
    }

//Start the main thread-based program
    public static void start(String[] args) {
//Starting the thread
        startThread();
//Wait until the thread is notified to stop
        synchronized (thread) {
            try {
                thread.wait();
            } catch (InterruptedException ir) {
                Utils.log("'Wait' interrupted: " + ir.getMessage());
            }
        }
    }

    public static void stop(String[] args) {
        if (thread != null) {
            Utils.log("Stopping the thread");
            // The interrupt makes the sleep in CWP.run throw so its loop ends; notify then wakes
            // the wait in start.
            thread.interrupt();
            synchronized (thread) {
                thread.notify();
            }
        } else {
            Utils.log("No thread to interrupt");
        }
    }
}
