/*
 * Finds the name of the current process and uses it to tell whether this is the app's main
 * process. The name comes first from ActivityManager's running-process list, matched by pid, and
 * otherwise from /proc/<pid>/cmdline. Every lookup result is stored in one static cache; a null or
 * empty cached value makes the next call look up again.
 */
package com.bytedance.sdk.component.e.d;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;

public class ProcessUtils {

    /**
     * Not volatile or locked; concurrent first calls may each do a lookup, and each writes the
     * same value.
     */
    public static String cachedProcessName;

    // True when the current process is the app's main process (no ":" suffix).
    public static boolean isMainProcess(Context context) {
        // A name containing ":" marks a secondary process; "pkg:push" returns false even when the
        // app's package is pkg.
        String processName = getProcessName(context);
        if (processName != null && processName.contains(":")) {
            return false;
        }
        if (processName == null) {
            return false;
        }
        return processName.equals(context.getPackageName());
    }

    // Returns the current process name, cached after the first lookup.
    public static String getProcessName(Context context) {
        String cached = cachedProcessName;
        // TextUtils.isEmpty treats null and "" alike, so a failed lookup is retried on every call.
        if (!TextUtils.isEmpty(cached)) {
            return cached;
        }
        try {
            int pid = android.os.Process.myPid();
            // Any exception in the service lookup or the loop is printed and the /proc fallback
            // runs.
            for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses()) {
                if (runningAppProcessInfo.pid == pid) {

                    String name = runningAppProcessInfo.processName;
                    cachedProcessName = name;
                    return name;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String processName = null;
        BufferedReader bufferedReader = null;
        try {
            // ISO-8859-1 maps each byte to exactly one char, so reading bytes one by one keeps
            // them intact.
            bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/" + android.os.Process.myPid() + "/cmdline"), "iso-8859-1"));
            StringBuilder sb = new StringBuilder();

            while (true) {
                int read = bufferedReader.read();
                // cmdline separates arguments with NUL bytes, so stopping at the first 0 or at end
                // of stream (-1) keeps only the process name.
                if (read <= 0) {

                    break;
                }
                sb.append((char) read);
            }
            processName = sb.toString();
        } catch (Throwable ignored) {
            // If the file could not be opened, nothing is left to close, so the still-null name is
            // cached and returned at once.
            if (bufferedReader == null) {
                cachedProcessName = processName;
                return processName;
            }
        }
        try {
            bufferedReader.close();
        } catch (Exception ignored) {
        }
        // A read that failed after opening reaches here with processName still null, so null is
        // cached and returned.
        cachedProcessName = processName;
        return processName;
    }
}
