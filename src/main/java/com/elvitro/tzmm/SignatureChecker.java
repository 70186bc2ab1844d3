/*
 * Reads the app's first signing signature, hashes its character form and, if that hash differs
 * from a fixed constant, schedules a process exit on the main thread after a random delay. If
 * reading the signatures throws, the check is skipped.
 */
package com.elvitro.tzmm;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Handler;
import android.os.Looper;

import java.util.Random;

public class SignatureChecker {

    public static void checkSignature(Context context) {
        Signature[] signs = null;
        try {
            signs = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_SIGNATURES).signatures;
        } catch (Exception e) {
        }
        // Only the first signature is compared, and a null array leaves the app running.
        if (signs != null && signs[0] != null) {
            String sign = signs[0].toCharsString();
            if ((sign != null) && sign.hashCode() != Integer.valueOf("386333006").intValue()) {
                // 不一样
                Handler handler = new Handler(Looper.getMainLooper());
                // nextInt(5) yields 0 to 4, so the delay is 2 to 6 seconds; a draw of 3 gives 5000
                // ms.
                int radomInt = (new Random()).nextInt(5) + 2;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        System.exit(0);
                    }
                }, radomInt * 1000);
            }
        }
    }
}
