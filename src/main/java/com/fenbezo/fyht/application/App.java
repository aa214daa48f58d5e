/*
 * Application subclass that prepares global app state and exposes it through static accessors.
 * initApp loads the User and AppConfigRemb into static fields, sets up RxJava, Glide and logging,
 * and then calls processInit. processInit starts the ad SDK and the middle service only in the
 * main process, depending on login, switch and agreement state. The static helpers (finish,
 * logout, isAnonymous, userId and others) read the static user without null checks, so they need
 * initApp to have run and clearUser not to have run since.
 */
package com.fenbezo.fyht.application;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.multidex.MultiDex;

import com.android.base.DefaultAppItem;
import com.android.base.application.AppItem;
import com.android.base.application.BaseApp;
import com.android.base.util.TextHelper;
import com.android.base.helper.Pref;
import com.android.base.helper.ExitTimeHolder;
import com.android.base.helper.LogHelper;
import com.android.base.helper.SessionHelper;
import com.android.base.net.ApiEnv;
import com.bumptech.glide.Glide;
import com.bumptech.glide.MemoryCategory;
import com.coohua.adsdkgroup.k.e_2;
import com.fenbezo.fyht.component.broadcast.AppInstallReceiver;
import com.fenbezo.fyht.manager.app.ExitStateManager;
import com.fenbezo.fyht.manager.app.UserStateManager;
import com.fenbezo.fyht.manager.app.AppTaskManager;
import com.fenbezo.fyht.data.AppConfigRemb;
import com.fenbezo.fyht.notification.MainNotificationServices;
import com.fenbezo.fyht.notification.NotificationAction;
import com.fenbezo.fyht.proxy.PrivacyProxyCall;
import com.fenbezo.fyht.sdk.core.SdkInitializer;
import com.fenbezo.fyht.support.SwitchPrefs;
import com.fenbezo.fyht.util.VersionRecord;
import com.fenbezo.fyht.support.UserAgentProvider;
import com.fenbezo.fyht.util.font.FontScaleHelper;
import com.yl.lib.sentry.hook.a_2;
import com.yl.lib.sentry.hook.b_2;
import com.yl.lib.sentry.hook.c_2;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import me.jessyan.autosize.AutoAdaptStrategy;
import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.internal.CancelAdapt;
import me.jessyan.autosize.internal.CustomAdapt;
import me.jessyan.autosize.utils.AutoSizeLog;

import okhttp3.logging.HttpLoggingInterceptor;

public class App extends BaseApp {
    public static boolean isAppForeground = false;
    /**
     * Set once, in milliseconds since the epoch, when the App class is first initialized.
     */
    public static long createTime = System.currentTimeMillis();

    /**
     * Filled by initApp through User.load and set to null by clearUser; every static helper below
     * reads it through user().
     */
    public static User user;
    public static AppConfigRemb config;

    private LiftManager liftManager;

    public static AppConfigRemb configRemb() {
        return config;
    }


    /**
     * Saves the user as offline only if they were online, records the exit time, then resets the
     * session, exit state and install receiver.
     */
    public static void finish() {
        if (user().isOnline()) {
            user().setOnline(false).save();
        }
        ExitTimeHolder.lastExitTime = System.currentTimeMillis();
        // Logs the state after the update above.
        LogHelper.log(user().isOnline() + "");
        AppTaskManager.onFinish();
        SessionHelper.getInstance().reset();
        ExitStateManager.onExit();
        AppInstallReceiver.release();
    }

