/*
 * Looks up layout resource ids by their string names at runtime rather than through compile-time
 * constants, and inflates one of them into a caller's container. Each instance method passes a
 * fixed name to getResId, which goes through getResIdFromFileName to Resources.getIdentifier. That
 * lookup uses the package name read back from PackageManager. A shared instance is created lazily
 * by getInstance.
 */
package com.teldalor.iehdsh;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ResourceHelper {
    public static ResourceHelper instance;

    /**
     * The lock is only taken while instance is still null; later calls return the stored object
     * directly.
     */
    public static ResourceHelper getInstance() {
        if (instance == null) {
            synchronized (ResourceHelper.class) {
                if (instance == null) {
                    instance = new ResourceHelper();
                }
            }
        }
        return instance;
    }

    public int agreementActivity(Context context) {

        return getResId(context, "layout",
                "gbnfj_pjgjnzxm_gkrihvurof_naournnz"
        );
    }

    public int GMwebActivity(Context context) {
        return getResId(context, "layout",
                "gbnfj_pjgjnzxm_pvbyrnapbn_otfwlmzf"
        );
    }

    public int LoginActivity(Context context) {
        return getResId(context, "layout",
                "gbnfj_pjgjnzxm_doykmwwgxk_smkngzgb"
        );
    }

    public View popupAlertDialog(Context context, ViewGroup mContainer) {
        // With a non-null container, inflate attaches the layout to it and returns the container
        // itself rather than the layout's own root view.
        return LayoutInflater.from(context)
                .inflate(getResId(context, "layout",
                        "gbnfj_pjgjnzxm_lnhjbiqsql_qrrnzptc"), mContainer);
    }

    private int getResId(Context context, String defType, String resourceName) {
        return getResIdFromFileName(context, defType, resourceName);
    }

    // Resolves a resource id by its name at runtime.
    public static int getResIdFromFileName(Context context, final String defType, final String fileName) {
        // getIdentifier returns 0 when no resource of that type and name exists in the package, so
        // every lookup method above can return 0.
        return context.getResources().getIdentifier(fileName, defType, getMyPackageName(context));
    }

    public static String getMyPackageName(Context context) {
        String packageName = null;
        try {
            // If this lookup throws NameNotFoundException, the stack trace is printed and the
            // method returns null.
            packageName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).packageName;
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }
        return packageName;
    }
}
