package com.evvivan.u3d.plugins.samsung.iap;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.pm.Signature;
import android.os.Parcel;
import android.util.Base64;
import com.evvivan.u3d.plugins.smartiap.SmartIapAgent;
import com.sec.android.iap.IapApp;
import org.robolectric.shadows.ShadowActivity;

/** The device's side of the Samsung tests: installs the stand-in IAP app and forwards its payment result as the host does. */
public class SamsungDevice {
    public static void install(Activity game, int versionCode, boolean account) throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = IapManager.IAP_PACKAGE;
        info.versionCode = versionCode;
        info.signatures = new Signature[] {new Signature(new byte[] {0, 11, -3, 5, 14, -3, 14})}; // hashCode 2055122763
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = IapManager.IAP_PACKAGE;
        shadowOf(game.getPackageManager()).installPackage(info);
        ResolveInfo service = new ResolveInfo();
        service.serviceInfo = new ServiceInfo();
        service.serviceInfo.packageName = IapManager.IAP_PACKAGE;
        service.serviceInfo.name = "IAPService";
        shadowOf(game.getPackageManager()).addResolveInfoForIntent(new Intent(IapManager.IAP_SERVICE_ACTION), service);
        shadowOf(game.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(IapManager.IAP_SERVICE_ACTION).setPackage(IapManager.IAP_PACKAGE),
                new ComponentName(IapManager.IAP_PACKAGE, "IAPService"), new IapApp());
        // the IAP app defines its permission: a game that asks for it in its manifest gets it
        String[] asked = game.getPackageManager().getPackageInfo(game.getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions;
        if (asked != null && java.util.Arrays.asList(asked).contains(IapManager.IAP_PERMISSION)) shadowOf(game.getApplication()).grantPermissions(IapManager.IAP_PERMISSION);
        if (account) shadowOf(AccountManager.get(game)).addAccount(new Account("player@samsung.test", IapManager.ACCOUNT_TYPE));
    }

    /** The payment activity answers the last request to start it; the host forwards the result to the plug-in. */
    public static void pay(Activity game) throws Exception {
        ShadowActivity.IntentForResult request = shadowOf(game).getNextStartedActivityForResult();
        Intent result = new Intent();
        int code = IapApp.pay(request.intent, result);
        Parcel parcel = Parcel.obtain();
        parcel.writeValue(result);
        String data = Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP);
        parcel.recycle();
        SmartIapAgent.getInstance().queryInventory(request.requestCode + "|||" + code + "|||" + data);
    }
}