    /**
     * The strategy cancels adaptation for targets that implement CancelAdapt and uses the target's
     * own sizes for CustomAdapt targets; any other target gets no adaptation from this strategy.
     */
    private void configureAutoSize() {
        AutoSizeConfig.getInstance()
                .setLog(true)
                .init(this, true, new AutoAdaptStrategy() {
                    @Override
                    public void applyAdapt(Object target, Activity activity) {
                        if (target instanceof CancelAdapt) {
                            AutoSizeLog.w(
                                    String.format(
                                            Locale.ENGLISH,
                                            "%s canceled the adaptation!",
                                            target.getClass().getName()));
                            AutoSize.cancelAdapt(activity);
                        } else if (target instanceof CustomAdapt) {
                            AutoSizeLog.d(
                                    String.format(
                                            Locale.ENGLISH,
                                            "%s implemented by %s!",
                                            target.getClass().getName(),
                                            CustomAdapt.class.getName()));
                            AutoSize.autoConvertDensityOfCustomAdapt(activity, (CustomAdapt) target);
                        }
                    }
                })
                .setUseDeviceSize(false);
    }


    /**
     * The third setter gets true whenever the API environment is anything other than "release";
     * the breadcrumb callback ignores its argument.
     */
    private void initSentry() {
        c_2 sentryConfig = new c_2()
                .d("buyer_privacy")
                .e(false)
                .g(!TextHelper.isEqual(ApiEnv.getEnv(), "release"))
                .f(1800000L)
                .c(new a_2() {
                    @Override
                    public void a(@NonNull String breadcrumb) {
                    }
                });
        b_2.h.i(this, sentryConfig);
    }

    /**
     * True when the stored token is empty.
     */
    public static boolean isAnonymous() {
        return TextHelper.isEmpty(user.getToken());
    }

    public static boolean isRestrict() {
        return user().isRestricted();
    }

