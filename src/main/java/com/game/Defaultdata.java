/*
 * Holds static link strings that store fills using the app's package name, plus a helper that
 * checks whether a package is installed. store only sets the links when cid is 1001, which is its
 * starting value. For any other cid, privacyUrl becomes empty and the other two links stay null.
 */
package com.game;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.List;

public class Defaultdata {
    public static int cid = 1001;


    //url
    public static String pid_game = "101";
    public static String defaultUrl;
    public static String privacyUrl;
    public static String RateUrl;

    public static void store(Context context) {
        privacyUrl = "";

        if (cid == 1001) {
            //privacy
            privacyUrl = "https://privacy.example/privacy-policy.html";

            //default url
            defaultUrl = "https://play.google.com/store/apps/developer?id=Example+Developer";

            //rate url
            RateUrl = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
        }

    }


    /**
     * Compares the name with every installed package's name; returns false when the name or the
     * list is null.
     */
    public static boolean isApplicationIstalledByPackageName(String packname, Context context) {
        List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);
        if ((packageInfos != null) && (packname != null)) {
            for (PackageInfo packageInfo : packageInfos) {
                if (packname.equals(packageInfo.packageName))
                    return true;
            }
        }
        return false;
    }
}
