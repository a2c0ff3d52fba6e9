/*
 * Fetches the first line of a remote version file on a background thread and compares it,
 * component by component, with the built-in version. checkForUpdate starts the thread, and run
 * records the fetched string and sets a flag when it is newer. Results are kept in static fields
 * read through the static getters, so callers should poll isVersionCheckComplete before relying on
 * hasCampfireUpdated or getLatestVersion.
 */
package BraveLia.Campfire;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

public class VersionCheck implements Runnable {

    /*
     * Variables
     */
    private static String latest = "2.4";
    private static String current = "2.4";
    private static boolean versionCheckCompleted;
    private static boolean hasUpdated;
    private static final String RELEASE_URL = System.getProperty("campfire.versionUrl", "https://files.example/CampfireMod/version.txt");
    /**
     * Each instance owns one thread, so checkForUpdate works once per instance; starting it a
     * second time throws IllegalThreadStateException.
     */
    private Thread thisThread = new Thread(this);


    /*
     * Main Code
     */
    public void checkForUpdate() {
        thisThread.start();
    }

    public static boolean hasCampfireUpdated() {
        return hasUpdated;
    }

    public static boolean isVersionCheckComplete() {
        return versionCheckCompleted;
    }

    public static String getLatestVersion() {
        return latest;
    }

    @Override
    public void run() {
        try {
            URL versionFile = new URL(RELEASE_URL);
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(versionFile.openStream()))) {
                // An empty file makes readLine return null, so the trim below throws and the check
                // is reported as failed.
                latest = reader.readLine();
            }

            String[] currentTokens = current.trim().split("\\.");
            String[] latestTokens = latest.trim().split("\\.");

            // Compare version components from most to least significant; a missing component
            // counts as 0, so "2.4.1" is newer than "2.4".
            for (int i = 0; i < Math.max(currentTokens.length, latestTokens.length); ++i) {
                // A non-numeric component throws NumberFormatException, which the catch below
                // reports.
                int c = i < currentTokens.length ? Integer.parseInt(currentTokens[i]) : 0;
                int l = i < latestTokens.length ? Integer.parseInt(latestTokens[i]) : 0;
                if (l > c) {
                    System.out.println("An updated version of Campfire Mod is available: " + latest);
                    hasUpdated = true;
                    break;
                }
                // An older remote version ends the loop with hasUpdated left false; for example,
                // current 2.4 against latest 2.3.9 is decided at the second component.
                if (c > l) {
                    break;
                }
            }
        }
        catch (Exception ex) {
            System.out.println("Latest Version Check Failed: " + ex.getMessage());
        }
        // Set after success or any caught exception, so pollers see the check finish either way.
        versionCheckCompleted = true;
    }
}