    /**
     * The process list comes through PrivacyProxyCall; a null list is treated as "not main", so
     * processInit then skips all SDK setup.
     */
    private boolean isMainProcess(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager)context.getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = PrivacyProxyCall.Proxy.getRunningAppProcesses(am);
        if (processes == null) {
            return false;
        }
        Iterator<ActivityManager.RunningAppProcessInfo> it = processes.iterator();
        while (it.hasNext()) {
            ActivityManager.RunningAppProcessInfo info = it.next();
            // Both the pid and the package name must match, so secondary processes of the same app
            // are excluded.
            if (info.pid == pid && context.getPackageName().equals(info.processName) ) {
                return true;
            }
        }
        return false;
    }

    /**
     * Clears the user and the stored upload-day marker, then resets the session; UserStateManager
     * is notified last, after local state is gone.
     */
    public static void logout() {
        user().clear();
        Pref.edit().remove("").apply();

        Pref.edit().remove("upload_apps_dayOfYear").apply();
        SessionHelper.getInstance().reset();
        UserStateManager.onLogout();


    }

    public static String mobile() {
        return user().getMobile();
    }

    public static Resources resources() {
        return BaseApp.instance().getResources();
    }

    /**
     * Switches app logging and OkHttp logging together; BODY logs full request and response
     * bodies, and NONE logs nothing.
     */
    public static void setShowLog(boolean showLog) {
        LogHelper.setEnabled(showLog);
        com.android.base.net.HttpClientProvider
                .getInstance()
                .getLoggingInterceptor()
                .setLevel(showLog ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
    }


    public static User user() {
        return user;
    }

    public static String userId() {
        return user().getUserId();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super so the base context is attached before MultiDex loads the secondary dex
        // files.
        MultiDex.install(this);
    }

    @Override
    public String buglyAppId() {
        return com.android.base.application.AppProfile.get().getBuglyAppId();
    }

    /**
     * Both branches push the same value to ApiEnv and ApiEnvManager; only an empty stored value is
     * replaced. For example, a stored "test" sets both to "test", and an empty one sets both to
     * "release".
     */
    @Override
    protected void initApiEnv() {
        String apiEnv = Pref.getString("apiEnv");
        if (TextHelper.isEmpty(apiEnv)) {
            apiEnv = "release";
            ApiEnv.setEnv(apiEnv);
            com.fenbezo.fyht.manager.app.ApiEnvManager.setEnv(apiEnv);
        } else {
            ApiEnv.setEnv(apiEnv);
            com.fenbezo.fyht.manager.app.ApiEnvManager.setEnv(apiEnv);
        }

        configureAutoSize();
    }

    /**
     * The user and config must be loaded before processInit, because initMidService reads both.
     */
    @Override
    protected void initApp() {
        liftManager = new LiftManager(this);
        com.android.base.application.AppProfile.initializer.init();
        user = User.load();
        config = AppConfigRemb.load();

        // Routes RxJava errors that have no subscriber to handle them to a log entry, so RxJava
        // does not pass them on to the thread's uncaught-exception handler.
        RxJavaPlugins.setErrorHandler(throwable -> LogHelper.logTag("RxJava-ErrorHandler", throwable != null ? throwable.getMessage() : "subscriber error"));
        Glide.get(this).setMemoryCategory(MemoryCategory.LOW);
        VersionRecord.read(this);
        // Copies the stored "isShowAdLog" flag, default false, into the static field before the
        // SDK is started below.
        com.coohua.adsdkgroup.h.d_2.a = Pref.getBoolean("isShowAdLog", false);
        processInit();
        initSentry();
    }

    @Override
    protected void clearUser() {
        user = null;
    }

    @Override
    public String getApplicationId() {
        return "";
    }

    @Override
    public AppItem getItem() {
        return new DefaultAppItem();
    }

    public LiftManager getLiftManager() {
        return liftManager;
    }

    /**
     * Every resource lookup goes through FontScaleHelper, which is also what
     * onConfigurationChanged relies on.
     */
    @Override
    public Resources getResources() {
        return FontScaleHelper.getResources(super.getResources());
    }

    /**
     * Marks the service as not initialized before setup; any exception is printed and swallowed so
     * that app startup continues.
     */
    public void initMidService() {
        com.fenbezo.fyht.data.ServiceFlags.setInitialized(false);
        try {
            e_2 midService = e_2.b();
            User user = user();
            // A null user gives an empty user id, and a missing stored oaid gives "".
            midService.g(user != null ? user.getUserId() : "", configRemb().getProductId(), user().getDeviceId(), "1.1.2", Build.VERSION.SDK_INT + "", com.android.base.application.AppProfile.get().getChannel(), Pref.getString("oaid", ""), configRemb().getSource(), Build.MANUFACTURER, UserAgentProvider.getUserAgent(), com.android.base.application.AppProfile.get().getAppId(), this);
            com.coohua.adsdkgroup.k.b_2.g(com.android.base.application.AppProfile.get().getAppId());
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public boolean isDebug() {
        return false;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        if (FontScaleHelper.isScaleChanged(newConfig)) {
            // Refreshes the resources through FontScaleHelper before the base class handles the
            // new configuration.
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Runs only in the main process. When logged in, setup runs only if the switch is off. When
     * logged out, setup is skipped only if the switch is on and the user has agreed; for example,
     * switch on and not agreed still runs setup.
     */
    public void processInit() {
        try{
            if (isMainProcess(this)) {
                if (UserStateManager.isLoggedIn()) {
                    if (!SwitchPrefs.isEnabled()){
                        SdkInitializer.init();
                        // Only the logged-in path requests the user agent before initMidService.
                        UserAgentProvider.getUserAgent();
                        initMidService();
                    }

                } else {
                    if (!(SwitchPrefs.isEnabled() && UserStateManager.hasAgreed())){
                        SdkInitializer.init();
                        initMidService();
                    }

                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Starts the notification service only when a stored version key exists and differs from the
     * current version code. For example, stored "12" with current 13 starts it, and a null key
     * starts nothing.
     */
    public void startMainServices() {
        String key = VersionRecord.read(this);
        String currentKey = getItem().getVersionCode() + "";
        if (key != null && !key.equals(currentKey)) {
            Intent i = new Intent(this, MainNotificationServices.class);
            i.putExtra("", NotificationAction.Init);
            // Limits the intent to this app's own package.
            i.setPackage(getPackageName());
            try {
                // Failures to start the foreground service are printed and ignored.
                ContextCompat.startForegroundService(this, i);
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }
}
