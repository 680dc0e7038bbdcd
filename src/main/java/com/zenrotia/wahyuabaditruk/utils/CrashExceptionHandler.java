/*
 * Uncaught-exception handler that turns a crash into a plain-text report, writes it to a
 * timestamped file and opens CrashHandler.CrashActivity with the report as its crashInfo extra.
 * uncaughtException wraps writeCrashReport so that any failure while reporting, or a missing
 * CrashActivity, hands the exception to CrashHandler.defaultHandler when one is set. After a
 * successful launch the process kills itself, so the crashed state does not continue.
 */
package com.zenrotia.wahyuabaditruk.utils;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Logs the crash information into a file and then launch
 * the CrashActivity.
 */
public class CrashExceptionHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Target folder for reports; null or empty selects a crash subfolder of the app's external
     * files directory.
     */
    public final String crashDirectory;
    public final Application application;

    public CrashExceptionHandler(String crashDirectory, Application application) {
        this.crashDirectory = crashDirectory;
        this.application = application;
    }

    public final void writeCrashReport(Thread t, Throwable e) {
        // The timestamp has second resolution, so two crashes in the same second share one file
        // name. The file name has dashes for its colons, which some storage refuses.
        String timestamp = new SimpleDateFormat("MM-dd-yyyy_HH:mm:ss").format(new Date());
        File crashFile =
                new File(
                        TextUtils.isEmpty(crashDirectory)
                                ? new File(application.getExternalFilesDir(null), "crash")
                                : new File(crashDirectory),
                        "crash_" + timestamp.replace(':', '-') + ".txt");

        // These fallback values remain if the package lookup fails.
        String packageVersionName = "unknown";
        long packageVersionCode = 0;
        try {
            PackageInfo info =
                    application
                            .getPackageManager()
                            .getPackageInfo(application.getPackageName(), 0);
            packageVersionName = info.versionName;
            // getLongVersionCode is available from API 28 (P); older releases read the int
            // versionCode field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                packageVersionCode = info.getLongVersionCode();
            else
                packageVersionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e1) {
        }

        // The stack trace is captured as text so it can go both into the file and into the intent
        // extra.
        StringWriter stringWriter = new StringWriter();
        PrintWriter writer = new PrintWriter(stringWriter);
        e.printStackTrace(writer);
        String stacktrace = stringWriter.toString();
        writer.close();

        final StringBuilder builder = new StringBuilder();
        builder.append("*** Device Information ***").append("\n\n");
        builder.append("Time Of Crash             : ").append(timestamp).append("\n");
        builder.append("Device Manufacturer: ").append(Build.MANUFACTURER).append("\n");
        builder.append("Device Model              : ").append(Build.MODEL).append("\n");
        builder.append("Android Version          : ").append(Build.VERSION.RELEASE).append("\n");
        builder.append("Android SDK                 : ").append(Build.VERSION.SDK_INT).append("\n");
        builder.append("App VersionName     : ").append(packageVersionName).append("\n");
        builder.append("App VersionCode       : ").append(packageVersionCode);
        builder.append("\n\n*** Crash Head ***").append("\n");
        builder.append("\n");
        builder.append(stacktrace).append("\n\n*** End of current Report ***");
        String report = builder.toString();
        // Write failures are swallowed so the crash screen is still launched with the report.
        try {
            File parentFile = crashFile.getParentFile();
            // Creates the folder chain on first use; the mkdirs result is not checked, and a
            // failed open then lands in the IOException catch.
            if (parentFile != null && !parentFile.exists()) {
                parentFile.mkdirs();
            }
            // noinspection ResultOfMethodCallIgnored
            crashFile.createNewFile();
            FileOutputStream trace = new FileOutputStream(crashFile);
            trace.write(report.getBytes());
            trace.close();
        } catch (IOException ignored) {
            // Do nothing
        }

        Intent intent = new Intent(application, CrashHandler.CrashActivity.class);
        // NEW_TASK is required to start an activity from the application context; CLEAR_TASK
        // clears the existing task so the crash screen starts a fresh one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("crashInfo", report);
        try {
            application.startActivity(intent);
            // Ends the crashed process once the crash screen is requested, so its broken state is
            // not resumed.
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        } catch (ActivityNotFoundException e2) {
            e2.printStackTrace();
            // If CrashActivity cannot be started, the exception is passed on to
            // CrashHandler.defaultHandler when it is set; otherwise nothing further happens here.
            if (CrashHandler.defaultHandler != null) {
                CrashHandler.defaultHandler.uncaughtException(t, e);
            }
        }
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        try {
            writeCrashReport(t, e);
        } catch (Throwable th) {
            th.printStackTrace();
            if (CrashHandler.defaultHandler != null) {
                CrashHandler.defaultHandler.uncaughtException(t, e);
            }
        }
    }
}
